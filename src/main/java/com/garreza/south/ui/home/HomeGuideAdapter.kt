/*
 * Shows the home guide entries as image-plus-title rows and opens a list screen picked by each
 * entry's guideType. The route is registered once per holder in onCreateViewHolder and is resolved
 * from the holder's current position when it runs. onBindViewHolder only loads the image and sets
 * the title. getItemCount reports 0 for a null list, which keeps the forced unwraps from running
 * on null.
 */
package com.garreza.south.ui.home

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.garreza.south.bean.HomeGuideBean
import com.garreza.south.databinding.RvItemHomeGuideBinding
import com.garreza.south.showDrop
import com.garreza.south.ui.goods.SpecialtyActivity
import com.garreza.south.ui.hotel.HotelListActivity
import com.garreza.south.ui.restaurant.RestaurantListActivity
import com.garreza.south.ui.scenery.SceneryListActivity
import com.garreza.south.util.GlideEngine

class HomeGuideAdapter(
    private val mActivity: FragmentActivity,
    private val mGuides: List<HomeGuideBean>?
) : RecyclerView.Adapter<HomeGuideAdapter.GuideHolder>() {
    class GuideHolder(val binding: RvItemHomeGuideBinding) : RecyclerView.ViewHolder(binding.root)


    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuideHolder {
        val binding = RvItemHomeGuideBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = GuideHolder(binding)
        holder.itemView.showDrop(mActivity) {
            // NO_POSITION means the holder is no longer tied to an adapter item, for example
            // because the row was removed before the action fired; indexing the list with it would
            // throw.
            if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return@showDrop
            // There is no else branch, so a guideType outside "1" to "4", or a null one, starts
            // nothing.
            when (mGuides!![holder.bindingAdapterPosition].guideType) {
                "1" -> mActivity.startActivity(Intent(mActivity, RestaurantListActivity::class.java))
                "2" -> mActivity.startActivity(Intent(mActivity, SceneryListActivity::class.java))
                "3" -> mActivity.startActivity(Intent(mActivity, HotelListActivity::class.java))
                "4" -> mActivity.startActivity(Intent(mActivity, SpecialtyActivity::class.java))
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: GuideHolder, position: Int) {
        val binding = holder.binding
        val item = mGuides!![position]
        GlideEngine.instance.loadPic(mActivity, item.image, binding.ivPic)
        binding.tvName.text = item.title
    }

    override fun getItemCount(): Int = mGuides?.size ?: 0
}
