/*
 * MainActivity hosts four tabs in the fl_fragment container and switches between them by hiding
 * and showing fragments, so each tab keeps its state after it is first added. The tab clicks set
 * which bottom item is selected, and showFragment then commits the matching fragment transaction.
 * The admin tab needs a login and opens LoginActivity instead when there is none. When logged in,
 * the user's info is fetched at start, and the back button exits only on a second press.
 */
package com.garreza.south.ui.main

import android.content.Intent
import androidx.fragment.app.Fragment
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.garreza.south.BaseApplication
import com.garreza.south.R
import com.garreza.south.appNoLogin
import com.garreza.south.databinding.ActivityMainBinding
import com.garreza.south.net.NetWorker
import com.garreza.south.ui.BaseActivity
import com.garreza.south.ui.login.LoginActivity
import com.garreza.south.util.SpUtil
import com.garreza.south.util.TimeUtil
import com.garreza.south.util.ToastUtil
import rxhttp.wrapper.utils.LogUtil

class MainActivity : BaseActivity<ActivityMainBinding>(ActivityMainBinding::inflate) {

    /**
     * The lookup by tag reuses a fragment the FragmentManager restored after recreation, so no
     * duplicate is added on top of it. The tag matches the one showFragment passes to add, which
     * is the fragment's class name.
     */
    private val homeFragment by lazy {
        supportFragmentManager.findFragmentByTag(MainHome2Fragment::class.java.name) as? MainHome2Fragment
            ?: MainHome2Fragment.newInstance()
    }

    private val sceneryFragment by lazy {
        supportFragmentManager.findFragmentByTag(MainSceneryFragment::class.java.name) as? MainSceneryFragment
            ?: MainSceneryFragment.newInstance()
    }

    private val circleFragment by lazy {
        supportFragmentManager.findFragmentByTag(MainCircleFragment::class.java.name) as? MainCircleFragment
            ?: MainCircleFragment.newInstance()
    }

    private val adminFragment by lazy {
        supportFragmentManager.findFragmentByTag(MainAdminFragment::class.java.name) as? MainAdminFragment
            ?: MainAdminFragment.newInstance()
    }

    /**
     * This stays null until the first showFragment call, and later calls use it as the tab to
     * hide.
     */
    private var currentFragment: Fragment? = null
    /**
     * This holds the time of the last back press that showed the toast, and it starts at 0.
     */
    private var exitTimeInterval: Long = 0
    override fun afterCreate() {
        viewBinding.llHome.setOnClickListener { switchFragment(0) }
        viewBinding.llScenery.setOnClickListener { switchFragment(1) }
        viewBinding.llCircle.setOnClickListener {
            switchFragment(2)
        }
        // Without a login, the tap opens LoginActivity and leaves the selected tab and the visible
        // fragment unchanged.
        viewBinding.llAdmin.setOnClickListener {
            if (appNoLogin()) {
                startActivity(Intent(this, LoginActivity::class.java))
            } else {
                switchFragment(3)
            }
        }
        // After recreation, currentFragment is null again, so this call goes through
        // showFragment's first branch, which hides the restored tabs.
        switchFragment(0)

        // The user info is fetched only when logged in.
        if (!appNoLogin()) {
            getInfoTask()
        }
    }

    private var locationClient: AMapLocationClient? = null

    override fun onDestroy() {
        locationClient?.onDestroy()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // For example, a press at 10000 ms shows the toast and stores 10000. A press at 11500 ms
        // gives 1500 < 2000, so the activity exits. A press at 12500 ms instead gives 2500, which
        // shows the toast again and stores 12500.
        if (TimeUtil.getNowMillis() - exitTimeInterval < 2000) {
            super.onBackPressed()
        } else {
            ToastUtil.show("再按一次退出")
            exitTimeInterval = TimeUtil.getNowMillis()
        }
    }

    /**
     * An index outside 0..3 deselects every item and shows no fragment.
     */
    fun switchFragment(i: Int) {
        viewBinding.apply {
            llHome.isSelected = i == 0
            llScenery.isSelected = i == 1
            llCircle.isSelected = i == 2
            llAdmin.isSelected = i == 3
            when (i) {
                0 -> showFragment(homeFragment)
                1 -> showFragment(sceneryFragment)
                2 -> showFragment(circleFragment)
                3 -> showFragment(adminFragment)
            }
        }
    }

    private fun showFragment(src: Fragment) {
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        // The first call adds src, or shows it if restored, hiding other restored tabs; later calls
        // for the already current fragment change nothing.
        if (currentFragment == null) {
            // This hides any other fragment in the container, such as tabs restored by the system,
            // so only src stays visible.
            fm.fragments.filter { it.id == R.id.fl_fragment && it != src }.forEach { transaction.hide(it) }
            if (src.isAdded) transaction.show(src) else transaction.add(R.id.fl_fragment, src, src.javaClass.name)
            // commitAllowingStateLoss lets a switch go through even after the state is saved, but
            // such a change can be lost on restore.
            transaction.commitAllowingStateLoss()
            currentFragment = src
        } else if (currentFragment != src) {
            if (src.isAdded) {
                // currentFragment is non-null here because the first branch handles null.
                transaction.hide(currentFragment!!).show(src)
            } else {
                transaction.hide(currentFragment!!).add(R.id.fl_fragment, src, src.javaClass.name)
            }
            transaction.commitAllowingStateLoss()
            currentFragment = src
        }
    }

    private fun getLocation() {
        try {
            if (locationClient == null) {

                AMapLocationClient.updatePrivacyShow(this, true, true);
                AMapLocationClient.updatePrivacyAgree(this, true);
                // 初始化
                locationClient = AMapLocationClient(this)
                // 设置配置参数
                val mLocationOption = AMapLocationClientOption()
                // 设置单次定位
                mLocationOption.setOnceLocation(true)
                locationClient!!.setLocationOption(mLocationOption)
                // 设置定位回调监听
                locationClient!!.setLocationListener { amapLocation ->
                    if (amapLocation != null) {
                        if (amapLocation.errorCode == 0) {
                            val lat = amapLocation.latitude.toString() //获取纬度
                            val lng = amapLocation.longitude.toString() //获取经度
                            SpUtil.instance.putString("location_lat", lat)
                            SpUtil.instance.putString("location_lng", lng)
                        }
                    }
                }
            }
            locationClient!!.startLocation()
        } catch (e: Exception) {
            LogUtil.log(e)
        }
    }

    //个人信息
    private fun getInfoTask() {
        uiScope.launch({
            // Only a non-null result replaces the app-wide userBean, so a null response leaves the
            // previous value in place.
            val bean = NetWorker.myInfoGet()
            bean?.let {
                BaseApplication.baseApplication.userBean = it
            }
        })
    }
}
