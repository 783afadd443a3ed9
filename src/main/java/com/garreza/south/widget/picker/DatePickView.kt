/*
 * Shows a three-column year, month and day picker, each column a RecyclerView with its own
 * PickerAdapter of labels and PickerLayoutManager. The constructor fills the lists, scrolls each
 * column to today and attaches pick listeners. Year and month picks and the setters all go through
 * refreshMonthMaximumDay, which posts run(); run() rebuilds the day list for the picked month's
 * length and then reports the date through onSelected. A day pick reports straight away without a
 * recount. Picked values are read back from each manager's picked position, so positions must stay
 * aligned with the label lists.
 */
package com.garreza.south.widget.picker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.garreza.south.databinding.ViewDatePickBinding

import java.util.Calendar
import java.util.Locale

/**
 * Implements Runnable so the view itself can be posted as the deferred day recount.
 */
class DatePickView : LinearLayout, Runnable {

    private val mBinding: ViewDatePickBinding =
        ViewDatePickBinding.inflate(LayoutInflater.from(context), this, true)
    private val mYearAdapter = PickerAdapter()
    private val mMonthAdapter = PickerAdapter()
    private val mDayAdapter = PickerAdapter()
    private val mYearManager: PickerLayoutManager =
        PickerLayoutManager.Builder(context).build()
    private val mMonthManager: PickerLayoutManager = PickerLayoutManager.Builder(context).build()
    private val mDayManager: PickerLayoutManager = PickerLayoutManager.Builder(context).build()
    /**
     * Year shown at position 0 of the year column; the picked year is mStartYear plus the picked
     * position, so the last position maps back to the current year.
     */
    private var mStartYear = 0

    /**
     * Receives the year, a 1-based month and a 1-based day derived from the picked positions;
     * fires after each run() and after each day pick.
     */
    var onSelected: ((year: Int?, month: Int?, day: Int?) -> Unit)? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        val nowYear = Calendar.getInstance(Locale.CHINA)[Calendar.YEAR]
        // The year list spans nowYear - 100 through nowYear inclusive, 101 entries.
        mStartYear = nowYear - 100
        val years = mutableListOf<String>()
        for (year in mStartYear..nowYear) {
            years.add("$year 年")
        }
        val months = mutableListOf<String>()
        for (month in 1..12) {
            months.add("$month 月")
        }
        val calendar = Calendar.getInstance(Locale.CHINA)
        val days = mutableListOf<String>()
        // The first day count uses the current month, matching the month column's first scroll;
        // run() later corrects it for other months.
        val currentMaximum = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        for (day in 1..currentMaximum) {
            days.add("$day 日")
        }
        mYearAdapter.data = years
        mMonthAdapter.data = months
        mDayAdapter.data = days
        mBinding.rvDateYear.layoutManager = mYearManager
        mBinding.rvDateMonth.layoutManager = mMonthManager
        mBinding.rvDateDay.layoutManager = mDayManager
        mBinding.rvDateYear.adapter = mYearAdapter
        mBinding.rvDateMonth.adapter = mMonthAdapter
        mBinding.rvDateDay.adapter = mDayAdapter
        // Calendar.MONTH is 0-based, hence the + 1. Each setter posts run(), but removeCallbacks
        // in refreshMonthMaximumDay leaves only one queued run for all three calls.
        setYear(calendar[Calendar.YEAR])
        setMonth(calendar[Calendar.MONTH] + 1)
        setDay(calendar[Calendar.DAY_OF_MONTH])
        mYearManager.pickerListener = object : PickerLayoutManager.OnPickerListener {
            override fun onPicked(recyclerView: RecyclerView, position: Int) {
                refreshMonthMaximumDay()
            }

        }
        mMonthManager.pickerListener = object : PickerLayoutManager.OnPickerListener {
            override fun onPicked(recyclerView: RecyclerView, position: Int) {
                refreshMonthMaximumDay()
            }

        }
        mDayManager.pickerListener = object : PickerLayoutManager.OnPickerListener {
            override fun onPicked(recyclerView: RecyclerView, position: Int) {
                onSelected?.invoke(
                    mStartYear + mYearManager.getPickedPosition(),
                    mMonthManager.getPickedPosition() + 1,
                    mDayManager.getPickedPosition() + 1
                )
            }

        }
    }

    override fun run() {
        val calendar = Calendar.getInstance(Locale.CHINA)
        // Sets the year, the 0-based month and day 1; pinning the day to 1 keeps a lenient
        // roll-over, such as day 31 in a 30-day month, from moving the calendar into the next
        // month before getActualMaximum is read.
        calendar[mStartYear + mYearManager.getPickedPosition(), mMonthManager.getPickedPosition()] =
            1
        val currentMaximum = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        // The list is rebuilt only when the length changes, e.g. moving from a 31-day month to a
        // 30-day month gives 30 entries; an equal length leaves the adapter untouched.
        if (mDayAdapter.itemCount != currentMaximum) {
            val days = mutableListOf<String>()
            for (day in 1..currentMaximum) {
                days.add("$day 日")
            }
            mDayAdapter.data = days
            // PickerAdapter's data setter does not notify, so the RecyclerView needs this call to
            // show the new length.
            mDayAdapter.notifyDataSetChanged()
        }
        onSelected?.invoke(
            mStartYear + mYearManager.getPickedPosition(),
            mMonthManager.getPickedPosition() + 1,
            mDayManager.getPickedPosition() + 1
        )
    }

    private fun setYear(year: Int) {
        // Clamps into the list range: a year before mStartYear goes to position 0, a year past the
        // end goes to the last entry.
        var position = year - mStartYear
        position = when {
            position < 0 -> {
                0
            }
            position > mYearAdapter.itemCount - 1 -> {
                mYearAdapter.itemCount - 1
            }
            else -> {
                position
            }
        }
        mBinding.rvDateYear.scrollToPosition(position)
        refreshMonthMaximumDay()
    }

    private fun setMonth(month: Int) {
        // Month 1 maps to position 0; values outside 1..12 clamp to the first or last month.
        var position = month - 1
        position = when {
            position < 0 -> {
                0
            }
            position > mMonthAdapter.itemCount - 1 -> {
                mMonthAdapter.itemCount - 1
            }
            else -> {
                position
            }
        }
        mBinding.rvDateMonth.scrollToPosition(position)
        refreshMonthMaximumDay()
    }

    private fun setDay(day: Int) {
        // Clamped against the current day list length, so a day larger than the month's count
        // lands on the last day.
        var position = day - 1
        position = when {
            position < 0 -> {
                0
            }
            position > mDayAdapter.itemCount - 1 -> {
                mDayAdapter.itemCount - 1
            }
            else -> {
                position
            }
        }
        mBinding.rvDateDay.scrollToPosition(position)
        refreshMonthMaximumDay()
    }

    // Reschedules run() so the day list is recounted once for the picked year and month
    private fun refreshMonthMaximumDay() {
        mBinding.rvDateYear.removeCallbacks(this)
        mBinding.rvDateYear.post(this)
    }
}
