/*
 * Lists font asset paths as rows, each drawn in its own typeface, and outlines the row whose path
 * equals the selected one. setFontSelected stores the selection and redraws every row.
 */
package com.zalvabex.faceidpro.digitalclock

import android.graphics.Typeface
import com.zalvabex.faceidpro.base.BaseSimpleAdapter
import com.zalvabex.faceidpro.databinding.ItemFontStyleBinding
import com.zalvabex.faceidpro.extension.dp

class FontStyleAdapter :
    BaseSimpleAdapter<String, ItemFontStyleBinding, FontStyleAdapter.ViewHolder>(ItemFontStyleBinding::inflate) {

    private var selectedFont: String = ""

    inner class ViewHolder(binding: ItemFontStyleBinding) :
        BaseSimpleAdapter.ViewHolder<ItemFontStyleBinding>(binding) {
        override fun bindViews(position: Int) {
            val item = getItem(position)
            // Each item is treated as a path inside the app assets, and the typeface is created
            // again on every bind.
            val typeface = Typeface.createFromAsset(context.assets, item)
            binding.apply {
                root.strokeWidth = if (item == selectedFont) 2.dp else 0
                txtFont.typeface = typeface
            }
        }
    }

    override fun getViewHolder(binding: ItemFontStyleBinding): ViewHolder {
        return ViewHolder(binding)
    }

    fun setFontSelected(font: String?) {
        selectedFont = font ?: ""
        notifyDataSetChanged()
    }
}
