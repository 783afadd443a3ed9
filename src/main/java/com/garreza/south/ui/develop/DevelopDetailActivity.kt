/*
 * Shows one item, chosen by the id and type extras: a banner pager of videos and images with dot
 * indicators, a title, and HTML content. afterCreate reads the extras, sets up the lists and the
 * page callback, then calls getInfoTask. The fetched bean goes into mInfo, and setUi turns it into
 * the banner list and views. The banner player is reset when the page changes or the activity
 * pauses, destroyed in onDestroy, and gets the first chance to handle a back press.
 */
package com.garreza.south.ui.develop

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.garreza.south.bean.DevelopBean
import com.garreza.south.databinding.ActivityDevelopDetailBinding
import com.garreza.south.dp
import com.garreza.south.net.NetWorker
import com.garreza.south.ui.BaseActivity
import com.garreza.south.ui.home.DetailBannerAdapter
import com.garreza.south.util.CommonUtil
import com.garreza.south.util.GridItemDecoration
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.talbelix.shape.view.ShapeRadioButton

class DevelopDetailActivity :
    BaseActivity<ActivityDevelopDetailBinding>(ActivityDevelopDetailBinding::inflate) {

    private var mId: Int = 0
    private var mType: String = ""
    private var mInfo: DevelopBean? = null
    private val mBanners: ArrayList<LocalMedia> = arrayListOf()
    private var mBannerAdapter: DetailBannerAdapter? = null

    companion object {
        /**
         * The "id" and "type" keys must match the ones afterCreate reads.
         */
        fun start(context: Context, id: Int, type: String) {
            context.startActivity(Intent().apply {
                setClass(context, DevelopDetailActivity::class.java)
                putExtra("id", id)
                putExtra("type", type)
            })
        }
    }

    /**
     * Checks the indicator button at the same index as the page, since setUi adds one button per
     * banner in the same order. It also resets the player so a video stops when the user swipes
     * away from it.
     */
    private val mPageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            (viewBinding.rg.getChildAt(position) as RadioButton).isChecked = true
            mBannerAdapter?.player?.playView?.reset()
        }
    }

    override fun getViewsToAddMargin(): List<View> {
        return listOf(viewBinding.flTitle)
    }

    override fun afterCreate() {
        mId = intent.getIntExtra("id", 0)
        // The !! throws if the activity is started without a "type" extra. start always supplies
        // one.
        mType = intent.getStringExtra("type")!!
        viewBinding.ivBack.setOnClickListener {
            finish()
        }

        viewBinding.rvGoods.apply {
            layoutManager = GridLayoutManager(this@DevelopDetailActivity, 2)
            // Two columns with 10dp spacing.
            addItemDecoration(GridItemDecoration(2, dp(10f)))
            isNestedScrollingEnabled = false
        }

        viewBinding.rvComment.apply {
            layoutManager = LinearLayoutManager(this@DevelopDetailActivity)
            isNestedScrollingEnabled = false

        }

        viewBinding.llGood.setOnClickListener {

        }
        viewBinding.llCollect.setOnClickListener {

        }
        viewBinding.llAdd.setOnClickListener {

        }

        viewBinding.vp2.registerOnPageChangeCallback(mPageCallback)

        getInfoTask()
    }

    override fun onPause() {
        super.onPause()
        mBannerAdapter?.player?.playView?.reset()
    }

    override fun onDestroy() {
        // The player is destroyed before the callback is removed and the base class is torn down.
        mBannerAdapter?.player?.onDestroy()
        viewBinding.vp2.unregisterOnPageChangeCallback(mPageCallback)
        super.onDestroy()
    }


    override fun onBackPressed() {
        // When the player's onBackPress returns true, the press is consumed and the activity stays
        // open.
        if (mBannerAdapter?.player?.onBackPress() == true) {
            return
        }
        super.onBackPressed()
    }

    private fun setUi() {
        mInfo?.run {
            viewBinding.tvTitle.text = title
            // The video is added first, so it becomes page 0 and checks indicator 0.
            if (!videoUrl.isNullOrEmpty() && PictureMimeType.isUrlHasVideo(videoUrl)) {
                mBanners.add(LocalMedia().apply {
                    path = videoUrl
                    mimeType = "video"
                    videoThumbnailPath = videoImage
                })
            }
            if (!bannerImages.isNullOrEmpty()) {
                // bannerImages is a comma-separated list. A video entry gets a thumbnail path made
                // by replacing everything after its last dot, so "a/b.mp4" becomes "a/b.jpg".
                val strs = bannerImages.split(',')
                for (item in strs) {
                    mBanners.add(LocalMedia().apply {
                        path = item
                        mimeType = if (PictureMimeType.isUrlHasVideo(item)) {
                            videoThumbnailPath = item.replaceAfterLast(".", "jpg")
                            "video"
                        } else {
                            "image"
                        }
                    })
                }
            }
            if (mBanners.isNotEmpty()) {
                viewBinding.vp2.visibility = View.VISIBLE
                val width = Resources.getSystem().displayMetrics.widthPixels
                // Sets a 16:9 height from the screen width minus 30dp. For example, at width 1080
                // with dp(30f)=90 the height is 990*9/16 = 556, using integer division.
                viewBinding.vp2.layoutParams.height = (width - dp(30f)) * 9 / 16
                mBannerAdapter = DetailBannerAdapter(this@DevelopDetailActivity, mBanners)
                viewBinding.vp2.adapter = mBannerAdapter

                viewBinding.rg.run {
                    // Clears the old buttons and check state before one button is added per
                    // banner.
                    removeAllViews()
                    clearCheck()
                    val layoutParams = RadioGroup.LayoutParams(dp(13f), dp(3f))
                    layoutParams.leftMargin = dp(2f)
                    layoutParams.rightMargin = dp(2f)
                    mBanners.indices.forEach { index ->
                        val radioBtn = ShapeRadioButton(this@DevelopDetailActivity)
                        // The id equals the banner index, and only index 0 starts checked.
                        radioBtn.id = index
                        // Not clickable, so the dots only follow the pager.
                        radioBtn.isClickable = false
                        radioBtn.isChecked = index == 0
                        radioBtn.buttonDrawable = null
                        // Solid white when checked and half-transparent white (alpha 0x80)
                        // otherwise.
                        radioBtn.shapeDrawableBuilder?.setSolidCheckedColor(Color.WHITE)
                            ?.setSolidColor(0x80FFFFFF.toInt())?.intoBackground()
                        addView(radioBtn, layoutParams)
                    }
                    // The indicator is hidden when there is only one banner.
                    visibility = if (mBanners.size > 1) View.VISIBLE else View.GONE
                }
            }

            // The HTML content goes through CommonUtil.dealImg with the screen width minus 30dp
            // before it loads.
            viewBinding.cwv.loadData(
                CommonUtil.dealImg(content, CommonUtil.getScreenWidth() - dp(30f)),
                "text/html",
                "utf-8"
            )
        }
    }

    private fun getInfoTask() {
        // The first lambda runs the request. The third and fourth show and cancel the progress
        // dialog around it, and the second is empty.
        uiScope.launch({
            // Type "1" loads through developDetailGet. Any other type uses changeDetailGet.
            mInfo = if (mType != "1") {
                NetWorker.changeDetailGet(mId)
            } else {
                NetWorker.developDetailGet(mId)
            }
            setUi()
        }, {

        }, {
            progressDialog.show()
        }, {
            progressDialog.cancel()
        })
    }
}
