/*
 * Binds MsgBean items from the PageAdapter's data list to message rows: generateItemHolder
 * inflates one MsgHolder per row, and convertData fills its title, time and content text from the
 * item at the given position.
 */
package com.garreza.south.ui.login

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garreza.south.bean.MsgBean
import com.garreza.south.databinding.RvItemMsgBinding
import com.garreza.south.ui.PageAdapter

class MsgAdapter : PageAdapter<MsgBean>() {

    class MsgHolder(val binding: RvItemMsgBinding) : RecyclerView.ViewHolder(binding.root)

    override fun generateItemHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        /**
         * The row is inflated with attachToRoot false, because RecyclerView attaches the view
         * itself.
         */
        val holder = MsgHolder(RvItemMsgBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        holder.itemView.setOnClickListener {
            holder.bindingAdapterPosition
        }
        return holder
    }

    override fun convertData(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds only for holders created by generateItemHolder.
        val binding = (holder as MsgHolder).binding
        val data = data[position]
        binding.tvTitle.text = data.title
        binding.tvTime.text = data.createTime
        binding.tvContent.text = data.content

    }
}
