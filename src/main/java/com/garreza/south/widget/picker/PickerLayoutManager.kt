package com.garreza.south.widget.picker

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical wheel: the picked item is the one at the centre. The list is padded by half its height
 * less half a row at top and bottom, so the first and last items can reach the centre; a scroll
 * snaps an item there, and the listener hears of it once the wheel is idle.
 */
class PickerLayoutManager private constructor(context: Context) :
    LinearLayoutManager(context, VERTICAL, false) {

    private val mSnapHelper = LinearSnapHelper()
    private var mRecyclerView: RecyclerView? = null

    var pickerListener: OnPickerListener? = null

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        mRecyclerView = view
        view.clipToPadding = false
        mSnapHelper.attachToRecyclerView(view)
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)
        mSnapHelper.attachToRecyclerView(null)
        mRecyclerView = null
    }

    override fun isAutoMeasureEnabled(): Boolean = false

    override fun onMeasure(recycler: RecyclerView.Recycler, state: RecyclerView.State, widthSpec: Int, heightSpec: Int) {
        val recyclerView = mRecyclerView
        if (recyclerView == null || state.itemCount == 0) {
            super.onMeasure(recycler, state, widthSpec, heightSpec)
            return
        }
        // One row is measured to size the wheel: VISIBLE_ITEMS rows unless the height is fixed.
        val item = recycler.getViewForPosition(0)
        val lp = item.layoutParams
        item.measure(
            getChildMeasureSpec(View.MeasureSpec.getSize(widthSpec), View.MeasureSpec.getMode(widthSpec), 0, lp.width, false),
            getChildMeasureSpec(0, View.MeasureSpec.UNSPECIFIED, 0, lp.height, true)
        )
        val itemHeight = item.measuredHeight
        recycler.recycleView(item)
        val width = chooseSize(widthSpec, item.measuredWidth, 0)
        val height = chooseSize(heightSpec, itemHeight * VISIBLE_ITEMS, 0)
        val padding = (height - itemHeight) / 2
        recyclerView.setPadding(0, padding, 0, padding)
        setMeasuredDimension(width, height)
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        val recyclerView = mRecyclerView ?: return
        if (state != RecyclerView.SCROLL_STATE_IDLE) return
        // The snap helper starts one more scroll while an item is off centre; the pick is told
        // once that one ends.
        val view = mSnapHelper.findSnapView(this) ?: return
        val distance = mSnapHelper.calculateDistanceToFinalSnap(this, view) ?: return
        if (distance[0] == 0 && distance[1] == 0) {
            pickerListener?.onPicked(recyclerView, getPosition(view))
        }
    }

    /**
     * The position of the item at the centre, 0 before the first layout.
     */
    fun getPickedPosition(): Int {
        val view = mSnapHelper.findSnapView(this) ?: return 0
        return getPosition(view)
    }

    interface OnPickerListener {
        fun onPicked(recyclerView: RecyclerView, position: Int)
    }

    class Builder(private val context: Context) {
        fun build(): PickerLayoutManager = PickerLayoutManager(context)
    }

    private companion object {
        const val VISIBLE_ITEMS = 3
    }
}
