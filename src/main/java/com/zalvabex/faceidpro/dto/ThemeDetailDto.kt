/*
 * One theme's id, read from the JSON key _id, plus its preview, wallpaper and node image URLs.
 */
package com.zalvabex.faceidpro.dto

import com.google.gson.annotations.SerializedName

data class ThemeDetailDto(
    @SerializedName("_id")
    var id: String = "",

    var previewUrl: String = "",
    var wallpaperUrl: String = "",
    var nodeNormalUrl: String = "",
    var nodeActiveUrl: String = ""
)
