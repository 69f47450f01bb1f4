package com.garsavik.lockscreen.dto

import androidx.annotation.Keep
import unnamed.hc5

@Keep
data class AdManager(
        var type: String,
        @hc5("admob_banner")
        var adMobBanner: String,
        @hc5("admob_inter")
        var adMobInter: String,
        @hc5("startapp")
        var startapp: String
) {
    val isAdmob: Boolean
        get() = type == "ADMOB"
}
