/*
 * Gson model for a named category of WallpaperRail items with an integer category type.
 */
package com.zalvabex.faceidpro.model

import com.google.gson.annotations.SerializedName

data class EdgeBackgroundImage(
    @SerializedName("wallpapers")
    val wallpapers: List<WallpaperRail>,
    @SerializedName("Name")
    val name: String,
    @SerializedName("cat_type")
    val catType: Int
)
