/*
 * Binds each slot of a list of nullable bitmaps to an image view: a bitmap is shown as it is, and
 * a null slot shows the face-detection drawable instead, so the list can have more slots than
 * photos.
 */
package com.zalvabex.faceidpro.faceidpro.adapter

import android.graphics.Bitmap
import com.zalvabex.faceidpro.R
import com.zalvabex.faceidpro.base.BaseSimpleAdapter
import com.zalvabex.faceidpro.databinding.ItemFacePhotoBinding

/** The face photos taken so far; an empty slot shows the face outline. */
class FacePhotoAdapter : BaseSimpleAdapter<Bitmap?, ItemFacePhotoBinding, FacePhotoAdapter.ViewHolder>(ItemFacePhotoBinding::inflate) {
    override fun getViewHolder(binding: ItemFacePhotoBinding): ViewHolder = ViewHolder(binding)

    inner class ViewHolder(binding: ItemFacePhotoBinding) : BaseSimpleAdapter.ViewHolder<ItemFacePhotoBinding>(binding) {
        override fun bindViews(position: Int) {
            val photo = data[position]
            // Both branches replace the image, so a recycled view never keeps an earlier slot's
            // bitmap.
            if (photo != null) binding.imgFacePhoto.setImageBitmap(photo)
            else binding.imgFacePhoto.setImageResource(R.drawable.ic_face_detection)
        }
    }
}
