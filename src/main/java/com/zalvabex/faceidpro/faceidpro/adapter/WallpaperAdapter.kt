package com.zalvabex.faceidpro.faceidpro.adapter

import android.net.Uri
import com.bumptech.glide.Glide
import com.zalvabex.faceidpro.base.BaseSimpleAdapter
import com.zalvabex.faceidpro.databinding.ItemWallpaperBinding

class WallpaperAdapter :
    BaseSimpleAdapter<String, ItemWallpaperBinding, WallpaperAdapter.ViewHolder>(ItemWallpaperBinding::inflate) {
    override fun getViewHolder(binding: ItemWallpaperBinding): ViewHolder =
        ViewHolder(binding)

    override fun getItemCount(): Int = data.size

    inner class ViewHolder(binding: ItemWallpaperBinding) :
        BaseSimpleAdapter.ViewHolder<ItemWallpaperBinding>(binding) {

        override fun bindViews(position: Int) {
            val wallpaperResourceId = data[position]
            val wallpaperUri = "file:///android_asset/${wallpaperResourceId}"
            // This adapter takes no context of its own, so this one is inherited.
            Glide.with(context)
                .load(Uri.parse(wallpaperUri))
                .into(binding.imgWallpaper)
        }
    }

}
