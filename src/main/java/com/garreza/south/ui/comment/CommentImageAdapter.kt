/*
 * Shows picked LocalMedia items as thumbnails and opens a full preview when one is tapped. The
 * adapter keeps a reference to the caller's list, so getItemCount and binding read it live. The
 * preview gets that same list and the tapped index.
 */
package com.garreza.south.ui.comment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garreza.south.databinding.RvItemCommentPicBinding
import com.garreza.south.util.GlideEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia

class CommentImageAdapter(private val mContext: Context, private val mData: ArrayList<LocalMedia>) :
    RecyclerView.Adapter<CommentImageAdapter.ImageHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val binding = RvItemCommentPicBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageHolder(binding).apply {
            itemView.setOnClickListener {
                val pos = bindingAdapterPosition
                // A holder that is detached or waiting for layout reports NO_POSITION, which is
                // not a valid index into mData.
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                PictureSelector.create(mContext).openPreview()
                    .setImageEngine(GlideEngine.instance)
                    .startActivityPreview(pos, false, mData)
            }
        }
    }

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        val binding = holder.binding
        val media = mData[position]
        // Videos show the play overlay and load their thumbnail path, and anything else hides the
        // overlay and loads media.path. Both branches set visibility because a recycled holder
        // keeps the previous item's state. INVISIBLE keeps the icon's space in the layout.
        val path = if (PictureMimeType.isHasVideo(media.mimeType)) {
            binding.ivPlay.visibility = View.VISIBLE
            media.videoThumbnailPath
        } else {
            binding.ivPlay.visibility = View.INVISIBLE
            media.path
        }
        GlideEngine.instance.loadPic(mContext, path, binding.ifvPic)
    }

    override fun getItemCount(): Int = mData.size

    class ImageHolder(val binding: RvItemCommentPicBinding) : RecyclerView.ViewHolder(binding.root)
}
