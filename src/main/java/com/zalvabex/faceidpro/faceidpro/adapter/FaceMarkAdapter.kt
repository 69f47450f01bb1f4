/*
 * Shows one mark for each entry of a Boolean list, with a filled background where the entry is
 * true and the plain one where it is false; the base adapter inflates each row and calls bindViews
 * with its position.
 */
package com.zalvabex.faceidpro.faceidpro.adapter

import androidx.core.content.ContextCompat
import com.zalvabex.faceidpro.R
import com.zalvabex.faceidpro.base.BaseSimpleAdapter
import com.zalvabex.faceidpro.databinding.ItemFaceMarkBinding

/** One mark per face photo to take; a taken one is filled. */
class FaceMarkAdapter : BaseSimpleAdapter<Boolean, ItemFaceMarkBinding, FaceMarkAdapter.ViewHolder>(ItemFaceMarkBinding::inflate) {
    override fun getViewHolder(binding: ItemFaceMarkBinding): ViewHolder = ViewHolder(binding)

    inner class ViewHolder(binding: ItemFaceMarkBinding) : BaseSimpleAdapter.ViewHolder<ItemFaceMarkBinding>(binding) {
        override fun bindViews(position: Int) {
            // Both branches set the background, so a recycled row never keeps the previous item's
            // look.
            binding.root.background = ContextCompat.getDrawable(
                context, if (data[position]) R.drawable.bg_face_mark_taken else R.drawable.bg_face_mark
            )
        }
    }
}
