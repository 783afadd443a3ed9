/*
 * Shows a full-screen popup that lists the given strings as centered rows. Tapping a row dismisses
 * the window and passes that row's string to onClick. Tapping vSpace or tvCancel only dismisses,
 * so onClick is not called.
 */
package com.garreza.south.view

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.garreza.south.R
import com.garreza.south.databinding.PopSingleSelectBinding
import com.garreza.south.dp
import com.garreza.south.fitPopupWindowOverStatusBar

//单个选项的选择弹窗
class SingleSelectPop(context: Context, data: Array<String>, onClick: (String) -> Unit) {
    private val mContext = context
    private val mWindow = PopupWindow(context)
    private val mBinding = PopSingleSelectBinding.inflate(LayoutInflater.from(context))

    init {
        mWindow.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
            setBackgroundDrawable(ColorDrawable(0))
            isFocusable = true
            fitPopupWindowOverStatusBar()
        }
        mBinding.apply {
            vSpace.setOnClickListener { mWindow.dismiss() }
            tvCancel.setOnClickListener { mWindow.dismiss() }
            val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(50f))
            data.forEachIndexed { i, s ->
                val tv = TextView(context)
                tv.textSize = 16f
                tv.text = s
                tv.setTextColor(context.getColor(R.color.txt_black))
                tv.gravity = Gravity.CENTER
                // Inserting at index i keeps the rows in data order. Any views the layout already
                // holds end up after them.
                sll.addView(tv, i, lp)
                tv.setOnClickListener {
                    // Dismissing before the callback means onClick runs with the window already
                    // closed.
                    mWindow.dismiss()
                    onClick(s)
                }
            }
        }
        mWindow.contentView = mBinding.root
    }


    fun show() {
        // The constructor's context must be an Activity, or this cast throws. The window is placed
        // at offset 0,0 of the activity's decor view.
        mWindow.showAtLocation((mContext as Activity).window.decorView, Gravity.NO_GRAVITY, 0, 0)
    }
}
