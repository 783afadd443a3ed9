/*
 * Paged counterpart of RoomListAdapter. PageAdapter asks generateItemHolder for holders and
 * convertData to fill them. Both reuse RoomListAdapter.RoomHolder and its item layout, filling the
 * same four views from the room at that position in data.
 */
package com.garreza.south.ui.hotel

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garreza.south.bean.RoomBean
import com.garreza.south.databinding.RvItemRoomBinding
import com.garreza.south.ui.PageAdapter
import com.garreza.south.util.GlideEngine

class RoomPageAdapter(private val mContext: Context) : PageAdapter<RoomBean>() {

    override fun generateItemHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = RvItemRoomBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RoomListAdapter.RoomHolder(binding)
    }

    override fun convertData(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because generateItemHolder only creates RoomHolder instances.
        val binding = (holder as RoomListAdapter.RoomHolder).binding
        val room = data[position]

        GlideEngine.instance.loadPic(mContext, room.coverImage, binding.ifvCover)
        binding.tvName.setText(room.roomName)
        binding.tvInfo.setText(room.introduction)
        binding.tvPrice.setText(room.price)
    }

}
