/*
 * Binds the user's blog posts into rows. Each row holds a nested three-column grid of the post's
 * images and videos. Each holder keeps its own media list and image adapter and reuses them when
 * it is rebound. Tapping a row, or a blank part of its grid, opens BlogDetailActivity for that
 * post's id.
 */
package com.garreza.south.ui.blog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garreza.south.addBlankClick
import com.garreza.south.bean.BlogBean
import com.garreza.south.databinding.RvItemMyBlogBinding
import com.garreza.south.dp
import com.garreza.south.ui.PageAdapter
import com.garreza.south.ui.comment.CommentImageAdapter
import com.garreza.south.util.GridItemDecoration
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia

class MyBlogAdapter(
    private val mContext: Context
) : PageAdapter<BlogBean>() {
    override fun generateItemHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = RvItemMyBlogBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = BlogHolder(binding)
        // The grid and its decoration are set up once per holder. Doing this in convertData would
        // add a new decoration on every rebind.
        holder.binding.rv.layoutManager = GridLayoutManager(mContext, 3)
        holder.binding.rv.isNestedScrollingEnabled = false
        holder.binding.rv.addItemDecoration(GridItemDecoration(3, dp(10f)))
        // Taps on empty grid space go to the row's own click handler, so they open the post as
        // well.
        holder.binding.rv.addBlankClick {
            holder.itemView.performClick()
        }
        holder.itemView.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener

            BlogDetailActivity.start(mContext, data[pos].id)
        }
        return holder
    }

    override fun convertData(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BlogHolder
        val binding = holder.binding
        val bean = data[position]
        binding.tvTime.text = bean.createTime
        binding.tvContent.text = bean.content
        // A vlogType of "1" shows the log badge and "2" shows the strategy badge. Any other value
        // hides both.
        binding.sllLog.visibility = if (bean.vlogType == "1") View.VISIBLE else View.GONE
        binding.sllStrategy.visibility = if (bean.vlogType == "2") View.VISIBLE else View.GONE
        binding.tvLoc.text = bean.location
        binding.tvGoodCount.text = bean.likeCount.toString()
        binding.tvReplyCount.text = bean.commentCount.toString()

        // The holder is recycled, so the previous post's media is cleared before the list is
        // refilled.
        holder.medias.clear()
        // A null or empty string gives no media. For example, "a.jpg,b.mp4" gives an image a.jpg
        // and a video b.mp4.
        bean.imageVideoUrl?.takeIf { it.isNotEmpty() }?.split(",")?.forEach {
            val media = LocalMedia()
            media.path = it
            var type = "image"
            if (PictureMimeType.isUrlHasVideo(it)) {
                type = "video"
                // Everything after the last dot is replaced, so "clip.mp4" gets the thumbnail
                // "clip.jpg".
                media.videoThumbnailPath = it.replaceAfterLast(".", "jpg")
            }
            media.mimeType = type
            holder.medias.add(media)
        }
        if (holder.medias.isEmpty()) {
            binding.rv.visibility = View.GONE
        } else {
            binding.rv.visibility = View.VISIBLE

            // The image adapter wraps this holder's medias list, so later binds only need to
            // notify it.
            if (holder.adapter == null) {
                holder.adapter = CommentImageAdapter(mContext, holder.medias)
                binding.rv.adapter = holder.adapter
            } else {
                holder.adapter!!.notifyDataSetChanged()
            }
        }
    }

    class BlogHolder(val binding: RvItemMyBlogBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Owned by this holder and shared with its CommentImageAdapter.
         */
        val medias = ArrayList<LocalMedia>()
        var adapter: CommentImageAdapter? = null
    }
}
