package com.comm.common_res.helper

import weatherdata.LocationData

/**
 * 位置工具类
 *
 * 实现单例模式
 */
class LocationHelper private constructor() {

    companion object {
        private var instance: LocationHelper? = null

        /**
         * Synchronized so concurrent first calls still create a single shared instance.
         */
        @Synchronized
        fun getInstance(): LocationHelper {
            return instance ?: run {
                instance = LocationHelper()
                instance!!
            }
        }

        private fun setInstance(locationHelper: LocationHelper) {
            instance = locationHelper
        }
    }


    /**
     * 获取当前用户的位置参数
     *
     * 返回 Map 包含以下字段：
     * - lat: 纬度（仅当 GPS 有效时返回）
     * - lon: 经度（仅当 GPS 有效时返回）
     * - areaCode: 行政区划代码（始终返回，无数据时返回空字符串）
     * - isGps: GPS 标识（"1" 表示 GPS 定位，"0" 表示非 GPS 定位或无定位数据）
     *
     * @return Map 位置参数映射
     */
    fun getLocationParams(): Map<String, String> {
        val params = HashMap<String, String>(4)

        // When there is no location data, the map holds only areaCode "" and isGps "0".
        val locationData: LocationData? = WeatherHelper.getInstance().getLocationData()

        // 1. 检查 GPS 标识（用于逻辑判断）
        val isGpsLocation = locationData?.isGps == true

        // 2. 仅 GPS 有效时才添加经纬度
        if (isGpsLocation) {
            // If the GPS flag is set but a coordinate is null, it is sent as "" rather than
            // omitted.
            params["lat"] = locationData?.lat ?: ""
            params["lon"] = locationData?.lon ?: ""
        }
        // 非 GPS 定位时跳过经纬度参数（不传值）

        // 3. areaCode 始终返回（无数据时返回空字符串，避免 null）
        params["areaCode"] = locationData?.areaCode ?: ""

        // 4. isGps 始终添加
        params["isGps"] = if (isGpsLocation) "1" else "0"

        return params
    }
}
