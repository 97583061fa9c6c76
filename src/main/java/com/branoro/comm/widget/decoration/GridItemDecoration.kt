/*
 * Computes per-item offsets that space a grid RecyclerView evenly: horizontal spacing is split
 * across the columns so every column gets the same total inset, and vertical spacing separates
 * rows, optionally around the outer edges too. RecyclerView calls getItemOffsets for each child
 * during layout, and no state is kept between calls.
 */
package com.branoro.comm.widget.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.branoro.comm.AppComm

class GridItemDecoration @JvmOverloads constructor(
    private val spacing:Int = (10 * AppComm.getContext().resources.displayMetrics.density + 0.5f).toInt(),
    private val verticalSpacing:Int = spacing,
    private val includeEdge: Boolean = false
) : RecyclerView.ItemDecoration() {


    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Requires a GridLayoutManager; with any other layout manager, or none, the cast throws.
        val layoutManager = parent.layoutManager as GridLayoutManager
        val spanCount = layoutManager.spanCount
        val position = parent.getChildLayoutPosition(view)
        val column = position % spanCount

        if (includeEdge) {
            // Edge split, e.g. spacing 30 and 3 columns: column 0 gets left 30 and right 10,
            // column 1 gets 20/20, column 2 gets 10/30, so each column loses 40 and inner gaps are
            // 30.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            if (position < spanCount) {
                outRect.top = verticalSpacing
            }
            outRect.bottom = verticalSpacing
        } else {
            // Inner-only split with the same numbers: 0/20, 10/10, 20/0, so inner gaps stay 30 and
            // the outer edges are 0.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) {
                outRect.top = verticalSpacing
            }
        }
    }
}
