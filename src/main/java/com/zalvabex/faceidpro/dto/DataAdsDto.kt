/*
 * Holds ad settings parsed with Gson, mapping snake_case JSON keys to ad unit fields and deriving
 * ad flags from the type string.
 */
package com.zalvabex.faceidpro.dto

import com.google.gson.annotations.SerializedName

data class DataAdsDto(
    var type: String = "",

    @SerializedName("admob_banner")
    var adMobBanner: String = "",

    @SerializedName("admob_reward")
    var adMobReward: String = "",

    @SerializedName("admob_native")
    var adMobNative: String = "",

    @SerializedName("admob_inter")
    var adMobInter: String = "",

    @SerializedName("admob_openapp")
    var adMobOpenApp: String = ""
) {
    val isAdmob get() = type == "ADMOB" || type == "ADMOB2" || type == "ADMOB3"

    /**
     * ADMOB2 and ADMOB3 both hide ads, while only ADMOB3 also hides help.
     */
    val isAdmobHideAds get() = type == "ADMOB2" || type == "ADMOB3"

    val isAdmobHideHelp get() = type == "ADMOB3"
}
