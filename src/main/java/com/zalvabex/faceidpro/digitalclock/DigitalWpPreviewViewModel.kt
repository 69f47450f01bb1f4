/*
 * Holds one clock wallpaper for a preview screen and can delete it through the repository.
 * initialData reads the wallpaper from a bundle and must run before deleteWp.
 */
package com.zalvabex.faceidpro.digitalclock

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.zalvabex.faceidpro.base.BaseViewModel
import com.zalvabex.faceidpro.data.repository.DigitalWPRepo
import com.zalvabex.faceidpro.model.DigitalClock
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DigitalWpPreviewViewModel @Inject constructor(
    private val digitalWPRepo: DigitalWPRepo
) : BaseViewModel() {
    lateinit var digitalClock: DigitalClock
        private set
    var isPreview = false
        private set
    fun initialData(data: Bundle) {
        // If the bundle has no "data" string, digitalClock stays unassigned and reading it throws.
        data.getString("data")?.let { json ->
            digitalClock = gson.fromJson(json, DigitalClock::class.java)
        }
        isPreview = data.getBoolean("INTENT_FRPMPREVIEWCLICK", false)
    }

    /**
     * The returned LiveData emits true after the delete call returns, and the work starts only
     * once the LiveData is observed.
     */
    fun deleteWp(): LiveData<Boolean> = liveData {
        digitalWPRepo.delete(listOf(digitalClock))
        emit(true)
    }
}
