package com.zalvabex.faceidpro.digitalclock

import android.annotation.SuppressLint
import android.net.Uri
import com.bumptech.glide.Glide
import com.zalvabex.faceidpro.base.BaseSimpleAdapter
import com.zalvabex.faceidpro.databinding.ItemBgColourBinding
import com.zalvabex.faceidpro.extension.visibleOrGone
import android.widget.ImageView

class BgImageAdapter(private val isEmoji: Boolean) :
    BaseSimpleAdapter<String, ItemBgColourBinding, BgImageAdapter.ViewHolder>(ItemBgColourBinding::inflate) {
    private var selectedBg = ""

    override fun getViewHolder(binding: ItemBgColourBinding): ViewHolder {
        return ViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setBgSelected(bg: String?) {
        // A null argument is stored as an empty string and rebinding then compares every row
        // against it.
        selectedBg = bg ?: ""
        notifyDataSetChanged()
    }

    inner class ViewHolder(binding: ItemBgColourBinding) : BaseSimpleAdapter.ViewHolder<ItemBgColourBinding>(binding) {
        override fun bindViews(position: Int) {
            val item = getItem(position)
            val imageUrl = "file:///android_asset/$item"
            with(binding) {
                imgBorder.visibleOrGone(selectedBg == item)
                // Row 0 still loads and can be bordered like any other row; the button is drawn on
                // top of its image.
                btnAddBg.visibleOrGone(position == 0 && !isEmoji)
                imgBg.scaleType = if (isEmoji) ImageView.ScaleType.FIT_CENTER else ImageView.ScaleType.CENTER
                Glide.with(context).load(Uri.parse(imageUrl)).into(imgBg)
            }
        }
    }
}
