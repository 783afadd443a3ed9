/*
 * Lets the user request a verification code for a phone number, then send phone, code and new
 * password to the server. The "from" extra picks the call: TYPE_FORGET uses setPwd, and any other
 * value uses changePwd. Field values are copied into mPhone, mCode and mPwd before each network
 * task reads them. After a code is sent, the code button stays locked through a 60-second
 * countdown, and after a submit succeeds the screen closes one second later.
 */
package com.garreza.south.ui.admin

import android.content.Context
import android.content.Intent
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.garreza.south.R
import com.garreza.south.changeKeyboard
import com.garreza.south.databinding.ActivityChangePwdBinding
import com.garreza.south.net.NetWorker
import com.garreza.south.ui.BaseActivity
import com.garreza.south.util.ToastUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChangePwdActivity : BaseActivity<ActivityChangePwdBinding>(ActivityChangePwdBinding::inflate) {

    /**
     * Set from the intent in afterCreate; if the extra is missing, it stays TYPE_RESET.
     */
    private var mFrom = TYPE_RESET

    private var mPhone = ""
    private var mPwd = ""
    private var mCode = ""

    companion object {
        const val TYPE_FORGET = 1
        const val TYPE_RESET = 2

        /**
         * Callers pass TYPE_FORGET or TYPE_RESET; any other int takes the changePwd path.
         */
        fun start(context: Context, from: Int) {
            context.startActivity(Intent(context, ChangePwdActivity::class.java).apply {
                putExtra("from", from)
            })
        }
    }

    override fun getViewsToAddMargin(): List<View> {
        return listOf(viewBinding.flTitle)
    }

    override fun afterCreate() {
        mFrom = intent.getIntExtra("from", TYPE_RESET)
        viewBinding.apply {
            ivBack.setOnClickListener {
                changeKeyboard(false)
                finish()
            }
            tvSecond.setOnClickListener {
                mPhone = etPhone.text.toString()
                // An empty number shows a toast and sends no request; the number gets no other
                // check.
                if (mPhone.isEmpty()) ToastUtil.show("请输入手机号")
                else sendCodeTask()
            }

            ivEye.setOnClickListener {
                it.isSelected = !it.isSelected
                etPwd.transformationMethod =
                    if (it.isSelected) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
                // Swapping the transformation method resets the cursor, so this puts it back at
                // the end of the text.
                etPwd.setSelection(etPwd.text.length)
                ivEye.setImageResource(if (it.isSelected) R.mipmap.pwd_eye_on else R.mipmap.pwd_eye_off)
            }

            stvConfirm.setOnClickListener {
                mPhone = etPhone.text.toString()
                if (mPhone.isEmpty()) {
                    ToastUtil.show("请输入手机号")
                    return@setOnClickListener
                }
                mCode = etCode.text.toString()
                if (mCode.isEmpty()) {
                    ToastUtil.show("请输入验证码")
                    return@setOnClickListener
                }
                mPwd = etPwd.text.toString()
                // Any password under six characters, empty included, is rejected before the
                // request.
                if (mPwd.isEmpty() || mPwd.length < 6) {
                    ToastUtil.show("请输入密码")
                    return@setOnClickListener
                }
                changePwdTask()
            }
        }
    }

    private fun countdown() {
        lifecycleScope.launch {
            // Turning off clicks blocks a second send; the loop shows 60s down to 1s, once a
            // second, then restores the label, and lifecycleScope stops it if the activity is
            // destroyed.
            viewBinding.tvSecond.isClickable = false
            for (i in 0 until 60) {
                viewBinding.tvSecond.text = "${60 - i}s重试"
                delay(1000)
            }
            viewBinding.tvSecond.text = "获取验证码"
            viewBinding.tvSecond.isClickable = true
        }
    }


    private fun sendCodeTask() {
        // The toast and countdown run only if sendCode returns without throwing; the last two
        // lambdas show and cancel progressDialog.
        uiScope.launch({
            NetWorker.sendCode(mPhone, "2")
            ToastUtil.show("发送成功")
            countdown()
        }, {}, { progressDialog.show() }, { progressDialog.cancel() })
    }

    private fun changePwdTask() {
        uiScope.launch({
            if (mFrom != TYPE_FORGET) {
                NetWorker.changePwd(mPhone, mCode, mPwd)
                ToastUtil.show("设置成功")
            } else {
                NetWorker.setPwd(mPhone, mCode, mPwd)
                ToastUtil.show("请重新登录")
            }
            // Reached only after the request returns; finish waits one second, after the toast has
            // been shown.
            lifecycleScope.launch {
                delay(1000)
                finish()
            }
        }, {}, { progressDialog.show() }, { progressDialog.cancel() })
    }
}
