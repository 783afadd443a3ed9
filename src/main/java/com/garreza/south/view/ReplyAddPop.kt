/*
 * Runs a full-screen popup for writing a reply. Either show overload records the target id, sets
 * the hint and raises the keyboard. Tapping add with non-blank trimmed text dismisses the popup
 * and passes the text and the target id to onNext. Every dismissal hides the keyboard and clears
 * the field.
 */
package com.garreza.south.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.PopupWindow
import androidx.fragment.app.FragmentActivity
import com.garreza.south.changeKeyboard
import com.garreza.south.databinding.PopReplyAddBinding
import com.garreza.south.fitPopupWindowOverStatusBar

class ReplyAddPop(
    private val mActivity: FragmentActivity,
    val onNext: (message: String, toId: Int?) -> Unit
) {

    private val mWindow = PopupWindow(mActivity)
    private val mBinding = PopReplyAddBinding.inflate(LayoutInflater.from(mActivity))

    private var mToId: Int? = null

    init {
        mWindow.width = -1
        mWindow.height = -1
        mWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mWindow.isFocusable = true
        // Gives the popup's text field access to the soft keyboard.
        mWindow.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        mWindow.fitPopupWindowOverStatusBar()

        // This also runs after a successful add, which is harmless because the text was already
        // read into s.
        mWindow.setOnDismissListener {
            mActivity.changeKeyboard(false)
            mBinding.set.setText(null)
            mBinding.set.clearFocus()
        }

        mBinding.tvAdd.setOnClickListener {
            val s = mBinding.set.text.toString().trim()
            if (s.isNotBlank()) {
                // The popup is dismissed before onNext, so the field is already empty while onNext
                // runs.
                mWindow.dismiss()
                onNext(s, mToId)
            }
        }

        mBinding.vSpace.setOnClickListener {
            mWindow.dismiss()
        }

        mWindow.contentView = mBinding.root
    }

    fun show(to: String?, id: Int?) {
        mToId = id
        mWindow.showAtLocation(mActivity.window.decorView, Gravity.NO_GRAVITY, 0, 0)

        with(mBinding.set) {
            // A null target means the reply goes to the original poster.
            hint = if (to == null) "回复楼主" else "回复$to"
            // The keyboard request is posted so that it runs only after the popup has been
            // attached.
            post {
                mActivity.changeKeyboard(true, this)
            }
        }
    }

    fun show() {
        // Clearing the id stops a target from an earlier show(to, id) from reaching onNext.
        mToId = null
        mWindow.showAtLocation(mActivity.window.decorView, Gravity.NO_GRAVITY, 0, 0)

        with(mBinding.set) {
            hint = "说点什么"
            post {
                mActivity.changeKeyboard(true, this)
            }
        }
    }

}
