package app.weather.api

/**
 * API 路径定义
 */
object ApiPaths {
    // 天气接口路径
    const val weatherPath: String = "/weatherServer/weather"
}
