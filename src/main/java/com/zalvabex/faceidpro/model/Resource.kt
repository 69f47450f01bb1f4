/*
 * Gson models for the remote wallpaper content: named sections of magical-live wallpapers, each
 * with its wallpapers, and a list of edge background images.
 */
package com.zalvabex.faceidpro.model

import com.google.gson.annotations.SerializedName

/** The remote content of the wallpaper sections. */
data class Resource(
    @SerializedName("magical_live_wallpaper")
    val magicalLiveWallPaper: List<MagicalLiveWallpaper> = emptyList(),
    @SerializedName("edge_background_images")
    val edgeBackgroundImages: List<EdgeBackgroundImage> = emptyList()
)

data class MagicalLiveWallpaper(
    @SerializedName("name")
    val name: String,
    @SerializedName("wallpapers")
    val wallpapers: List<Wallpaper>
)
