/*
 * Builds a full-screen, transparent, focusable popup that offers two ways to add a post. Each
 * choice dismisses the popup and starts BlogAddActivity with type "1" or "2". The close icon only
 * dismisses it.
 */
package com.garreza.south.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.PopupWindow
import com.garreza.south.databinding.PopBlogAddBinding
import com.garreza.south.fitPopupWindowOverStatusBar
import com.garreza.south.ui.blog.BlogAddActivity

class BlogAddPop(context: Context) {

    private val mContext = context
    private val mWindow = PopupWindow(context)
    private val mBinding = PopBlogAddBinding.inflate(LayoutInflater.from(context))

    init {
        // -1 is MATCH_PARENT, so the popup covers the whole window.
        mWindow.width = -1
        mWindow.height = -1
        mWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mWindow.isFocusable = true
        mWindow.fitPopupWindowOverStatusBar()

        mBinding.llLog.setOnClickListener {
            mWindow.dismiss()
            BlogAddActivity.start(context, "1")
        }

        mBinding.llStrategy.setOnClickListener {
            mWindow.dismiss()
            BlogAddActivity.start(context, "2")
        }

        mBinding.ivClose.setOnClickListener {
            mWindow.dismiss()
        }

        mWindow.contentView = mBinding.root
    }

    fun show() {
        // The context must be an Activity, because the cast throws otherwise and the popup is
        // anchored on that Activity's decor view.
        mWindow.showAtLocation((mContext as Activity).window.decorView, Gravity.NO_GRAVITY, 0, 0)
    }

}
