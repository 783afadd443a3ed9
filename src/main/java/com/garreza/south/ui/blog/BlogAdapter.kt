/*
 * Binds blog posts into list rows that show author, time, text, location, counts and a
 * three-column grid of attached images and videos. generateItemHolder sets up the grid and the row
 * click once for each holder. convertData then fills the row for each position and rebuilds the
 * holder's media list from a comma-separated URL string. The grid's adapter and media list live on
 * the holder, so they are reused when the row is recycled.
 */
package com.garreza.south.ui.blog

import android.content.Context
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garreza.south.R
import com.garreza.south.addBlankClick
import com.garreza.south.bean.BlogBean
import com.garreza.south.databinding.RvItemBlogBinding
import com.garreza.south.dp
import com.garreza.south.ui.PageAdapter
import com.garreza.south.ui.comment.CommentImageAdapter
import com.garreza.south.util.GlideEngine
import com.garreza.south.util.GridItemDecoration
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia

class BlogAdapter(private val mContext: Context) : PageAdapter<BlogBean>() {

    /**
     * Runs once per holder, so the grid layout, spacing and listeners set here stay in place for
     * every later bind of that holder.
     */
    override fun generateItemHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val holder = BlogHolder(
            RvItemBlogBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
        holder.binding.rv.apply {
            layoutManager = GridLayoutManager(mContext, 3)
            // The inner grid does not take part in nested scrolling, so it does not join the outer
            // list's scroll.
            isNestedScrollingEnabled = false
            addItemDecoration(GridItemDecoration(3, 10f.dp))
            // The callback given to addBlankClick performs the row's own click, which opens the
            // same detail screen as tapping the row.
            addBlankClick { holder.itemView.performClick() }
        }
        holder.itemView.setOnClickListener {
            // The position is read when the click happens, not when the holder is created, because
            // the holder is reused for other items. NO_POSITION means the holder has no current
            // adapter position, so the click is ignored.
            val position: Int = holder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) {
                return@setOnClickListener
            }
            BlogDetailActivity.start(mContext, data[position]!!.id)
        }
        return holder
    }

    override fun convertData(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BlogHolder).apply {
            val item = data[position]!!
            GlideEngine.instance.loadPic(
                mContext,
                item.avatarImage,
                binding.ifvAvatar,
                R.mipmap.def_avatar_1
            )
            binding.tvNickname.text = item.nickName
            binding.tvTime.text = item.releaseTime
            binding.tvContent.text = item.content
            // Type "1" shows only the first section and "2" shows only the second. Any other
            // value, including null, hides both.
            binding.sllLog.visibility = if (item.vlogType == "1") VISIBLE else GONE
            binding.sllStrategy.visibility = if (item.vlogType == "2") VISIBLE else GONE
            binding.tvLoc.text = item.location
            binding.tvGoodCount.text = item.likeCount.toString()
            binding.tvReplyCount.text = item.commentCount.toString()
            // The list belongs to the recycled holder, so it is cleared first. Otherwise media
            // from the post bound earlier would remain.
            medias.clear()
            item.imageVideoUrl.let {
                if (!it.isNullOrEmpty()) {
                    // Example: "a.jpg,b.mp4" yields two entries. The second is marked video if
                    // isUrlHasVideo accepts it, and its thumbnail path becomes "b.jpg" because
                    // everything after the last dot is replaced.
                    val split = it.split(",")
                    split.forEach { s ->
                        val local = LocalMedia()
                        local.path = s
                        var mimeType = "image"
                        if (PictureMimeType.isUrlHasVideo(s)) {
                            local.videoThumbnailPath = s.replaceAfterLast(".", "jpg")
                            mimeType = "video"
                        }
                        local.mimeType = mimeType
                        medias.add(local)
                    }
                }
            }
            if (medias.isEmpty()) {
                binding.rv.visibility = GONE
            } else {
                binding.rv.visibility = VISIBLE
                // The nested adapter is created only on the first bind of this holder that has
                // media. Later binds just notify it after medias has been refilled.
                if (adapter == null) {
                    adapter = CommentImageAdapter(mContext, medias)
                    binding.rv.adapter = adapter
                } else {
                    adapter!!.notifyDataSetChanged()
                }
            }
        }
    }

    class BlogHolder(val binding: RvItemBlogBinding) : RecyclerView.ViewHolder(binding.root) {
        var adapter: CommentImageAdapter? = null
        val medias = arrayListOf<LocalMedia>()
    }

}
