/*
 * Debounces clicks by storing the last accepted click time in a view tag under the fixed id -104,
 * using a generic property delegate backed by view tags. With useDecorView the time is stored on
 * the activity's decor view, so every view using it shares one throttle. Otherwise each view keeps
 * its own time.
 */
package app.util

import android.view.View
import com.branoro.comm.utils.typeUtils.getActivity
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

var View.lastClickTime by createTagProperty<Long?>(-104)

fun <T> createTagProperty(tagId: Int): ReadWriteProperty<View, T?> {
    return object : ReadWriteProperty<View, T?> {
        override fun getValue(thisRef: View, property: KProperty<*>): T? {
            // Returns null when no tag has been set under this id.
            return thisRef.getTag(tagId) as? T
        }

        override fun setValue(thisRef: View, property: KProperty<*>, value: T?) {
            thisRef.setTag(tagId, value)
        }
    }
}

//如果DecorView可用,连续点击时，只会响应一次，执行一次
fun View.debounceClick(interval: Int = 1000,useDecorView: Boolean = false,block: () -> Unit) =
    setOnClickListener {
        val target = if (useDecorView) {
            // Falls back to the view itself when no activity can be found from its context.
            context.getActivity()?.window?.decorView ?: this
        } else this
        val currentTimeMillis = System.currentTimeMillis()
        // A missing time counts as 0, so the first click passes. With interval 1000 and a last
        // click at 5000, a click at 5800 is ignored and one at 6001 is accepted.
        if (currentTimeMillis - (target.lastClickTime ?: 0L) > interval) {
            target.lastClickTime = currentTimeMillis
            block()
        }
    }


/**
 * Each view gets its own listener running the same block; views share a time only when
 * useDecorView is set.
 */
fun List<View>.debounceClick(interval: Int = 1000,useDecorView: Boolean = false,block: () -> Unit) {
    forEach {
        it.debounceClick(interval,useDecorView,block)
    }
}
