/*
 * Wraps a non-cancelable Dialog that shows the progress layout. show and cancel first check
 * isShowing, so repeated or unmatched calls do nothing.
 */
package com.garreza.south.view

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.garreza.south.R
import com.garreza.south.databinding.DialogProgressBinding

class ProgressDialog(context: Context) {

    private val mDialog = Dialog(context, R.style.ProgressDialog)
    private val mBinding = DialogProgressBinding.inflate(LayoutInflater.from(context))

    init {
        mDialog.setCancelable(false)
        mDialog.setContentView(mBinding.root)
    }


    fun show() {
        if (!mDialog.isShowing) {
            mDialog.show()
        }
    }

    fun cancel() {
        if (mDialog.isShowing) {
            mDialog.cancel()
        }
    }
}
