/*
 * View model for the main screen. Creating it stamps the open time in AppDataManager and starts
 * one fetch of the resource into a state flow. getAppDetail fetches the app detail, stores it in
 * AppDataManager and then reports success or failure through live data. Screen size and exception
 * logs go straight to Storage, and collectFlows copies every non-null resource into
 * MainActivity.resource.
 */
package com.zalvabex.faceidpro

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvabex.faceidpro.base.Either
import com.zalvabex.faceidpro.base.Storage
import com.zalvabex.faceidpro.data.remote.AppRemoteDataSource
import com.zalvabex.faceidpro.manager.AppDataManager
import com.zalvabex.faceidpro.model.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel @Inject constructor(
    private val remoteDataSource: AppRemoteDataSource,
    private val storage: Storage
) : ViewModel() {
    private val appDetailSuccess = MutableLiveData<Boolean>()

    /** True once the app detail (ads configuration, related apps) came from the backend. */
    val appDetailSuccessLiveData: LiveData<Boolean> = appDetailSuccess

    private val _resource = MutableStateFlow<Resource?>(null)

    /** The wallpaper sections' content, once the backend gave it. */
    val resource: StateFlow<Resource?> = _resource

    var exceptionLogs: String?
        get() = storage.getString(KEY_EXCEPTION_LOGS)
        set(value) = storage.setString(KEY_EXCEPTION_LOGS, value)

    init {
        AppDataManager.lastTimeOpenApp = System.currentTimeMillis()
        viewModelScope.launch {
            val result = remoteDataSource.getResource()
            // On an error the flow stays null and nothing retries, so collectFlows never passes
            // anything on.
            if (result is Either.Value) _resource.value = result.value
        }
    }

    fun saveScreenSize(x: Int, y: Int) {
        storage.setLong(KEY_SCREEN_WIDTH, x.toLong())
        storage.setLong(KEY_SCREEN_HEIGHT, y.toLong())
    }

    /**
     * Every call starts another fetch but returns the same live data, which keeps the previous
     * result, so a new observer first sees the last value until the new one lands.
     */
    fun getAppDetail(): LiveData<Boolean> {
        viewModelScope.launch {
            when (val result = remoteDataSource.getAppDetail()) {
                is Either.Value -> {
                    // Stored before the flag is set, so an observer reacting to true can already
                    // read AppDataManager.appDetail.
                    AppDataManager.appDetail = result.value
                    appDetailSuccess.value = true
                }
                is Either.Error -> appDetailSuccess.value = false
            }
        }
        return appDetailSuccessLiveData
    }

    companion object {
        const val KEY_EXCEPTION_LOGS = "exception_logs"
        const val KEY_SCREEN_WIDTH = "screen_width"
        const val KEY_SCREEN_HEIGHT = "screen_height"
    }
}

/** Hands the view model's flows to the activity while it is resumed. */
suspend fun collectFlows(activity: MainActivity) {
    // The initial null is skipped, and a StateFlow never completes, so this suspends until the
    // caller's scope is cancelled.
    activity.viewModel.resource.filterNotNull().collect { activity.resource = it }
}
