/*
 * An AppCompatImageView that shows pictures center-cropped, loaded with Glide. Each display call
 * starts a Glide request into the view, which replaces any earlier request on it. The
 * edge-background variant also reports success or failure to its caller through a listener.
 */
package com.zalvabex.faceidpro.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/** An image that fills the view, cropped to it, loaded from a URL or path. */
class CusImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    init {
        // Also applies to drawables set from layout or code, not only to Glide loads.
        scaleType = ScaleType.CENTER_CROP
    }

    fun displayImage(url: String?) {
        // Glide.with(this) ties the request to the lifecycle of the screen holding the view.
        Glide.with(this).load(url).centerCrop().into(this)
    }

    /**
     * Preset paths load exactly like URLs.
     */
    fun displayPresetImage(path: String?) = displayImage(path)

    /** Loads the picture, then tells [onLoaded] whether it could be shown. */
    fun displayEdgeBackgroundImage(url: String?, onLoaded: (Boolean) -> Unit) {
        Glide.with(this).load(url).centerCrop().listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                // A null url ends here as well, and returning false still lets Glide show any
                // error drawable.
                onLoaded(false)
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                // Called before the drawable is on the view; returning false lets Glide set it.
                onLoaded(true)
                return false
            }
        }).into(this)
    }
}
