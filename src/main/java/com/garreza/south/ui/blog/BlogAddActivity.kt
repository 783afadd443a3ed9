/*
 * Composes and publishes a blog post of type "1" or "2": text, an optional cover image, an
 * optional location and the media items held in the adapter's medias list. Publishing runs as a
 * sequential chain. checkUpload compares mIndex with the media count, uploadTask uploads one item
 * and re-enters checkUpload, and addTask finally uploads the cover and submits the post. mIndex
 * and mUrls are shared by every step of the chain and are reset on each publish tap. The location
 * arrives from LocationActivity through the registered result launcher.
 */
package com.garreza.south.ui.blog

import android.Manifest
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.garreza.south.changeKeyboard
import com.garreza.south.bean.LocationBean
import com.garreza.south.databinding.ActivityBlogAddBinding
import com.garreza.south.net.NetWorker
import com.garreza.south.ui.BaseActivity
import com.garreza.south.util.GlideEngine
import com.garreza.south.util.ImageUtil
import com.garreza.south.util.ToastUtil
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.permissionx.guolindev.PermissionX
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BlogAddActivity : BaseActivity<ActivityBlogAddBinding>(ActivityBlogAddBinding::inflate) {

    private val mAdapter by lazy { BlogImageAddAdapter(this) }
    /**
     * afterCreate overwrites this default from the "type" extra. "1" hides the cover picker and
     * shows sllLog, while "2" shows the cover picker and sllStrategy.
     */
    private var mType = "1"
    private var mLoc: LocationBean? = null
    /**
     * Registered as a field initializer so it exists before the activity starts, as the Activity
     * Result API requires. Only RESULT_OK is handled; if the "loc" extra is absent, mLoc and the
     * label both become null.
     */
    private val mResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (RESULT_OK == it.resultCode) {
            mLoc = it.data?.getParcelableExtra("loc")
            viewBinding.tvLoc.text = mLoc?.name
        }
    }
    private var mCoverMedia: LocalMedia? = null
    private var mContent = ""
    /**
     * mIndex is the position in mAdapter.medias of the next item to upload. mUrls collects the
     * returned URLs in upload order, and skipped or failed items add no entry.
     */
    private var mIndex = 0
    private val mUrls = ArrayList<String>()

    companion object {
        fun start(context: Context, type: String) {
            val starter = Intent(context, BlogAddActivity::class.java)
            starter.putExtra("type", type)
            context.startActivity(starter)
        }
    }

    override fun afterCreate() {
        // The !! throws if the activity is opened without a "type" extra, so launching through
        // start keeps this non-null.
        mType = intent.getStringExtra("type")!!
        viewBinding.apply {
            ivBack.setOnClickListener {
                changeKeyboard(false)
                finish()
            }
            stvAdd.setOnClickListener {
                // Stored in a field because addTask reads it later, after the uploads finish.
                mContent = etContent.text.toString().trim()
                if (mContent.isBlank()) {
                    ToastUtil.show("请输入内容")
                    return@setOnClickListener
                }
                changeKeyboard(false)
                // Reset so a repeated tap restarts from the first media item instead of continuing
                // a previous chain.
                mIndex = 0
                mUrls.clear()
                checkUpload()
            }
            flCover.visibility = if ("1" == mType) View.GONE else View.VISIBLE
            ivCover.setOnClickListener {
                checkPermissions()
            }
            sllLoc.setOnClickListener {
                changeKeyboard(false)
                val intent = Intent(this@BlogAddActivity, LocationActivity::class.java)
                mResult.launch(intent)
            }
            sllLog.isVisible = mType == "1"
            sllStrategy.isVisible = mType == "2"
            rv.isNestedScrollingEnabled = false
            rv.layoutManager = GridLayoutManager(this@BlogAddActivity, 3)
            rv.adapter = mAdapter
        }
    }

    private fun checkPermissions() {
        PermissionX.init(this)
            .permissions(Manifest.permission.READ_EXTERNAL_STORAGE)
            .request { allGranted, _, _ ->
                if (allGranted) {
                    PictureSelector
                        .create(this@BlogAddActivity)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.instance)
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .forResult(object : OnResultCallbackListener<LocalMedia?> {
                            override fun onResult(result: ArrayList<LocalMedia?>?) {
                                // Selection mode is SINGLE, so only the first result is used as
                                // the cover.
                                if (!result.isNullOrEmpty()) {
                                    mCoverMedia = result[0]
                                    GlideEngine.instance
                                        .loadPic(
                                            this@BlogAddActivity,
                                            mCoverMedia!!.path,
                                            viewBinding.ivCover
                                        )
                                }
                            }

                            override fun onCancel() {

                            }

                        })
                }
            }
    }

    private fun checkUpload() {
        // For example, with 2 media items the calls run upload(0), upload(1), and then addTask
        // once mIndex reaches 2. With no media, addTask runs at once.
        if (mIndex < mAdapter.medias.size) {
            uploadTask()
        } else {
            addTask()
        }
    }

    private fun uploadTask() {
        // The progress dialog shown here is not closed on finish; it stays up through the chain
        // and is cancelled when addTask finishes or an upload fails.
        uiScope.launch({
            val media = mAdapter.medias[mIndex]
            // Videos are uploaded from their original path. Images go through
            // compressOrNotBySampleSize, and a null result skips the item without adding a URL.
            val uri = if (PictureMimeType.isHasVideo(media.mimeType)) {
                media.path.toUri()
            } else {
                ImageUtil.compressOrNotBySampleSize(
                    media.path.toUri()
                )
            }
            if (uri == null) {
                mIndex++
                checkUpload()
                return@launch
            } else {
                val res = if (PictureMimeType.isHasVideo(media.mimeType)) {
                    NetWorker.uploadVideo(uri)
                } else {
                    NetWorker.uploadImage(uri)
                }
                // A null response adds no URL, but the chain still moves to the next item.
                res?.let {
                    mUrls.add(it.url)
                }
            }
            // checkUpload is called from inside this coroutine, so each upload starts only after
            // the previous one completes.
            mIndex++
            checkUpload()
        }, { progressDialog.cancel() }, onStart = {
            progressDialog.show()
        }, onFinally = {})
    }

    private fun addTask() {
        uiScope.launch({
            val coverUrl = mCoverMedia?.let {
                val coverUri = ImageUtil.compressOrNotBySampleSize(it.path.toUri())
                coverUri?.let { uri ->
                    NetWorker.uploadImage(uri)?.url
                }
            }
            // For example, ["a","b"] builds ",a,b", and substring(1) drops the leading comma to
            // give "a,b". An empty list sends null instead.
            val urls = if (mUrls.isEmpty()) {
                null
            } else {
                val sb = StringBuilder()
                mUrls.forEach { url ->
                    sb.append(",").append(url)
                }
                sb.substring(1)
            }
            // When no location was picked, lat, lng and name are all sent as null.
            NetWorker.blogAdd(mType, mContent, urls, mLoc?.lat?.toString(), mLoc?.lng?.toString(), mLoc?.name, coverUrl)
            // The success toast shows, and the activity finishes one second later. lifecycleScope
            // cancels this delay if the activity is destroyed first.
            lifecycleScope.launch {
                ToastUtil.show("发布成功")
                delay(1000)
                finish()
            }
        }, {}, onStart = {
            progressDialog.show()
        }, onFinally = {
            progressDialog.cancel()
        })
    }

    override fun getViewsToAddMargin(): List<View> {
        return listOf(viewBinding.flTitle)
    }
}
