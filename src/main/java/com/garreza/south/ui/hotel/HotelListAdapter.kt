/*
 * Shows a fixed, possibly null hotel list as cards, reusing HotelPageAdapter's holder type. Each
 * new card gets a click that opens HotelDetailActivity with that row's hotel id. Binding fills in
 * the cover, name, distance, labels and collect star.
 */
package com.garreza.south.ui.hotel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garreza.south.R
import com.garreza.south.bean.HotelBean
import com.garreza.south.databinding.RvItemSceneryBinding
import com.garreza.south.dp
import com.garreza.south.util.GlideEngine

class HotelListAdapter(private val mContext: Context, private val mHotels: List<HotelBean>?) :
    RecyclerView.Adapter<HotelPageAdapter.HotelHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotelPageAdapter.HotelHolder {
        val binding =
            RvItemSceneryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // These views are hidden once here, and binding never resets their visibility, so recycled
        // cards keep them hidden.
        binding.tvFree.visibility = View.GONE
        binding.tvRmb.visibility = View.GONE
        binding.tvPrice.visibility = View.GONE

        val holder = HotelPageAdapter.HotelHolder(binding)
        holder.itemView.setOnClickListener {
            // A holder whose item was removed or is not yet laid out reports NO_POSITION, which
            // would be an invalid index.
            if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            // The !! holds because a null list gives zero rows, so no card exists to click.
            HotelDetailActivity.start(mContext, mHotels!![holder.bindingAdapterPosition].id)
        }
        return holder
    }

    override fun onBindViewHolder(holder: HotelPageAdapter.HotelHolder, position: Int) {
        val binding = holder.binding
        val hotel = mHotels!![position]
        GlideEngine.instance.loadPic(mContext, hotel.coverImage, binding.ifvCover)
        binding.tvName.text = hotel.hotelName
        binding.tvPrice.text = "${hotel.floorPrice}"
        binding.stvDistance.text = hotel.distance
        binding.stvDistance.visibility = if ((hotel.distance).isNullOrEmpty()) View.GONE else View.VISIBLE
        // A recycled card still carries the previous hotel's labels, and without clearing them
        // they would pile up.
        binding.flLabel.removeAllViews()
        // One params object is shared by every label added in this pass.
        val params = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.rightMargin = 2.dp
        params.topMargin = 2.dp
        hotel.labelNames?.forEach {
            binding.flLabel.addView(it.addLabel(), params)
        }
        // Only an isCollect of exactly "1" shows the filled star; null or any other value shows
        // the empty one.
        binding.ivStar.setImageResource(if ("1" == hotel.isCollect) R.mipmap.scenery_star_y else R.mipmap.scenery_star_n)
    }

    override fun getItemCount(): Int {
        return mHotels?.size ?: 0
    }

    /**
     * Builds a 12sp label chip for one name, and grade picks between two text and background color
     * pairs.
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
}
