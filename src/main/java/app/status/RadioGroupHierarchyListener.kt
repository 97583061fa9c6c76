/*
 * Hooks each child added to a SpanRadioGroup: compound buttons get an id, report their checked
 * state to the group and share the group's checked-change listener, while other children go to
 * notifyChildrenAdded; removing a button detaches that listener.
 */
package app.status

import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import com.branoro.comm.widget.SpanRadioGroup

class RadioGroupHierarchyListener : ViewGroup.OnHierarchyChangeListener {
    private val group: SpanRadioGroup

    constructor(group: SpanRadioGroup) {
        this.group = group
    }

    override fun onChildViewAdded(parent: View, child: View) {
        if (child is CompoundButton) {
            var id = child.id
            // generates an id if it's missing
            if (id == View.NO_ID && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                id = View.generateViewId()
                child.id = id
            }
            // A button that is added already checked becomes the group's checked id; if several
            // arrive checked, the last one added wins.
            if (id != View.NO_ID && child.isChecked) {
                this.group.checkedId = id
            }
            child.setOnCheckedChangeListener(group.mChildOnCheckedChangeListener)
        } else {
            this.group.notifyChildrenAdded(child)
        }
    }

    override fun onChildViewRemoved(parent: View, child: View) {
        if (child is CompoundButton) {
            child.setOnCheckedChangeListener(null)
        }
    }
}
