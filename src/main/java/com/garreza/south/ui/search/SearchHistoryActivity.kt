/*
 * Keeps a newest-first list of search keywords in memory. It is loaded from preferences as JSON
 * under "search_history" when the screen is created, and written back, capped at 20 entries, when
 * the screen is destroyed. Submitting text or tapping a row both go through clickItem, which opens
 * the result screen and moves the keyword to the front. Every change to the list rebuilds the row
 * views with refreshUi. Clearing or deleting rows only edits memory, so the stored list changes
 * only in onDestroy.
 */
package com.garreza.south.ui.search

import android.view.View
import android.view.inputmethod.EditorInfo
import com.garreza.south.changeKeyboard
import com.garreza.south.databinding.ActivitySearchHistoryBinding
import com.garreza.south.databinding.ItemSearchHistoryBinding
import com.garreza.south.ui.BaseActivity
import com.garreza.south.util.JsonUtil
import com.garreza.south.util.SpUtil
import com.google.gson.reflect.TypeToken
import java.util.LinkedList

class SearchHistoryActivity : BaseActivity<ActivitySearchHistoryBinding>(
    ActivitySearchHistoryBinding::inflate
) {
    /**
     * Index 0 is the newest keyword, because clickItem always inserts a keyword at the front or
     * moves it there.
     */
    private val mHistory = LinkedList<String>()

    override fun getViewsToAddMargin(): List<View> = listOf(viewBinding.llTitle)

    override fun afterCreate() {
        viewBinding.apply {
            tvCancel.setOnClickListener {
                changeKeyboard(false)
                finish()
            }
            tvClear.setOnClickListener {
                mHistory.clear()
                llHistory.removeAllViews()
            }
            etSearch.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val keyword = etSearch.text.toString().trim()
                    if (keyword.isNotBlank()) {
                        clickItem(keyword)
                    }
                    true
                } else {
                    false
                }
            }
        }
        getSearchHistory()
    }

    override fun onDestroy() {
        // Only the 20 most recent entries are persisted
        val historyStr = if (mHistory.size > 20) {
            val list = ArrayList<String>()
            // New keywords go to the front, so taking the first 20 keeps the newest: with 25
            // entries, indices 0–19 are saved and 20–24 are dropped.
            for (i in 0 until 20) {
                list.add(mHistory.removeFirst())
            }
            JsonUtil.toJson(list)
        } else {
            JsonUtil.toJson(mHistory)
        }
        SpUtil.instance.putString("search_history", historyStr)
        super.onDestroy()
    }

    private fun getSearchHistory() {
        val jsonStr = SpUtil.instance.getString("search_history")
        val historyList = JsonUtil.fromJson<MutableList<String>>(
            jsonStr,
            object : TypeToken<List<String?>?>() {}.type
        )
        // A null or empty result leaves mHistory and the row container as they were.
        if (!historyList.isNullOrEmpty()) {
            mHistory.clear()
            mHistory.addAll(historyList)
            refreshUi()
        }
    }

    private fun refreshUi() {
        viewBinding.llHistory.removeAllViews()
        mHistory.forEachIndexed { index, keyword ->
            val itemBinding = ItemSearchHistoryBinding.inflate(layoutInflater)
            itemBinding.tvContent.text = keyword
            itemBinding.tvContent.setOnClickListener {
                clickItem(keyword)
            }
            itemBinding.ivDelete.setOnClickListener {
                // Each row removes by the index captured when it was built, and refreshUi rebuilds
                // every row at once, so the captured indices match the list again.
                mHistory.removeAt(index)
                refreshUi()
            }
            viewBinding.llHistory.addView(itemBinding.root)
        }
    }

    private fun clickItem(keyword: String) {
        changeKeyboard(false)
        SearchResultActivity.start(this@SearchHistoryActivity, keyword)
        // With history [a, b, c], keyword c is found at index 2, moved to the front, and the list
        // becomes [c, a, b]; keyword a at index 0 needs no change or redraw.
        val index = mHistory.indexOfFirst { it == keyword }
        if (index == -1) {
            mHistory.addFirst(keyword)
            refreshUi()
        } else if (index != 0) {
            mHistory.removeAt(index)
            mHistory.addFirst(keyword)
            refreshUi()
        }
    }
}
