/*
 * Shows the same banner pages as ListBannerAdapter, each loading its cover image through
 * GlideEngine, but without any navigation. A null list gives zero items.
 */
package com.garreza.south.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garreza.south.bean.BannerBean
import com.garreza.south.databinding.VpItemBannerBinding
import com.garreza.south.util.GlideEngine

/**
 * description：处于recyclerview里的banner不可点击适配器
 */
class ListBannerNoClickAdapter(private val mContext: Context, private val mBanners: List<BannerBean>?) :
    RecyclerView.Adapter<ListBannerNoClickAdapter.BannerHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerHolder {
        val binding = VpItemBannerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        val holder = BannerHolder(binding)
        // The empty listener makes the item clickable, so the item takes the tap itself and does
        // nothing with it.
        holder.itemView.setOnClickListener {
        }
        return holder
    }

    override fun onBindViewHolder(holder: BannerHolder, position: Int) {
        // The !! holds because a null list makes getItemCount return 0, so binding never runs.
        val imageUrl = mBanners!![position].coverImage
        GlideEngine.instance.loadPic(mContext, imageUrl, holder.binding.ivBanner)
    }

    override fun getItemCount(): Int {
        return mBanners?.size ?: 0
    }

    class BannerHolder(val binding: VpItemBannerBinding) : RecyclerView.ViewHolder(binding.root)
}
