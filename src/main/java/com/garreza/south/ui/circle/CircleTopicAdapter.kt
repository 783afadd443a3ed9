/*
 * Binds circle topic beans into RecyclerView rows, each showing the author, a follow badge, counts
 * and an optional nested three-column media grid. generateItemHolder builds each holder and sets
 * up its clicks. convertData fills that holder for a position from data. Each holder owns its
 * media list and an inner adapter that is created once and keeps pointing at that same list, so
 * rebinding refills the list in place and only notifies the adapter.
 */
package com.garreza.south.ui.circle

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garreza.south.R
import com.garreza.south.addBlankClick
import com.garreza.south.bean.CircleTopicBean
import com.garreza.south.databinding.RvItemCircleTopicBinding
import com.garreza.south.dp
import com.garreza.south.ui.PageAdapter
import com.garreza.south.ui.comment.CommentImageAdapter
import com.garreza.south.util.GlideEngine
import com.garreza.south.util.GridItemDecoration
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia

class CircleTopicAdapter(private val mContext: Context) : PageAdapter<CircleTopicBean>() {

    override fun generateItemHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val holder = TopicHolder(RvItemCircleTopicBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        val rv = holder.binding.rv
        rv.layoutManager = GridLayoutManager(mContext, 3)
        rv.isNestedScrollingEnabled = false
        rv.addItemDecoration(GridItemDecoration(3, dp(10f)))
        // Taps on empty grid space are passed to the row, so they open the detail page like the
        // rest of the row.
        rv.addBlankClick {
            holder.itemView.performClick()
        }
        holder.itemView.setOnClickListener {
            // The position is read at click time rather than when the holder is built, because the
            // holder is reused for other rows. NO_POSITION means the holder is not bound, so the
            // click is ignored.
            holder.bindingAdapterPosition.takeIf { pos -> pos != RecyclerView.NO_POSITION }?.let {
                CircleTopicDetailActivity.start(mContext, data[it].id)
            }
        }
        return holder
    }

    override fun convertData(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TopicHolder).also { h ->
            val binding = h.binding
            val item = data[position]
            GlideEngine.instance.loadPic(mContext, item.avatarImage, binding.ifvAvatar, R.mipmap.def_avatar_2)
            binding.tvNickname.text = item.nickName
            binding.tvTime.text = item.createTime
            // Only the string "1" counts as followed; null or any other value shows the unfollowed
            // state.
            val followed = "1" == item.isFollow
            if (followed) {
                binding.stvFollow.isSelected = true
                binding.stvFollow.text = "已关注"
            } else {
                binding.stvFollow.isSelected = false
                binding.stvFollow.text = "关注"
            }
            binding.tvContent.text = item.content
            binding.tvGoodCount.text = item.likeCount.toString()
            binding.tvReplyCount.text = item.commentCount.toString()
            // The list is cleared first because the holder may have shown another topic before.
            h.medias.clear()
            if (!item.imageVideoUrl.isNullOrEmpty()) {
                item.imageVideoUrl.split(",").forEach { url ->
                    h.medias.add(LocalMedia().apply {
                        path = url
                        mimeType = if (PictureMimeType.isUrlHasVideo(url)) {
                            // Only the text after the last dot is swapped, so "a/b.mp4" becomes
                            // "a/b.jpg" for the thumbnail.
                            videoThumbnailPath = url.replaceAfterLast(".", "jpg")
                            "video"
                        } else {
                            "image"
                        }
                    })
                }
            }
            if (h.medias.isEmpty()) {
                binding.rv.visibility = View.GONE
            } else {
                binding.rv.visibility = View.VISIBLE
                // The inner adapter is created on the first bind that has media and holds a
                // reference to medias, so later binds only need a notify.
                if (h.adapter == null) {
                    h.adapter = CommentImageAdapter(mContext, h.medias)
                    binding.rv.adapter = h.adapter
                } else {
                    h.adapter!!.notifyDataSetChanged()
                }
            }
        }
    }

    class TopicHolder(val binding: RvItemCircleTopicBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Shared with the inner adapter and refilled on every bind.
         */
        val medias = ArrayList<LocalMedia>()
        var adapter: CommentImageAdapter? = null
    }
}
