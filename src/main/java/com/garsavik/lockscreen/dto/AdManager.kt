/*
 * Holds ad settings parsed by Gson from JSON keys; isAdmob is true only when type is exactly
 * "ADMOB".
 */
package com.garsavik.lockscreen.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AdManager(
        var type: String,
        @SerializedName("admob_banner")
        var adMobBanner: String,
        @SerializedName("admob_inter")
        var adMobInter: String,
        @SerializedName("startapp")
        var startapp: String
) {
    val isAdmob: Boolean
        get() = type == "ADMOB"
}
