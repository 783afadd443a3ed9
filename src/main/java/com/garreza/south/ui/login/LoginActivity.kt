/*
 * Runs a login screen where the user signs in with a phone number plus either an SMS code or a
 * password, and mLoginByCode chooses which. Click handlers set up in afterCreate read the inputs
 * into mPhone, mCode and mPwd. checkLogin validates them before the network calls, which run
 * through uiScope.launch alongside lambdas that show and cancel progressDialog. Login results are
 * stored on BaseApplication.baseApplication before the activity finishes. Agreement and privacy
 * texts are fetched on first tap and cached, and a server-provided image can replace llBg's
 * background.
 */
package com.garreza.south.ui.login

import android.graphics.drawable.Drawable
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.garreza.south.BaseApplication
import com.garreza.south.R
import com.garreza.south.changeKeyboard
import com.garreza.south.databinding.ActivityLoginBinding
import com.garreza.south.net.NetWorker
import com.garreza.south.ui.BaseActivity
import com.garreza.south.ui.admin.ChangePwdActivity
import com.garreza.south.ui.home.WebActivity
import com.garreza.south.util.ToastUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.config.PictureMimeType
import kotlinx.coroutines.launch

class LoginActivity : BaseActivity<ActivityLoginBinding>(ActivityLoginBinding::inflate) {

    /**
     * Starts true, so the screen opens in code mode; the tvSwitch handler keeps the layout's
     * visibility in step with this flag.
     */
    private var mLoginByCode = true
    private var mPhone = ""
    private var mPwd = ""
    private var mCode = ""
    /**
     * Stays null until getAgreementTask("1") stores loaded content; once it is non-null, taps open
     * WebActivity without another request.
     */
    var mAgreement:String? = null
    var mPrivacy:String? = null

    override fun getViewsToAddMargin(): List<View> =
        listOf(viewBinding.ivBack)

    override fun afterCreate() {
        viewBinding.apply {
            ivBack.setOnClickListener {
                changeKeyboard(false)
                finish()
            }
            tvForget.setOnClickListener {
                changeKeyboard(false)
                ChangePwdActivity.start(this@LoginActivity, 1)
            }
            tvSwitch.setOnClickListener {
                // The first tap flips the initial true to false, which hides sllCode and tvForget
                // and shows sllPwd; a second tap restores code mode.
                mLoginByCode = !mLoginByCode
                tvTitle.text = if (mLoginByCode) "验证码登录" else "密码登录"
                sllCode.visibility = if (mLoginByCode) View.VISIBLE else View.GONE
                sllPwd.visibility = if (mLoginByCode) View.GONE else View.VISIBLE
                tvForget.visibility = if (mLoginByCode) View.GONE else View.VISIBLE
                tvSwitch.text = if (mLoginByCode) "使用密码登录" else "使用验证码登录"
            }
            tvSecond.setOnClickListener {
                // The number is copied into mPhone here because sendCodeTask sends mPhone, not the
                // field's text.
                mPhone = etPhone.text.toString()
                if (mPhone.isEmpty()) {
                    ToastUtil.show("请输入手机号")
                    return@setOnClickListener
                }
                sendCodeTask()
            }
            ivEye.setOnClickListener {
                it.isSelected = !it.isSelected
                etPwd.transformationMethod =
                    if (it.isSelected) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
                // Changing the transformation method resets the cursor, so it is moved back to the
                // end of the text.
                etPwd.setSelection(etPwd.text.length)
                ivEye.setImageResource(if (it.isSelected) R.mipmap.login_eye_on else R.mipmap.login_eye_off)
            }
            stvLogin.setOnClickListener {
                checkLogin()
            }
            tvAgreement.setOnClickListener {
                // On the first tap, the fetch opens the page itself once content arrives; later
                // taps reuse the cached text.
                if (mAgreement == null) {
                    getAgreementTask("1")
                    return@setOnClickListener
                }
                WebActivity.start(
                    this@LoginActivity, "服务协议",
                    null, mAgreement
                )
            }
            tvPrivacy.setOnClickListener {
                if (mPrivacy == null) {
                    getAgreementTask("2")
                    return@setOnClickListener
                }
                WebActivity.start(this@LoginActivity, "隐私政策", null, mPrivacy)
            }
        }
        getBgTask()
    }

    /**
     * Checks run in order: phone, then the code or password for the current mode, then the scb
     * checkbox. The first failure shows a toast and returns, so loginTask only runs with every
     * required input present.
     */
    private fun checkLogin() {
        mPhone = viewBinding.etPhone.text.toString()
        if (mPhone.isEmpty()) {
            ToastUtil.show("请输入手机号")
            return
        }
        if (mLoginByCode) {
            mCode = viewBinding.etCode.text.toString()
            if (mCode.isEmpty()) {
                ToastUtil.show("请输入验证码")
                return
            }
        } else {
            mPwd = viewBinding.etPwd.text.toString()
            if (mPwd.isEmpty()) {
                ToastUtil.show("请输入密码")
                return
            }
        }
        if (!viewBinding.scb.isChecked) {
            ToastUtil.show("请阅读并同意下方协议")
            return
        }
        loginTask()
    }

    // 60-second resend countdown; the button stays disabled until it ends
    private fun countdown() {
        lifecycleScope.launch {
            // lifecycleScope cancels this loop when the activity is destroyed, so the label is not
            // updated afterwards.
            viewBinding.tvSecond.isClickable = false
            // i runs from 0 to 59, so the label counts 60s down to 1s at one-second steps and
            // resets after about 60 seconds.
            for (i in 0..59) {
                viewBinding.tvSecond.text = "${60 - i}s重试"
                kotlinx.coroutines.delay(1000)
            }
            viewBinding.tvSecond.text = "获取验证码"
            viewBinding.tvSecond.isClickable = true
        }
    }

    private fun changeBg(url: String) {
        Glide.with(this@LoginActivity)
            .load(url)
            .into(object : CustomViewTarget<View, Drawable>(viewBinding.llBg) {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    viewBinding.llBg.background = resource
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {}
                override fun onResourceCleared(placeholder: Drawable?) {}
            })
    }

    private fun sendCodeTask() {
        uiScope.launch({
            // countdown is reached only if sendCode returns without throwing, so a failed send
            // leaves tvSecond clickable.
            NetWorker.sendCode(mPhone, "1")
            ToastUtil.show("发送成功")
            countdown()
        }, {}, { progressDialog.show() }, { progressDialog.cancel() })
    }

    private fun loginTask() {
        uiScope.launch(
            {
                // The endpoint follows mLoginByCode at the moment of the tap and uses whichever of
                // mCode or mPwd checkLogin just filled.
                var bean =
                    if (mLoginByCode) NetWorker.loginByCode(mPhone, mCode) else NetWorker.loginByPwd(
                        mPhone,
                        mPwd
                    )
                // A null result leaves the previous loginBean in place, yet myInfoGet and finish
                // still run.
                if (bean != null) {
                    BaseApplication.baseApplication.loginBean = bean
                }
                val userBeanG = NetWorker.myInfoGet()
                if (userBeanG != null) {
                    BaseApplication.baseApplication.userBean = userBeanG
                }
                finish()
            }, {}, { progressDialog.show() }, { progressDialog.cancel() })
    }

    // type "1" loads the service agreement, anything else the privacy policy
    private fun getAgreementTask(type:String) {
        uiScope.launch({
            var map = NetWorker.splashAgreementGet(type)
            // A null map makes the tap do nothing, so the cached field stays null and the next tap
            // retries the request.
            map?.let {
                if ("1" == type) {
                    mAgreement = it["content"] as String?
                    if (mAgreement != null) {
                        WebActivity.start(
                            this@LoginActivity, "服务协议",
                            null, mAgreement
                        )
                    }
                } else {
                    mPrivacy = it["content"] as String?
                    if (mPrivacy != null) {
                        WebActivity.start(
                            this@LoginActivity, "隐私政策",
                            null, mPrivacy
                        )
                    }
                }
            }

        })
    }

    private fun getBgTask() {
        uiScope.launch({
            var bgs = NetWorker.loginBackgroundGet()
            if (!bgs.isNullOrEmpty()){
                var bg:String? = null
                // The labelled run lets return@myBg exit forEach at the first entry whose
                // backgroundImage is non-empty and passes isUrlHasImage, so only that image is
                // loaded.
                run myBg@{
                    bgs.forEach {
                        if (!it.backgroundImage.isNullOrEmpty()&&PictureMimeType.isUrlHasImage(it.backgroundImage)){
                            bg = it.backgroundImage
                            return@myBg
                        }
                    }
                }
                // If no entry qualifies, bg stays null and llBg keeps its current background.
                bg?.let { changeBg(it) }
            }
        })
    }
}
