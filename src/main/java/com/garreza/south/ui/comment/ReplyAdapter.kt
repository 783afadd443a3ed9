/*
 * Shows a paged list of replies as comment rows and reports a tapped reply through the onClick
 * callback. Each row gets a click listener once, when it is created, and the listener looks up the
 * row's current position only at tap time. convertData fills the avatar, name, time and text for
 * each row, and adds a highlighted replied-to name in front of the text when the item is a reply.
 */
package com.garreza.south.ui.comment

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garreza.south.R
import com.garreza.south.bean.ReplyBean
import com.garreza.south.databinding.RvItemBlogCommentBinding
import com.garreza.south.ui.PageAdapter
import com.garreza.south.util.GlideEngine

class ReplyAdapter(private val mContext: Context, val onClick: (ReplyBean) -> Unit) : PageAdapter<ReplyBean>() {
    override fun generateItemHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = RvItemBlogCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = ReplyHolder(binding)
        holder.itemView.setOnClickListener {
            val position = holder.bindingAdapterPosition
            // The holder may have no adapter position, for example while it is being removed, so
            // the tap is ignored rather than indexing data with -1.
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            onClick.invoke(data[position])
        }
        return holder
    }

    override fun convertData(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as ReplyHolder).binding
        val bean = data[position]
        GlideEngine.instance.loadPic(mContext, bean.avatarImage, binding.ifvAvatar, R.mipmap.def_avatar_2)
        // The fallback fires only when userName is null, so an empty userName still shows as
        // blank.
        binding.tvNickname.text = bean.userName ?: bean.nickName
        binding.tvTime.text = bean.releaseTime ?: bean.createTime
        // Only the exact string "1" counts as a reply; null or any other value shows the plain
        // content.
        if ("1" == bean.isReply) {
            val name = bean.parentName ?: bean.replyName
            val ssb = SpannableStringBuilder("回复")
            ssb.append(name)
            // Highlight the replied-to name, which starts after the two-character prefix
            ssb.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.txt_red)), 2, ssb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // This is appended after the span is set, and the span is exclusive at its end, so the
            // colon and the content stay in the default colour.
            ssb.append("：").append(bean.content)
            binding.tvContent.text = ssb
        } else binding.tvContent.text = bean.content
    }

    class ReplyHolder(val binding: RvItemBlogCommentBinding) : RecyclerView.ViewHolder(binding.root)
}
