/*
 * Previews one asset wallpaper in a full-screen, transparent, cancelable dialog and reports when
 * the user applies it. The asset name arrives in the arguments under "wallpaper_resource_id" and
 * Glide loads it in initializeComponents. A caller that wants the result registers a callback
 * through setOnWallpaperSelectListener before the user taps Apply. The click invokes that callback
 * if one is set, then dismisses.
 */
package com.zalvabex.faceidpro.faceidpro.dialog

import android.net.Uri
import android.view.View
import com.bumptech.glide.Glide
import com.zalvabex.faceidpro.R
import com.zalvabex.faceidpro.base.BaseDialogBinding
import com.zalvabex.faceidpro.databinding.DialogWallpaperPreviewBinding

class WallpaperPreviewDialog :
    BaseDialogBinding<DialogWallpaperPreviewBinding>(DialogWallpaperPreviewBinding::inflate) {

    private var wallpaperResourceId: String? = null
    private var onWallpaperSelected: (() -> Unit)? = null

    override fun initializeComponents() {
        // requireArguments throws IllegalStateException if the dialog was shown without an
        // arguments bundle.
        wallpaperResourceId = requireArguments().getString("wallpaper_resource_id", null)

        Glide.with(requireContext())
            .load(Uri.parse("file:///android_asset/${wallpaperResourceId}"))
            .into(binding.imgWallpaper)
    }

    override fun initializeViews() {

    }

    override fun initializeData() {

    }

    override fun registerListeners() {
        // The dialog itself is the click listener, and onClick routes by view id.
        binding.btnApply.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnApply -> {
                // The safe call makes Apply just close the dialog when no listener was registered.
                onWallpaperSelected?.invoke()
                dismiss()
            }
        }
    }

    fun setOnWallpaperSelectListener(onWallpaperSelected: () -> Unit) {
        this.onWallpaperSelected = onWallpaperSelected
    }

    //region base property
    override fun isFullScreen(): Boolean = true
    override fun isTransparentBackground(): Boolean = true
    override fun getCancelable(): Boolean = true
    //endregion
}
