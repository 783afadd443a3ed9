/*
 * Sets up process-wide state at startup: it publishes itself as a static instance, restores the
 * saved login from shared preferences, then configures the shared HTTP client. Every assignment to
 * loginBean is written back to preferences as JSON. Each request reads loginBean when its
 * parameters are assembled, so the Authorization header follows the current login.
 */
package com.garreza.south

import android.app.Application

import com.garreza.south.bean.HomeSeasonBean
import com.garreza.south.bean.LoginBean
import com.garreza.south.bean.UserBean
import com.garreza.south.util.ActivityUtil
import com.garreza.south.util.DeviceUtil
import com.garreza.south.util.JsonUtil
import com.garreza.south.util.SpUtil

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import rxhttp.RxHttpPlugins

class BaseApplication : Application() {

    companion object {
        /**
         * Assigned first in onCreate; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var baseApplication: BaseApplication
    }

    var loginBean: LoginBean? = null
        set(value) {
            field = value
            // Null is stored as an empty string, which readLoginInfo turns back into null.
            SpUtil.instance.putString(SP_KEY_LOGIN_INFO, value?.run {
                JsonUtil.toJson(this)
            } ?: "")
        }

    var currentSeason: HomeSeasonBean? = null

    var userBean: UserBean? = null

    var lat: String? = null

    var lng: String? = null

    override fun onCreate() {
        super.onCreate()
        baseApplication = this
        // Activity管理
        ActivityUtil.unbind(this)
        ActivityUtil.bind(this)
        readLoginInfo()
        initNet()
    }

    private fun readLoginInfo() {
        val string = SpUtil.instance.getString(SP_KEY_LOGIN_INFO)
        loginBean = if (string.isEmpty()) null else {
            JsonUtil.fromJson(string, LoginBean::class.java)
        }
    }

    private fun initNet() {
        val builder = OkHttpClient.Builder()
        //设置全局的读取超时时间
        builder.readTimeout(15, TimeUnit.SECONDS)
        //设置全局的写入超时时间
        builder.writeTimeout(15, TimeUnit.SECONDS)
        //设置全局的连接超时时间
        builder.connectTimeout(15, TimeUnit.SECONDS)
        // The assembly callback runs per request, so a token set or cleared later applies to the
        // next call; with no login, no Authorization header is sent.
        RxHttpPlugins.init(builder.build()).setDebug(false, true, 4)
            .setOnParamAssembly { p ->
            loginBean?.let {
                p.setHeader("Authorization", "Bearer ${it.token}")
            }
            p.setHeader("appVersion", "1.0.3")
            p.setHeader("deviceType", "2")
            p.setHeader("deviceId", DeviceUtil.getUniqueDeviceId())
            p.setHeader("deviceName", DeviceUtil.getModel())
        }
    }
}
