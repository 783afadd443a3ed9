/*
 * Launches a mini program through the WeChat Open SDK. The first call creates and registers the
 * API object, which is then kept for later calls. Before each launch request, goProgram checks
 * that WeChat is installed and new enough, and shows a toast and stops if it is not.
 */
package com.garreza.south.util

import android.content.Context
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WXManager {
    private var mWxApi: IWXAPI? = null
    private var mInitialized = false

    fun goProgram(context: Context) {
        if (!mInitialized) {
            // The application context is used because the stored API object lives as long as this
            // singleton.
            initWXApi(context.applicationContext)
        }
        if (!checkValid()) {
            ToastUtil.show("未安装微信或微信版本太低")
            return
        }

        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINI_PROGRAM_ID"
        // The non-null assertion holds because initWXApi has already run on this or an earlier
        // call.
        mWxApi!!.sendReq(req)
    }

    private fun initWXApi(context: Context) {
        mWxApi = WXAPIFactory.createWXAPI(context, null)
        mWxApi!!.registerApp("YOUR_WX_APP_ID")
        mInitialized = true
    }

    // WeChat must be installed and new enough to support the required API level
    private fun checkValid(): Boolean {
        return if (mWxApi!!.isWXAppInstalled && mWxApi!!.wxAppSupportAPI >= 570425345) {
            true
        } else false

    }

}
