/*
 * Shows a consent dialog as soon as the object is constructed, with two buttons and a message that
 * has two tappable titles. Neither the back key nor an outside touch can close it, so the user
 * must pick a button. Agree stores the "agreement_shown" flag through SpUtil, closes the dialog
 * and calls onAgree. Refuse only closes the dialog and calls onRefuse. A tap on a title passes "1"
 * or "2" to onClick and leaves the dialog open.
 */
package com.garreza.south.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.garreza.south.R
import com.garreza.south.databinding.DialogAgreementBinding
import com.garreza.south.util.SpUtil

class AgreementDialog(
    private val mContext: Context,
    onAgree: () -> Unit,
    onRefuse: () -> Unit,
    onClick: (String) -> Unit
) {

    private val mDialog = Dialog(mContext, R.style.SimpleDialog)
    private val mBinding = DialogAgreementBinding.inflate(LayoutInflater.from(mContext))

    init {
        mBinding.tvRefuse.setOnClickListener {
            mDialog.cancel()
            onRefuse()
        }

        mBinding.tvAgree.setOnClickListener {
            // The flag is written before onAgree runs, so onAgree is called after it has been
            // stored.
            SpUtil.instance.putBoolean("agreement_shown", true)
            mDialog.cancel()
            onAgree()
        }

        // With the dialog not cancelable, the two buttons are the only way out, and each of them
        // calls its callback.
        mDialog.setCancelable(false)
        mDialog.setContentView(mBinding.root)

        val span = SpannableStringBuilder()
        val s =
            "感谢您使用我们的产品和服务，我们依据法律法规、监管要求，指定了《服务协议》和《隐私政策》，特向您推送本提示，请您仔细阅读并充分理解协议中的所有条款。"
        span.append(s)

        // Clickable ranges cover 《服务协议》 and 《隐私政策》
        span.setSpan(object : ClickableSpan() {
            // "1" identifies the first bracketed title, at offsets 31 to 36.
            override fun onClick(widget: View) {
                onClick("1")
            }

            // Replaces the default link look with theme-coloured text that has no underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(mContext, R.color.main_theme)
            }
        }, 31, 31 + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)


        // The offsets are fixed character indices into s, so any change to the text must move them
        // too.
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClick("2")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(mContext, R.color.main_theme)
            }
        }, 38, 38 + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        with(mBinding.tvContent) {
            text = span
            // LinkMovementMethod is what delivers taps to the ClickableSpans, and the transparent
            // highlight hides the pressed-state fill.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }

        // Showing from init means that constructing an AgreementDialog displays it.
        mDialog.show()
    }


}
