/*
 * Shows a list of image categories where each row holds a horizontal pager of that category's
 * pictures. The selected image path is stored here and broadcast through a BackgroundImageSubject
 * to every row holder, and each holder forwards it to its own inner ImageJigsawAdapter. Rows bound
 * later read the stored path directly.
 */
package com.zalvabex.faceidpro.edgelighting.jigsaw

import com.zalvabex.faceidpro.base.BaseSimpleAdapter
import com.zalvabex.faceidpro.databinding.ItemImageCategoryBinding
import com.zalvabex.faceidpro.edgelighting.background_image_observe.BackgroundImageObserve
import com.zalvabex.faceidpro.edgelighting.background_image_observe.BackgroundImageSubject
import com.zalvabex.faceidpro.edgelighting.jigsaw.widget.HorizontalMarginItemDecoration
import com.zalvabex.faceidpro.extension.getDp
import com.zalvabex.faceidpro.model.EdgeBackgroundImage
import com.zalvabex.faceidpro.model.Wallpaper
import kotlin.math.abs

class LightingJigsawAdapter(
    private val listener: ImageJigsawAdapter.ImageAdapterListener,
) : BaseSimpleAdapter<EdgeBackgroundImage, ItemImageCategoryBinding, LightingJigsawAdapter.ViewHolder>(
    ItemImageCategoryBinding::inflate
) {
    /**
     * Each holder attaches itself when it is created, so one notifyChanged call reaches the inner
     * adapter of every row.
     */
    private val subject = BackgroundImageSubject()
    private var selectedImagePath: String? = null
    private val margin32dp = getDp(32)

    override fun getViewHolder(binding: ItemImageCategoryBinding): ViewHolder {
        return ViewHolder(binding)
    }

    fun notifyChanged(selectedImagePath: String?) {
        this.selectedImagePath = selectedImagePath

        subject.notifyChanged(selectedImagePath)
    }

    inner class ViewHolder(binding: ItemImageCategoryBinding) : BaseSimpleAdapter.ViewHolder<ItemImageCategoryBinding>(binding), BackgroundImageObserve {
        private var pages: ImageJigsawAdapter? = null

        init {
            subject.attach(this)
        }

        /**
         * Pages stays null until the first bind, so an update before then is dropped; the next
         * bind applies the stored path instead.
         */
        override fun update(selectedImagePath: String?) {
            pages?.notifyChanged(selectedImagePath)
        }

        override fun bindViews(position: Int) {
            val item = getItem(position)

            binding.txtCategory.text = item.name

            // A new inner adapter is made on every bind, so a recycled holder drops the one it
            // showed before.
            val adapter = ImageJigsawAdapter(listener)
            adapter.notifyChanged(selectedImagePath)
            pages = adapter

            val imgWidth = margin32dp + getDp(64)

            binding.lstImage.apply {
                offscreenPageLimit = 1
                this.adapter = adapter
                setPageTransformer { page, position ->
                    page.translationX = -imgWidth * position
                    page.scaleY = 1 - 0.2f * (abs(position))
                    page.alpha = (1 - abs(position) + 0.25f)
                }

                // Removing first keeps a rebound holder from stacking the same decoration twice.
                removeItemDecoration(itemDecoration)
                addItemDecoration(itemDecoration)
            }

            val imageList = arrayListOf<Wallpaper>()
            // Each entry adds its railsContent and then its wallpapers, and a null list counts as
            // empty.
            item.wallpapers.forEach {
                imageList.addAll(it.railsContent ?: arrayListOf())
                imageList.addAll(it.wallpapers ?: arrayListOf())
            }

            adapter.submitList(imageList)
        }

        private val itemDecoration = HorizontalMarginItemDecoration(getDp(24 + 32))
    }
}
