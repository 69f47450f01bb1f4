/*
 * Lists color swatches, tinting each swatch with its own color and showing the border only on the
 * swatch equal to the stored selection.
 */
package com.zalvabex.faceidpro.digitalclock

import com.zalvabex.faceidpro.base.BaseSimpleAdapter
import com.zalvabex.faceidpro.databinding.ItemTextColourBinding
import com.zalvabex.faceidpro.extension.visibleOrGone

class TxtColorAdapter : BaseSimpleAdapter<Int, ItemTextColourBinding, TxtColorAdapter.ViewHolder>(
    ItemTextColourBinding::inflate
) {
    /**
     * Holds -1 until setSelectedColor is called; each call redraws all rows, so both the old
     * border and the new border update.
     */
    private var selectedColor: Int = -1

    override fun getViewHolder(binding: ItemTextColourBinding): ViewHolder {
        return ViewHolder(binding)
    }

    fun setSelectedColor(color: Int) {
        this.selectedColor = color
        notifyDataSetChanged()
    }

    inner class ViewHolder(binding: ItemTextColourBinding) : BaseSimpleAdapter.ViewHolder<ItemTextColourBinding>(binding) {
        override fun bindViews(position: Int) {
            val data = getItem(position)
            binding.border.visibleOrGone(data == selectedColor)
            binding.colour.setColorFilter(data)
        }
    }
}
