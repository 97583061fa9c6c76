/*
 * Gives every RecyclerView item fixed left, right, top and bottom offsets. The top of the first
 * item and the bottom of the last item can each be overridden.
 */
package com.branoro.comm.widget.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.branoro.comm.AppComm

class SpacesItemDecoration constructor(
    private val topSpacing: Int,
    private val rightSpacing: Int = (12 * AppComm.getContext().resources.displayMetrics.density + 0.5f).toInt(),
    private val bottomSpacing: Int = 0,
    private val leftSpacing: Int = (12 * AppComm.getContext().resources.displayMetrics.density + 0.5f).toInt(),
    private val firstItemTopSpacing: Int = 0,
    private val lastItemBottomSpacing: Int = 0
) : RecyclerView.ItemDecoration() {


    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.left = leftSpacing
        outRect.right = rightSpacing
        // A firstItemTopSpacing of 0 turns the override off, so the first item then gets
        // topSpacing like the others.
        if (firstItemTopSpacing != 0 && parent.getChildAdapterPosition(view) == 0) {
            outRect.top = firstItemTopSpacing
        } else {
            outRect.top = topSpacing
        }
        // Only the position equal to itemCount − 1 matches; with 5 items, position 4 receives
        // lastItemBottomSpacing. Without an adapter the count is taken as 0.
        if (lastItemBottomSpacing != 0 && parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount
                ?: 0) - 1
        ) {
            outRect.bottom = lastItemBottomSpacing
        } else {
            outRect.bottom = bottomSpacing
        }
    }
}
