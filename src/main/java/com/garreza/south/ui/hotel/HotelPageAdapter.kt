/*
 * Page-based hotel list adapter built on PageAdapter, whose inherited data list backs both the
 * click handler and binding. generateItemHolder inflates the RvItemScenery card, hides its price
 * views and attaches a click that opens HotelDetailActivity. convertData fills the card from
 * data[position]. HotelHolder is also the holder type used by HotelListAdapter.
 */
package com.garreza.south.ui.hotel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garreza.south.bean.HotelBean
import com.garreza.south.databinding.RvItemSceneryBinding
import com.garreza.south.dp
import com.garreza.south.ui.PageAdapter
import com.garreza.south.util.GlideEngine

class HotelPageAdapter(private val mContext: Context) : PageAdapter<HotelBean>() {
    override fun generateItemHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding =
            RvItemSceneryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.tvFree.visibility = View.GONE
        binding.tvRmb.visibility = View.GONE
        binding.tvPrice.visibility = View.GONE

        val holder = HotelHolder(binding)
        holder.itemView.setOnClickListener {
            // NO_POSITION means the item is gone or pending layout, and indexing data with it
            // would fail.
            if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            HotelDetailActivity.start(mContext, data[holder.bindingAdapterPosition].id)
        }
        return holder
    }

    override fun convertData(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast assumes the holder came from generateItemHolder; any other holder type throws
        // ClassCastException.
        val binding: RvItemSceneryBinding = (holder as HotelHolder).binding
        val hotel = data[position]
        GlideEngine.instance.loadPic(mContext, hotel.coverImage, binding.ifvCover)
        binding.tvName.text = hotel.hotelName
        binding.tvPrice.text = "${hotel.floorPrice}"
        binding.stvDistance.text = hotel.distance
        binding.stvDistance.visibility = if ((hotel.distance).isNullOrEmpty()) View.GONE else View.VISIBLE
        // Clears the labels left over from the hotel this recycled card showed before.
        binding.flLabel.removeAllViews()
        val params = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.rightMargin = 2.dp
        params.topMargin = 2.dp
        // A null labelNames leaves the row with no labels, since the container was just cleared.
        hotel.labelNames?.forEach {
            binding.flLabel.addView(it.addLabel(), params)
        }
    }

    /**
     * Makes a 12sp label with no font padding and 1dp side padding, and grade selects the color
     * pair.
     */
    private fun String.addLabel(grade: Boolean = false): TextView {
        val textView = TextView(mContext)
        textView.setTextSize(12F)
        textView.setTextColor(if (grade) 0xFF30BF16.toInt() else 0xFF828999.toInt())
        textView.includeFontPadding = false
        textView.setPadding(1.dp, 0, 1.dp, 0)
        textView.setBackgroundColor(if (grade) 0xFFD1F5CB.toInt() else 0xFFF4F7F9.toInt())
        textView.text = this
        return textView
    }

    /**
     * Keeps the binding so binding code reaches views without lookups.
     */
    class HotelHolder(val binding: RvItemSceneryBinding) : RecyclerView.ViewHolder(binding.root)

}
