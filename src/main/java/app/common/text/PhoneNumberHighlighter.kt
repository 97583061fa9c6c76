/*
 * Finds 11-digit mobile numbers with fixed prefixes and hyphenated landline numbers in text, then
 * colors each match. findPhoneNumbers returns every mobile match before any landline match, so
 * highlightPhoneNumbers finds each result's position itself with indexOf instead of relying on the
 * list order.
 */
package app.common.text

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import java.util.regex.Matcher
import java.util.regex.Pattern

object PhoneNumberHighlighter {

    fun highlightPhoneNumbers(strTel: String, color: Int): SpannableString {
        // 手机号高亮
        val spannableString = SpannableString(strTel)
        val res = findPhoneNumbers(strTel)
        // Resume offset per string: a number that appears twice is searched again after its
        // previous hit, so both copies get spans. For example, "13800000000 or 13800000000" gives
        // starts 0, then 15.
        val nextFrom = mutableMapOf<String, Int>()
        if (res.isNotEmpty()) for (i in 0..res.size - 1) {
            val start = strTel.indexOf(res[i], nextFrom[res[i]] ?: 0)
            nextFrom[res[i]] = start + res[i].length
            spannableString.setSpan(
                ForegroundColorSpan(color),
                start,
                start + res[i].length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }


    fun findPhoneNumbers(content: String): List<String> {
        val results = mutableListOf<String>()

        // 手机号码
        val pattern = "((13[0-9])|(14[5-9])|(15([0-3]|[5-9]))|(16[6-7])|(17[1-8])|(18[0-9])|(19[1|3])|(19[5|6])|(19[8|9]))\\d{8}"
        val pat: Pattern = Pattern.compile(pattern)
        val mat: Matcher = pat.matcher(content)
        while (mat.find()) {
            mat.group(0)?.let {
                results.add(it)
            }
        }

        // 固定电话
        val regex = "(0\\d{2,3}-[1-9]\\d{6,7})"
        val pattern2 = Pattern.compile(regex)
        val matcher = pattern2.matcher(content)
        while (matcher.find()) {
            matcher.group(0)?.let {
                results.add(it)
            }
        }

        return results
    }

}
