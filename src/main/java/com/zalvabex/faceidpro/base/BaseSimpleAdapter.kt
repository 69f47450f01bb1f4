/*
 * Adapter base that keeps its items in data. onCreateViewHolder inflates a binding and has the
 * subclass wrap it. onBindViewHolder sets the row's click listener and then hands off to the
 * holder's bindViews. submitList replaces every item at once.
 */
package com.zalvabex.faceidpro.base

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A list adapter over [data]; a tap on a row reports its position to the item click listener.
 */
abstract class BaseSimpleAdapter<T, VB : ViewBinding, VH : BaseSimpleAdapter.ViewHolder<VB>>(
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> VB
) : RecyclerView.Adapter<VH>() {
    val data = mutableListOf<T>()
    private var onItemClick: ((position: Int) -> Unit)? = null
    private var onItemClickWithItem: ((item: T, position: Int) -> Unit)? = null

    /** The listener that gets the tapped item with its position; a row decides when to call it. */
    val onItemClickWithItemListener: ((item: T, position: Int) -> Unit)? get() = onItemClickWithItem

    abstract fun getViewHolder(binding: VB): VH

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        getViewHolder(inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.itemView.setOnClickListener {
            // The position is read at tap time, not taken from bind time, because rows can move
            // afterwards. A row that was removed or is not yet laid out reports NO_POSITION, and
            // its tap is dropped.
            val current = holder.bindingAdapterPosition
            if (current != RecyclerView.NO_POSITION) onItemClick?.invoke(current)
        }
        holder.bindViews(position)
    }

    /**
     * notifyDataSetChanged rebinds every row, so swapping a 50-item list for one that differs in a
     * single item still redraws all 50.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun submitList(items: List<T>) {
        data.clear()
        data.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Throws IndexOutOfBoundsException for any position outside 0 until data.size.
     */
    fun getItem(position: Int): T = data[position]

    fun setOnItemClickListener(listener: (position: Int) -> Unit) {
        onItemClick = listener
    }

    fun setOnItemClickWithItemListener(listener: (item: T, position: Int) -> Unit) {
        onItemClickWithItem = listener
    }

    abstract class ViewHolder<VB : ViewBinding>(@JvmField val binding: VB) : RecyclerView.ViewHolder(binding.root) {
        val context: Context get() = binding.root.context

        abstract fun bindViews(position: Int)
    }
}
