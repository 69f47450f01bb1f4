package com.zalvabex.faceidpro.dto

import com.google.gson.annotations.SerializedName

/** What the backend says of this app: its ads configuration and the related apps it recommends. */
data class AppDetailDto(
    @SerializedName("ads")
    val ads: DataAdsDto? = null,
    @SerializedName("app_relate")
    val appRelate: List<AppDetailDataDto> = emptyList()
)

data class AppDetailDataDto(
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("package_name")
    val packageName: String = ""
)
