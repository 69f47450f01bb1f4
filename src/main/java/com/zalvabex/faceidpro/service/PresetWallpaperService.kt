package com.zalvabex.faceidpro.service

import com.zalvabex.faceidpro.base.Storage
import com.zalvabex.faceidpro.lib.GLWallpaperService
import com.zalvabex.faceidpro.model.Wallpaper

/** The preset live wallpaper: it plays the saved preset's video the way the magical-live one does. */
class PresetWallpaperService : GLWallpaperService() {
    override fun wallpaper(storage: Storage): Wallpaper? = storage.preset
}
