/*
 * Drives a paged RecyclerView list that always has one extra slot beyond the data. Before the
 * first load that slot is an idle placeholder; after it, the slot is an empty view when data is
 * empty, or a footer after the items. Callers report results through refreshData, addMoreData or
 * loadTaskFail. Subclasses create and bind the item holders, and the footer text is refreshed
 * through the PAYLOAD_FOOTER partial bind.
 */
package com.garreza.south.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garreza.south.databinding.RvItemEmptyBinding
import com.garreza.south.databinding.RvItemFooterBinding
import com.garreza.south.databinding.RvItemIdleBinding

abstract class PageAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	companion object {
		/**
		 * Subclass payloads must avoid this value, because onBindViewHolder sends -1 to the footer
		 * instead of to convertData.
		 */
		const val PAYLOAD_FOOTER = -1

		private const val ITEM_IDLE = -1
		private const val ITEM_NORMAL = 0
		private const val ITEM_FOOTER = 1
		private const val ITEM_EMPTY = 2
	}

	var showBarInIdle = true
	private var mDataFirstLoaded = false
	var dataEnd = true
	var dataLoadingMore = false
	val data = ArrayList<T>()

	private var mRecyclerView: RecyclerView? = null
	var recyclerView: RecyclerView
		get() = mRecyclerView ?: throw IllegalStateException("Please get it after onAttachedToRecyclerView()")
		set(value) {
			mRecyclerView = value
		}

	override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
		super.onAttachedToRecyclerView(recyclerView)
		mRecyclerView = recyclerView
		val manager = recyclerView.layoutManager
		if (manager is GridLayoutManager) {
			manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
				// Idle, empty and footer rows span the whole grid row. For example, with spanCount
				// 3 the footer takes all 3 spans, while each item takes 1.
				override fun getSpanSize(position: Int): Int = if (getItemViewType(position) == ITEM_NORMAL) 1 else manager.spanCount
			}
		}
	}

	override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
		super.onDetachedFromRecyclerView(recyclerView)
		mRecyclerView = null
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
		ITEM_IDLE -> IdleHolder(RvItemIdleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
		ITEM_FOOTER -> FooterHolder(RvItemFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false))
		ITEM_EMPTY -> EmptyHolder(RvItemEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false))
		else -> generateItemHolder(parent)
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		// The empty row is not bound here; its layout is shown as inflated.
		when (getItemViewType(position)) {
			ITEM_IDLE -> (holder as IdleHolder).binding.pbIdle.visibility = if (showBarInIdle) View.VISIBLE else View.INVISIBLE
			ITEM_NORMAL -> convertData(holder, position)
			ITEM_FOOTER -> (holder as FooterHolder).binding.tvFooter.text = when {
				dataLoadingMore -> "加载中"
				dataEnd -> "下面没有内容了哦"
				else -> "加载更多"
			}
		}
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
		if (payloads.isEmpty()) {
			onBindViewHolder(holder, position)
		} else {
			// Payloads must be Int, and only the first payload in the list is applied.
			val payload = payloads[0] as Int
			if (payload == PAYLOAD_FOOTER) {
				if (holder is FooterHolder) {
					holder.binding.tvFooter.text = when {
						dataLoadingMore -> "加载中"
						dataEnd -> "下面没有内容了哦"
						else -> "加载更多"
					}
				}
			} else {
				convertData(holder, position, payload)
			}
		}
	}

	/**
	 * With 10 items the count is 11, and position 10 is the footer. With no data the single slot
	 * is the idle or empty row.
	 */
	override fun getItemCount(): Int = data.size + 1

	override fun getItemViewType(position: Int): Int = when {
		// Checked first, so every position reads as idle until a load result arrives, even if data
		// is not empty.
		!mDataFirstLoaded -> ITEM_IDLE
		data.isEmpty() -> ITEM_EMPTY
		position == itemCount - 1 -> ITEM_FOOTER
		else -> ITEM_NORMAL
	}

	open fun refreshData(part: List<T>?) {
		mDataFirstLoaded = true
		dataLoadingMore = false
		// A null page only marks loading as finished. The data, dataEnd and the views are left
		// unchanged.
		part ?: return
		// A page with fewer than 10 items is taken as the last one
		dataEnd = part.size < 10
		data.clear()
		data.addAll(part)
		notifyDataSetChanged()
	}

	open fun addMoreData(part: List<T>?) {
		dataLoadingMore = false
		part ?: return
		dataEnd = part.size < 10
		data.addAll(part)
		// Example: with 10 items and a page of 5, data grows to 15, so 5 rows are inserted
		// starting at 10. The footer moves to position 15 and is re-texted by the next line.
		notifyItemRangeInserted(data.size - part.size, part.size)
		notifyItemChanged(itemCount - 1, PAYLOAD_FOOTER)
	}

	fun loadTaskFail() {
		// A failure before the first load turns the idle slot into the empty view. After that, a
		// failure only clears the loading-more footer state.
		if (mDataFirstLoaded) {
			if (dataLoadingMore) {
				dataLoadingMore = false
				notifyItemChanged(itemCount - 1, PAYLOAD_FOOTER)
			}
		} else {
			mDataFirstLoaded = true
			notifyDataSetChanged()
		}
	}

	/**
	 * Returns the list to the idle placeholder until the next refreshData or loadTaskFail.
	 */
	fun resetIdle() {
		mDataFirstLoaded = false
		data.clear()
		notifyDataSetChanged()
	}

	abstract fun generateItemHolder(parent: ViewGroup): RecyclerView.ViewHolder

	abstract fun convertData(holder: RecyclerView.ViewHolder, position: Int)

	open fun convertData(holder: RecyclerView.ViewHolder, position: Int, payload: Int) = Unit

	class IdleHolder(val binding: RvItemIdleBinding) : RecyclerView.ViewHolder(binding.root)
	class EmptyHolder(binding: RvItemEmptyBinding) : RecyclerView.ViewHolder(binding.root)
	class FooterHolder(val binding: RvItemFooterBinding) : RecyclerView.ViewHolder(binding.root)
}
