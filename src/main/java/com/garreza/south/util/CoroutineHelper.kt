/*
 * Launches suspend blocks in a scope, by default a supervisor job on the immediate main
 * dispatcher, and turns failures into optional callbacks and user toasts. Each launch runs onStart
 * and the block, then on failure runs onError and a shared exception-to-message mapping, and
 * always runs onFinally at the end. Non-timeout cancellations are rethrown, so they skip both
 * error handlers. A ParseException with code "401" also clears the stored login and opens the
 * login screen. Calling cancel tears down the whole scope, after which new launches are cancelled
 * immediately.
 */
package com.garreza.south.util

import android.content.Intent

import androidx.annotation.MainThread

import com.garreza.south.BaseApplication
import com.garreza.south.ui.login.LoginActivity
import com.bumptech.glide.load.HttpException
import com.google.gson.JsonSyntaxException

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.utils.LogUtil

class CoroutineHelper constructor(private val mScope: CoroutineScope) {
    /**
     * SupervisorJob keeps one failed launch from cancelling its siblings, and Main.immediate runs
     * code without redispatch when already on the main thread.
     */
    constructor() :this(CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate))

    /**
     * 启动协程
     */
    @MainThread
    fun launch(
            block: suspend CoroutineScope.() -> Unit,
            onError: ((throwable: Throwable) -> Unit)? = null,
            onStart: (() -> Unit)? = null,
            onFinally: (() -> Unit)? = null
    ): Job {
        return this.mScope.launch {
                try {
                    // Waits for any children the block starts, so their failures are rethrown here
                    // and caught below.
                    coroutineScope { //规范块,里面有异常会规范到onError
                        onStart?.invoke()
                        block()
                    }
                } catch (throwable: Throwable) {
                    // TimeoutCancellationException from withTimeout is treated as an error and
                    // reported as a timeout; other cancellations propagate.
                    if (throwable is CancellationException && throwable !is TimeoutCancellationException) throw throwable
                    //如果有onError就处理业务中抛出的error
                    if (onError != null && isActive) {
                        // Exceptions thrown by onError are swallowed so the toast and onFinally
                        // still run.
                        try {
                            onError.invoke(throwable)
                        } catch (throwable: Throwable) {
                            throwable.printStackTrace()
                        }
                        //否则默认处理
                    } else {
                        throwable.printStackTrace()
                    }
                    // Runs even when onError handled the error, so the user always sees a toast.
                    netThrowError(throwable)
                } finally {
                    // Runs after success, failure and cancellation alike.
                    onFinally?.invoke()
                }
        }
    }

    /**
     * 网络请求异常处理
     */
    private fun netThrowError(throwable: Throwable) {
        LogUtil.log(throwable)
        when (throwable) {
            is UnknownHostException,
            is ConnectException -> ToastUtil.show("网络连接失败")
            is SocketTimeoutException, // 连接或读取超时
            is TimeoutCancellationException -> ToastUtil.show("网络请求超时")
            is HttpException, is HttpStatusCodeException -> ToastUtil.show("服务器异常")
            is JsonSyntaxException -> ToastUtil.show("数据解析失败")
            is ParseException -> {
                ToastUtil.show(throwable.message ?: "接口错误")
                // Compares the error code as a string, and the stored login is cleared before the
                // login screen opens.
                if (throwable.errorCode == "401") { // 登录失效
                    BaseApplication.baseApplication.loginBean = null
                    val intent = Intent(BaseApplication.baseApplication, LoginActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    BaseApplication.baseApplication.startActivity(intent)
                }
            }
            else -> ToastUtil.show("请求失败")
        }
    }

    fun cancel() {
        this.mScope.cancel()
    }

}
