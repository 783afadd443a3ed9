/*
 * Shows a paged list whose kind comes from the "type" intent extra: "1" or anything else. The type
 * picks the title, which search control is visible and which NetWorker call loads each page.
 * PageRequestHelper calls listTask for each page. listTask records the helper's generation before
 * the request and ignores the result if it has changed since. Page 1 replaces the adapter data and
 * later pages append to it.
 */
package com.garreza.south.ui.develop

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.garreza.south.bean.DevelopBean
import com.garreza.south.changeKeyboard
import com.garreza.south.databinding.ActivityDevelopListBinding
import com.garreza.south.net.NetWorker
import com.garreza.south.net.PageRequestHelper
import com.garreza.south.ui.BaseActivity
import com.garreza.south.ui.search.SearchHistoryActivity

/**
 * 展示列表页 目前支持的content类别如下 1.百村振兴 2.蝶变南山
 */
class DevelopListActivity :
        BaseActivity<ActivityDevelopListBinding>(ActivityDevelopListBinding::inflate) {
  //类型 1:百村振兴 2:蝶变南山
  private var mType: String = ""
  private var mKeyword = ""
  /**
   * Lazy, so mType must already be set before first access; afterCreate assigns it before
   * rv.adapter touches this.
   */
  private val mAdapter by lazy { DevelopAdapter(this, mType) }
  private val mPageHelper: PageRequestHelper<DevelopBean> by lazy { PageRequestHelper(mAdapter, viewBinding.trl) { listTask() } }

  companion object {
    fun start(context: Context, type: String) {
      context.startActivity(Intent().apply {
        setClass(context, DevelopListActivity::class.java)
        putExtra("type", type)
      })
    }
  }

  override fun getViewsToAddMargin() = listOf(viewBinding.flTitle)

  override fun afterCreate() {
    // Throws if the extra is absent; start always supplies it.
    mType = intent.getStringExtra("type")!!
    with(viewBinding) {
      ivBack.setOnClickListener {
        changeKeyboard(false)
        finish()
      }
      tvTitle.text =
              when (mType) {
                "1" -> "百村振兴"
                else -> "蝶变南山"
              }
      tvSearch.visibility =
              when (mType) {
                "2" -> View.GONE
                else -> View.VISIBLE
              }
      tvSearch.setOnClickListener { startActivity(Intent(this@DevelopListActivity, SearchHistoryActivity::class.java)) }
      etSearch.visibility =
              when (mType) {
                "1" -> View.GONE
                else -> View.VISIBLE
              }
      // Only the keyboard's search action is handled, and it is consumed even when the keyword is
      // blank, in which case nothing reloads.
      etSearch.setOnEditorActionListener { _, actionId, _ ->
        when (actionId) {
          EditorInfo.IME_ACTION_SEARCH -> {
            mKeyword = etSearch.text.toString().trim()
            if (mKeyword.isNotBlank()) {
              changeKeyboard(false)
              mPageHelper.get1stPage()
            }
            return@setOnEditorActionListener true
          }
          else -> return@setOnEditorActionListener false
        }
      }
      rv.run {
        layoutManager = LinearLayoutManager(this@DevelopListActivity)
        adapter = mAdapter
      }
      mPageHelper.get1stPage()
    }
  }

  private fun listTask() {
    val gen = mPageHelper.generation
    uiScope.launch({
      val entity =
              when (mType) {
                "1" -> NetWorker.developList(mPageHelper.page)
                else -> NetWorker.changeList(mPageHelper.page, title = mKeyword)
              }
      val list = entity?.list
      // A newer first-page request bumps the generation, so a slower older response cannot
      // overwrite fresher data.
      if (gen == mPageHelper.generation) {
        if (mPageHelper.page == 1) {
          mAdapter.refreshData(list)
        } else {
          mAdapter.addMoreData(list)
        }
      }
    }, {
      if (gen == mPageHelper.generation) {
        mPageHelper.onTaskFail()
      }
    }, {}, {
      // Runs whatever the generation, so the helper is always told the task ended.
      mPageHelper.onTaskFinish()
    })
  }
}
