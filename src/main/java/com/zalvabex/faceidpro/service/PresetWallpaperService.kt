package com.zalvabex.faceidpro.service

import com.zalvabex.faceidpro.base.Storage
import com.zalvabex.faceidpro.lib.GLWallpaperService

/** The preset live wallpaper: it plays the saved preset's video the way the magical-live one does. */
class PresetWallpaperService : GLWallpaperService() {
    override fun videoId(storage: Storage, preview: Boolean): String? = storage.preset?.imageId
}
