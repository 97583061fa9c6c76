/*
 * Holds the list it is given and builds one view per item on request, tracking a single selected
 * position; changing the selection or calling notifyDataChanged fires the one onDataChanged
 * callback.
 */
package app.core.common.widget.tag

import android.view.View
import com.branoro.comm.widget.tagflowlayout.FlowLayout

/**
 * 标签数据适配器：为 TagFlowLayout 的每一项生成视图（子类重写 [getView] 或 [createView] 之一），
 * 并记录选中的一项
 */
abstract class TagAdapter<T>(private val data: List<T>) {
    /**
     * Invoked by notifyDataChanged; while null, notifications are dropped.
     */
    internal var onDataChanged: (() -> Unit)? = null

    /** The position of the selected tag, -1 for none. */
    var selectedPosition = -1
        private set

    val count: Int get() = data.size

    fun getItem(position: Int): T = data[position]

    open fun getView(parent: FlowLayout?, position: Int, t: T): View = createView(parent, position, t)

    /**
     * This default and getView call each other, so when a subclass overrides neither, the two
     * defaults recurse without end.
     */
    open fun createView(parent: FlowLayout?, position: Int, item: T?): View {
        @Suppress("UNCHECKED_CAST")
        return getView(parent, position, item as T)
    }

    internal fun tagView(parent: FlowLayout, position: Int): View = getView(parent, position, data[position])

    /**
     * No range check: any position is stored and the callback still fires.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataChanged()
    }

    fun notifyDataChanged() {
        onDataChanged?.invoke()
    }
}
