/*
 * Loads an image into an ImageView through Glide, with a hook that runs when the image is ready.
 */
package com.zalvabex.faceidpro.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

object ImageLoaderUtil {
    /** Shows the picture at [imageUrl]; [onImageLoad] runs once it is shown. */
    fun loadImage(context: Context, imageView: ImageView, imageUrl: String?, onImageLoad: () -> Unit = {}) {
        Glide.with(context).load(imageUrl).listener(object : RequestListener<Drawable> {
            // Returning false leaves failure handling to Glide; onImageLoad does not run on a
            // failed load, which includes a null imageUrl.
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean) = false

            override fun onResourceReady(
                resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean
            ): Boolean {
                // Runs on the main thread just before Glide puts the drawable on the view;
                // returning false is what lets Glide still set it.
                onImageLoad()
                return false
            }
        }).into(imageView)
    }
}
