/*
 * Binds nearby-scenery items into grid cells for a paged list. Each holder is inflated with its
 * price views hidden and a click that opens the detail screen for the item at the holder's current
 * position. convertData fills the cover, name, distance, labels and collected star. Labels come
 * from labelName when it is non-null, otherwise from labelList, and each one is a TextView built
 * by addLabel.
 */
package com.garreza.south.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.garreza.south.R
import com.garreza.south.bean.SceneryBean
import com.garreza.south.databinding.RvItemSceneryBinding
import com.garreza.south.dp
import com.garreza.south.ui.PageAdapter
import com.garreza.south.ui.scenery.SceneryDetailActivity
import com.garreza.south.util.GlideEngine

/**
 * 周边美景
 */
class NaviSceneryMorePageAdapter(private val mContext: Context, private val mClick: ((SceneryBean) -> Unit)? =null)
    :PageAdapter<SceneryBean>(){

    override fun generateItemHolder(parent: ViewGroup): ViewHolder {
        val itemBinding= RvItemSceneryBinding.inflate(LayoutInflater.from(parent.context),parent,false)

        // These views are hidden once at creation, and convertData never shows them again.
        itemBinding.tvFree.visibility = View.GONE
        itemBinding.tvRmb.visibility = View.GONE
        itemBinding.tvPrice.visibility = View.GONE

        val holder=SceneryHolder(itemBinding)
        // The position is read at click time rather than captured here, so the click follows
        // whichever row the recycled holder now shows.
        holder.itemView.setOnClickListener {
            SceneryDetailActivity.start(mContext,data[holder.position].id)

        }
        return holder
    }

    override fun convertData(holder: ViewHolder, position: Int) {
        val viewBinding=(holder as SceneryHolder).binding
        // Only the string "1" in isCollect shows the filled star. Any other value, including null,
        // shows the empty one.
        data[position].let { item->
            //封面
            GlideEngine.instance.loadPic(mContext,item.scenicImage,viewBinding.ifvCover)
            //名字
            viewBinding.tvName.text=item.scenicName
            //距离
            viewBinding.stvDistance.text=item.distance
            // The distance view collapses when the text is null or empty: "" hides it, while
            // "1.2km" shows it.
            viewBinding.stvDistance.visibility = if (!item.distance.isNullOrEmpty()) View.VISIBLE else View.GONE
            //标签
            viewBinding.flLabel.removeAllViews()
            // One params object is shared by every label in this row, giving 2dp right and top
            // spacing. Clearing flLabel first matters because a recycled holder still holds the
            // previous row's labels.
            val labelLp= ViewGroup.MarginLayoutParams(WRAP_CONTENT,WRAP_CONTENT).apply {
                rightMargin=dp(2f)
                topMargin= dp(2f)
            }
            when{
                // labelName wins whenever it is non-null, even if it is empty. With labelName = []
                // and labelList = ["A"], no label is added.
                item.labelName!=null -> {
                    item.labelName!!.forEach {  name ->
                        viewBinding.flLabel.addView(addLabel(name),labelLp)
                    }
                }
                item.labelList!=null -> {
                    item.labelList!!.forEach {  name ->
                        viewBinding.flLabel.addView(addLabel(name),labelLp)
                    }
                }
            }
            // The label area is hidden when nothing was added, for example when both lists are
            // null or empty.
            viewBinding.flLabel.visibility = if (viewBinding.flLabel.childCount!=0) View.VISIBLE else View.GONE
            //是否收藏
            viewBinding.ivStar.setImageResource(if(item.isCollect=="1") R.mipmap.scenery_star_y else R.mipmap.scenery_star_n)

        }
    }


    /**
     * grade switches both the text color and the background between two color pairs, and the
     * default false uses the second pair. Dropping font padding and using 1dp side padding keeps
     * each label tight around its text.
     */
    private fun addLabel(content:String,grade:Boolean=false):TextView{
        return TextView(mContext).apply {
            textSize=12f
            setTextColor(if(grade) 0xFF30BF16.toInt() else 0xFF828999.toInt())
            includeFontPadding=false
            setPadding(dp(1f), 0,dp(1f), 0)
            setBackgroundColor(if(grade) 0xFFD1F5CB.toInt() else 0xFFF4F7F9.toInt())
            text=content
        }
    }

    /**
     * The holder keeps the binding so convertData can reach the item's views after casting.
     */
    class SceneryHolder(val binding: RvItemSceneryBinding):ViewHolder(binding.root)

}
