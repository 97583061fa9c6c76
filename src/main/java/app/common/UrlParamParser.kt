package app.common

import java.util.regex.Pattern

/**
 * Collects every value of one parameter from a URL and joins them with two tabs.
 */
object UrlParamParser {

    //获取url中指定参数的值，多个值之间以\t\t分隔
    fun getUrlParam(urlStr: String, field: String): String {
        // The name must start the string or follow ?, & or #, so field id does not match
        // hotProductCategoryId=5. quote makes regex characters in the name literal.
        val pattern = Pattern.compile("(?:^|[?&#])" + Pattern.quote(field) + "=([^&]*)")
        val matcher = pattern.matcher(urlStr)
        var value = ""
        while (matcher.find()) {
            value += matcher.group(1) + "\t\t"
        }
        if (value.endsWith("\t\t")) {
            value = value.substring(0, value.length - 2)
        }
        return value
    }
}
