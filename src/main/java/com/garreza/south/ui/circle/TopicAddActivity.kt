/*
 * Lets the user write a topic for the circle whose id arrives in the launching intent, attach
 * media through the grid adapter, and publish it. Pressing stvAdd checks the text, then
 * checkUpload and uploadTask upload the adapter's media one at a time. mIndex is the cursor and
 * mUrls collects the returned urls. Once the cursor passes the last item, addTask joins the urls
 * and sends them with mContent, so both fields must be reset before each pass.
 */
package com.garreza.south.ui.circle

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garreza.south.bean.UploadResponseBean
import com.garreza.south.changeKeyboard
import com.garreza.south.databinding.ActivityTopicAddBinding
import com.garreza.south.net.NetWorker
import com.garreza.south.ui.BaseActivity
import com.garreza.south.ui.blog.BlogImageAddAdapter
import com.garreza.south.util.ImageUtil
import com.garreza.south.util.ToastUtil
import com.luck.picture.lib.config.PictureMimeType
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TopicAddActivity : BaseActivity<ActivityTopicAddBinding>(ActivityTopicAddBinding::inflate) {

    companion object {
        /**
         * Callers pass the circle id, and afterCreate reads it back under the same "id" key,
         * falling back to 0.
         */
        fun start(context: Context, id: Int) {
            val intent = Intent(context, TopicAddActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    private var mId = 0
    private var mIndex = 0 //多图片上传的下标
    private val mAdapter: BlogImageAddAdapter by lazy { BlogImageAddAdapter(this) }
    private var mContent = ""
    private val mUrls = arrayListOf<String>() //存储上传成功获取的url

    override fun getViewsToAddMargin(): List<View> {
        return listOf(viewBinding.flTitle)
    }

    override fun afterCreate() {
        mId = intent.getIntExtra("id", 0)
        viewBinding.apply {
            ivBack.setOnClickListener {
                this@TopicAddActivity.changeKeyboard(false)
                this@TopicAddActivity.finish()
            }
            stvAdd.setOnClickListener {
                mContent = etContent.text.toString().trim()
                if (mContent.isBlank()) {
                    ToastUtil.show("请输入内容")
                } else {
                    this@TopicAddActivity.changeKeyboard(false)
                    // Resetting the cursor and url list makes a repeated press restart from the
                    // first media instead of adding to urls from an earlier run.
                    mIndex = 0
                    mUrls.clear()
                    this@TopicAddActivity.checkUpload() //先上传，后新增
                }
            }
            rv.apply {
                isNestedScrollingEnabled = false
                layoutManager = GridLayoutManager(this@TopicAddActivity, 3)
                adapter = mAdapter
            }
        }
    }

    /**
     * Acts as the loop condition: each finished or skipped upload increments mIndex and calls back
     * here. With 2 media the calls run upload 0, upload 1, then addTask; with none it goes
     * straight to addTask.
     */
    private fun checkUpload() {
        if (mIndex < mAdapter.medias.size) {
            uploadTask() //继续上传
        } else {
            addTask() //上传至添加
        }
    }

    private fun uploadTask() {
        uiScope.launch({
            val media = mAdapter.medias[mIndex]
            val path = media.path
            var uri: Uri? = Uri.parse(path)
            // Only non-video media go through compression, while videos keep the parsed uri.
            uri = if (!PictureMimeType.isHasVideo(media.mimeType)) ImageUtil.compressOrNotBySampleSize(uri!!) else uri
            if (uri == null) { //没有可上传的文件时跳过该项
                mIndex++
                checkUpload()
                return@launch
            }
            val responseBean: UploadResponseBean? = if (!PictureMimeType.isHasVideo(media.mimeType)) NetWorker.uploadImage(uri) else NetWorker.uploadVideo(
                uri
            ) //获取返回信息
            // A null response adds no url, but the loop still moves on, so the topic is published
            // without that item.
            responseBean?.run {
                mUrls.add(url) //url存储
            }
            mIndex++
            checkUpload() //继续上传剩余的
        }, {
            progressDialog.cancel()
        }, {
            progressDialog.show()
        }, {
            //彻底结束
        })
    }

    private fun addTask() {
        // Urls are joined with commas: ["a","b"] builds ",a,b" and substring(1) drops the leading
        // comma to give "a,b". With no urls, null is sent.
        val images: String? = if (mUrls.isEmpty()) {
            null
        } else {
            val sb = StringBuilder()
            for (url in mUrls) {
                sb.append(",").append(url)
            }
            sb.substring(1)
        }
        uiScope.launch({
            NetWorker.circleTopicAdd(mId, mContent, images) //直接添加
            // The toast stays up for one second before finish closes the screen.
            lifecycleScope.launch {
                ToastUtil.show("发布成功")
                delay(1000)
                finish()
            }
        }, {
            //do nothing
        }, {
            progressDialog.show()
        }, {
            progressDialog.cancel()
        })
    }

}
