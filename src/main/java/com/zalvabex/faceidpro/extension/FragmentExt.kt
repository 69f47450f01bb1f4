/*
 * Fragment helpers for view models, toasts, a confirm dialog and a timed percentage loading
 * dialog. Each one calls requireContext, so it must run while the fragment is attached.
 */
package com.zalvabex.faceidpro.extension

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalvabex.faceidpro.R

/**
 * ViewModelProvider(this) scopes the model to this fragment. It returns the same instance for the
 * same class until the fragment is finally destroyed.
 */
fun <T : ViewModel> Fragment.createViewModel(modelClass: Class<T>): T = ViewModelProvider(this)[modelClass]

fun Fragment.showToast(@StringRes message: Int) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
}

/**
 * Error toasts use the long duration, unlike the plain showToast overloads, which use the short
 * one.
 */
fun Fragment.showToastError(@StringRes message: Int) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
}

/** [duration] is Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1). */
fun Fragment.showToastSuccess(@StringRes message: Int, duration: Int) {
    Toast.makeText(requireContext(), message, duration).show()
}

fun Fragment.showToast(message: String) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
}

/**
 * Asks to confirm; [callback] runs on the positive button, whose text is [positiveText] (OK when
 * null). Cancel just closes the dialog.
 */
fun Fragment.showConfirmMessage(
    @StringRes title: Int,
    @StringRes message: Int,
    positiveText: String? = null,
    callback: () -> Unit
) {
    AlertDialog.Builder(requireContext())
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveText ?: getString(android.R.string.ok)) { _, _ -> callback() }
        .setNegativeButton(android.R.string.cancel, null)
        .show()
}

/** A loading dialog that counts up to 100% over [PERCENT_LOADING_DURATION] ms, then closes and runs [onDone]. */
fun Fragment.showPercentLoading(onDone: () -> Unit) {
    val text = TextView(requireContext()).apply {
        gravity = Gravity.CENTER
        val padding = resources.getDimensionPixelSize(R.dimen._16sdp)
        setPadding(padding, padding, padding, padding)
    }
    // The dialog is not cancelable, so back or an outside tap cannot close it before the count
    // ends.
    val dialog = AlertDialog.Builder(requireContext()).setView(text).setCancelable(false).show()
    // Counts from 0 to 100 inclusive. Each animation frame writes the current value into the
    // loading_percent string.
    ValueAnimator.ofInt(0, 100).apply {
        duration = PERCENT_LOADING_DURATION
        addUpdateListener { text.text = getString(R.string.loading_percent, it.animatedValue as Int) }
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                dialog.dismiss()
                // isAdded guards onDone. If the fragment was detached during the one-second count,
                // the dialog still closes but the callback is skipped.
                if (isAdded) onDone()
            }
        })
        start()
    }
}

const val PERCENT_LOADING_DURATION = 1000L
