/*
 * Binds a list of MagicalLiveWallpaper categories to rows that show the category name and a
 * center-cropped thumbnail loaded with Glide. The base adapter inflates each row through
 * ItemLiveWpCategoryBinding and gets its holder from getViewHolder, and that holder fills the row
 * in bindViews.
 */
package com.zalvabex.faceidpro.edgelighting.magicallive

import com.bumptech.glide.Glide
import com.zalvabex.faceidpro.base.BaseSimpleAdapter
import com.zalvabex.faceidpro.databinding.ItemLiveWpCategoryBinding
import com.zalvabex.faceidpro.model.MagicalLiveWallpaper

class LiveWPCategoryAdapter :
    BaseSimpleAdapter<MagicalLiveWallpaper, ItemLiveWpCategoryBinding, LiveWPCategoryAdapter.ViewHolder>(
        ItemLiveWpCategoryBinding::inflate
    ) {

    override fun getViewHolder(binding: ItemLiveWpCategoryBinding): ViewHolder {
        return ViewHolder(binding)
    }

    inner class ViewHolder(
        binding: ItemLiveWpCategoryBinding
    ) : BaseSimpleAdapter.ViewHolder<ItemLiveWpCategoryBinding>(
        binding
    ) {

        override fun bindViews(position: Int) {
            val item = getItem(position)
            // The category thumbnail is the first wallpaper of the category
            val url = item.wallpapers.first().imageUrl
            binding.txtCategory.text = item.name
            Glide.with(context)
                    .load(url)
                    .centerCrop()
                    .into(binding.imgMagicalLive)

        }
    }
}
