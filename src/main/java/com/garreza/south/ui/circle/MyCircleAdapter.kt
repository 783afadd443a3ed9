/*
 * Shows a list of circles as rows with a cover image, name and member count, and opens a circle's
 * detail screen when its row is tapped. Each holder gets its click listener once, when it is
 * created, and onBindViewHolder fills the same holder's views from the list on every bind. A null
 * list gives zero rows.
 */
package com.garreza.south.ui.circle

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garreza.south.bean.CircleBean
import com.garreza.south.databinding.RvItemMyCircleBinding
import com.garreza.south.util.GlideEngine

class MyCircleAdapter(private val mContext: Context, private val mCircles: List<CircleBean>?) :
    RecyclerView.Adapter<MyCircleAdapter.CircleHolder>() {

    class CircleHolder(val binding: RvItemMyCircleBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CircleHolder {
        val binding =
            RvItemMyCircleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = CircleHolder(binding)
        holder.itemView.setOnClickListener {
            // The position is read at tap time rather than captured at creation, because holders
            // are reused for other rows; during a pending layout change it is NO_POSITION and the
            // tap is ignored.
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                CircleDetailActivity.start(mContext, mCircles!![position].id)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: CircleHolder, position: Int) {
        with(holder.binding) {
            // The !! is reached only when getItemCount is above zero, which requires a non-null
            // list.
            val bean = mCircles!![position]
            GlideEngine.instance.loadPic(mContext, bean.circleImage, ifvCover)
            tvName.text = bean.circleName
            tvCount.text = bean.memberCount.toString()
        }
    }

    override fun getItemCount() = mCircles?.size ?: 0

}
