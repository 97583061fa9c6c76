/*
 * Styles a text view as a count badge once, in the constructor: centred white text on a filled
 * GradientDrawable whose 100-pixel corner radius rounds its ends.
 */
package com.branoro.comm.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * 未读数角标：红底白字的圆角数字
 */
class UnreadCountTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    init {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        background = GradientDrawable().apply {
            setColor(Color.parseColor("#FF3B30"))
            cornerRadius = 100f
        }
    }
}
