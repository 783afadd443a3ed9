/*
 * Lets the user pick one to five stars and a good, middle or bad level, write up to 500
 * characters, attach media and post the result as a comment. The type extra picks the NetWorker
 * endpoint and the id extra names the entity. After submit, checkUpload and uploadTask call each
 * other once per media item, uploading it and collecting the returned URL. When no items are left,
 * checkUpload calls addTask, which posts the comment and closes the screen.
 */
package com.garreza.south.ui.comment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.InputFilter
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.garreza.south.R
import com.garreza.south.bean.UploadResponseBean
import com.garreza.south.changeKeyboard
import com.garreza.south.databinding.ActivityCommentAddBinding
import com.garreza.south.net.NetWorker
import com.garreza.south.ui.BaseActivity
import com.garreza.south.ui.blog.BlogImageAddAdapter
import com.garreza.south.util.ImageUtil
import com.garreza.south.util.ToastUtil
import com.luck.picture.lib.config.PictureMimeType
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CommentAddActivity : BaseActivity<ActivityCommentAddBinding>(ActivityCommentAddBinding::inflate) {

    companion object {
        /**
         * type: 2 scenery, 3 hotel, 4 restaurant, 5 goods, 6 guide; id is the entity's id.
         */
        fun start(context: Context, type: Int, id: Int) {
            // afterCreate reads these extras back with defaults 2 and 0, so a missing type falls
            // through to the scenery endpoint.
            val intent = Intent(context, CommentAddActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }

        private const val MAX_LENGTH = 500 //与布局tv_count的0/500一致
    }

    private var mType = 2
    private var mId = 0
    private var mStar = 5 //星级1-5
    private var mLevel = "1" //1好评2中评3差评
    private var mIndex = 0 //多图片上传的下标
    /**
     * Created on first use. Its medias list is both the source of the upload loop and the count
     * that loop must reach.
     */
    private val mAdapter: BlogImageAddAdapter by lazy { BlogImageAddAdapter(this) }
    private var mContent = ""
    private val mUrls = arrayListOf<String>() //存储上传成功获取的url

    override fun getViewsToAddMargin(): List<View> {
        return listOf(viewBinding.flTitle)
    }

    override fun afterCreate() {
        mType = intent.getIntExtra("type", 2)
        mId = intent.getIntExtra("id", 0)
        viewBinding.apply {
            ivBack.setOnClickListener {
                this@CommentAddActivity.changeKeyboard(false)
                this@CommentAddActivity.finish()
            }
            // index is zero-based, so ivStar1 maps to 1 star and ivStar5 to 5.
            listOf(ivStar1, ivStar2, ivStar3, ivStar4, ivStar5).forEachIndexed { index, iv ->
                iv.setOnClickListener { clickStar(index + 1) }
            }
            llLevelGood.setOnClickListener { clickLevel("1") }
            llLevelMiddle.setOnClickListener { clickLevel("2") }
            llLevelBad.setOnClickListener { clickLevel("3") }
            // LengthFilter stops input past 500 characters, so the counter never exceeds 500/500.
            et.filters = arrayOf(InputFilter.LengthFilter(MAX_LENGTH))
            et.doAfterTextChanged { tvCount.text = "${it?.length ?: 0}/$MAX_LENGTH" }
            tvCount.text = "0/$MAX_LENGTH"
            stvAdd.setOnClickListener {
                mContent = et.text.toString().trim()
                if (mContent.isBlank()) {
                    ToastUtil.show("请输入内容")
                } else {
                    this@CommentAddActivity.changeKeyboard(false)
                    // Reset before every submit so a second tap uploads all media again.
                    mIndex = 0
                    mUrls.clear()
                    this@CommentAddActivity.checkUpload() //先上传，后新增
                }
            }
            rv.apply {
                isNestedScrollingEnabled = false
                layoutManager = GridLayoutManager(this@CommentAddActivity, 3)
                adapter = mAdapter
            }
        }
        // Applies mStar and mLevel to the views once, so the screen starts out matching the values
        // that get posted if the user never taps.
        clickStar(mStar)
        clickLevel(mLevel)
    }

    //点击星级
    private fun clickStar(star: Int) {
        mStar = star
        viewBinding.apply {
            // Stars before the chosen count are filled. For star 3, indices 0 to 2 get
            // comment_star_y and indices 3 to 4 get comment_star_n.
            listOf(ivStar1, ivStar2, ivStar3, ivStar4, ivStar5).forEachIndexed { index, iv ->
                iv.setImageResource(if (index < star) R.mipmap.comment_star_y else R.mipmap.comment_star_n)
            }
            tvStar.text = "${star}分"
        }
    }

    //点击好评、中评、差评
    private fun clickLevel(level: String) {
        mLevel = level
        viewBinding.apply {
            // Exactly one of the three is selected for "1", "2" or "3". Any other string clears
            // all three.
            llLevelGood.isSelected = level == "1"
            llLevelMiddle.isSelected = level == "2"
            llLevelBad.isSelected = level == "3"
        }
    }

    /**
     * Drives the upload loop. With two media it runs uploadTask for index 0 and 1, and on the
     * third call mIndex is 2, so it calls addTask.
     */
    private fun checkUpload() {
        // With no media, the first call goes straight to addTask.
        if (mIndex < mAdapter.medias.size) {
            uploadTask() //继续上传
        } else {
            addTask() //上传至添加
        }
    }

    private fun uploadTask() {
        uiScope.launch({
            val media = mAdapter.medias[mIndex]
            val isVideo = PictureMimeType.isHasVideo(media.mimeType)
            // Only images are compressed; videos upload from their parsed Uri unchanged.
            val uri: Uri? = if (isVideo) Uri.parse(media.path) else ImageUtil.compressOrNotBySampleSize(Uri.parse(media.path))
            if (uri == null) { //没有可上传的文件时跳过该项
                mIndex++
                checkUpload()
                return@launch
            }
            val responseBean: UploadResponseBean? = if (isVideo) NetWorker.uploadVideo(uri) else NetWorker.uploadImage(uri)
            // A null response adds nothing, yet mIndex still advances below. That item is dropped
            // and the comment is posted with the remaining URLs.
            responseBean?.run {
                mUrls.add(url) //url存储
            }
            // Calling checkUpload from inside this coroutine starts the next item's launch only
            // after this upload has returned, so items go up one at a time.
            mIndex++
            checkUpload() //继续上传剩余的
        }, {
            progressDialog.cancel()
        }, {
            progressDialog.show()
        }, {
        })
    }

    /**
     * Runs once per submit, after the upload loop. Two collected URLs a and b become the images
     * string "a,b".
     */
    private fun addTask() {
        // With no uploaded URLs, the media is sent as null.
        val images: String? = if (mUrls.isEmpty()) null else mUrls.joinToString(",")
        uiScope.launch({
            when (mType) {
                3 -> NetWorker.hotelCommentAdd(mId, mLevel, mStar, mContent, images)
                4 -> NetWorker.restaurantCommentAdd(mId, mLevel, mStar, mContent, images)
                5 -> NetWorker.goodsCommentAdd(mId, mLevel, mStar, mContent, images)
                6 -> NetWorker.guideCommentAdd(mId, mLevel, mStar, mContent, images)
                else -> NetWorker.sceneryCommentAdd(mId, mLevel, mStar, mContent, images)
            }
            // Show the toast and wait one second before finish() so the message is visible.
            lifecycleScope.launch {
                // lifecycleScope ties the delay to the activity. If the activity is destroyed
                // during that second, the coroutine is cancelled and finish is not called.
                ToastUtil.show("发布成功")
                delay(1000)
                finish()
            }
        }, {
        }, {
            progressDialog.show()
        }, {
            progressDialog.cancel()
        })
    }

}
