/*
 * Lets the user pick a start and an end date with two pickers that share one area. Tapping flStart
 * or flEnd shows only that picker and marks its row as selected. Both dates start as today. The
 * confirm button returns the dates as yyyy-MM-dd strings under the extras "start" and "end" with
 * RESULT_OK.
 */
package com.garreza.south.ui.home

import android.content.Intent
import android.view.View
import com.garreza.south.R
import com.garreza.south.databinding.ActivityDurationPickBinding
import com.garreza.south.ui.BaseActivity
import com.garreza.south.util.TimeUtil
import com.garreza.south.util.ToastUtil

class DurationPickActivity :
    BaseActivity<ActivityDurationPickBinding>(ActivityDurationPickBinding::inflate) {

    private var mStartDate = ""
    private var mEndDate = ""

    override fun afterCreate() {
        viewBinding.run {
            vBlank.setOnClickListener { finish() }
            tvNext.setOnClickListener {
                // The dates are compared as parsed millis. Equal dates pass, so a same-day range
                // is accepted, and only a start after the end is rejected.
                if (TimeUtil.stringToMillis(mStartDate, "yyyy-MM-dd") > TimeUtil.stringToMillis(
                        mEndDate,
                        "yyyy-MM-dd"
                    )
                ) {
                    ToastUtil.show("时间错误")
                } else {
                    setResult(
                        RESULT_OK, Intent().apply {
                            putExtra("start", mStartDate)
                            putExtra("end", mEndDate)
                        })
                    finish()
                }
            }
            flStart.setOnClickListener {
                dpvStart.visibility = View.VISIBLE
                dpvEnd.visibility = View.GONE
                flStart.isSelected = true
                flEnd.isSelected = false
            }
            flEnd.setOnClickListener {
                dpvStart.visibility = View.GONE
                dpvEnd.visibility = View.VISIBLE
                flStart.isSelected = false
                flEnd.isSelected = true
            }
            dpvStart.onSelected = { y, m, d ->
                if (dpvStart.visibility == View.VISIBLE) {
                    // add0 pads the month and day to match the parse pattern. For example, y=Y,
                    // m=3, d=7 becomes "Y-03-07".
                    mStartDate = "${y}-${add0(m!!)}-${add0(d!!)}"
                    tvStart.text = mStartDate
                }

            }
            dpvEnd.onSelected = { y, m, d ->
                if (dpvEnd.visibility == View.VISIBLE) {
                    mEndDate = "${y}-${add0(m!!)}-${add0(d!!)}"
                    tvEnd.text = mEndDate
                }
            }

            val thisDate = TimeUtil.millisToString(TimeUtil.getNowMillis(), "yyyy-MM-dd")

            mStartDate = thisDate
            tvStart.text = mStartDate

            mEndDate = thisDate
            tvEnd.text = mEndDate
            // Only the start row starts selected. Which picker is visible at first comes from the
            // layout.
            flStart.isSelected = true
        }
    }

    override fun finish() {
        super.finish()
        // Applies the bottom_out exit animation for every way out, whether vBlank or the confirm
        // button.
        overridePendingTransition(0, R.anim.bottom_out)
    }

    /**
     * Pads values below 10 with a leading zero. Values of 10 or more pass through unchanged.
     */
    private fun add0(number: Int): String {
        return if (number < 10) "0$number" else number.toString()
    }
}
