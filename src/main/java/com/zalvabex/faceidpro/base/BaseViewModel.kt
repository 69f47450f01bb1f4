package com.zalvabex.faceidpro.base

import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A view model with the app's Gson and settings injected, and a loading state for its screen. */
abstract class BaseViewModel : ViewModel() {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var appPreManager: Storage

    private val _loadingState = MutableStateFlow(false)
    val loadingState: StateFlow<Boolean> = _loadingState

    fun emitLoadingState(isLoading: Boolean) {
        _loadingState.value = isLoading
    }
}
