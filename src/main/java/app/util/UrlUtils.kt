package app.util

import androidx.core.util.PatternsCompat

/**
 * 判断是否是url
 */
fun String.isValidUrl(): Boolean {
    // matches() requires the whole string to be a URL. Text that contains a URL among other words
    // returns false.
    return PatternsCompat.WEB_URL.matcher(this).matches()
}
