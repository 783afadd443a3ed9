/*
 * Lets the user enter a phone number, request a verification code for it, and submit the number
 * with that code. The button handlers read the fields into mPhone and mCode, reject empty input
 * with a toast, then call sendCodeTask or changeMobileTask, which pass those fields to NetWorker.
 * A successful send starts a 60-second countdown on the code button, and a successful change
 * closes the screen one second later.
 */
package com.garreza.south.ui.admin

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.garreza.south.changeKeyboard
import com.garreza.south.databinding.ActivityChangeMobileBinding
import com.garreza.south.net.NetWorker
import com.garreza.south.ui.BaseActivity
import com.garreza.south.util.ToastUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChangeMobileActivity :
    BaseActivity<ActivityChangeMobileBinding>(ActivityChangeMobileBinding::inflate) {

    /**
     * Each handler re-reads this from etPhone, so a number edited after the code was sent is the
     * one submitted.
     */
    private var mPhone = ""
    private var mCode = ""

    override fun getViewsToAddMargin(): List<View> {
        return listOf(viewBinding.flTitle)
    }

    override fun afterCreate() {

        viewBinding.apply {
            ivBack.setOnClickListener {
                this@ChangeMobileActivity.changeKeyboard(false)
                finish()
            }

            tvSecond.setOnClickListener {
                mPhone = etPhone.text.toString()
                if (mPhone.isEmpty()) {
                    ToastUtil.show("请输入手机号")
                } else {
                    sendCodeTask()
                }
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
                changeMobileTask()
            }
        }
    }

    private fun countdown() {
        lifecycleScope.launch {
            viewBinding.tvSecond.isClickable = false
            // Shows 60s down to 1s, one second apart, with the button unclickable throughout;
            // lifecycleScope ends the loop if the activity is destroyed.
            for (i in 0 until 60) {
                viewBinding.tvSecond.text = "${60 - i}s重试"
                delay(1000)
            }
            viewBinding.tvSecond.text = "获取验证码"
            viewBinding.tvSecond.isClickable = true
        }
    }

    private fun sendCodeTask() {
        uiScope.launch({
            // If this call throws, the lines after it don't run, so the countdown starts only
            // after a send that returns.
            NetWorker.sendCode(mPhone, "3")
            ToastUtil.show("发送成功")
            countdown()
        }, {
        }, {
            progressDialog.show()
        }, {
            progressDialog.cancel()
        })
    }

    private fun changeMobileTask() {
        uiScope.launch({
            NetWorker.changeMobile(mPhone, mCode)
            ToastUtil.show("更改成功")
            // finish() runs one second after the success toast is shown.
            lifecycleScope.launch {
                delay(1000)
                finish()
            }
        }, {
        }, {
            progressDialog.show()
        }, {
            progressDialog.cancel()
        })
    }
}
