package com.branoro.comm.widget.ratingbar

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRatingBar

/**
 * 星级评分条
 */
open class AndRatingBar(context: Context, attrs: AttributeSet? = null) : AppCompatRatingBar(context, attrs)
