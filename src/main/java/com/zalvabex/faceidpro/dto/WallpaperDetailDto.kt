/*
 * One wallpaper, with its id read from the JSON key _id and its URL from absolutePath.
 */
package com.zalvabex.faceidpro.dto

import com.google.gson.annotations.SerializedName

data class WallpaperDetailDto(
    @SerializedName("_id")
    var id: String,

    @SerializedName("absolutePath")
    var wallpaperUrl: String
)
