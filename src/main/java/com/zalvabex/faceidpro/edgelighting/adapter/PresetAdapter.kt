/*
 * Shows preset wallpaper images and marks every row whose image id equals checkedPresetId with a
 * tick and a border. Tapping an image toggles it. Enabling reports the wallpaper and position and
 * then stores its id, while disabling reports the change and then resets the id. Each change
 * rebinds every row through setCheckPresetId.
 */
package com.zalvabex.faceidpro.edgelighting.adapter

import android.view.View

import com.zalvabex.faceidpro.base.BaseSimpleAdapter
import com.zalvabex.faceidpro.databinding.ItemPresetBinding
import com.zalvabex.faceidpro.extension.gone
import com.zalvabex.faceidpro.extension.visible
import com.zalvabex.faceidpro.model.Wallpaper

class PresetAdapter(private val listener: PresetAdapterListener
) : BaseSimpleAdapter<Wallpaper, ItemPresetBinding, PresetAdapter.ViewHolder>(ItemPresetBinding::inflate) {

    var checkedPresetId: String = ""
        private set

    /**
     * Rebinding every row removes the marks from the previously checked row; rows that share an
     * image id would all show as checked.
     */
    fun setCheckPresetId(id: String) {
        checkedPresetId = id
        notifyDataSetChanged()
    }

    override fun getViewHolder(binding: ItemPresetBinding): ViewHolder {
        return ViewHolder(binding = binding)
    }

    inner class ViewHolder(binding: ItemPresetBinding
    ) : BaseSimpleAdapter.ViewHolder<ItemPresetBinding>(binding) {
        private val imgPreset = binding.imgPreset
        private val imgChecked = binding.imgChecked
        private val viewBorder = binding.viewBorder
        override fun bindViews(position: Int) {
            val item = getItem(position)
            imgPreset.displayPresetImage(path = item.imageUrl)
            if (checkedPresetId == item.imageId) {
                visible(imgChecked)
                visible(viewBorder)
            } else {
                gone(imgChecked)
                gone(viewBorder)
            }

            imgPreset.setOnClickListener {
                // The tick's visibility, set during bind, shows whether this row is the checked
                // one. The listener hears of the change before the new id is stored and the rows
                // are redrawn.
                if (imgChecked.visibility != View.VISIBLE) {
                    listener.onPresetEnabled(wallpaper = item, position = position)
                    setCheckPresetId(item.imageId)
                } else {
                    listener.onPresetDisabled()
                    setCheckPresetId("")
                }
            }
        }
    }

    interface PresetAdapterListener {

        fun onPresetEnabled(wallpaper: Wallpaper, position: Int)

        fun onPresetDisabled()
    }
}
