/*
 * Screen with the user's circles in a horizontal row, a vertical list of circles to discover, and
 * buttons for search, the full circle list and back. afterCreate wires the listeners and layout
 * managers, then getCircleTask loads both lists and attaches their adapters. A tap on a discover
 * row sends logged-out users to LoginActivity. Logged-in users go through joinOrQuitTask instead,
 * which toggles membership on the bean held in mFindAdapter and refreshes that row.
 */
package com.garreza.south.ui.circle

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garreza.south.appNoLogin
import com.garreza.south.databinding.ActivitySouthCircleBinding
import com.garreza.south.net.NetWorker
import com.garreza.south.ui.BaseActivity
import com.garreza.south.ui.login.LoginActivity
import com.garreza.south.ui.search.SearchHistoryActivity

class SouthCircleActivity :
    BaseActivity<ActivitySouthCircleBinding>(ActivitySouthCircleBinding::inflate) {

    /**
     * 发现圈子
     */
    private var mFindAdapter: CircleListAdapter? = null

    /**
     * The title container is the one view handed to BaseActivity for extra margin.
     */
    override fun getViewsToAddMargin(): List<View> {
        return listOf(viewBinding.flTitle)
    }

    override fun afterCreate() {
        with(viewBinding) {

            ivBack.setOnClickListener { finish() }

            sllSearch.setOnClickListener {
                startActivity(Intent(this@SouthCircleActivity, SearchHistoryActivity::class.java))
            }

            llMore.setOnClickListener {
                startActivity(Intent(this@SouthCircleActivity, CircleListActivity::class.java))
            }

            rvMy.layoutManager = LinearLayoutManager(this@SouthCircleActivity, RecyclerView.HORIZONTAL, false)

            with(rvFind) {
                layoutManager = LinearLayoutManager(this@SouthCircleActivity)
                isNestedScrollingEnabled = false
            }

            getCircleTask()

        }
    }

    private fun getCircleTask() {
        // The third and fourth blocks show and cancel the progress dialog around the requests; the
        // second block is empty.
        uiScope.launch(
            {
                // My circles are fetched only when logged in, as page 1 with size 100; logged out,
                // rvMy is left without an adapter.
                if (!appNoLogin()) {
                    val res = NetWorker.myCircleList(1, 100)
                    viewBinding.rvMy.adapter = MyCircleAdapter(
                        this@SouthCircleActivity,
                        res?.list
                    )
                }
                // The discover list loads whether or not the user is logged in; a null response
                // gives the adapter a null list.
                val findRes = NetWorker.circleList(1)
                mFindAdapter = CircleListAdapter(this@SouthCircleActivity, findRes?.list) { position ->
                    if (appNoLogin()) {
                        startActivity(
                            Intent(
                                this@SouthCircleActivity,
                                LoginActivity::class.java
                            )
                        )
                    } else {
                        joinOrQuitTask(position)
                    }
                }
                viewBinding.rvFind.adapter = mFindAdapter
            },
            {
            },
            {
                progressDialog.show()
            }, {
                progressDialog.cancel()
            }
        )
    }

    fun joinOrQuitTask(index: Int) {
        uiScope.launch({
            // This relies on mFindAdapter and its list, which only exist after getCircleTask has
            // finished loading.
            val bean = mFindAdapter!!.circles!![index]
            // Any value other than "1", such as "0" or null, counts as not joined, so the tap
            // joins; "1" quits. The local flag is flipped only after the request call returns.
            if (bean.isFollow != "1") {
                NetWorker.joinCircle(bean.id)
                bean.isFollow = "1"
            } else {
                NetWorker.quitCircle(bean.id)
                bean.isFollow = "0"
            }
            // Payload 1 is passed, so the row is notified as a partial change rather than a full
            // rebind.
            mFindAdapter!!.notifyItemChanged(index, 1)
        })
    }
}
