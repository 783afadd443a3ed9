/*
 * Loads the guide index from the network and shows it as a top image above a list of guide
 * categories. afterCreate wires the back button, shifts the placeholder, prepares the list and
 * then starts getInfoTask. The fetched result is kept in mInfo, and setUi reads it to load the
 * header image and attach a GuideIndexParentAdapter.
 */
package com.garreza.south.ui.guide

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.garreza.south.R
import com.garreza.south.bean.GuideIndexBean
import com.garreza.south.databinding.ActivityGuideHomeBinding
import com.garreza.south.net.NetWorker
import com.garreza.south.ui.BaseActivity
import com.garreza.south.util.BarUtil
import com.garreza.south.util.GlideEngine

class GuideHomeActivity : BaseActivity<ActivityGuideHomeBinding>
    (ActivityGuideHomeBinding::inflate) {

    private var mInfo: GuideIndexBean? = null

    override fun getViewsToAddMargin(): List<View> {
        return listOf(viewBinding.ivBack)
    }

    override fun afterCreate() {

        viewBinding.ivBack.setOnClickListener {
            finish()
        }

        // Pull the placeholder up by the status bar height
        val params: ViewGroup.MarginLayoutParams = viewBinding.vPlaceholder.layoutParams as ViewGroup.MarginLayoutParams
        // Subtracts from the existing margin rather than setting it, so a margin of 0 and a bar
        // height of 24 gives -24.
        params.topMargin -= BarUtil.statusBarHeight

        viewBinding.rv.layoutManager = LinearLayoutManager(this)
        viewBinding.rv.isNestedScrollingEnabled = false

        getInfoTask()
    }

    private fun setUi() {
        // If the fetch produced null, nothing changes and the list stays without an adapter.
        mInfo?.also {
            GlideEngine.instance.loadPic(
                this,
                it.backGroundImage,
                viewBinding.ivTop,
                R.mipmap.guide_home_top
            )
            // The parent adapter accepts a nullable list and reports zero rows for null.
            viewBinding.rv.adapter = GuideIndexParentAdapter(
                this,
                it.guideCategory
            )
        }
    }

    private fun getInfoTask() {
        uiScope.launch(
            {
                // setUi runs in the same block right after the assignment, so it always sees the
                // freshly fetched value.
                mInfo = NetWorker.guideIndexInfoGet()
                setUi()
            },
            {

            },
            {
                // The progress dialog is shown here and cancelled in the last callback.
                progressDialog.show()
            },
            {
                progressDialog.cancel()
            }
        )
    }

}
