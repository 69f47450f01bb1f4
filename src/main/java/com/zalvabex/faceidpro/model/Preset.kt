package com.zalvabex.faceidpro.model

import com.google.gson.annotations.SerializedName

/** A category of preset wallpapers. */
data class Preset(
    @SerializedName("name")
    val name: String,
    @SerializedName("wallpapers")
    val wallpapers: List<Wallpaper>
)
