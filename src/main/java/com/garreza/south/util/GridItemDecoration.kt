/*
 * Sets each item's offsets from its column, position % spanCount, so the gaps between columns all
 * equal space, and with includeEdge the outer edges do too.
 */
package com.garreza.south.util

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Equal spacing in a grid of spanCount columns: space between items, and also around the grid
 * unless includeEdge is false.
 */
class GridItemDecoration(
    private val spanCount: Int,
    private val space: Int,
    private val includeEdge: Boolean = true
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position < 0) return
        val column = position % spanCount
        if (includeEdge) {
            // With spanCount 3 and space 30, left/right come out as 30/10, 20/20 and 10/30, so
            // each inner gap is 10+20=30; without edges they are 0/20, 10/10 and 20/0.
            outRect.left = space - column * space / spanCount
            outRect.right = (column + 1) * space / spanCount
            if (position < spanCount) outRect.top = space
            outRect.bottom = space
        } else {
            outRect.left = column * space / spanCount
            outRect.right = space - (column + 1) * space / spanCount
            if (position >= spanCount) outRect.top = space
        }
    }
}
