/*
 * Inflates a ViewBinding from the constructor's inflater, applies the transparent status-bar
 * style, pushes the chosen views below the status bar, and then calls afterCreate. It also offers
 * a one-shot location request: locationPermission checks GPS and the fine-location permission,
 * then getLocation starts an AMap client. That client stores the coordinates on the application
 * and passes them to the latest block.
 */
package com.garreza.south.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.garreza.south.BaseApplication
import com.garreza.south.changeStatusFontColor
import com.garreza.south.setTransparentStyle
import com.garreza.south.util.BarUtil
import com.garreza.south.util.CoroutineHelper
import com.garreza.south.util.ToastUtil
import com.garreza.south.view.ProgressDialog
import com.permissionx.guolindev.PermissionX

import java.lang.reflect.Method

import rxhttp.wrapper.utils.LogUtil

abstract class BaseActivity<VB : ViewBinding>(private val mInflater: (LayoutInflater) -> VB) : AppCompatActivity() {
    lateinit var viewBinding: VB
    private var mLocationClient: AMapLocationClient? = null
    private var mLocationBlock: ((lat: String, lng: String) -> Unit)? = null
    val uiScope by lazy { CoroutineHelper(lifecycleScope) }
    val progressDialog by lazy { ProgressDialog(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // beforeCreate runs before super.onCreate, so viewBinding is not yet set there.
        beforeCreate()
        // The manifest orientation must be cleared before super.onCreate, because on API 26 the
        // platform rejects a fixed orientation for a translucent or floating activity.
        if (Build.VERSION.SDK_INT == 26 && isTranslucentOrFloating()) fixOrientation()
        super.onCreate(savedInstanceState)
        viewBinding = mInflater(layoutInflater)
        setTransparentStyle(viewBinding.root)
        changeStatusFontColor(true)
        getViewsToAddMargin().forEach { BarUtil.addMarginTopEqualStatusBarHeight(it) }
        setContentView(viewBinding.root)
        afterCreate()
    }

    protected open fun beforeCreate() {}

    abstract fun afterCreate()

    override fun setRequestedOrientation(requestedOrientation: Int) {
        // Keeps the orientation cleared in onCreate from being set again in the same API 26 case.
        if (Build.VERSION.SDK_INT == 26 && isTranslucentOrFloating()) return
        super.setRequestedOrientation(requestedOrientation)
    }

    override fun onDestroy() {
        mLocationClient?.onDestroy()
        progressDialog.cancel()
        super.onDestroy()
    }

    protected open fun getViewsToAddMargin(): List<View?> = emptyList()

    /**
     * Calls block with nulls at once when the GPS provider is off, and also when the permission is
     * refused.
     */
    fun locationPermission(block: (lat: String?, lng: String?) -> Unit) {
        val locationManager: LocationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            ToastUtil.show("未开启GPS定位服务")
            block.invoke(null, null)
            return
        }
        PermissionX.init(this).permissions(Manifest.permission.ACCESS_FINE_LOCATION).request { allGranted: Boolean, _: MutableList<String>, _: MutableList<String> ->
            if (allGranted) getLocation(block) else block.invoke(null, null)
        }
    }

    private fun isTranslucentOrFloating(): Boolean {
        var isTranslucentOrFloating = false
        try {
            // Reads the hidden Window styleable array and calls the hidden static
            // ActivityInfo.isTranslucentOrFloating; any reflection failure leaves the result
            // false, so no fix is applied.
            val styleableRes = Class.forName("com.android.internal.R\$styleable").getField("Window").get(null) as IntArray
            val ta = obtainStyledAttributes(styleableRes)
            val m: Method = ActivityInfo::class.java.getMethod("isTranslucentOrFloating", TypedArray::class.java)
            m.isAccessible = true
            isTranslucentOrFloating = m.invoke(null, ta) as Boolean
            m.isAccessible = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isTranslucentOrFloating
    }

    private fun fixOrientation(): Boolean {
        try {
            // Overwrites the activity's stored ActivityInfo orientation; returns false if the
            // field cannot be reached.
            val field = Activity::class.java.getDeclaredField("mActivityInfo")
            field.isAccessible = true
            val o = field.get(this) as ActivityInfo
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            field.isAccessible = false
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    private fun getLocation(block: (lat: String, lng: String) -> Unit) {
        try {
            if (mLocationClient == null) {
                // The privacy consent calls are made before the client is constructed, and the
                // client is built once and then reused.
                AMapLocationClient.updatePrivacyShow(this, true, true)
                AMapLocationClient.updatePrivacyAgree(this, true)
                mLocationClient = AMapLocationClient(this)
                val option = AMapLocationClientOption()
                option.isOnceLocation = true
                mLocationClient!!.setLocationOption(option)
                mLocationClient!!.setLocationListener { aMapLocation ->
                    if (aMapLocation == null || aMapLocation.errorCode != 0) return@setLocationListener
                    val lat: String = aMapLocation.latitude.toString()
                    val lng: String = aMapLocation.longitude.toString()
                    BaseApplication.baseApplication.lat = lat
                    BaseApplication.baseApplication.lng = lng
                    mLocationBlock?.invoke(lat, lng)
                }
            }
            // Replaced on every call, so only the latest block gets the next fix; the listener
            // reads it when the fix arrives.
            mLocationBlock = block
            mLocationClient!!.startLocation()
        } catch (e: Exception) {
            // A thrown exception is only logged, and the block is not called.
            LogUtil.log(e)
        }
    }
}
