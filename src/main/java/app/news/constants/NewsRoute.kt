/*
 * A const val is a compile-time constant, so this path can also be used inside annotations.
 */
package app.news.constants

/**
 * 资讯模块路由地址
 */
object NewsRoute {
    const val PATH: String = "/news/news"
}
