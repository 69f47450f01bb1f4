/*
 * Gson model of one wallpaper, with its id, full and small image URLs and an optional video URL;
 * only loadSuccess can change after parsing.
 */
package com.zalvabex.faceidpro.model

import com.google.gson.annotations.SerializedName

data class Wallpaper(
    @SerializedName("image_id")
    val imageId: String,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("image_small")
    val imageSmall: String,
    @SerializedName("video_url")
    val videoUrl: String? = null,
    var loadSuccess: Boolean = false
)
