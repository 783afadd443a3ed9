/*
 * Binds each CultureBean to a row showing its cover, title and summary, and opens the detail
 * screen for a tapped row. The click listener is set once per holder and reads the position at tap
 * time, so a recycled holder opens the entry it currently shows. mType is passed unchanged to the
 * detail screen.
 */
package com.garreza.south.ui.culture

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garreza.south.bean.CultureBean
import com.garreza.south.databinding.RvItemHistoryAllusionBinding
import com.garreza.south.ui.PageAdapter
import com.garreza.south.util.GlideEngine

class HistoryAllusionAdapter(
    private val mContext: Context,
    private val mType: Int
) : PageAdapter<CultureBean>() {

    override fun generateItemHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val holder = AllusionHolder(
            RvItemHistoryAllusionBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
        holder.itemView.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            // The position is NO_POSITION while the row is being removed or layout is pending, so
            // such taps are ignored.
            if (pos == RecyclerView.NO_POSITION) {
                return@setOnClickListener
            }
            val data = data[pos]
            CultureDetailActivity.start(
                mContext, data.id, data.title, mType
            )
        }
        return holder
    }

    override fun convertData(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as AllusionHolder).binding
        val cultureBean = data[position]
        GlideEngine.instance.loadPic(
            mContext, cultureBean.coverImage,
            binding.ifvCover
        )
        binding.tvName.text = cultureBean.title
        binding.tvHint.text = cultureBean.summary
    }

    class AllusionHolder(val binding: RvItemHistoryAllusionBinding) :
        RecyclerView.ViewHolder(binding.root)
}
