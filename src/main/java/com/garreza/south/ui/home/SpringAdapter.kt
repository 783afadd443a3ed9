/*
 * Binds a paged list of SpringBean records into rows showing a padded index, name, position,
 * optional distance and up to three preview images. Click listeners are attached once per holder
 * in generateItemHolder and look up the item by bindingAdapterPosition when clicked, so a recycled
 * row always acts on the item it currently shows. convertData refills every view on each bind. A
 * tap on the row opens SpringDetailActivity with the item id, while a tap on llNav passes the
 * coordinates and name to CommonUtil.toMapRoute.
 */
package com.garreza.south.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.RecyclerView
import com.garreza.south.bean.SpringBean
import com.garreza.south.databinding.RvItemSpringBinding
import com.garreza.south.ui.PageAdapter
import com.garreza.south.ui.scenery.SceneryDetailActivity
import com.garreza.south.util.CommonUtil
import com.garreza.south.util.GlideEngine
import com.garreza.south.util.ToastUtil

class SpringAdapter(private val mContext: Context) :
    PageAdapter<SpringBean>() {
    /**
     * The pic list is reused across binds, and iv fixes the three image slots in display order, so
     * pic[i] always loads into iv[i].
     */
    class SpringHolder(val binding: RvItemSpringBinding) : RecyclerView.ViewHolder(binding.root) {
        val pic: ArrayList<String> = ArrayList()

        val iv: List<ImageFilterView> = listOf(
            binding.ifvPic1, binding.ifvPic2, binding.ifvPic3
        )
    }

    override fun generateItemHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val holder = SpringHolder(
            RvItemSpringBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
        holder.binding.llNav.setOnClickListener {
            val curPos = holder.bindingAdapterPosition
            // The position is read at click time, and NO_POSITION appears while a row is being
            // removed or laid out again, so indexing data with it would throw.
            if (curPos == RecyclerView.NO_POSITION) return@setOnClickListener
            val info = data[curPos]
            // Both coordinates must be non-empty, or a toast is shown instead of routing; note
            // that lng is passed before lat.
            if (info.lat.isNullOrEmpty() || info.lng.isNullOrEmpty()) {
                ToastUtil.show("经纬度错误")
            }else{
                CommonUtil.toMapRoute(info.lng,info.lat,info.springName)
            }
        }
        holder.itemView.setOnClickListener {
            val curPos = holder.bindingAdapterPosition
            if (curPos == RecyclerView.NO_POSITION) return@setOnClickListener
            SpringDetailActivity.start(mContext, data[curPos].id)
        }
        return holder
    }

    override fun convertData(holder: RecyclerView.ViewHolder, position: Int) {
        holder as SpringHolder
        val binding = holder.binding
        val info = data[position]
        // The index is 1-based, so position 0 shows "01" and position 11 shows "12".
        binding.tvIndex.text = add0(position + 1)
        binding.tvName.text = info.springName
        binding.tvLoc.text = info.position
        binding.stvDistance.apply {
            text = info.distance
            visibility =
                if (info.distance.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        // The holder is recycled, so without clearing, earlier items' URLs would pile up in pic.
        holder.pic.clear()
        if (!info.springImage.isNullOrEmpty()) {
            // "a.jpg,b.jpg" yields two entries; an empty or null field leaves pic empty.
            holder.pic.addAll(info.springImage.split(","))
        }
        // at most three preview images are shown
        val max = 3.coerceAtMost(holder.pic.size)
        for (i in 0 until max) {
            GlideEngine.instance.loadPic(mContext, holder.pic[i], holder.iv[i])
        }
        // Clearing the unused slots keeps a recycled holder from showing an earlier item's images;
        // with one image, slots 1 and 2 are blanked.
        for (i in max until holder.iv.size) {
            holder.iv[i].setImageDrawable(null)
        }
    }

    // zero-pads single-digit indices, e.g. 1 -> "01"
    private fun add0(index: Int): String {
        return if (index > 9) index.toString() else "0$index"
    }
}
