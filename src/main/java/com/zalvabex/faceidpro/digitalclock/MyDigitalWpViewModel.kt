/*
 * Exposes the user's saved digital and emoji clock wallpapers as two read-only state flows, each
 * starting empty. initializeData picks which kind is shown from the bundle. getWallpaper starts
 * two IO coroutines that copy each list the repository emits into the matching flow.
 */
package com.zalvabex.faceidpro.digitalclock

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.zalvabex.faceidpro.base.BaseViewModel
import com.zalvabex.faceidpro.data.repository.DigitalWPRepo
import com.zalvabex.faceidpro.model.DigitalClock
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class MyDigitalWpViewModel @Inject constructor(
    private val wpRepo: DigitalWPRepo
) : BaseViewModel() {
    private val _digitalClockItemState: MutableStateFlow<List<DigitalClock>> =
        MutableStateFlow(emptyList())
    val digitalClockItemState: StateFlow<List<DigitalClock>> = _digitalClockItemState.asStateFlow()
    private val _emojiClockItemState: MutableStateFlow<List<DigitalClock>> =
        MutableStateFlow(emptyList())
    val emojiClockItemState: StateFlow<List<DigitalClock>> = _emojiClockItemState.asStateFlow()
    /**
     * Defaults to true both when the bundle is null and when it lacks the key.
     */
    var isViewDigitalClock: Boolean = true
    fun initializeData(bundle: Bundle?) {
        isViewDigitalClock = bundle?.getBoolean("is_digital_clock_tab", true) ?: true
    }

    /**
     * Each call starts two more collectors, all tied to viewModelScope and cancelled when the view
     * model is cleared.
     */
    fun getWallpaper() {
        viewModelScope.launch(Dispatchers.IO) {
            wpRepo.getMyDigitalWp().collectLatest {
                _digitalClockItemState.value = it
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            wpRepo.getMyEmojiWp().collectLatest {
                _emojiClockItemState.value = it
            }
        }
    }
}
