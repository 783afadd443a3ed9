/*
 * Shows a paged three-column grid of rooms for the id passed in the launching intent. start puts
 * the id into the intent, and afterCreate reads it, sets up the grid and asks the page helper for
 * the first page. The helper then calls listTask, which fetches that page and either replaces or
 * appends the adapter's rows. Afterwards listTask reports failure or completion back to the
 * helper.
 */
package com.garreza.south.ui.hotel

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.garreza.south.databinding.ActivityCircleListBinding
import com.garreza.south.dp
import com.garreza.south.net.NetWorker
import com.garreza.south.net.PageRequestHelper
import com.garreza.south.ui.BaseActivity
import com.garreza.south.util.GridItemDecoration

class RoomListActivity : BaseActivity<ActivityCircleListBinding>(ActivityCircleListBinding::inflate) {

    /**
     * Defaults to 0 when the intent has no "id" extra.
     */
    private var mId = 0

    private val mAdapter by lazy { RoomPageAdapter(this) }
    /**
     * Created on first use in afterCreate, once the view binding exists; the lambda is how the
     * helper asks for each page.
     */
    private val mPageHelper by lazy { PageRequestHelper(mAdapter, viewBinding.trl) { listTask() } }

    override fun getViewsToAddMargin(): List<View> {
        return listOf(viewBinding.flTitle)
    }

    override fun afterCreate() {
        val intent = intent
        mId = intent.getIntExtra("id", 0)

        viewBinding.ivBack.setOnClickListener { finish() }
        viewBinding.tvTitle.setText("全部房型")
        viewBinding.rv.apply {
            this.setPadding(dp(15f), dp(15f), dp(15f), dp(15f))
            this.layoutManager = GridLayoutManager(this@RoomListActivity, 3)
            this.addItemDecoration(GridItemDecoration(3, dp(15f)))
            this.adapter = mAdapter
        }

        mPageHelper.get1stPage()
    }

    fun listTask() {
        uiScope.launch({
            // The page number comes from the helper, so the helper decides whether this is a first
            // load or a next page.
            val entity = NetWorker.roomList(mId, mPageHelper.page)
            val list = entity?.list
            // Page 1 replaces the rows so a refresh drops the old ones; every later page is
            // appended.
            if (mPageHelper.page == 1) {
                mAdapter.refreshData(list)
            } else {
                mAdapter.addMoreData(list)
            }
        }, onError = {
            mPageHelper.onTaskFail()
        }, {}, onFinally = {
            mPageHelper.onTaskFinish()
        })
    }

    companion object {
        fun start(context: Context, id: Int) {
            val intent = Intent(context, RoomListActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }
}
