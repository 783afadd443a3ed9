/*
 * Binds a nullable list of circles to rows that show an avatar, name, member count, a highlighted
 * topic line and a follow control. Click listeners are attached once per holder and look up the
 * row's current position when tapped. A tap on the row opens the circle's detail screen. A tap on
 * either follow view passes the position to onFollow. A bind that carries payloads refreshes only
 * the follow views, and a bind without payloads fills the whole row.
 */
package com.garreza.south.ui.circle

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garreza.south.R
import com.garreza.south.bean.CircleBean
import com.garreza.south.databinding.RvItemCircleBinding
import com.garreza.south.util.GlideEngine

class CircleListAdapter(
    private val mContext: Context,
    val circles: List<CircleBean>?,
    val onFollow: (Int) -> Unit
) : RecyclerView.Adapter<CirclePageAdapter.CircleHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CirclePageAdapter.CircleHolder {
        val binding = RvItemCircleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = CirclePageAdapter.CircleHolder(binding)

        holder.itemView.setOnClickListener {
            // Reading the position at click time keeps the listener correct after rows are added,
            // removed or moved. NO_POSITION means the holder is no longer bound, so the tap is
            // ignored.
            val pos = holder.bindingAdapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener

            CircleDetailActivity.start(mContext, circles!![pos].id)
        }

        holder.binding.stvFollow.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            onFollow(pos)
        }

        // Both follow views trigger the same callback, so either visible state can toggle.
        holder.binding.sllFollow.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            onFollow(pos)
        }

        return holder
    }

    override fun onBindViewHolder(
        holder: CirclePageAdapter.CircleHolder,
        position: Int,
        payloads: List<Any?>
    ) {
        super.onBindViewHolder(holder, position, payloads)
        // An empty payload list means a full bind. Any payload, such as the 1 sent after a join or
        // quit, only swaps which follow view is visible, so the avatar is not reloaded.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            holder.binding.apply {
                if ("1" == circles!![position].isFollow) {
                    stvFollow.visibility = View.VISIBLE
                    sllFollow.visibility = View.GONE
                } else {
                    stvFollow.visibility = View.GONE
                    sllFollow.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onBindViewHolder(holder: CirclePageAdapter.CircleHolder, position: Int) {
        holder.binding.apply {
            val item = circles!![position]
            GlideEngine.instance.loadPic(mContext, item.circleImage, ifvAvatar)
            tvName.text = item.circleName
            tvCount.text = item.memberCount.toString()
            val ssb = SpannableStringBuilder()
            ssb.append("#圈友说  ")
            // Span indices 0 to 4 cover the four characters "#圈友说" and leave the two trailing
            // spaces uncolored. The topic text appended after it is not colored because the span
            // is exclusive at its end.
            ssb.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.txt_blue)),
                0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ssb.append(item.topicContent ?: "")
            stvContent.text = ssb

            if ("1" == item.isFollow) {
                stvFollow.visibility = View.VISIBLE
                sllFollow.visibility = View.GONE
            } else {
                stvFollow.visibility = View.GONE
                sllFollow.visibility = View.VISIBLE
            }

            // Hides the divider under the last row only, for example position 9 when there are 10
            // items.
            vLine.visibility = if (position == itemCount - 1) View.INVISIBLE else View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so no row is bound and the !! reads above are not reached.
        return circles?.size ?: 0
    }
}
