/*
 * Shows a list of wallpaper rails, each row holding its own horizontal RecyclerView driven by a
 * new BackgroundImageAdapter. One BackgroundImageSubject per outer adapter is passed to every
 * nested adapter, along with the current selected path and the shared listener. notifyChanged
 * stores the new path for rows bound later and forwards it to that subject. resetItems clears the
 * subject before the base class takes the new rails.
 */
package com.zalvabex.faceidpro.edgelighting.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zalvabex.faceidpro.R
import com.zalvabex.faceidpro.base.BaseSimpleAdapter
import com.zalvabex.faceidpro.databinding.ItemEdgeListWallpaperImagesBinding
import com.zalvabex.faceidpro.edgelighting.background_image_observe.BackgroundImageSubject
import com.zalvabex.faceidpro.model.WallpaperRail
import com.zalvabex.faceidpro.widget.CusLinearLayoutManager

class ListBackgroundImageAdapter(private val mContext: Context,
                                 private var selectedImagePath: String? = null,
                                 private val listener: BackgroundImageAdapter.BackgroundImageAdapterListener
) : BaseSimpleAdapter<WallpaperRail, ItemEdgeListWallpaperImagesBinding, ListBackgroundImageAdapter.ViewHolder>(ItemEdgeListWallpaperImagesBinding::inflate) {

    companion object {
        /**
         * Number of equal-width columns the row width is split into; the number of gaps subtracted
         * is one fewer.
         */
        const val BACKGROUND_WALLPAPER_COLUMN_COUNT: Int = 4
    }

    private val observe = BackgroundImageSubject()

    override fun getViewHolder(binding: ItemEdgeListWallpaperImagesBinding): ViewHolder {
        return ViewHolder(binding = binding)
    }

    /**
     * The stored path only reaches nested adapters built in later binds; rows already bound learn
     * of it only through the subject.
     */
    fun notifyChanged(selectedImagePath: String?) {
        this.selectedImagePath = selectedImagePath
        observe.notifyChanged(selectedImagePath)
    }

    override fun resetItems(items: List<WallpaperRail>) {
        observe.clear()
        super.resetItems(items)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding = ItemEdgeListWallpaperImagesBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        // The column width comes from the parent's measured width when the holder is created, not
        // from the default of 0 that getViewHolder leaves in place.
        return ViewHolder(
            binding = viewBinding,
            parentWidth = parent.measuredWidth
        )
    }

    inner class ViewHolder(binding: ItemEdgeListWallpaperImagesBinding,
                           private val parentWidth: Int = 0
    ) : BaseSimpleAdapter.ViewHolder<ItemEdgeListWallpaperImagesBinding>(binding) {
        private lateinit var backgroundImageAdapter: BackgroundImageAdapter
        private val rvBackgroundImage = binding.rvBackgroundImage
        override fun bindViews(position: Int) {
            val item = getItem(position)
            // Example: parentWidth 1000 and space 16 give (1000 - 3*16) / 4 = 238, and integer
            // division drops any leftover pixels.
            val space =
                mContext.resources.getDimensionPixelSize(R.dimen.edge_lighting_background_wallpaper_margin_end)
            // Split the parent width into equal columns after removing the gaps between them
            val itemWidth =
                (parentWidth - (space * (BACKGROUND_WALLPAPER_COLUMN_COUNT - 1))) / BACKGROUND_WALLPAPER_COLUMN_COUNT

            // Each bind replaces the previous nested adapter, so a recycled holder never keeps
            // another rail's items.
            backgroundImageAdapter = BackgroundImageAdapter(
                context = mContext,
                itemWidth = itemWidth,
                selectedImagePath = selectedImagePath,
                observe = observe,
                listener = listener
            )

            val manager = CusLinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            manager.setCanScrollVertical(false)
            rvBackgroundImage.layoutManager = manager
            rvBackgroundImage.adapter = backgroundImageAdapter
            // railsContent takes priority when both lists exist; if both are null, the new nested
            // adapter never receives items.
            if (item.railsContent != null) {
                backgroundImageAdapter.resetItems(item.railsContent)
            } else if (item.wallpapers != null) {
                backgroundImageAdapter.resetItems(item.wallpapers)
            }
        }

    }
}
