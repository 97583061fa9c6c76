/*
 * Android calls filter on every edit. It first totals the units of the text that will remain
 * outside the replaced range dstart to dend. It then accepts the new characters one at a time
 * until the next one would exceed the room left.
 */
package com.branoro.app.common

import android.text.InputFilter
import android.text.Spanned

/**
 * 输入长度限制：最多 [maxLength] 个单位，ASCII 字符算 1 个，其他字符（如汉字）算 [wideCharLength] 个；
 * 超出的部分不输入
 */
class TextLengthFilter(private val maxLength: Int, private val wideCharLength: Int) : InputFilter {

    private fun lengthOf(c: Char) = if (c.code < 128) 1 else wideCharLength

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        var room = maxLength - dest.filterIndexed { i, _ -> i < dstart || i >= dend }.sumOf { lengthOf(it) }
        var keep = start
        while (keep < end && lengthOf(source[keep]) <= room) {
            room -= lengthOf(source[keep])
            keep++
        }
        // Null keeps the whole insertion. Example: maxLength 10, wideCharLength 2, 8 units used;
        // typing a中b keeps a (room 1), then stops at 中, which needs 2, so b is dropped too.
        return if (keep == end) null else source.subSequence(start, keep)
    }
}
