/*
 * Shows wallpapers as cards, with a check mark on the card whose file matches the selected image
 * path and with apply and play buttons that report to the listener. notifyChanged stores the path
 * and broadcasts it through a BackgroundImageSubject. Every ViewHolder attaches itself to that
 * subject when it is created, and its update stores the path again and rebinds its own row.
 * Binding derives a file name from the path and compares it with each item's imageUrl, so the
 * check mark follows whichever path was pushed last.
 */
package com.zalvabex.faceidpro.edgelighting.jigsaw

import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.zalvabex.faceidpro.R
import com.zalvabex.faceidpro.base.BaseSimpleAdapter
import com.zalvabex.faceidpro.databinding.ItemImageJigsawBinding
import com.zalvabex.faceidpro.edgelighting.background_image_observe.BackgroundImageObserve
import com.zalvabex.faceidpro.edgelighting.background_image_observe.BackgroundImageSubject
import com.zalvabex.faceidpro.extension.gone
import com.zalvabex.faceidpro.extension.setOnSingleClickListener
import com.zalvabex.faceidpro.extension.visible
import com.zalvabex.faceidpro.extension.visibleOrGone
import com.zalvabex.faceidpro.model.Wallpaper

class ImageJigsawAdapter(
    private val listener: ImageAdapterListener
) : BaseSimpleAdapter<Wallpaper, ItemImageJigsawBinding, ImageJigsawAdapter.ViewHolder>(
        ItemImageJigsawBinding::inflate
) {

    /**
     * Both callbacks fire only after the item's small image has reported a successful load.
     */
    interface ImageAdapterListener {
        fun onItemWallpaperClicked(wallpaper: Wallpaper)
        fun onPlayJigsawClicked(wallpaper: Wallpaper)
    }

    /**
     * Shared by all rows; null means nothing is selected, so no row shows the check mark.
     */
    private var selectedImagePath: String? = null
    private val subject = BackgroundImageSubject()

    override fun getViewHolder(binding: ItemImageJigsawBinding): ViewHolder = ViewHolder(binding)

    fun notifyChanged(selectedImagePath: String?) {
        this.selectedImagePath = selectedImagePath
        subject.notifyChanged(selectedImagePath)
    }

    inner class ViewHolder(binding: ItemImageJigsawBinding) : BaseSimpleAdapter.ViewHolder<ItemImageJigsawBinding>(binding), BackgroundImageObserve {
        init {
            subject.attach(this)
        }

        override fun bindViews(position: Int) {
            val item = getItem(position)
            val lp = binding.lytContent.layoutParams as FrameLayout.LayoutParams
            // The last card gets no end margin, so spacing appears only between cards.
            if (bindingAdapterPosition == data.size - 1)
                lp.marginEnd = 0
            else
                lp.marginEnd =
                    context.resources.getDimensionPixelSize(R.dimen.edge_lighting_background_wallpaper_margin_end)

            lp.bottomMargin =
                context.resources.getDimensionPixelSize(R.dimen.edge_lighting_background_wallpaper_margin_end)
            // File name of the selected image, matched against the URL-encoded image path
            val name =
                if (selectedImagePath != null) selectedImagePath!!.subSequence(
                    selectedImagePath!!.lastIndexOf("/") + 1,
                    selectedImagePath!!.length
                ).toString() else ""

            // Dashes become "%2f" and the match ignores case, so "a-b.jpg" matches a URL
            // containing "A%2Fb.jpg"; an empty name never matches.
            if (name.isNotEmpty() && item.imageUrl.contains(
                    name.replace(
                        "-",
                        "%2f",
                    ), true
                )
            ) {
                binding.imgChecked.visible()
            } else {
                binding.imgChecked.gone()
            }
            binding.lytContent.layoutParams = lp
            // loadSuccess records the result the loader passes back, and it gates both buttons
            // below.
            binding.imgBackgroundImage.displayEdgeBackgroundImage(item.imageSmall) {
                item.loadSuccess = it
            }

            with(binding){
                // Apply is hidden on the checked card, so this relies on imgChecked having been
                // set above.
                btnApply.visibleOrGone(!(imgChecked.isVisible))
                btnApply.setOnSingleClickListener {
                    if(item.loadSuccess){
                        listener.onItemWallpaperClicked(item)
                    }
                }
                btnPlay.setOnClickListener{
                    if(item.loadSuccess){
                        listener.onPlayJigsawClicked(item)
                    }
                }
            }
        }

        override fun update(selectedImagePath: String?) {
            this@ImageJigsawAdapter.selectedImagePath = selectedImagePath
            // Rebinds only this holder's row, but because every holder is attached, one
            // notifyChanged call rebinds every attached row.
            notifyItemChanged(bindingAdapterPosition)
        }
    }
}
