/*
 * Binds a fixed, nullable list of rooms to item views. Each holder wraps an inflated item binding,
 * and onBindViewHolder fills the cover image, name, introduction and price from the room at that
 * position. RoomPageAdapter reuses RoomHolder as well.
 */
package com.garreza.south.ui.hotel

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garreza.south.bean.RoomBean
import com.garreza.south.databinding.RvItemRoomBinding
import com.garreza.south.util.GlideEngine

class RoomListAdapter(private val mContext: Context, private val mRooms: MutableList<RoomBean>?) : RecyclerView.Adapter<RoomListAdapter.RoomHolder>() {

    /**
     * Shared with RoomPageAdapter, which casts its holders back to this type.
     */
    class RoomHolder(val binding: RvItemRoomBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomHolder {
        val binding = RvItemRoomBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val vh = RoomHolder(binding)

        vh.itemView.setOnClickListener {
            val position = vh.bindingAdapterPosition
        }

        return vh
    }

    override fun onBindViewHolder(holder: RoomHolder, position: Int) {
        val binding = holder.binding
        // getItemCount reports 0 for a null list, so binding only happens with a non-null list and
        // the !! does not throw for that reason.
        val room = mRooms!![position]

        GlideEngine.instance.loadPic(mContext, room.coverImage, binding.ifvCover)
        binding.tvName.setText(room.roomName)
        binding.tvInfo.setText(room.introduction)
        binding.tvPrice.setText(room.price)
    }

    override fun getItemCount(): Int {
        return mRooms?.size ?: 0
    }
}
