/*
 * Wraps the list of wallpaper entries found under a response's data key.
 */
package com.zalvabex.faceidpro.dto

data class WallpaperDto(
    var data: List<WallpaperDetailDto>
)
