/*
 * Shows a drop-down popup with one horizontally scrolling row of labels, one per entry in
 * selections, in single- or multi-select mode. clickOne updates a working list, mIndexes, along
 * with each label's selected state. Next copies the working list into outIndexes and calls
 * onSelect, so callers read outIndexes from inside onSelect. show rebuilds the working list from
 * outIndexes, so closing the popup without next throws away any taps. onDismiss runs on every
 * dismissal, including the one triggered by next.
 */
package com.garreza.south.view

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import com.garreza.south.bean.SelectionDictBean
import com.garreza.south.databinding.HsvItemSelectionBinding
import com.garreza.south.databinding.PopSelectionHorizontalBinding
import com.garreza.south.util.CommonUtil
import rxhttp.wrapper.utils.LogUtil

class SelectionHorizontalPop(
    context: Context,
    private val mSingleSelect: Boolean,
    val selections: List<SelectionDictBean>,
    val onSelect: () -> Unit,
    val onDismiss: () -> Unit
) {

    private val mWindow = PopupWindow(context)
    private val mBinding = PopSelectionHorizontalBinding.inflate(LayoutInflater.from(context))
    private val mTvs = ArrayList<TextView>()

    private val mIndexes = ArrayList<Int>()
    val outIndexes = ArrayList<Int>()

    init {
        mWindow.width = -1
        // -2 is WRAP_CONTENT, so the height follows the single row.
        mWindow.height = -2
        mWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mWindow.isFocusable = true

        mWindow.setOnDismissListener {
            onDismiss()
        }
        mBinding.stvReset.setOnClickListener {
            // -1 is the reset index, which deselects everything and leaves the working list empty.
            clickOne(-1)
        }

        mBinding.stvNext.setOnClickListener {
            mWindow.dismiss()
            outIndexes.clear()
            outIndexes.addAll(mIndexes)
            onSelect()
        }

        // Index i is shared by selections, mTvs and the stored indexes, so outIndexes can be used
        // to look up entries in selections.
        for ((i, data) in selections.withIndex()) {
            val itemBinding = HsvItemSelectionBinding.inflate(LayoutInflater.from(context))
            itemBinding.tv.text = data.dictLabel
            itemBinding.tv.setOnClickListener {
                clickOne(i)
            }

            mBinding.ll.addView(itemBinding.root)
            mTvs.add(itemBinding.tv)
        }
        mWindow.contentView = mBinding.root
    }

    fun show(anchor: View) {
        mWindow.showAsDropDown(anchor)
        // The working selection starts from the confirmed one, so next without a tap keeps it.
        mIndexes.clear()
        mIndexes.addAll(outIndexes)

        var dst: View? = null
        for (i in mTvs.indices) {
            mTvs[i].isSelected = outIndexes.contains(i)
            if (dst == null && mTvs[i].isSelected) {
                dst = mTvs[i]
            }
        }
        // Scroll the first selected item fully into view
        dst?.let {
            // Posted so that the visible rectangle is measured after the popup has been laid out.
            it.post {
                val screenWidth = CommonUtil.getScreenWidth()
                val rect = Rect()
                val result = it.getGlobalVisibleRect(rect)
                LogUtil.log("$result,${rect.left},${rect.right},${it.width}")
                if (result) {
                    // This handles a partly visible label. For example, a label 120 wide with 80
                    // showing at the right edge scrolls by 40. The same label cut at the left edge
                    // scrolls by -40.
                    if (rect.width() < it.width) {
                        if (rect.right == screenWidth) {
                            mBinding.hsv.scrollBy(it.width - rect.width(), 0)
                        } else if (rect.left == 0) {
                            mBinding.hsv.scrollBy(rect.width() - it.width, 0)
                        }
                    }
                } else {
                    // When no part of the label is visible, the row scrolls by the distance the
                    // rectangle extends past the screen edge.
                    if (rect.right > screenWidth) {
                        mBinding.hsv.scrollBy(rect.right - screenWidth, 0)
                    } else if (rect.left < 0) {
                        mBinding.hsv.scrollBy(rect.left, 0)
                    }
                }
            }
        }
    }

    /**
     * In single-select mode, tapping the chosen label again keeps it selected. In multi-select
     * mode, a tap toggles one label and then rebuilds the whole list.
     */
    private fun clickOne(index: Int) {
        mIndexes.clear()
        if (index < 0) {
            for (tv in mTvs) {
                tv.isSelected = false
            }
            return
        }

        if (mSingleSelect) {
            for (tv in mTvs) {
                tv.isSelected = false
            }
            mTvs[index].isSelected = true
            mIndexes.add(index)
        } else {
            // For example, with labels 0 and 2 selected, tapping 1 gives mIndexes [0, 1, 2]. The
            // list is rebuilt from all states, so it is always in ascending order.
            mTvs[index].isSelected = !mTvs[index].isSelected
            for (i in mTvs.indices) {
                if (mTvs[i].isSelected) {
                    mIndexes.add(i)
                }
            }
        }
    }
}
