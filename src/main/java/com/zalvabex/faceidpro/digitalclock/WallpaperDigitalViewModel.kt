/*
 * Seeds a fixed set of digital and emoji clock wallpapers into the repository and exposes the
 * repository's stored digital and emoji lists to the UI as two state flows. saveDefaultItems
 * builds the defaults from context-resolved colors, font paths, background paths and emoji paths,
 * then hands them all to DigitalWPRepo in one save call. getDigitalClocks and getEmojiWP each
 * start a collector on viewModelScope that copies every emission into its private
 * MutableStateFlow. Observers see an empty list until the matching get method is called and the
 * repository emits. The Job returned by the save lets a caller wait for it to finish.
 */
package com.zalvabex.faceidpro.digitalclock

import android.content.Context
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.zalvabex.faceidpro.R
import com.zalvabex.faceidpro.base.BaseViewModel
import com.zalvabex.faceidpro.data.repository.DigitalWPRepo
import com.zalvabex.faceidpro.model.DigitalClock
import com.zalvabex.faceidpro.util.CommonUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class WallpaperDigitalViewModel @Inject constructor(
    private val digitalWPRepo: DigitalWPRepo
): BaseViewModel() {

    /**
     * Backing state for the digital clock entries. Only getDigitalClocks writes it, replacing the
     * whole list on each emission, and it holds an empty list until then.
     */
    private val _digitalClockItemState = MutableStateFlow<List<DigitalClock>>(emptyList())
    val digitalClockItemState: StateFlow<List<DigitalClock>> = _digitalClockItemState.asStateFlow()

    /**
     * Backing state for the emoji clock entries. Only getEmojiWP writes it, and it stays empty
     * until the repository's emoji flow first emits.
     */
    private val _emojiClockItemState = MutableStateFlow<List<DigitalClock>>(emptyList())
    val emojiClockItemState: StateFlow<List<DigitalClock>> = _emojiClockItemState.asStateFlow()



    /**
     * Returns the launched Job so callers can join it, and the whole build and save runs on
     * Dispatchers.IO. Each call builds and saves the same 21 entries again, so how repeats are
     * handled depends on DigitalWPRepo.save.
     */
    fun saveDefaultItems(context: Context): Job = viewModelScope.launch(Dispatchers.IO){
        val listWallpaper = arrayListOf<DigitalClock>()
        // The fixed indices below set minimum sizes. Font styles need at least 39 entries, since
        // the highest index is 38, and background paths need at least 14, since the highest index
        // is 13. A shorter list throws inside the coroutine before the save, so nothing is stored.
        val fontStyles = CommonUtils.getFontStylePath(context)
        val bgPaths = CommonUtils.getBgPath(context)
        // Digital entries pass 0 in the third position and a background path in the sixth. Only
        // this entry and the third pass Gravity.CENTER in the ninth position; the others pass 0.
        // The last string is a date format pattern, for example "EEE, dd MMMM".
        val digitalClockWP = DigitalClock(1, 1, 0, ContextCompat.getColor(context, R.color.dclock1), fontStyles[16], bgPaths[0], null, null, Gravity.CENTER, true, null, "EEE, dd MMMM", true)
        val digitalClockWP1 = DigitalClock(2, 2, 0, ContextCompat.getColor(context, R.color.dclock1), fontStyles[17], bgPaths[2], null, null, 0, true, null, "dd/MMM/yyyy", true)
        val digitalClockWP2 = DigitalClock(3, 3, 0, ContextCompat.getColor(context, R.color.bg_dclock8), fontStyles[18], bgPaths[8], null, null, Gravity.CENTER, true, null, "EEEE dd, MMM", true)
        val digitalClockWP3 = DigitalClock(4, 4, 0, ContextCompat.getColor(context, R.color.dclock21), fontStyles[19], bgPaths[9], null, null, 0, true, null, "dd/MM/yyyy", true)
        val digitalClockWP4 = DigitalClock(5, 5, 0, ContextCompat.getColor(context, R.color.dclock1), fontStyles[20], bgPaths[10], null, null, 0, true, null, "dd-MMM-yyyy", true)
        val digitalClockWP5 = DigitalClock(6, 6, 0, ContextCompat.getColor(context, R.color.dclock1), fontStyles[21], bgPaths[11], null, null, 0, true, null, "dd MMMM yyyy", true)
        val digitalClockWP6 = DigitalClock(7, 7, 0, ContextCompat.getColor(context, R.color.dclock1), fontStyles[22], bgPaths[12], null, null, 0, true, null, "dd/MM/yyyy", true)
        val digitalClockWP7 = DigitalClock(8, 8, 0, ContextCompat.getColor(context, R.color.dclock22), fontStyles[3], bgPaths[13], null, null, 0, true, null, "dd MMM yyyy", true)
        val digitalClockWP8 = DigitalClock(9, 9, 0, ContextCompat.getColor(context, R.color.dclock29), fontStyles[31], bgPaths[4], null, null, 0, true, null, "EEE, MMM dd", true)
        val digitalClockWP9 = DigitalClock(10, 10, 0, ContextCompat.getColor(context, R.color.dclock1), fontStyles[34], bgPaths[5], null, null, 0, true, null, "EEE, MMM dd", true)
        val digitalClockWP10 = DigitalClock(11, 11, 0, ContextCompat.getColor(context, R.color.dclock1), fontStyles[33], bgPaths[12], null, null, 0, true, null, "EEE, MMM dd", true)

        // Emoji paths need at least 20 entries, because the highest index used is 19.
        val emojiPaths = CommonUtils.getEmojiPath(context)
        // Emoji entries differ from the digital ones in three positions. A resolved color fills
        // the third position, the sixth (background path) is null, and an emoji path fills the
        // eleventh.
        val emojiWP = DigitalClock(71, 71, ContextCompat.getColor(context, R.color.bg_dclock1), ContextCompat.getColor(context, R.color.dclock24), fontStyles[23], null, null, null, 0, true, emojiPaths[0], "EEEE, dd MMM", true)
        val emojiWP1 = DigitalClock(72, 72, ContextCompat.getColor(context, R.color.bg_dclock1), ContextCompat.getColor(context, R.color.dclock25), fontStyles[24], null, null, null, 0, true, emojiPaths[2], "EEE, dd MMM", true)
        val emojiWP2 = DigitalClock(73, 73, ContextCompat.getColor(context, R.color.bg_dclock1), ContextCompat.getColor(context, R.color.dclock26), fontStyles[25], null, null, null, 0, true, emojiPaths[10], "EEE, dd MMMM", true)
        val emojiWP3 = DigitalClock(74, 74, ContextCompat.getColor(context, R.color.bg_dclock1), ContextCompat.getColor(context, R.color.dclock27), fontStyles[26], null, null, null, 0, true, emojiPaths[11], "dd MMM---yyyy", true)
        val emojiWP4 = DigitalClock(75, 75, ContextCompat.getColor(context, R.color.bg_dclock1), ContextCompat.getColor(context, R.color.dclock28), fontStyles[27], null, null, null, 0, true, emojiPaths[12], "dd/MM/yyyy", true)
        val emojiWP5 = DigitalClock(76, 76, ContextCompat.getColor(context, R.color.bg_dclock1), ContextCompat.getColor(context, R.color.dclock29), fontStyles[28], null, null, null, 0, true, emojiPaths[13], "EEE.dd MMMM", true)
        val emojiWP6 = DigitalClock(77, 77, ContextCompat.getColor(context, R.color.bg_dclock1), ContextCompat.getColor(context, R.color.dclock30), fontStyles[29], null, null, null, 0, true, emojiPaths[14], "dd/MMM/yyyy", true)
        val emojiWP7 = DigitalClock(78, 78, ContextCompat.getColor(context, R.color.bg_dclock1), ContextCompat.getColor(context, R.color.dclock31), fontStyles[30], null, null, null, 0, true, emojiPaths[15], "EEEE. dd MMM", true)
        val emojiWP8 = DigitalClock(79, 79, ContextCompat.getColor(context, R.color.bg_dclock1), ContextCompat.getColor(context, R.color.dclock33), fontStyles[37], null, null, null, 0, true, emojiPaths[18], "dd/MM/yyyy", true)
        val emojiWP9 = DigitalClock(80, 80, ContextCompat.getColor(context, R.color.bg_dclock1), ContextCompat.getColor(context, R.color.dclock34), fontStyles[38], null, null, null, 0, true, emojiPaths[19], "EEEE---MMMM dd", true)


        // Each default item gets its own stable id: "a" for digital clocks, "b" for emoji clocks
        listWallpaper.add(digitalClockWP.copy("1a"))
        listWallpaper.add(digitalClockWP1.copy("2a"))
        listWallpaper.add(digitalClockWP2.copy("3a"))
        listWallpaper.add(digitalClockWP3.copy("4a"))
        listWallpaper.add(digitalClockWP4.copy("5a"))
        listWallpaper.add(digitalClockWP5.copy("6a"))
        listWallpaper.add(digitalClockWP6.copy("7a"))
        listWallpaper.add(digitalClockWP7.copy("8a"))
        listWallpaper.add(digitalClockWP8.copy("9a"))
        listWallpaper.add(digitalClockWP9.copy("10a"))
        listWallpaper.add(digitalClockWP10.copy("11a"))

        // Emoji entries are added after the 11 digital ones, so the saved list holds 21 items in
        // this order.
        listWallpaper.add(emojiWP.copy("1b"))
        listWallpaper.add(emojiWP1.copy("2b"))
        listWallpaper.add(emojiWP2.copy("3b"))
        listWallpaper.add(emojiWP3.copy("4b"))
        listWallpaper.add(emojiWP4.copy("5b"))
        listWallpaper.add(emojiWP5.copy("6b"))
        listWallpaper.add(emojiWP6.copy("7b"))
        listWallpaper.add(emojiWP7.copy("8b"))
        listWallpaper.add(emojiWP8.copy("9b"))
        listWallpaper.add(emojiWP9.copy("10b"))


        // Every entry is built before this single save, so a failure while building leaves the
        // repository untouched.
        digitalWPRepo.save(digitalClocks = listWallpaper)

    }

    /**
     * Each call starts another collector that runs until viewModelScope is cancelled.
     * collectLatest drops the handling of a list once a newer emission replaces it. Calling this
     * twice leaves two collectors writing the same state.
     */
    fun getDigitalClocks() {
        viewModelScope.launch(Dispatchers.IO) {
            digitalWPRepo.getOriginalDigitalWP().collectLatest{ wallpapers ->
                _digitalClockItemState.value = wallpapers
            }
        }
    }

    /**
     * Same pattern as getDigitalClocks, but it reads the repository's emoji flow into the emoji
     * state, and each call likewise adds another long-lived collector.
     */
    fun getEmojiWP() {
        viewModelScope.launch(Dispatchers.IO) {
            digitalWPRepo.getOriginalEmojiWP().collectLatest{ wallpapers ->
                _emojiClockItemState.value = wallpapers
            }
        }
    }


}
