package com.zalvabex.faceidpro.extension

import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

fun <T : ViewModel> Fragment.createViewModel(modelClass: Class<T>): T = ViewModelProvider(this)[modelClass]

fun Fragment.showToast(@StringRes message: Int) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
}

fun Fragment.showToastError(@StringRes message: Int) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
}

/** [duration] is Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1). */
fun Fragment.showToastSuccess(@StringRes message: Int, duration: Int) {
    Toast.makeText(requireContext(), message, duration).show()
}
