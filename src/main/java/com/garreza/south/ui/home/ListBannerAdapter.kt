/*
 * Supplies banner pages whose items each show a banner's cover image and open a screen chosen by
 * the banner's keyType when tapped. Each holder gets one click listener in onCreateViewHolder, and
 * GlideEngine fills in the image on every bind. A null banner list yields zero items, so nothing
 * is bound or clicked in that case.
 */
package com.garreza.south.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garreza.south.bean.BannerBean
import com.garreza.south.databinding.VpItemBannerBinding
import com.garreza.south.ui.goods.GoodsDetailActivity
import com.garreza.south.ui.hotel.HotelDetailActivity
import com.garreza.south.ui.restaurant.RestaurantDetailActivity
import com.garreza.south.ui.scenery.SceneryDetailActivity
import com.garreza.south.util.GlideEngine

/**
 * description：首页列表banner适配器
 */
class ListBannerAdapter(private val mContext: Context, private val mBanners: List<BannerBean>?) :
    RecyclerView.Adapter<ListBannerAdapter.BannerHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerHolder {
        val binding = VpItemBannerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        val holder = BannerHolder(binding)
        holder.itemView.setOnClickListener {
            // Read the position at click time rather than capturing it at creation, because the
            // holder is recycled for other positions; NO_POSITION shows up while the item is being
            // removed or re-laid out, and then the tap is ignored.
            val position = holder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener

            val bean = mBanners!![position]
            // "1" opens the link address and "2" shows the rich content, both in WebActivity; "3"
            // and "4" both open scenery detail; any other keyType does nothing.
            when (bean.keyType) {
                "1" -> {
                    WebActivity.start(mContext, "链接", bean.linkAddress, null)
                }

                "2" -> {
                    WebActivity.start(mContext, "富文本", null, bean.content)
                }

                "3", "4" -> {
                    // For types 3 to 7 keyId must be set, or the !! throws at tap time.
                    SceneryDetailActivity.start(mContext, bean.keyId!!)
                }

                "5" -> {
                    HotelDetailActivity.start(mContext, bean.keyId!!)
                }

                "6" -> {
                    RestaurantDetailActivity.start(mContext, bean.keyId!!)
                }

                "7" -> {
                    GoodsDetailActivity.start(mContext, bean.keyId!!)
                }
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BannerHolder, position: Int) {
        // The !! holds because a null list makes getItemCount return 0, so this is never called.
        val imageUrl = mBanners!![position].coverImage
        GlideEngine.instance.loadPic(mContext, imageUrl, holder.binding.ivBanner)
    }

    override fun getItemCount(): Int {
        return mBanners?.size ?: 0
    }

    class BannerHolder(val binding: VpItemBannerBinding) : RecyclerView.ViewHolder(binding.root)
}
