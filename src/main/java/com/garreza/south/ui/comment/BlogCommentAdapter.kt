/*
 * Renders blog comments as list rows on top of PageAdapter, which supplies the data list and calls
 * these two hooks. generateItemHolder inflates a row binding and wraps it in CommentHolder, and
 * convertData then fills that binding from the bean at the given position.
 */
package com.garreza.south.ui.comment

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garreza.south.R
import com.garreza.south.bean.BlogCommentBean
import com.garreza.south.databinding.RvItemBlogCommentBinding
import com.garreza.south.ui.PageAdapter
import com.garreza.south.util.GlideEngine

class BlogCommentAdapter(private val mContext: Context) : PageAdapter<BlogCommentBean>() {

    override fun generateItemHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = RvItemBlogCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommentHolder(binding).apply {
            itemView.setOnClickListener {
                val pos = bindingAdapterPosition
            }
        }
    }

    override fun convertData(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because generateItemHolder only ever returns CommentHolder instances.
        val binding: RvItemBlogCommentBinding = (holder as CommentHolder).binding
        val bean: BlogCommentBean = data[position]
        // The avatar loads through the shared Glide engine, with def_avatar_2 passed as an extra
        // drawable for the load.
        GlideEngine.instance.loadPic(mContext, bean.avatarImage,
            binding.ifvAvatar, R.mipmap.def_avatar_2)
        binding.tvNickname.text = bean.nickName
        binding.tvTime.text = bean.createTime
        binding.tvContent.text = bean.content
    }

    class CommentHolder(val binding: RvItemBlogCommentBinding) : RecyclerView.ViewHolder(binding.root)
}
