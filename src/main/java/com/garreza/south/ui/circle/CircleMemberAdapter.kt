/*
 * Binds circle member rows for a paged RecyclerView. generateItemHolder inflates the row layout
 * into a MemberHolder, and convertData fills that holder from data at the given position. It loads
 * the avatar through GlideEngine and sets the follow button's label and selected state from
 * isFollow.
 */
package com.garreza.south.ui.circle

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garreza.south.bean.CircleMemberBean
import com.garreza.south.databinding.RvItemCircleMemberBinding
import com.garreza.south.ui.PageAdapter
import com.garreza.south.util.GlideEngine

class CircleMemberAdapter(private val mContext: Context) : PageAdapter<CircleMemberBean>() {

    override fun generateItemHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding =
            RvItemCircleMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = MemberHolder(binding)
        holder.itemView.setOnClickListener {
            holder.bindingAdapterPosition
        }
        return holder
    }

    override fun convertData(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as MemberHolder).binding
        val itemData = data[position]
        GlideEngine.instance.loadPic(mContext, itemData.avatarImage, binding.ifvAvatar)
        binding.tvNickname.text = itemData.nickName
        binding.tvSign.text = itemData.signature
        // Only the exact string "1" counts as followed, so null or any other value shows "+关注".
        // Both branches set the text and the selected state, because a recycled holder would
        // otherwise keep the previous row's values.
        if ("1" == itemData.isFollow) {
            binding.stvFollow.isSelected = true
            binding.stvFollow.text = "已关注"
        } else {
            binding.stvFollow.isSelected = false
            binding.stvFollow.text = "+关注"
        }
    }

    class MemberHolder(val binding: RvItemCircleMemberBinding) :
        RecyclerView.ViewHolder(binding.root)
}
