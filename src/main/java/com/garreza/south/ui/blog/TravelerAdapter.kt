/*
 * Shows each TravelerBean from the list given at construction as one RecyclerView row, with an
 * avatar loaded through GlideEngine and the nickname as text. Rows are inflated from
 * RvItemTravelerBinding and filled by their position in that list.
 */
package com.garreza.south.ui.blog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garreza.south.R
import com.garreza.south.bean.TravelerBean
import com.garreza.south.databinding.RvItemTravelerBinding
import com.garreza.south.util.GlideEngine

class TravelerAdapter(
    private val mContext: Context,
    private val mTravelers: List<TravelerBean>
) : RecyclerView.Adapter<TravelerAdapter.TravelerHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TravelerHolder {
        val binding = RvItemTravelerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // The listener is set once for each holder when the holder is created, so it reads
        // bindingAdapterPosition at click time instead of keeping a fixed position.
        return TravelerHolder(binding).apply {
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
            }
        }
    }

    override fun onBindViewHolder(holder: TravelerHolder, position: Int) {
        val binding = holder.binding
        // Indexes the constructor list directly, so every position below getItemCount must exist
        // in it when the row binds.
        val traveler = mTravelers[position]
        GlideEngine.instance.loadPic(
            mContext,
            traveler.avatarImage,
            binding.ifvAvatar,
            R.mipmap.def_avatar_1
        )
        binding.tvNickname.text = traveler.nickName
    }

    override fun getItemCount() = mTravelers.size

    class TravelerHolder(val binding: RvItemTravelerBinding) : RecyclerView.ViewHolder(binding.root)
}
