/*
 * Binds a list of AppDetailDataDto items to rows of the ItemAppBinding layout. The base adapter
 * inflates each row and getViewHolder wraps it, then bindViews fills the icon through Glide and
 * sets the name and description text.
 */
package com.zalvabex.faceidpro.faceidpro.adapter

import android.content.Context
import com.bumptech.glide.Glide
import com.zalvabex.faceidpro.base.BaseSimpleAdapter
import com.zalvabex.faceidpro.databinding.ItemAppBinding
import com.zalvabex.faceidpro.dto.AppDetailDataDto

class AppAdapter(val context: Context) :
    BaseSimpleAdapter<AppDetailDataDto, ItemAppBinding, AppAdapter.ViewHolder>(
        ItemAppBinding::inflate
    ) {
    override fun getViewHolder(binding: ItemAppBinding): ViewHolder =
        ViewHolder(binding)

    override fun getItemCount(): Int = data.size

    inner class ViewHolder(binding: ItemAppBinding) :
        BaseSimpleAdapter.ViewHolder<ItemAppBinding>(binding) {

        override fun bindViews(position: Int) {
            val appDetailDataDto = data[position]

            // Glide loads the image asynchronously, using the context passed to the adapter's
            // constructor.
            Glide.with(context)
                .load(appDetailDataDto.image)
                .into(binding.imgAppIconLauncher)
            binding.txtAppName.text = appDetailDataDto.name
            binding.txtAppDescription.text = appDetailDataDto.description
        }
    }

}
