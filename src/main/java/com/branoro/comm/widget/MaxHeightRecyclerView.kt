/*
 * Reads android:maxHeight once at construction, defaulting to 0 when absent. It then measures with
 * an AT_MOST spec of that height, so the list stops growing there.
 */
package com.branoro.comm.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView that grows with its items up to android:maxHeight, then scrolls.
 */
class MaxHeightRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    private val maxHeight = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.maxHeight)).run {
        getDimensionPixelSize(0, 0).also { recycle() }
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // With maxHeight 300px, the parent's height spec is replaced entirely, so even an exact
        // 500px spec measures at most 300px; 0 keeps the parent's spec.
        super.onMeasure(widthSpec, if (maxHeight > 0) MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) else heightSpec)
    }
}
