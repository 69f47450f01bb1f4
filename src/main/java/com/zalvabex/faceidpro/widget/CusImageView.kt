package com.zalvabex.faceidpro.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide

/** An image that fills the view, cropped to it, loaded from a URL or path. */
class CusImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    init {
        scaleType = ScaleType.CENTER_CROP
    }

    fun displayImage(url: String?) {
        Glide.with(this).load(url).centerCrop().into(this)
    }
}
