/*
 * Shows tourism type cards with a title over a background image and opens a scenery list for the
 * chosen type. The action hands the whole HomeTypeBean at the holder's current position to
 * TypeSceneryListActivity.start, and skips this when the holder has no position. onBindViewHolder
 * picks a fallback mipmap from tourismType and passes it to GlideEngine along with the image URL.
 */
package com.garreza.south.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.garreza.south.R
import com.garreza.south.bean.HomeTypeBean
import com.garreza.south.databinding.RvItemHomeTypeBinding
import com.garreza.south.showDrop
import com.garreza.south.ui.scenery.TypeSceneryListActivity
import com.garreza.south.util.GlideEngine

class HomeTypeAdapter(
    private val mActivity: FragmentActivity,
    private val mTypes: List<HomeTypeBean>?
) : RecyclerView.Adapter<HomeTypeAdapter.TypeHolder>() {
    class TypeHolder(val binding: RvItemHomeTypeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeHolder {
        val binding = RvItemHomeTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = TypeHolder(binding)
        holder.itemView.showDrop(mActivity) {
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                TypeSceneryListActivity.start(mActivity, mTypes!![position])
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: TypeHolder, position: Int) {
        val binding = holder.binding
        val item = mTypes!![position]
        // Example: tourismType "3" has no branch, just like null or any unknown code, so it gets
        // home_type_culture; "1" gets home_type_old.
        val defaultImage = when (item.tourismType) {
            "1" -> R.mipmap.home_type_old
            "2" -> R.mipmap.home_type_parenting
            "4" -> R.mipmap.home_type_explore
            "5" -> R.mipmap.home_type_activity
            "6" -> R.mipmap.home_type_lover
            else -> R.mipmap.home_type_culture
        }
        GlideEngine.instance.loadPic(mActivity, item.image, binding.ivBg, defaultImage)
        binding.tvName.text = item.title
    }

    /**
     * A null list yields 0, so the !! in onBindViewHolder never runs against null.
     */
    override fun getItemCount(): Int = mTypes?.size ?: 0
}
