package com.zalvabex.faceidpro.util

/** Actions of the broadcasts the live wallpapers listen to. */
enum class BroadcastAction(val value: String) {
    CHANGE_BACKGROUND("com.zalvabex.faceidpro.CHANGE_BACKGROUND"),
    CHANGE_NEW_WALLPAPER("com.zalvabex.faceidpro.CHANGE_NEW_WALLPAPER")
}
