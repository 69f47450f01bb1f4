package com.zalvabex.faceidpro.extension

import android.os.SystemClock
import android.view.View

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** A click listener that ignores taps coming within [SINGLE_CLICK_INTERVAL] ms of the last one it took. */
fun View.setOnSingleClickListener(block: () -> Unit) {
    var lastClick: Long? = null
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClick.let { it == null || now - it >= SINGLE_CLICK_INTERVAL }) {
            lastClick = now
            block()
        }
    }
}

const val SINGLE_CLICK_INTERVAL = 600L
