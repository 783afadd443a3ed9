/*
 * Runs the splash screen: the splash image fades in, then first-time users get an agreement
 * dialog, while others get a splash video or image fetched from the server before the app moves to
 * MainActivity. Control runs from afterCreate through a short delay into getVideoTask, which picks
 * showVideo, showPic or toMain from the returned URL. showVideo stores the player in mAliPlayer.
 * The surface callback attaches and prepares that player, and onDestroy releases it. Agreement
 * texts are cached in mAgreement and mPrivacy after the first fetch, so later clicks open them
 * without a request.
 */
package com.garreza.south.ui.login

import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.SurfaceHolder
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.AliPlayerGlobalSettings
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.ErrorInfo
import com.aliyun.player.source.UrlSource
import com.garreza.south.databinding.ActivitySplashBinding
import com.garreza.south.net.NetWorker
import com.garreza.south.ui.BaseActivity
import com.garreza.south.ui.home.WebActivity
import com.garreza.south.ui.main.MainActivity
import com.garreza.south.util.SpUtil
import com.garreza.south.view.AgreementDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.config.PictureMimeType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import rxhttp.wrapper.utils.LogUtil

class StartActivity : BaseActivity<ActivitySplashBinding>(ActivitySplashBinding::inflate) {

    /**
     * Stays null until showVideo creates the player, so the surface callbacks and onDestroy all
     * reach it through safe calls.
     */
    private var mAliPlayer: AliPlayer? = null
    /**
     * Null means not fetched yet. A click then calls getAgreementTask instead of opening
     * WebActivity.
     */
    var mAgreement: String? = null // 服务协议
    var mPrivacy: String? = null // 隐私政策

    /**
     * The check stops a second splash when the app's task already holds activities.
     * super.beforeCreate runs only for the root instance.
     */
    override fun beforeCreate() {
        // 不是任务栈根时直接关闭
        if (!isTaskRoot) {
            finish()
        } else {
            super.beforeCreate()
        }
    }

    override fun afterCreate() {
        // Fades the splash image from transparent to opaque over 1000 ms, starting slowly and
        // speeding up.
        val animation = AlphaAnimation(0f, 1f)
        animation.duration = 1000
        animation.interpolator = AccelerateInterpolator()
        viewBinding.ivSplash.startAnimation(animation)

        // The skip label is made visible only after the image loads or 3 s into video playback.
        viewBinding.stvJump.setOnClickListener {
            toMain()
        }

        // The player prepares only once a surface exists. It is released when the activity is
        // destroyed, so one player serves every surface lifetime.
        viewBinding.sv.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                LogUtil.log("surface create")
                // showVideo makes sv visible only after the data source is set, so a surface
                // created that way finds mAliPlayer already assigned.
                mAliPlayer?.run {
                    setSurface(holder.surface)
                    prepare()
                }
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                LogUtil.log("surface destroy")
                mAliPlayer?.run {
                    // Detaching keeps the player off a dead surface. The next surfaceCreated
                    // re-attaches it and calls prepare again.
                    setSurface(null)
                }
            }
        })

        lifecycleScope.launch {
            // The 1000 ms wait matches the fade length, so the fetch starts once the splash image
            // is fully shown.
            if (SpUtil.instance.getBoolean("agreement_shown")) {
                // 弹过了，跳过弹窗等待
                delay(1000)
                getVideoTask()
            } else {
                // 显示弹窗等待用户同意
                delay(1500)
                // Accepting goes straight to MainActivity and skips the splash video. Declining
                // only finishes this activity. The link callback passes "1" for the service
                // agreement, and any other value means the privacy policy.
                AgreementDialog(this@StartActivity, { // 同意
                    toMain()
                }, { // 不同意
                    finish()
                }, { agreement -> // 点击协议
                    if ("1" == agreement) { // 服务协议
                        if (mAgreement == null) {
                            // 请求网络
                            getAgreementTask(agreement)
                        } else {
                            WebActivity.start(this@StartActivity, "服务协议", null, mAgreement)
                        }
                    } else { // 隐私政策
                        if (mPrivacy == null) {
                            // 请求网络
                            getAgreementTask(agreement)
                        } else {
                            WebActivity.start(this@StartActivity, "隐私政策", null, mPrivacy)
                        }
                    }
                })
            }
        }
    }

    /**
     * Finishing after the start keeps Back in MainActivity from returning to the splash.
     */
    fun toMain() {
        startActivity(Intent(this@StartActivity, MainActivity::class.java))
        finish()
    }

    override fun onDestroy() {
        // Nulling after release means later surface callbacks see no player.
        mAliPlayer?.release()
        mAliPlayer = null
        super.onDestroy()
    }

    private fun showPic(url: String) {
        lifecycleScope.launch {
            // A failed load skips the image and goes to MainActivity.
            Glide.with(this@StartActivity).load(url).into(object : CustomViewTarget<ImageView, Drawable>(viewBinding.ivPic) {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    toMain()
                }

                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    viewBinding.ivPic.visibility = View.VISIBLE
                    viewBinding.ivPic.setImageDrawable(resource)
                    viewBinding.stvJump.visibility = View.VISIBLE
                    lifecycleScope.launch {
                        // 倒计时
                        flow {
                            // Emits 3, 2, 1, 0, one second apart, with a further second after 0.
                            // That is about 4 s before toMain.
                            for (i in 3 downTo 0) {
                                emit(i)
                                delay(1000)
                            }
                        }.onCompletion { cause ->
                            // Only a countdown that ran out goes on: skip or Back cancels it.
                            if (cause == null) toMain()
                        }.collect {
                            // Shows labels from "3s跳过" down to "0s跳过".
                            viewBinding.stvJump.text = "${it}s跳过"
                        }
                    }
                }

                override fun onResourceCleared(placeholder: Drawable?) {
                }
            })
        }
    }

    private fun showVideo(url: String) {
        lifecycleScope.launch {
            // Each call builds a new player. It is stored in mAliPlayer only after all listeners
            // are set.
            val aliPlayer = AliPlayerFactory.createAliPlayer(this@StartActivity)
            aliPlayer.scaleMode = IPlayer.ScaleMode.SCALE_TO_FILL
            // Playback starts once prepare finishes. The skip label appears 3 s later.
            aliPlayer.setOnPreparedListener {
                // 准备完成
                aliPlayer.start()
                lifecycleScope.launch {
                    delay(3000)
                    viewBinding.stvJump.visibility = View.VISIBLE
                }
            }
            aliPlayer.setOnCompletionListener {
                toMain()
            }
            // Any playback error stops the player and moves on.
            aliPlayer.setOnErrorListener { _: ErrorInfo? ->
                aliPlayer.stop()
                toMain()
            }
            // The splash image is hidden at the first rendered frame so the video replaces it. The
            // visibility check limits the log to that frame.
            aliPlayer.setOnVideoRenderedListener { _: Long, _: Long ->
                if (viewBinding.ivSplash.visibility != View.INVISIBLE) {
                    LogUtil.log("video render")
                    viewBinding.ivSplash.visibility = View.INVISIBLE
                }
            }
            mAliPlayer = aliPlayer
            // Enables the player's local cache with limit 100 in the "aliplayer" folder of the
            // app's external files directory.
            AliPlayerGlobalSettings.enableLocalCache(true, 100, getExternalFilesDir("aliplayer")!!.absolutePath)
            // 设置播放源
            try {
                // If setting the source throws, the app goes to MainActivity and sv stays hidden,
                // so prepare is never reached.
                val source = UrlSource()
                source.setUri(url)
                mAliPlayer!!.setDataSource(source)
            } catch (exception: Exception) {
                LogUtil.log(exception)
                toMain()
                return@launch
            }
            // Showing sv lets its surface be created, and surfaceCreated then prepares the player.
            viewBinding.sv.visibility = View.VISIBLE
        }
    }

    private fun getVideoTask() {
        uiScope.launch({
            // Cancellation is rethrown so it reaches the coroutine. Any other failure is logged
            // and counts as no data, which leads to toMain.
            val data = try {
                NetWorker.splashVideoGet()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                LogUtil.log(e)
                null
            }
            data?.run {
                (this["backgroundImage"] as String?).let {
                    if (it.isNullOrEmpty()) {
                        toMain()
                    } else if (PictureMimeType.isUrlHasVideo(it)) {
                        showVideo(it)
                    } else if (PictureMimeType.isUrlHasImage(it)) {
                        showPic(it)
                    } else {
                        toMain()
                    }
                }
            } ?: toMain()
        })
    }

    fun getAgreementTask(type: String) {
        uiScope.launch({
            // A null response does nothing. Null content is cached as null, so the next click
            // requests it again.
            NetWorker.splashAgreementGet(type)?.run {
                if ("1" == type) { // 服务协议
                    (this["content"] as String?).let {
                        mAgreement = it
                        if (it != null) {
                            WebActivity.start(this@StartActivity, "服务协议", null, it)
                        }
                    }
                } else { // 隐私政策
                    (this["content"] as String?).let {
                        mPrivacy = it
                        if (it != null) {
                            WebActivity.start(this@StartActivity, "隐私政策", null, it)
                        }
                    }

                }
            }
        })
    }


}
