/*
 * Binds a list of strings to picker rows for a RecyclerView, one label per position. The list is
 * replaced by assignment and the caller must notify the adapter afterwards.
 */
package com.garreza.south.widget.picker

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garreza.south.databinding.LayoutPickerItemBinding

class PickerAdapter : RecyclerView.Adapter<PickerAdapter.ItemHolder>() {
    /**
     * Null means no items; assigning does not notify observers.
     */
    var data: List<String>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val view = LayoutPickerItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemHolder(view)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        // The non-null assertion relies on getItemCount returning 0 while data is null, so no bind
        // happens then.
        holder.binding.tvPickerName.text = data!![position]
    }

    override fun getItemCount(): Int {
        return if (data == null) 0 else data!!.size
    }

    class ItemHolder(val binding: LayoutPickerItemBinding) : RecyclerView.ViewHolder(binding.root)
}
