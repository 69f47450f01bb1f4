/*
 * Shows Wallpaper items as image tiles and marks the one whose imageId equals the id stored under
 * "active_magical_live_id". Each holder sets its click listener once, in init, and a click passes
 * the item and its position to onItemClickWithItemListener. bindViews reads the stored id again on
 * each bind, so a newly chosen active wallpaper shows only after its rows are bound again.
 */
package com.zalvabex.faceidpro.edgelighting.magicallive

import com.google.gson.Gson
import com.zalvabex.faceidpro.base.BaseSimpleAdapter
import com.zalvabex.faceidpro.data.local.AppPreManager
import com.zalvabex.faceidpro.databinding.ItemLiveWpBinding
import com.zalvabex.faceidpro.extension.gone
import com.zalvabex.faceidpro.extension.setOnSingleClickListener
import com.zalvabex.faceidpro.extension.visible
import com.zalvabex.faceidpro.model.Wallpaper

class LiveWallpaperAdapter :
    BaseSimpleAdapter<Wallpaper, ItemLiveWpBinding, LiveWallpaperAdapter.ViewHolder>(
        ItemLiveWpBinding::inflate
    ) {

    override fun getViewHolder(binding: ItemLiveWpBinding): ViewHolder {
        return ViewHolder(binding)
    }

    inner class ViewHolder(
        binding: ItemLiveWpBinding
    ) : BaseSimpleAdapter.ViewHolder<ItemLiveWpBinding>(
        binding
    ) {
        init {
            binding.imgMagicalLive.setOnSingleClickListener {
                // bindingAdapterPosition is read when the click happens, so a recycled holder
                // reports the row it now shows rather than the row it was created for.
                onItemClickWithItemListener?.invoke(getItem(bindingAdapterPosition), bindingAdapterPosition)
            }
        }

        override fun bindViews(position: Int) {
            val item = getItem(position)
            // A new AppPreManager with its own Gson is built on every bind to read the stored id.
            val activeId = AppPreManager(
                context, Gson()
            ).getString("active_magical_live_id")
            binding.imgMagicalLive.displayImage(
                item.imageUrl
            )
            // Mark the wallpaper that is currently set as the active live wallpaper
            if (activeId == item.imageId) {
                binding.imgMagicalLiveActive.visible()
            } else {
                // Hiding the marker explicitly matters because a recycled holder may still show it
                // from an earlier active item.
                binding.imgMagicalLiveActive.gone()
            }
        }
    }
}
