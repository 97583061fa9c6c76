package com.branoro.comm.widget.ratingbar

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRatingBar

/**
 * A star rating bar whose listener gets the bar, the rating and whether the user set it.
 */
class AndRatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatRatingBar(context, attrs) {

    fun setOnRatingChangeListener(listener: (ratingBar: AndRatingBar, rating: Float, fromUser: Boolean) -> Unit) {
        onRatingBarChangeListener = OnRatingBarChangeListener { _, rating, fromUser -> listener(this, rating, fromUser) }
    }
}
