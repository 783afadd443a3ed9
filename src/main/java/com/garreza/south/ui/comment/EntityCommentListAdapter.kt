/*
 * Binds a nullable, fixed list of EntityCommentBean into RvItemEntityCommentBinding rows and picks
 * the avatar and name fields by the mFrom code. onCreateViewHolder sets up each row once: it hides
 * the star row when mFrom is 1, gives the nested media list a three-column grid, and sends row
 * clicks to EntityCommentDetailActivity with the comment id. That includes clicks that
 * addBlankClick passes on from the grid. onBindViewHolder fills the text, stars and media, and
 * each CommentHolder keeps its own media list and inner CommentImageAdapter across reuse.
 */
package com.garreza.south.ui.comment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garreza.south.R
import com.garreza.south.addBlankClick
import com.garreza.south.bean.EntityCommentBean
import com.garreza.south.databinding.RvItemEntityCommentBinding
import com.garreza.south.dp
import com.garreza.south.util.GlideEngine
import com.garreza.south.util.GridItemDecoration
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia

/**
 * 显示实体的评论列表
 */
class EntityCommentListAdapter(
    private val mContext: Context
    , private val mFrom: Int, private val mComments: List<EntityCommentBean>?
) : RecyclerView.Adapter<EntityCommentListAdapter.CommentHolder>() {

    /**
     * One-time row setup lives here rather than in binding, because addItemDecoration adds another
     * decoration on every call and would stack spacing each time a holder is reused.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentHolder {
        val holder = CommentHolder(RvItemEntityCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        holder.binding.sllStar.visibility = if (this.mFrom == 1) View.GONE else View.VISIBLE
        holder.binding.rv.layoutManager = GridLayoutManager(mContext, 3)
        holder.binding.rv.isNestedScrollingEnabled = false
        holder.binding.rv.addItemDecoration(GridItemDecoration(3, dp(10F)))
        // Forwards to itemView.performClick so a click on the grid reaches the row listener below
        // and opens the same detail screen.
        holder.binding.rv.addBlankClick {
            holder.itemView.performClick()
        }

        holder.itemView.setOnClickListener {
            // The position is read at click time because one holder serves many positions.
            // NO_POSITION comes back while the row is removed or its position is pending, so the
            // click is dropped.
            val position = holder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) {
                return@setOnClickListener
            }
            EntityCommentDetailActivity.start(this.mContext, this.mFrom, mComments!![position].id)

        }
        return holder
    }

    override fun onBindViewHolder(holder: CommentHolder, position: Int) {
        val binding = holder.binding
        val comment = mComments!![position]
        // Avatar field by mFrom: 2 reads avatar, 4 reads userTotal, 6 reads avatarImage, and any
        // other value, 1 included, reads userAvatar.
        val img = when (this.mFrom) {
            2 -> comment.avatar
            4 -> comment.userTotal
            6 -> comment.avatarImage
            else -> comment.userAvatar
        }
        GlideEngine.instance.loadPic(this.mContext, img, binding.ifvAvatar, R.mipmap.def_avatar_2)


        binding.tvNickname.text = if (this.mFrom == 4) comment.userName else comment.nickName
        binding.tvContent.text = comment.content
        // Stars are filled only when the star row is shown; onCreateViewHolder hid it for mFrom 1.
        if (this.mFrom != 1) {
            // A null or non-numeric starLevel falls back to 0, shown as "0.0" with no
            // comment_star_y icon.
            val score = comment.starLevel?.toFloatOrNull() ?: 0F
            binding.tvScore.text = score.toString()
            // Every branch sets all five icons, because a reused holder still shows the previous
            // comment's stars. The tests are strict, so a score of 4.0 passes > 3.5 and gets four
            // comment_star_y icons, and exactly 4.5 fails > 4.5 and also gets four.
            when {
                score > 4.5 -> {
                    binding.ivStar1.setImageResource(R.mipmap.comment_star_y)
                    binding.ivStar2.setImageResource(R.mipmap.comment_star_y)
                    binding.ivStar3.setImageResource(R.mipmap.comment_star_y)
                    binding.ivStar4.setImageResource(R.mipmap.comment_star_y)
                    binding.ivStar5.setImageResource(R.mipmap.comment_star_y)
                }

                score > 3.5 -> {
                    binding.ivStar1.setImageResource(R.mipmap.comment_star_y)
                    binding.ivStar2.setImageResource(R.mipmap.comment_star_y)
                    binding.ivStar3.setImageResource(R.mipmap.comment_star_y)
                    binding.ivStar4.setImageResource(R.mipmap.comment_star_y)
                    binding.ivStar5.setImageResource(R.mipmap.comment_star_n)
                }

                score > 2.5 -> {
                    binding.ivStar1.setImageResource(R.mipmap.comment_star_y)
                    binding.ivStar2.setImageResource(R.mipmap.comment_star_y)
                    binding.ivStar3.setImageResource(R.mipmap.comment_star_y)
                    binding.ivStar4.setImageResource(R.mipmap.comment_star_n)
                    binding.ivStar5.setImageResource(R.mipmap.comment_star_n)
                }

                score > 1.5 -> {
                    binding.ivStar1.setImageResource(R.mipmap.comment_star_y)
                    binding.ivStar2.setImageResource(R.mipmap.comment_star_y)
                    binding.ivStar3.setImageResource(R.mipmap.comment_star_n)
                    binding.ivStar4.setImageResource(R.mipmap.comment_star_n)
                    binding.ivStar5.setImageResource(R.mipmap.comment_star_n)
                }

                score > 0.5 -> {
                    binding.ivStar1.setImageResource(R.mipmap.comment_star_y)
                    binding.ivStar2.setImageResource(R.mipmap.comment_star_n)
                    binding.ivStar3.setImageResource(R.mipmap.comment_star_n)
                    binding.ivStar4.setImageResource(R.mipmap.comment_star_n)
                    binding.ivStar5.setImageResource(R.mipmap.comment_star_n)
                }

                else -> {
                    binding.ivStar1.setImageResource(R.mipmap.comment_star_n)
                    binding.ivStar2.setImageResource(R.mipmap.comment_star_n)
                    binding.ivStar3.setImageResource(R.mipmap.comment_star_n)
                    binding.ivStar4.setImageResource(R.mipmap.comment_star_n)
                    binding.ivStar5.setImageResource(R.mipmap.comment_star_n)
                }
            }
        }
        // Media arrive as comma-separated strings, commentImage pieces first and then
        // imageVideoUrl. split keeps empty pieces, so "a.jpg," yields "a.jpg" and "".
        val medias = mutableListOf<String>()
        if (!comment.commentImage.isNullOrEmpty()) {
            comment.commentImage.split(",").`let` {
                medias.addAll(it)
            }
        }
        if (!comment.imageVideoUrl.isNullOrEmpty()) {
            comment.imageVideoUrl.split(",").`let` {
                medias.addAll(it)
            }
        }
        // holder.medias is the list given to the inner adapter, so it is cleared and refilled in
        // place rather than replaced.
        holder.medias.clear()
        medias.forEach {
            val media = LocalMedia().apply {
                this@apply.path = it
                mimeType = if (PictureMimeType.isUrlHasVideo(it)) {
                    // The thumbnail path swaps the text after the last dot, so ".../clip.mp4"
                    // becomes ".../clip.jpg". A URL with no dot is kept as is.
                    videoThumbnailPath = it.replaceAfterLast(".", "jpg")
                    "video"
                } else {
                    "image"
                }
            }
            holder.medias.add(media)
        }
        if (holder.medias.isEmpty()) {
            binding.rv.visibility = View.GONE
        } else {
            binding.rv.visibility = View.VISIBLE
            // The inner adapter is built once per holder over holder.medias. Later binds refresh
            // it with notifyDataSetChanged instead of setting a new adapter.
            if (holder.adapter == null) {
                holder.adapter = CommentImageAdapter(this.mContext, holder.medias)
                binding.rv.adapter = holder.adapter
            } else {
                holder.adapter!!.notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return mComments?.size ?: 0
    }


    /**
     * init hides tvTime (INVISIBLE, so it still takes space), llBottom and vLine for every row of
     * this adapter, and no bind shows them again.
     */
    class CommentHolder(val binding: RvItemEntityCommentBinding) : RecyclerView.ViewHolder(binding.root) {
        val medias = arrayListOf<LocalMedia>()
        var adapter: CommentImageAdapter? = null

        init {
            binding.tvTime.visibility = View.INVISIBLE
            binding.llBottom.visibility = View.GONE
            binding.vLine.visibility = View.GONE
        }
    }

}
