/*
 * Builds a drop-down popup that lists each SelectionDictBean label as a tappable row and tracks
 * one chosen row. A tap only moves the pending index mIndex and its highlight. The next button
 * dismisses the window, copies mIndex into outIndex and calls onSelect, so callers should read
 * outIndex inside onSelect. Each show re-applies outIndex, so taps that were never confirmed are
 * dropped.
 */
package com.garreza.south.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.garreza.south.R
import com.garreza.south.bean.SelectionDictBean
import com.garreza.south.databinding.PopSelectionVerticalBinding
import com.garreza.south.dp
import com.talbelix.shape.view.ShapeTextView

//竖向排列的条件选择弹窗
class SelectionVerticalPop(context: Context, val selections: List<SelectionDictBean>, val onSelect: () -> Unit, val onDismiss: () -> Unit) {
    private val mWindow = PopupWindow(context)
    private val mBinding = PopSelectionVerticalBinding.inflate(LayoutInflater.from(context))
    /**
     * Rows are held in the same order as selections, so a position here is also the index stored
     * in mIndex and outIndex.
     */
    private val mTvs = ArrayList<ShapeTextView>()

    /**
     * This is the last confirmed choice, where -1 means no row. Only the next button sets it.
     */
    var outIndex = -1
    private var mIndex = -1

    init {
        mWindow.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            setBackgroundDrawable(ColorDrawable(0))
            isFocusable = true
            setOnDismissListener { onDismiss() }
        }
        mBinding.apply {
            // Reset sets the pending index to -1 and leaves the window open. It takes effect only
            // once next is tapped.
            stvReset.setOnClickListener { clickOne(-1) }
            stvNext.setOnClickListener {
                // Dismissing first means onDismiss runs before outIndex changes and before
                // onSelect is called.
                mWindow.dismiss()
                outIndex = mIndex
                onSelect()
            }
            val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(40f))
            selections.forEachIndexed { index, it ->
                val st = ShapeTextView(context)
                st.text = it.dictLabel
                st.textSize = 15f
                st.textColorBuilder?.setTextColor(context.getColor(R.color.txt_black))
                    ?.setTextSelectedColor(context.getColor(R.color.txt_red))
                    ?.intoTextColor()
                st.gravity = Gravity.CENTER_VERTICAL
                st.setOnClickListener { clickOne(index) }
                ll.addView(st, lp)
                mTvs.add(st)
            }
        }
        mWindow.contentView = mBinding.root
    }

    //点击单个选择条件
    private fun clickOne(index: Int) {
        // Clearing every row first keeps at most one row highlighted, and -1 leaves none.
        mTvs.forEach { it.isSelected = false }
        mIndex = index
        if (mIndex >= 0) {
            mTvs[mIndex].isSelected = true
        }
    }

    //展示
    fun show(anchor: View) {
        mWindow.showAsDropDown(anchor)
        // Example: if the user tapped row 2 and closed without next while outIndex was -1, no row
        // is highlighted on reopening.
        clickOne(outIndex)
    }
}
