/*
 * Lists preset categories by name, each with a checkable label that is checked when its name
 * equals the stored selected category. A tap first makes that category selected, which rebinds all
 * rows, and then hands the category's wallpapers and bind-time position to the listener.
 */
package com.zalvabex.faceidpro.edgelighting.adapter

import com.zalvabex.faceidpro.base.BaseSimpleAdapter
import com.zalvabex.faceidpro.databinding.ItemEdgeCategoryBinding
import com.zalvabex.faceidpro.model.Preset
import com.zalvabex.faceidpro.model.Wallpaper

class PresetCategoryAdapter(private val listener: PresetCategoryAdapterListener
) : BaseSimpleAdapter<Preset, ItemEdgeCategoryBinding, PresetCategoryAdapter.ViewHolder>(ItemEdgeCategoryBinding::inflate) {

    /**
     * Selection is matched by name, so categories that share a name are checked together.
     */
    private var selectedCategory = ""

    override fun getViewHolder(binding: ItemEdgeCategoryBinding): ViewHolder {
        return ViewHolder(binding = binding)
    }

    fun updateSelectedCategory(categoryName: String) {
        selectedCategory = categoryName
        notifyDataSetChanged()
    }

    inner class ViewHolder(binding: ItemEdgeCategoryBinding
    ) : BaseSimpleAdapter.ViewHolder<ItemEdgeCategoryBinding>(binding) {
        private val tvCategoryName = binding.tvCategoryName
        override fun bindViews(position: Int) {
            val item = getItem(position)
            tvCategoryName.text = item.name
            tvCategoryName.isChecked = item.name == selectedCategory

            // The position is captured when the row is bound, so it reflects the adapter's order
            // at that moment.
            tvCategoryName.setOnClickListener {
                updateSelectedCategory(item.name)
                listener.onPresetCategoryClicked(
                    wallpapers = item.wallpapers,
                    position = position
                )
            }
        }
    }

    interface PresetCategoryAdapterListener {
        fun onPresetCategoryClicked(wallpapers: List<Wallpaper>, position: Int)
    }
}
