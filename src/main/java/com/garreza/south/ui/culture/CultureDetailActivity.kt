/*
 * Opens one culture item by the id and type in its intent, fetches the detail from one of five
 * endpoints chosen by type, and then builds the screen from the result. setUi lays out the media
 * banners, with the video first and then the comma-separated banner URLs, in a ViewPager2 with a
 * row of indicator radio buttons and loads the HTML body into a web view. The page callback keeps
 * the indicator checked state in step with swipes and resets the player. The same player is reset
 * on pause, gets first chance at back presses and is destroyed with the activity.
 */
package com.garreza.south.ui.culture

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.viewpager2.widget.ViewPager2
import com.garreza.south.bean.CultureBean
import com.garreza.south.databinding.ActivityCultureDetailBinding
import com.garreza.south.dp
import com.garreza.south.net.NetWorker
import com.garreza.south.ui.BaseActivity
import com.garreza.south.ui.home.DetailBannerAdapter
import com.garreza.south.util.CommonUtil
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.talbelix.shape.view.ShapeRadioButton

class CultureDetailActivity : BaseActivity<ActivityCultureDetailBinding>(ActivityCultureDetailBinding::inflate) {

    private var mId: Int = 0
    /**
     * With no "type" extra this defaults to 1, which selects the history-person endpoint in
     * getInfoTask.
     */
    private var mType: Int = 1
    private var mInfo: CultureBean? = null
    private var mBannerAdapter: DetailBannerAdapter? = null

    override fun getViewsToAddMargin(): List<View?> {
        return listOf(viewBinding.flTitle)
    }

    override fun afterCreate() {
        mId = intent.getIntExtra("id", 0)
        mType = intent.getIntExtra("type", 1)
        viewBinding.run {
            ivBack.setOnClickListener { finish() }
            // mPageCallback is declared lower down, but property initializers run at construction,
            // so it is already set here. It is registered before any indicator buttons exist.
            vp2.registerOnPageChangeCallback(mPageCallback)
        }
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
        // When the player reports that it handled the back press, the activity stays open.
        if (mBannerAdapter?.player?.onBackPress() == true) return
        super.onBackPressed()
    }

    private fun setUi() {
        val b = viewBinding
        val info = mInfo ?: return
        b.tvTitle.text = info.title
        // The video is added before the banner images, so it is always page 0.
        if (!info.videoUrl.isNullOrEmpty() && PictureMimeType.isUrlHasVideo(info.videoUrl)) {
            val localMedia = LocalMedia()
            localMedia.path = info.videoUrl
            localMedia.mimeType = "video"
            localMedia.videoThumbnailPath = info.videoImage
            mBanners.add(localMedia)
        }
        if (!info.bannerImages.isNullOrEmpty()) {
            for (url in info.bannerImages.split(",")) {
                val localMedia = LocalMedia()
                localMedia.path = url
                localMedia.mimeType = if (PictureMimeType.isUrlHasVideo(url)) {
                    // The thumbnail path swaps the extension, so "clip.mp4" becomes "clip.jpg". A
                    // URL with no dot is left unchanged.
                    localMedia.videoThumbnailPath = url.replaceAfterLast(".", "jpg")
                    "video"
                } else "image"
                mBanners.add(localMedia)
            }
        }
        if (mBanners.isNotEmpty()) {
            b.vp2.visibility = View.VISIBLE
            val width = Resources.getSystem().displayMetrics.widthPixels
            // This gives a 16:9 box inside a 15dp side margin. At 1080px width and dp(30f) = 90px:
            // (1080 - 90) * 9 / 16 = 556px, with integer division.
            b.vp2.layoutParams.height = (width - dp(30f)) * 9 / 16
            mBannerAdapter = DetailBannerAdapter(this, mBanners)
            b.vp2.adapter = mBannerAdapter
            val rg: RadioGroup = b.rg
            // Any indicators from an earlier call are dropped so that each banner has exactly one
            // button.
            rg.removeAllViews()
            rg.clearCheck()
            val lp = RadioGroup.LayoutParams(dp(13f), dp(3f))
            lp.leftMargin = dp(2f)
            lp.rightMargin = dp(2f)
            for (i in mBanners.indices) {
                val radioButton = ShapeRadioButton(this)
                // The id equals the index, and onPageSelected finds a button by its child index,
                // so both must match the page order.
                radioButton.id = i
                // Indicators only follow the pager; tapping them does nothing.
                radioButton.isClickable = false
                radioButton.isChecked = i == 0
                radioButton.buttonDrawable = null
                radioButton.shapeDrawableBuilder?.setSolidCheckedColor(Color.WHITE)?.setSolidColor(0x80FFFFFF.toInt())?.intoBackground()
                rg.addView(radioButton, lp)
            }
            // A single banner hides the indicator row.
            rg.visibility = if (mBanners.size > 1) View.VISIBLE else View.GONE
        }
        // The content images get the same width as the banner area, the screen width minus 30dp.
        b.cwv.loadData(
            CommonUtil.dealImg(info.content, CommonUtil.getScreenWidth() - dp(30f)),
            "text/html",
            "utf-8"
        )
    }

    private val mBanners = ArrayList<LocalMedia>()
    private val mPageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // This assumes one radio button per page, added in page order by setUi.
            val radioButton = viewBinding.rg.getChildAt(position) as RadioButton
            radioButton.isChecked = true
            mBannerAdapter?.player?.playView?.reset()
        }
    }

    private fun getInfoTask() = uiScope.launch({
        // Types 1 to 4 map to their own endpoints; any other value uses the red-allusion endpoint.
        mInfo = when (mType) {
            1 -> NetWorker.historyPersonDetailGet(mId)
            2 -> NetWorker.historyAllusionDetailGet(mId)
            3 -> NetWorker.masterAllusionDetailGet(mId)
            4 -> NetWorker.folkAllusionDetailGet(mId)
            else -> NetWorker.redAllusionDetailGet(mId)
        }
        // setUi runs only after mInfo has been assigned in the same block.
        setUi()
    }, { }, { progressDialog.show() }, { progressDialog.cancel() })

    companion object {
        fun start(context: Context, id: Int, title: String, type: Int) {
            val intent = Intent()
            intent.setClass(context, CultureDetailActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("title", title)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }
}
