package com.branoro.comm.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import app.status.RadioGroupHierarchyListener

/**
 * 单选组：选项可以嵌套在子布局中，组内任意层级的选项同时只有一个被选中
 */
class SpanRadioGroup(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * The id of the checked option, or View.NO_ID; setting it checks that option.
     */
    var checkedId: Int = View.NO_ID
        set(value) {
            if (field == value) return
            val previous = field
            field = value
            (findViewById<View>(previous) as? CompoundButton)?.isChecked = false
            (findViewById<View>(value) as? CompoundButton)?.isChecked = true
            onCheckedChange?.invoke(this, value)
        }

    // RadioGroup's names for the checked option
    val checkedRadioButtonId get() = checkedId
    fun check(id: Int) { checkedId = id }
    private var onCheckedChange: ((SpanRadioGroup, Int) -> Unit)? = null
    fun setOnCheckedChangeListener(listener: (SpanRadioGroup, Int) -> Unit) { onCheckedChange = listener }

    val mChildOnCheckedChangeListener = CompoundButton.OnCheckedChangeListener { button, isChecked ->
        if (isChecked) checkedId = button.id
    }

    private val hierarchyListener = RadioGroupHierarchyListener(this)

    init {
        setOnHierarchyChangeListener(hierarchyListener)
    }

    /**
     * A layout added inside the group: its options, and those added to it later, join the group.
     */
    fun notifyChildrenAdded(child: View) {
        if (child is ViewGroup) {
            child.setOnHierarchyChangeListener(hierarchyListener)
            for (i in 0 until child.childCount) {
                hierarchyListener.onChildViewAdded(child, child.getChildAt(i))
            }
        }
    }
}
