package com.branoro.comm.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * 限制最大高度的列表（默认为屏幕高度的一半），内容更多时在其中滚动
 */
class MaxHeightRecyclerView(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {
    var maxHeight: Int = resources.displayMetrics.heightPixels / 2

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST))
    }
}
