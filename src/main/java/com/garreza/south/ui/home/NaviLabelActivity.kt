/*
 * Lets the user pick navigation labels in three groups (restaurant, scenic and hotel) and returns
 * the pick to the caller. After the labels are fetched, one toggle chip is built per label. Each
 * chip's checked state is kept on the label bean itself, not in the views. Pressing Next gathers
 * the checked beans into a comma-joined name string and one comma-joined id string per group,
 * returns them with RESULT_OK and finishes.
 */
package com.garreza.south.ui.home

import android.app.Activity
import android.content.Intent
import android.view.View
import com.garreza.south.bean.NaviLabelBean
import com.garreza.south.databinding.ActivityNaviLabelBinding
import com.garreza.south.databinding.FlItemNaviLabelBinding
import com.garreza.south.net.NetWorker
import com.garreza.south.ui.BaseActivity

/**
 * 导航--标签选择
 */
class NaviLabelActivity : BaseActivity<ActivityNaviLabelBinding>(ActivityNaviLabelBinding::inflate) {
    /**
     * Null until getLabelTask succeeds. Until then Next does nothing and no chips exist.
     */
    private var mLabelBean: NaviLabelBean? = null

    override fun getViewsToAddMargin(): List<View?> = listOf(viewBinding.flTitle)

    override fun afterCreate() {
        viewBinding.run {
            ivBack.setOnClickListener { finish() }
            stvNext.setOnClickListener { checkNext() }
        }
        getLabelTask()
    }

    /**
     * Each checked label adds its name to one shared list and its id to its own group's list.
     * Every entry is written with a leading comma, and the first character is cut off afterwards:
     * checked ids 3 and 7 build ",3,7", which becomes "3,7".
     */
    private fun checkNext() {
        mLabelBean?.let {
            val nameSb = StringBuilder()
            val foodIdsSb = StringBuilder()
            val sceneryIdsSb = StringBuilder()
            val hotelIdsSb = StringBuilder()
            for (bean in it.restaurantLabels) {
                if (bean.checked) {
                    nameSb.append(",${bean.labelName}")
                    foodIdsSb.append(",${bean.id}")
                }
            }
            for (bean in it.scenicLabels) {
                if (bean.checked) {
                    nameSb.append(",${bean.labelName}")
                    sceneryIdsSb.append(",${bean.id}")
                }
            }
            for (bean in it.hotelLabels) {
                if (bean.checked) {
                    nameSb.append(",${bean.labelName}")
                    hotelIdsSb.append(",${bean.id}")
                }
            }
            // With nothing checked, the name is null and the method returns, so the screen stays
            // open and no result is set.
            val name = if (nameSb.isEmpty()) null else nameSb.substring(1)
            if (name.isNullOrEmpty()) {
                return
            }
            // A group with no checked label gives null, so that extra is put as null rather than
            // as an empty string.
            val foodIds = if (foodIdsSb.isEmpty()) null else foodIdsSb.substring(1)
            val sceneryIds = if (sceneryIdsSb.isEmpty()) null else sceneryIdsSb.substring(1)
            val hotelIds = if (hotelIdsSb.isEmpty()) null else hotelIdsSb.substring(1)
            val intent = Intent()
            intent.putExtra("name", name)
            intent.putExtra("foodIds", foodIds)
            intent.putExtra("sceneryIds", sceneryIds)
            intent.putExtra("hotelIds", hotelIds)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Every chip click flips its bean's checked flag and copies it to the view's selected state.
     * checkNext later reads only the beans.
     */
    private fun setUi() {
        viewBinding.run {
            mLabelBean?.let {
                for (bean in it.restaurantLabels) {
                    val childItem = FlItemNaviLabelBinding.inflate(layoutInflater)
                    childItem.stvLabel.text = bean.labelName
                    flFood.addView(childItem.root)
                    childItem.stvLabel.setOnClickListener { v ->
                        bean.checked = !bean.checked
                        v.isSelected = bean.checked
                    }
                }
                for (bean in it.scenicLabels) {
                    val childItem = FlItemNaviLabelBinding.inflate(layoutInflater)
                    childItem.stvLabel.text = bean.labelName
                    flScenery.addView(childItem.root)
                    childItem.stvLabel.setOnClickListener { v ->
                        bean.checked = !bean.checked
                        v.isSelected = bean.checked
                    }
                }
                for (bean in it.hotelLabels) {
                    val childItem = FlItemNaviLabelBinding.inflate(layoutInflater)
                    childItem.stvLabel.text = bean.labelName
                    flHotel.addView(childItem.root)
                    childItem.stvLabel.setOnClickListener { v ->
                        bean.checked = !bean.checked
                        v.isSelected = bean.checked
                    }
                }
            }
        }
    }

    private fun getLabelTask() {
        // setUi runs only after a successful fetch. On error nothing is built and mLabelBean is
        // not set. The progress dialog is cancelled either way.
        uiScope.launch({
            mLabelBean = NetWorker.naviLabelGet()
            setUi()
        }, onError = {
        }, onStart = {
            progressDialog.show()
        }, onFinally = {
            progressDialog.cancel()
        })
    }
}
