/*
 * List adapter of colour ints, where each row tints its swatch with its colour and shows a border
 * only when that colour equals the selected one. setSelectedBgColor stores the new colour and
 * rebinds every row, so the border moves.
 */
package com.zalvabex.faceidpro.digitalclock

import android.graphics.Color
import com.zalvabex.faceidpro.base.BaseSimpleAdapter
import com.zalvabex.faceidpro.databinding.ItemTextColourBinding
import com.zalvabex.faceidpro.extension.visibleOrGone

class BgColorAdapter :
    BaseSimpleAdapter<Int, ItemTextColourBinding, BgColorAdapter.ViewHolder>(ItemTextColourBinding::inflate) {

    /**
     * Starts at white, so a white entry is bordered before any selection is made.
     */
    private var selectedColor: Int = Color.WHITE

    override fun getViewHolder(binding: ItemTextColourBinding): ViewHolder {
        return ViewHolder(binding)
    }

    fun setSelectedBgColor(color: Int) {
        selectedColor = color
        notifyDataSetChanged()
    }

    inner class ViewHolder(binding: ItemTextColourBinding) :
        BaseSimpleAdapter.ViewHolder<ItemTextColourBinding>(binding) {
        override fun bindViews(position: Int) {
            val item = getItem(position)
            with(binding) {
                // Compared by value, so duplicate colours in the list are all bordered together.
                border.visibleOrGone(item == selectedColor)
                colour.setColorFilter(item)
            }
        }
    }
}
