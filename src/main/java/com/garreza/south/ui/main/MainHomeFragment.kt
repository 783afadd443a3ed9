/*
 * Home screen that fetches the homepage data once the view is built and spreads it over a banner,
 * a notice scroller, a month card, four season cards and four grid lists. Independently, each
 * qualifying resume asks for fine location, takes a single fix from the AMap client, stores it
 * through SpUtil and fetches weather for the temperature strip. mInfoBean links the fetch to the
 * VR click handler. setUi writes BaseApplication.currentSeason, which the month card's click later
 * reads, so a tap before the data arrives passes whatever season was stored earlier.
 */
package com.garreza.south.ui.main

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.garreza.south.BaseApplication
import com.garreza.south.R
import com.garreza.south.bean.HomeInfoBean
import com.garreza.south.databinding.FragmentMainHomeBinding
import com.garreza.south.dp
import com.garreza.south.net.NetWorker
import com.garreza.south.showDrop
import com.garreza.south.ui.BaseFragment
import com.garreza.south.ui.home.HomeCultureAdapter
import com.garreza.south.ui.home.HomeGuideAdapter
import com.garreza.south.ui.home.HomeTabAdapter
import com.garreza.south.ui.home.HomeTypeAdapter
import com.garreza.south.ui.home.WebActivity
import com.garreza.south.ui.login.MsgHomeActivity
import com.garreza.south.ui.scenery.SeasonSceneryListActivity
import com.garreza.south.ui.search.SearchHistoryActivity
import com.garreza.south.util.GlideEngine
import com.garreza.south.util.GridItemDecoration
import com.garreza.south.util.SpUtil
import com.garreza.south.util.TimeUtil
import com.permissionx.guolindev.PermissionX
import rxhttp.wrapper.utils.LogUtil

class MainHomeFragment : BaseFragment<FragmentMainHomeBinding>(FragmentMainHomeBinding::inflate) {

    companion object {
        fun newInstance() = MainHomeFragment()
    }

    /**
     * Stays null until homepageInfoGet returns; while null, tapping the VR banner does nothing.
     */
    private var mInfoBean: HomeInfoBean? = null
    /**
     * Created lazily by getLocation and reused on later resumes; onDestroyView destroys and clears
     * it, so the next view builds a fresh client.
     */
    private var mLocationClient: AMapLocationClient?=null
    /**
     * A field rather than view state, so it survives view recreation for the life of this fragment
     * instance; it only marks that the first request has happened.
     */
    private var mPermissionAsked = false
    override fun getViewsToAddMargin(): List<View> {
        return listOf(viewBinding!!.ivMsg)
    }

    override fun afterCreate() {
        viewBinding!!.apply {
            ivMsg.setOnClickListener { requireContext().startActivity(Intent(requireContext(),MsgHomeActivity::class.java)) }
            sllSearch.setOnClickListener {
                requireContext().startActivity(Intent(requireContext(), SearchHistoryActivity::class.java))
            }
            // Reads currentSeason at tap time, not when the listener is set, so it picks up the
            // season that setUi chose.
            ivMonth.showDrop(requireActivity()){
                SeasonSceneryListActivity.start(requireContext(), BaseApplication.baseApplication.currentSeason)
            }
            // Opens the web page only when the data, its vr entry and a non-empty linkUrl all
            // exist; otherwise the tap is ignored.
            ivAd.showDrop(requireActivity()){
                mInfoBean?.let {
                    it.vr?.let {
                        if (it.linkUrl.isNullOrEmpty().not()){
                            WebActivity.start(requireContext(),"VR",it.linkUrl,null)
                        }
                    }
                }
            }
            // Tabs use four columns; the other three lists use two columns with 10dp gaps. Nested
            // scrolling is off on each so they do not take part in nested scrolling with their
            // parent.
            rvTab.layoutManager = GridLayoutManager(requireContext(), 4)
            rvTab.isNestedScrollingEnabled = false
            rvType.layoutManager = GridLayoutManager(requireContext(), 2)
            rvType.addItemDecoration(GridItemDecoration(2, 10f.dp))
            rvType.isNestedScrollingEnabled = false
            rvGuide.layoutManager = GridLayoutManager(requireContext(), 2)
            rvGuide.addItemDecoration(GridItemDecoration(2, 10f.dp))
            rvGuide.isNestedScrollingEnabled = false
            rvCulture.layoutManager = GridLayoutManager(requireContext(), 2)
            rvCulture.addItemDecoration(GridItemDecoration(2, 10f.dp))
            rvCulture.isNestedScrollingEnabled = false
            // Runs after every layout manager is set, so the adapters assigned later in setUi
            // attach to configured lists.
            getInfoTask()
        }
    }

    /**
     * Permission is requested on the first resume; later resumes go on only once it is granted, so
     * granting it in settings and coming back starts location without recreating the view.
     */
    override fun onResume() {
        super.onResume()
        // If the first request is denied, later resumes skip it. Once granted, every resume
        // requests again and starts another one-shot fix, so each return to this screen refreshes
        // the weather.
        if (!mPermissionAsked || PermissionX.isGranted(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            mPermissionAsked = true
            locationPermission()
        }
    }

    override fun onDestroyView() {
        // Runs before super, so the client is released while this fragment still holds it; nulling
        // lets getLocation rebuild it for a new view.
        mLocationClient?.onDestroy()
        mLocationClient = null
        super.onDestroyView()
    }

    private fun locationPermission(){
        PermissionX.init(this).permissions(Manifest.permission.ACCESS_FINE_LOCATION)
            .request { allGranted, grantedList, deniedList ->
                viewBinding!!.apply {
                    // INVISIBLE rather than GONE keeps the weather strip's space in the layout
                    // when permission is refused.
                    stvWeather.visibility = if (allGranted) View.VISIBLE else View.INVISIBLE
                    if (allGranted){
                        getLocation()
                    }
                }
            }
    }

    private fun getLocation() {
        try {
            if (mLocationClient==null) {
                // The privacy flags are set before the client is constructed. Construction and
                // start sit inside the try, so any exception they raise is only logged and no
                // weather is fetched.
                AMapLocationClient.updatePrivacyShow(requireContext(), true, true)
                AMapLocationClient.updatePrivacyAgree(requireContext(), true)
                mLocationClient = AMapLocationClient(requireContext())
                val option = AMapLocationClientOption()
                // With once-location, each startLocation yields at most one callback, hence at
                // most one weather request.
                option.isOnceLocation = true
                mLocationClient!!.setLocationOption(option)
                mLocationClient!!.setLocationListener { location ->
                    if (location != null) {
                        // Only error code 0 is used; any other code is dropped silently and the
                        // weather text stays as it was. A fix at 23.1, 113.3 is stored as the
                        // strings "23.1" and "113.3".
                        if (location.errorCode == 0) {
                            val lat = location.latitude.toString()
                            val lng = location.longitude.toString()
                            SpUtil.instance.putString("location_lat", lat)
                            SpUtil.instance.putString("location_lng", lng)
                            getWeatherTask(lat, lng)
                        }
                    }
                }
            }
            // Runs for both a new and an existing client, restarting the single fix each time.
            mLocationClient!!.startLocation()
        }catch (e:Exception){
            LogUtil.log(e)
        }
    }

    private fun setUi() {
        viewBinding!!.apply {
            mInfoBean?.let { bean ->
                GlideEngine.instance.loadPic(requireContext(),bean.backImage,ivTop,R.mipmap.home_top_def)
                // The elvis branch also runs when coverImage is null, because the inner let then
                // yields null. The banner shows only for a non-empty cover; null vr, null cover or
                // an empty cover all hide it.
                bean.vr?.let { vr->
                    vr.coverImage?.let {
                        if (it.isNotEmpty()){
                            ivAd.visibility = View.VISIBLE
                            GlideEngine.instance.loadPic(requireContext(),it,ivAd)
                        }else{
                            ivAd.visibility = View.GONE
                        }
                    }
                }?:let {
                    ivAd.visibility = View.GONE
                }
                // One single-line TextView per notice title. When notices is null the list stays
                // empty and is still passed to urv.
                val monthViews = arrayListOf<TextView>()
                bean.notices?.forEach {
                    monthViews.add(TextView(requireContext()).apply {
                        textSize = 14F
                        setTextColor(Color.parseColor("#FF060606"))
                        isSingleLine = true
                        text = it.title
                    })
                }
                viewBinding!!.urv.setViews(monthViews)
                GlideEngine.instance.loadPic(requireContext(),bean.monthImage,ivMonth,R.mipmap.home_season_def)
                // The server month wins over the device month. For month 4 the card reads
                // "4月\n去哪儿玩" and the spring entry becomes current.
                val currentMonth = bean.month?:TimeUtil.month
                tvMonth.text = "${currentMonth}月\n去哪儿玩"
                // Season types: 1 spring, 2 summer, 3 autumn, 4 winter; the one matching the month becomes current
                bean.seasons?.forEach {seasonSceneryBean->
                    when(seasonSceneryBean.seasonType){
                        "1"->{
                            // Each card gets its image, title and click. Types other than "1" to
                            // "4" are skipped, and for duplicate types the last entry overwrites
                            // the earlier ones.
                            GlideEngine.instance.loadPic(requireContext(),seasonSceneryBean.image,ivSpring)
                            tvSpring.text = seasonSceneryBean.title
                            ivSpring.showDrop(requireActivity()){
                                SeasonSceneryListActivity.start(requireContext(), seasonSceneryBean)
                            }
                            // If no entry matches the month, or the month falls outside 1 to 12,
                            // currentSeason keeps its previous value.
                            if (currentMonth in 3..5){
                                BaseApplication.baseApplication.currentSeason = seasonSceneryBean
                            }
                        }
                        "2"->{
                            GlideEngine.instance.loadPic(requireContext(),seasonSceneryBean.image,ivSummer)
                            tvSummer.text = seasonSceneryBean.title
                            ivSummer.showDrop(requireActivity()){
                                SeasonSceneryListActivity.start(requireContext(), seasonSceneryBean)
                            }
                            if (currentMonth in 6..8){
                                BaseApplication.baseApplication.currentSeason = seasonSceneryBean
                            }
                        }
                        "3"->{
                            GlideEngine.instance.loadPic(requireContext(),seasonSceneryBean.image,ivAutumn)
                            tvAutumn.text = seasonSceneryBean.title
                            ivAutumn.showDrop(requireActivity()){
                                SeasonSceneryListActivity.start(requireContext(), seasonSceneryBean)
                            }
                            if (currentMonth in 9..11){
                                BaseApplication.baseApplication.currentSeason = seasonSceneryBean
                            }
                        }
                        "4"->{
                            GlideEngine.instance.loadPic(requireContext(),seasonSceneryBean.image,ivWinter)
                            tvWinter.text = seasonSceneryBean.title
                            ivWinter.showDrop(requireActivity()){
                                SeasonSceneryListActivity.start(requireContext(), seasonSceneryBean)
                            }
                            if (currentMonth==1||currentMonth==2||currentMonth==12){
                                BaseApplication.baseApplication.currentSeason = seasonSceneryBean
                            }
                        }
                    }
                }
                // New adapters are built on every setUi call, each given the list from the bean,
                // which may be null.
                rvTab.adapter = HomeTabAdapter(requireActivity(),bean.channels)
                rvType.adapter = HomeTypeAdapter(requireActivity(),bean.classifies)
                rvGuide.adapter = HomeGuideAdapter(requireActivity(),bean.lifes)
                rvCulture.adapter = HomeCultureAdapter(requireActivity(),bean.histories)
            }
        }
    }

    private fun getInfoTask() {
        uiScope.launch(
            {
                // setUi runs only after the fetch has returned and stored its result. The third
                // and fourth blocks show and cancel the progress dialog; the second block is
                // empty.
                mInfoBean = NetWorker.homepageInfoGet()
                setUi()
            },
            { },
            {
                progressDialog.show()
            },
            {
                progressDialog.cancel()
            }
        )
    }

    private fun getWeatherTask(lat:String,lng:String) {
        uiScope.launch({
            val bean = NetWorker.weatherInfoGet(lat,lng)
            bean?.let {
                // Uses the nullable binding instead of !!, so a reply arriving while viewBinding
                // is null is dropped. A temperature of 26 shows as "26℃".
                viewBinding?.let { binding->
                    binding.tvTemperature.text ="${bean.temperature}℃"
                    binding.stvWeather.text = bean.weather
                }
            }
        })
    }
}
