/*
 * Binds circle rows for a paged RecyclerView and passes follow taps to the owner.
 * generateItemHolder attaches the listeners once per holder: a row tap opens CircleDetailActivity
 * for that circle, and a tap on either follow view sends the position to onFollow. convertData
 * fills the image, name, member count and a text led by a colored tag. The payload overload
 * refreshes only the follow views, so an isFollow change updates a row without rebinding its image
 * and text.
 */
package com.garreza.south.ui.circle

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garreza.south.R
import com.garreza.south.bean.CircleBean
import com.garreza.south.databinding.RvItemCircleBinding
import com.garreza.south.ui.PageAdapter
import com.garreza.south.util.GlideEngine

/**
 * onFollow receives only the adapter position. Both follow views call it, so it fires whichever
 * follow state is showing.
 */
class CirclePageAdapter(private val mContext: Context, val onFollow: (pos: Int) -> Unit) :
    PageAdapter<CircleBean>() {

    override fun generateItemHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = RvItemCircleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = CircleHolder(binding)
        binding.root.setOnClickListener {
            val adapterPosition = holder.bindingAdapterPosition
            // The position is read at click time because the holder is reused across rows.
            // NO_POSITION means the row is no longer bound to a valid position, so the click is
            // ignored.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                CircleDetailActivity.start(mContext, data[adapterPosition].id)
            }
        }
        binding.stvFollow.setOnClickListener {
            val adapterPosition = holder.bindingAdapterPosition
            if (adapterPosition != RecyclerView.NO_POSITION) {
                onFollow.invoke(adapterPosition)
            }
        }
        binding.sllFollow.setOnClickListener {
            val adapterPosition = holder.bindingAdapterPosition
            if (adapterPosition != RecyclerView.NO_POSITION) {
                onFollow.invoke(adapterPosition)
            }
        }
        return holder
    }

    override fun convertData(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as CircleHolder).binding
        val itemData = data[position]
        GlideEngine.instance.loadPic(mContext, itemData.circleImage, binding.ifvAvatar)
        binding.tvName.text = itemData.circleName
        binding.tvCount.text = "${itemData.memberCount}"
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append("#圈友说  ")
        // The range 0 to 4 covers the four characters "#圈友说". The two trailing spaces and the
        // topic text appended after them stay uncolored.
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    mContext, R.color.txt_blue
                )
            ), 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Null topic content leaves only the tag.
        spannableStringBuilder.append(itemData.topicContent ?: "")
        binding.stvContent.text = spannableStringBuilder

        if ("1" == itemData.isFollow) {
            binding.stvFollow.visibility = View.VISIBLE
            binding.sllFollow.visibility = View.GONE
        } else {
            binding.stvFollow.visibility = View.GONE
            binding.sllFollow.visibility = View.VISIBLE
        }
    }

    /**
     * The payload value itself is never read. Any payload bind just re-applies the follow views,
     * using the same rule as the full bind.
     */
    override fun convertData(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payload: Int
    ) {
        val binding = (holder as CircleHolder).binding
        val itemData = data[position]

        if ("1" == itemData.isFollow) {
            binding.stvFollow.visibility = View.VISIBLE
            binding.sllFollow.visibility = View.GONE
        } else {
            binding.stvFollow.visibility = View.GONE
            binding.sllFollow.visibility = View.VISIBLE
        }
    }

    class CircleHolder(val binding: RvItemCircleBinding) : RecyclerView.ViewHolder(binding.root)

}
