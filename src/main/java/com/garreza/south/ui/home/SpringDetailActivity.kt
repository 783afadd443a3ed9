/*
 * Shows one spring's details: it reads the id from the launching intent, fetches the record and
 * then builds a banner carousel and HTML content from it. The order is afterCreate storing the id
 * and registering the page callback, getInfoTask fetching into mInfo, and setUi rendering. The
 * banner list, the ViewPager2 pages and the radio-button indicator children share one index order,
 * which the page callback relies on. The adapter's player is reset on page change and on pause,
 * destroyed in onDestroy and offered the back press first.
 */
package com.garreza.south.ui.home

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.viewpager2.widget.ViewPager2
import com.garreza.south.bean.SpringBean
import com.garreza.south.databinding.ActivitySpringDetailBinding
import com.garreza.south.dp
import com.garreza.south.net.NetWorker
import com.garreza.south.ui.BaseActivity
import com.garreza.south.util.CommonUtil
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.talbelix.shape.view.ShapeRadioButton

class SpringDetailActivity :
    BaseActivity<ActivitySpringDetailBinding>({ ActivitySpringDetailBinding.inflate(it) }) {
    // Stays 0 when the intent carries no "id" extra.
    private var mId = 0
    private var mInfo: SpringBean? = null
    // Ordered media: an optional lead video, then each banner entry; index i is both page i and
    // indicator child i.
    private val mBanners = ArrayList<LocalMedia>()
    private var mBannerAdapter: DetailBannerAdapter? = null
    private val mPageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            (viewBinding.rg.getChildAt(position) as RadioButton).isChecked = true
            // Resets the player view whenever the user swipes to another page.
            mBannerAdapter?.player?.playView?.reset()
        }
    }

    companion object {
        fun start(context: Context, id: Int) {
            Intent().apply {
                setClass(context, SpringDetailActivity::class.java)
                // Stored under "id", the key afterCreate reads back.
                putExtra("id", id)
                context.startActivity(this)
            }
        }
    }

    override fun getViewsToAddMargin(): List<View> {
        return listOf(viewBinding.flTitle)
    }

    override fun afterCreate() {
        mId = intent.getIntExtra("id", 0)
        viewBinding.ivBack.setOnClickListener {
            finish()
        }
        viewBinding.vp2.registerOnPageChangeCallback(mPageCallback)
        getInfoTask()
    }

    override fun onPause() {
        super.onPause()
        mBannerAdapter?.player?.playView?.reset()
    }

    override fun onDestroy() {
        mBannerAdapter?.player?.onDestroy()
        viewBinding.vp2.unregisterOnPageChangeCallback(mPageCallback)
        super.onDestroy()
    }

    override fun onBackPressed() {
        // When the player reports it handled back, the activity stays open.
        if (mBannerAdapter?.player?.onBackPress() == true) {
            return
        }
        super.onBackPressed()
    }

    private fun setUi() {
        // Returns without rendering when the fetch produced no record.
        val info = mInfo ?: return
        viewBinding.tvTitle.text = info.springName
        // The lead video is added only if its URL is recognised as video; its thumbnail comes from
        // videoImage.
        if (!info.videoUrl.isNullOrEmpty() && PictureMimeType.isUrlHasVideo(info.videoUrl)) {
            val media = LocalMedia()
            media.path = info.videoUrl
            media.mimeType = "video"
            media.videoThumbnailPath = info.videoImage
            mBanners.add(media)
        }
        if (!info.bannerImages.isNullOrEmpty()) {
            // Each comma-separated entry becomes one page, typed as video or image per entry.
            info.bannerImages.split(",").forEach {
                val localMedia = LocalMedia()
                localMedia.path = it
                localMedia.mimeType =
                    if (PictureMimeType.isUrlHasVideo(it)) {
                        // thumbnail is expected next to the video with a jpg extension
                        localMedia.videoThumbnailPath = it.replaceAfterLast(".", "jpg")
                        "video"
                    } else {
                        "image"
                    }
                mBanners.add(localMedia)
            }
        }
        if (mBanners.isNotEmpty()) {
            viewBinding.vp2.visibility = View.VISIBLE
            // Height is 9:16 of the screen width minus 30dp; if dp(30f) gives 90px on a 1080px
            // screen, (990 * 9) / 16 = 556 with integer division.
            viewBinding.vp2.layoutParams.height =
                (Resources.getSystem().displayMetrics.widthPixels - dp(30f)) * 9 / 16
            mBannerAdapter = DetailBannerAdapter(this, mBanners)
            viewBinding.vp2.adapter = mBannerAdapter
            viewBinding.rg.run {
                // The indicator is emptied and unchecked before being rebuilt, so children map
                // one-to-one to mBanners.
                removeAllViews()
                clearCheck()
                val params = RadioGroup.LayoutParams(dp(13f), dp(3f))
                params.leftMargin = dp(2f)
                params.rightMargin = dp(2f)
                for (i in 0 until mBanners.size) {
                    val radioButton = ShapeRadioButton(this@SpringDetailActivity)
                    radioButton.id = i
                    // Indicators take no taps; their checked state changes only through the page
                    // callback.
                    radioButton.isClickable = false
                    radioButton.isChecked = i == 0
                    radioButton.buttonDrawable = null
                    // checked indicator is white, others semi-transparent white
                    radioButton.shapeDrawableBuilder?.setSolidCheckedColor(Color.WHITE)
                        ?.setSolidColor(-0x7f000001)?.intoBackground()
                    addView(radioButton, params)
                }
                // A single page needs no indicator, so the group is hidden.
                visibility = if (mBanners.size > 1) View.VISIBLE else View.GONE
            }
        }
        // The content HTML is first passed through CommonUtil.dealImg with the screen width minus
        // the same 30dp, then loaded as UTF-8 text/html.
        viewBinding.cwv.loadData(
            CommonUtil.dealImg(info.content, CommonUtil.getScreenWidth() - dp(30f)),
            "text/html",
            "utf-8"
        )
    }

    private fun getInfoTask() {
        // The progress dialog is shown in onStart and cancelled in onFinally, and setUi runs only
        // after the fetch has assigned mInfo.
        uiScope.launch({
            mInfo = NetWorker.springDetailGet(mId)
            setUi()
        }, {}, onStart = {
            progressDialog.show()
        }, onFinally = {
            progressDialog.cancel()
        })
    }
}
