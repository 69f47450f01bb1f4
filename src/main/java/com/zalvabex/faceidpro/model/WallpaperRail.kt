/*
 * Gson model whose rails_content and wallpapers lists are both optional, so either may be null
 * after parsing.
 */
package com.zalvabex.faceidpro.model

import com.google.gson.annotations.SerializedName

data class WallpaperRail(
    @SerializedName("rails_content")
    val railsContent: List<Wallpaper>? = null,
    @SerializedName("wallpapers")
    val wallpapers: List<Wallpaper>? = null
)
