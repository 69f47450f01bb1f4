package com.zalvabex.faceidpro.extension

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.os.SystemClock
import android.view.View
import com.zalvabex.faceidpro.R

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

/** The keypad's shake after a first entry; the view takes no input while it plays. */
fun View.keyboardEffect(): AnimatorSet =
    (AnimatorInflater.loadAnimator(context, R.animator.effect_keyboard) as AnimatorSet).also { effect ->
        effect.setTarget(this)
        effect.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                isEnabled = false
            }

            override fun onAnimationEnd(animation: Animator) {
                isEnabled = true
            }
        })
    }
