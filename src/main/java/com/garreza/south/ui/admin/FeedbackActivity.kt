/*
 * Sends user feedback: after the text is checked, each image picked in the grid is compressed and
 * uploaded one at a time, then the text and the collected image URLs are posted together. The
 * index and URL list are shared state, stepped by checkUpload, which loops until the images are
 * used up and then hands off to addTask.
 */
package com.garreza.south.ui.admin

import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.garreza.south.changeKeyboard
import com.garreza.south.databinding.ActivityFeedbackBinding
import com.garreza.south.net.NetWorker
import com.garreza.south.ui.BaseActivity
import com.garreza.south.ui.blog.BlogImageAddAdapter
import com.garreza.south.util.ImageUtil
import com.garreza.south.util.ToastUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FeedbackActivity : BaseActivity<ActivityFeedbackBinding>(ActivityFeedbackBinding::inflate) {


    override fun getViewsToAddMargin(): List<View> = listOf(viewBinding.flTitle)

    private val mAdapter by lazy {
        BlogImageAddAdapter(this, 3, true)
    }

    /*
    * 内容
    * */
    private var mContent = ""


    override fun afterCreate() {

        viewBinding.ivBack.setOnClickListener {
            changeKeyboard(false)
            finish()
        }

        viewBinding.stvAdd.setOnClickListener {
            mContent = viewBinding.et.text.toString().trim()
            if (mContent.isBlank()) {
                ToastUtil.show("请输入内容")
            } else {
                changeKeyboard(false)
                // Reset before every submit, so a retry after a failure starts from the first
                // image with no leftover URLs.
                mIndex = 0
                mUrls.clear()
                checkUpload()
            }

        }

        viewBinding.rv.apply {
            layoutManager = GridLayoutManager(this@FeedbackActivity, 3)
            adapter = mAdapter
        }
    }

    // 当前上传的图片下标
    private var mIndex = 0

    private val mUrls = arrayListOf<String>()

    /*
    * 检查上传
    * */
    private fun checkUpload() {

        // Called again after each image finishes, so the images upload strictly in order; with no
        // images it goes straight to posting.
        if (mIndex < mAdapter.medias.size) {
            uploadTask()
        } else {
            addTask()
        }
    }

    private fun uploadTask() {
        uiScope.launch({

            val uri = Uri.parse(mAdapter.medias[mIndex].path)

            val file = ImageUtil.compressOrNotBySampleSize(uri)

            // An image that yields no file is skipped rather than ending the whole submit.
            if (file == null) {
                mIndex++
                checkUpload()
            } else {
                // A null upload result adds no URL, but the loop still moves on to the next image.
                NetWorker.uploadImage(file)?.let {
                    mUrls.add(it.url)
                }
                mIndex++
                checkUpload()
            }
        }, {
            // 失败
            progressDialog.cancel()
        }, {
            // 显示loading
            progressDialog.show()
        }) {
        }
    }

    private fun addTask() {
        // The URLs are joined with commas, so ["a","b"] builds ",a,b" and substring(1) gives
        // "a,b". With no URLs, null is sent instead.
        val imageStr = if (mUrls.isEmpty()) null
        else StringBuilder().run {
            mUrls.forEach { append(",").append(it) }
            substring(1)
        }

        uiScope.launch({
            NetWorker.feedback(mContent, imageStr)
            // The screen waits one second after the success toast before closing itself.
            lifecycleScope.launch {
                ToastUtil.show("发布成功")
                delay(1000)
                finish()
            }
        }, {
            // 失败
        }, {
            // 开始
            progressDialog.show()
        }) {
            // 结束
            progressDialog.cancel()
        }
    }

}
