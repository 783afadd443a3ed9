/*
 * Filter pop for star level, free and price range that keeps a draft, changed by taps on its
 * views, apart from the confirmed public fields the caller reads. show rebuilds the draft from the
 * confirmed fields, and stvNext copies the draft back, calls setOutConfirm and dismisses. Each
 * dismissal, confirmed or not, runs setOutDismiss. There is one ShapeTextView per selection, so
 * mTvs indices match selections indices.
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
import com.garreza.south.databinding.PopSelectionPriceBinding
import com.garreza.south.dp
import com.talbelix.shape.view.ShapeTextView

//星级、免费和价格区间的条件选择弹窗
class SelectionPricePop(context: Context, val selections: List<SelectionDictBean>, val setOutConfirm: () -> Unit, val setOutDismiss: () -> Unit) {
    private val mContext = context
    private val mWindow = PopupWindow(context)
    private val mBinding = PopSelectionPriceBinding.inflate(LayoutInflater.from(context))
    private val mTvs = ArrayList<ShapeTextView>()

    /**
     * The confirmed choice, read by the caller in setOutConfirm. It changes only when `stvNext` is
     * pressed; -1 means no star level.
     */
    var levelIndex = -1
    var freePrice = false
    var minPrice: String? = null
    var maxPrice: String? = null
    /**
     * Draft star index and free flag; only stvNext copies them into levelIndex and freePrice.
     */
    private var mLevelIndex = -1
    private var mFree = false

    init {
        mWindow.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            setBackgroundDrawable(ColorDrawable(0))
            // Focusable, so the price EditTexts inside the pop can take keyboard input.
            isFocusable = true
            setOnDismissListener { setOutDismiss() }
        }
        mBinding.apply {
            tvFree.setOnClickListener { clickFree(!mFree) }
            // Reset only clears the pop. The caller sees no change until next is pressed.
            stvReset.setOnClickListener {
                clickLevel(-1)
                clickFree(false)
                setMin.setText("")
                setMax.setText("")
            }
            stvNext.setOnClickListener {
                levelIndex = mLevelIndex
                freePrice = mFree
                // A blank field confirms as null, not as an empty string.
                minPrice = setMin.text?.toString()?.trim()?.ifEmpty { null }
                maxPrice = setMax.text?.toString()?.trim()?.ifEmpty { null }
                setOutConfirm()
                // Dismissing runs setOutDismiss as well, so a confirm reaches the caller as
                // setOutConfirm and then setOutDismiss.
                mWindow.dismiss()
            }
            // One LayoutParams object is shared by every star option: 30dp high, with a 10dp gap
            // on the right.
            val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(30f))
            lp.rightMargin = dp(10f)
            selections.forEachIndexed { index, it ->
                val st = ShapeTextView(context)
                st.text = it.dictLabel
                st.textSize = 14f
                // The red colour follows isSelected through a colour state list, so clickLevel
                // only has to toggle selection.
                st.textColorBuilder?.setTextColor(context.getColor(R.color.txt_black))
                    ?.setTextSelectedColor(context.getColor(R.color.txt_red))
                    ?.intoTextColor()
                st.gravity = Gravity.CENTER
                st.setPadding(dp(10f), 0, dp(10f), 0)
                st.setOnClickListener { clickLevel(index) }
                ll.addView(st, lp)
                mTvs.add(st)
            }
        }
        mWindow.contentView = mBinding.root
    }

    //点击星级
    private fun clickLevel(index: Int) {
        mTvs.forEach { it.isSelected = false }
        mLevelIndex = index
        if (mLevelIndex >= 0) {
            // index must be -1 or below selections.size; a larger levelIndex set by a caller
            // throws here when show runs.
            mTvs[mLevelIndex].isSelected = true
        }
    }

    //点击免费
    private fun clickFree(free: Boolean) {
        mFree = free
        mBinding.tvFree.isSelected = free
        // tvFree's colour is set directly rather than from a state list, so it is set again on
        // every change.
        mBinding.tvFree.setTextColor(mContext.getColor(if (free) R.color.txt_red else R.color.txt_black))
    }

    //展示
    fun show(anchor: View) {
        mWindow.showAsDropDown(anchor)
        // The pop is restored from the confirmed values, so changes not confirmed with next are
        // dropped on reopen.
        clickLevel(levelIndex)
        clickFree(freePrice)
        mBinding.setMin.setText(minPrice ?: "")
        mBinding.setMax.setText(maxPrice ?: "")
    }
}
