/*
 * Shows a list of culture entries as image-plus-title rows and sends an action on a row to a
 * screen chosen by that entry's allusionsType. The action is attached once per holder in
 * onCreateViewHolder through showDrop. When it fires, it looks up the current entry by the
 * holder's position, while onBindViewHolder only fills in the image and the title. getItemCount
 * treats a null list as empty, so the forced unwraps are reached only when the list exists.
 */
package com.garreza.south.ui.home

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.garreza.south.bean.HomeCultureBean
import com.garreza.south.databinding.RvItemHomeGuideBinding
import com.garreza.south.showDrop
import com.garreza.south.ui.culture.HistoryAllusionActivity
import com.garreza.south.ui.culture.HistoryPersonActivity
import com.garreza.south.ui.develop.DevelopListActivity
import com.garreza.south.util.GlideEngine

class HomeCultureAdapter(
    private val mActivity: FragmentActivity,
    private val mCultures: List<HomeCultureBean>?
) : RecyclerView.Adapter<HomeCultureAdapter.CultureHolder>() {
    /**
     * Reuses the guide row layout, so culture rows and guide rows share the same ivPic and tvName
     * views.
     */
    class CultureHolder(val binding: RvItemHomeGuideBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CultureHolder {
        val binding = RvItemHomeGuideBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = CultureHolder(binding)
        /**
         * The position is read inside the action rather than captured here, because a holder is
         * recycled across different positions after it is created.
         */
        holder.itemView.showDrop(mActivity) {
            // "3" and "4" open fixed screens ("4" gets the item's title); every other allusionsType
            // string is forwarded to DevelopListActivity.
            if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return@showDrop
            when (mCultures!![holder.bindingAdapterPosition].allusionsType) {
                "3" -> {
                    mActivity.startActivity(Intent(mActivity, HistoryPersonActivity::class.java))
                }

                "4" -> {
                    mActivity.startActivity(Intent(mActivity, HistoryAllusionActivity::class.java).putExtra("title", mCultures[holder.bindingAdapterPosition].title))
                }

                else -> {
                    DevelopListActivity.start(mActivity, mCultures[holder.bindingAdapterPosition].allusionsType)
                }
            }
        }

        return holder
    }

    override fun onBindViewHolder(holder: CultureHolder, position: Int) {
        val binding = holder.binding
        val item = mCultures!![position]
        GlideEngine.instance.loadPic(mActivity, item.titleImage, binding.ivPic)
        binding.tvName.text = item.title
    }

    override fun getItemCount(): Int = mCultures?.size ?: 0
}
