/*
 * Hotel search results adapter on PageAdapter, using the RvItemSeasonScenery card, which has no
 * price fields, and its own HotelHolder type. Clicks open HotelDetailActivity with the hotel id
 * from the inherited data list. convertData fills in cover, name, distance and labels, then hides
 * the label row when it ends up empty.
 */
package com.garreza.south.ui.hotel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garreza.south.bean.HotelBean
import com.garreza.south.databinding.RvItemSeasonSceneryBinding
import com.garreza.south.dp
import com.garreza.south.ui.PageAdapter
import com.garreza.south.util.GlideEngine

class HotelSearchAdapter(private val mContext: Context) : PageAdapter<HotelBean>() {
    override fun generateItemHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding =
            RvItemSeasonSceneryBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        val holder = HotelHolder(binding)
        holder.itemView.setOnClickListener {
            // Skips clicks on a holder with no adapter position, avoiding a -1 index into data.
            if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            HotelDetailActivity.start(mContext, data[holder.bindingAdapterPosition].id)
        }
        return holder
    }

    override fun convertData(holder: RecyclerView.ViewHolder, position: Int) {
        // This HotelHolder is the one nested here, not HotelPageAdapter's, and the cast fails for
        // any holder not built by generateItemHolder.
        val binding: RvItemSeasonSceneryBinding = (holder as HotelHolder).binding
        val hotel = data[position]
        GlideEngine.instance.loadPic(mContext, hotel.coverImage, binding.ifvCover)
        binding.tvName.text = hotel.hotelName
        binding.stvDistance.text = hotel.distance
        binding.stvDistance.visibility = if ((hotel.distance).isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.flLabel.removeAllViews()
        val params = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.rightMargin = 2.dp
        // Labels here get 1dp above and below, instead of the 2dp top margin used in the other
        // hotel adapters.
        params.topMargin = 1.dp
        params.bottomMargin = 1.dp
        hotel.labelNames?.forEach {
            binding.flLabel.addView(it.addLabel(), params)
        }
        // Checked after adding, so a hotel with null or empty labelNames hides the row and a
        // recycled card with labels shows it again.
        binding.flLabel.visibility = if (binding.flLabel.childCount == 0) View.GONE else View.VISIBLE
    }

    /**
     * The same label chip as in the other hotel adapters: 12sp text, 1dp side padding and colors
     * chosen by grade.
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

    class HotelHolder(val binding: RvItemSeasonSceneryBinding) : RecyclerView.ViewHolder(binding.root)

}
