/*
 * Parses the link, then checks its scheme and its host against a fixed domain list.
 */
package app.core.common.util.ext

import android.net.Uri

/**
 * 判断链接是否为本应用自己的网页（商城的域名及其子域名）
 */
object UrlMatcher {
    private val appHosts = listOf("mall.example", "shop.example")

    fun isAppUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        // A link with no host, such as a relative path, is never an app URL.
        val host = uri.host ?: return false
        // For example, shop.example and a.shop.example both pass, but xshop.example fails, because
        // only a dot-separated suffix counts.
        return (uri.scheme == "http" || uri.scheme == "https") && appHosts.any { host == it || host.endsWith(".$it") }
    }
}
