/*
 * Fills the flow layout with one view per adapter position and rebuilds all of them whenever the
 * adapter calls onDataChanged. Setting adapter registers that callback and builds at once. Each
 * tag's selected state is read from selectedPosition when its view is built.
 */
package com.branoro.comm.widget.tagflowlayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.core.common.widget.tag.TagAdapter

/**
 * 标签流式布局：由 [TagAdapter] 生成每个标签，选中的标签处于 selected 状态，点击标签回调监听
 */
class TagFlowLayout(context: Context, attrs: AttributeSet? = null) : FlowLayout(context, attrs) {
    private var tagAdapter: TagAdapter<*>? = null
    private var onTagClickListener: ((view: View, position: Int, parent: FlowLayout) -> Boolean)? = null

    var adapter: TagAdapter<*>
        get() = tagAdapter!!
        set(value) {
            tagAdapter = value
            value.onDataChanged = ::refreshTags
            refreshTags()
        }

    fun setOnTagClickListener(listener: (view: View, position: Int, parent: FlowLayout) -> Boolean) {
        onTagClickListener = listener
    }

    private fun refreshTags() {
        // Old views are removed before the null check, so a rebuild never leaves stale tags
        // behind.
        removeAllViews()
        val adapter = tagAdapter ?: return
        for (position in 0 until adapter.count) {
            val tag = adapter.tagView(this, position)
            tag.isSelected = position == adapter.selectedPosition
            // position is captured for each view, so the listener gets the index that tag was
            // built for.
            tag.setOnClickListener { onTagClickListener?.invoke(it, position, this) }
            addView(tag)
        }
    }
}
