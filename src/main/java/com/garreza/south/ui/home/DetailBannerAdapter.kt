/*
 * Shows a mixed list of images and videos as banner pages. Video pages bind into the pv view with
 * one shared player, and image pages load through GlideEngine. A separate list holding only the
 * image items is built once, at construction. A tap on a page finds that page's index in the image
 * list by path and opens the PictureSelector preview there.
 */
package com.garreza.south.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garreza.south.databinding.VpItemBannerBinding
import com.garreza.south.util.GlideEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.talbelix.player.AliMediaPlayer

class DetailBannerAdapter(
    private val mContext: Context,
    private val mBanners: ArrayList<LocalMedia>
) : RecyclerView.Adapter<DetailBannerAdapter.BannerHolder>() {
    /**
     * Created on first access and reused by every video page, so all pages bind the same player
     * instance.
     */
    val player by lazy {
        AliMediaPlayer(mContext)
    }

    private val mPics = ArrayList<LocalMedia>()

    /**
     * Snapshot taken once, so items added to mBanners later never reach mPics.
     */
    init {
        val pics =
            mBanners.filter { it.mimeType == "image" }
        mPics.addAll(pics)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerHolder {

        val holder = BannerHolder(
            VpItemBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        holder.itemView.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            // NO_POSITION means the holder is no longer tied to an adapter position, so the tap is ignored.
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            val pic = mBanners[pos]

            // The preview index differs from the adapter position when videos come first. For
            // example, with banners [video, imgA, imgB], tapping imgB at position 2 finds it at
            // index 1 in mPics, so the preview opens at 1.
            var startPosition = -1
            for ((index, media) in mPics.withIndex()) {
                if (media.path == pic.path) {
                    startPosition = index
                    break
                }
            }

            // Stays -1 for video pages, which are not in mPics, so those taps do nothing.
            if (startPosition == -1) return@setOnClickListener
            PictureSelector.create(mContext)
                .openPreview()
                .setImageEngine(GlideEngine.instance)
                .startActivityPreview(startPosition, false, mPics)
        }
        return holder
    }

    override fun onBindViewHolder(holder: BannerHolder, position: Int) {
        val binding = holder.binding
        val banner = mBanners[position]
        if (banner.mimeType == "video") {
            binding.ivBanner.visibility = View.GONE
            binding.pv.visibility = View.VISIBLE
            binding.pv.bindSource(player,banner.path,banner.videoThumbnailPath)
        } else {
            binding.pv.visibility = View.GONE
            binding.ivBanner.visibility = View.VISIBLE
            GlideEngine.instance.loadPic(mContext, banner.path, binding.ivBanner)
        }
    }

    override fun getItemCount(): Int {
        return mBanners.size
    }

    class BannerHolder(val binding: VpItemBannerBinding) : RecyclerView.ViewHolder(binding.root)

}
