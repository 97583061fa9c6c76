/*
 * String checks for URL shape and for hosts on a fixed allow list.
 */
package app.util

import android.net.Uri
import androidx.core.util.PatternsCompat

/**
 * 判断是否是url
 */
fun String.isValidUrl(): Boolean {
    return PatternsCompat.WEB_URL.matcher(this).matches()
}

/**
 * 是否是本应用自己站点的网址：登录令牌和网页的 jsi 接口只交给这些站点
 */
fun String.isOwnSiteUrl(): Boolean {
    // A string with no host, such as a relative path, returns false.
    val host = Uri.parse(this).host ?: return false
    // A host matches when it equals a listed domain or ends with a dot followed by it. Subdomains
    // pass, but a host that only ends in the same letters without the dot does not.
    return listOf("shop.example", "mall.example", "support.example", "branoro.com").any { host == it || host.endsWith(".$it") }
}
