/*
 * Settings screen that wires each row to an action: sending feedback, showing the agreement,
 * privacy and upload pages in WebActivity, clearing the image and external caches, and logging out
 * or cancelling the account. Agreement, privacy and upload content is fetched through NetWorker on
 * the first tap and kept in fields, so later taps open WebActivity without a request. Logout and
 * account cancellation both clear the application-wide loginBean and then finish the activity.
 */
package com.garreza.south.ui.admin

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.garreza.south.BaseApplication
import com.garreza.south.bean.MyUploadBean
import com.garreza.south.databinding.ActivitySetBinding
import com.garreza.south.net.NetWorker
import com.garreza.south.ui.BaseActivity
import com.garreza.south.ui.home.WebActivity
import com.garreza.south.util.ToastUtil
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SetActivity : BaseActivity<ActivitySetBinding>(ActivitySetBinding::inflate) {

    /**
     * Stays null until a type "1" fetch returns a map; if that map has no "content" entry it stays
     * null, so the next tap requests again.
     */
    var mAgreement: String? = null
    var mPrivacy: String? = null

    /**
     * Set only by getUploadTask after a non-null response.
     */
    private var mUploadBean: MyUploadBean? = null

    override fun getViewsToAddMargin(): List<View?> =
        listOf(viewBinding.flTitle)

    override fun afterCreate() {
        viewBinding.apply {
            ivBack.setOnClickListener { finish() }

            llFeedback.setOnClickListener {
                startActivity(Intent(this@SetActivity, FeedbackActivity::class.java))
            }

            llAbout.setOnClickListener {
                // On the first tap nothing is cached, so the fetch itself opens the page once it
                // succeeds, and the user does not have to tap twice.
                if (mAgreement == null) {
                    getAgreementTask("1")
                } else {
                    WebActivity.start(this@SetActivity, "服务协议", null, mAgreement)
                }
            }

            llPrivacy.setOnClickListener {
                if (mPrivacy == null) {
                    getAgreementTask("2")
                } else {
                    WebActivity.start(this@SetActivity, "隐私政策", null, mPrivacy)
                }
            }

            llUpdate.setOnClickListener {
                ToastUtil.show("当前已是最新版本")
            }

            llClear.setOnClickListener {
                lifecycleScope.launch {
                    // Glide requires clearMemory on the main thread and clearDiskCache off it,
                    // which is why only the disk step is moved to Dispatchers.IO.
                    Glide.get(this@SetActivity).clearMemory()
                    withContext(Dispatchers.IO) {
                        Glide.get(this@SetActivity).clearDiskCache()
                        // externalCacheDir is null when external storage is unavailable, and then
                        // the deletion is skipped.
                        externalCacheDir?.let {
                            if (it.exists()) {
                                it.deleteRecursively()
                            }
                        }
                    }
                    // This runs only after the IO block has returned, back on the launching
                    // dispatcher.
                    ToastUtil.show("清除成功")
                }
            }

            llUpload.setOnClickListener {
                if (mUploadBean == null) {
                    getUploadTask()
                } else {
                    WebActivity.start(this@SetActivity, mUploadBean!!.title, null, mUploadBean!!.content)
                }
            }

            stvLogout.setOnClickListener {
                // Logout only drops the in-memory login state; no request is sent.
                BaseApplication.baseApplication.loginBean = null
                finish()
            }

            llZhuxiao.setOnClickListener {
                userUn()
            }
        }
    }

    // type "1" loads the service agreement, anything else the privacy policy
    private fun getAgreementTask(type: String) {
        uiScope.launch({
            (NetWorker.splashAgreementGet(type) as Map<String, String>?)?.let {
                // The same type string picks both the cache field and the page title.
                if (type == "1") {
                    mAgreement = it["content"]
                    mAgreement?.let { content ->
                        WebActivity.start(this@SetActivity, "服务协议", null, content)
                    }
                } else {
                    mPrivacy = it["content"]
                    mPrivacy?.let { content ->
                        WebActivity.start(this@SetActivity, "隐私政策", null, content)
                    }
                }
            }
        })
    }

    private fun getUploadTask() {
        uiScope.launch({
            (NetWorker.myUploadGet() as MyUploadBean?)?.let {
                mUploadBean = it
                WebActivity.start(this@SetActivity, it.title, null, it.content)
            }
        })
    }


    private fun userUn() {
        uiScope.launch({
            // Only a non-null result counts as success; on null the user stays logged in and the
            // screen stays open.
            NetWorker.userUn()?.let {
                ToastUtil.show("注销成功")
                BaseApplication.baseApplication.loginBean = null
                finish()
            }
        })
    }

}
