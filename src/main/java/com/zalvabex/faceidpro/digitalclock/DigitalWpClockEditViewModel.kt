/*
 * Holds the editing state of one digital-clock wallpaper. initializeData must run first to set
 * digitalClock from a bundled JSON string or a default. initializeThemes then builds the theme
 * list from that clock. Each select or pick method replaces digitalClock with a modified copy
 * instead of mutating it, and most read their value by index from the public option lists. The
 * theme list keeps the clock's own id on the entry whose theme position matches, and selectedTheme
 * moves that id when the theme changes. saveDigitalWp writes the current clock through the
 * repository on the IO dispatcher.
 */
package com.zalvabex.faceidpro.digitalclock

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.zalvabex.faceidpro.R
import com.zalvabex.faceidpro.base.BaseViewModel
import com.zalvabex.faceidpro.data.repository.DigitalWPRepo
import com.zalvabex.faceidpro.model.DigitalClock
import com.zalvabex.faceidpro.util.CommonUtils
import java.util.UUID
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

 @HiltViewModel
 class DigitalWpClockEditViewModel @Inject constructor(private val digitalWPRepo: DigitalWPRepo) :BaseViewModel(){

     /**
      * Reading this before initializeData has run throws UninitializedPropertyAccessException. The
      * private setter means only this class's methods can swap in a new copy.
      */
     lateinit var digitalClock: DigitalClock
         private set
     var tabSelectedId = R.id.lytThemeTab
     val themes = ArrayList<DigitalClock>()
     val fontStyles = ArrayList<String>()
     val positions = ArrayList<Int>()
     val txtColors = ArrayList<Int>()
     val bgPaths = ArrayList<String>()
     val bgColors = ArrayList<Int>()
     val emojiPaths = ArrayList<String>()
     var isPickBgImage = true

     fun initializeData(bundle: Bundle){
         // When the key is missing, json is null and the elvis branch builds a fresh clock with
         // sub position 1 and theme position 1.
         val json = bundle.getString("digital_clock_data",null)
         digitalClock = json?.let { gson.fromJson(it,DigitalClock::class.java)}
             ?: DigitalClock(dSubPosition = 1, dThemePosition = 1)

         // A copy of an original clock gets its own id
         if (digitalClock.dIsFromOriginal){
             // copy keeps every other field and only swaps the id for a random UUID. Clearing the
             // flag means a second call with the same clock does not re-id it again.
             digitalClock= digitalClock.copy(id=UUID.randomUUID().toString(), dIsFromOriginal = false)
         }
     }

     /**
      * Clearing first lets repeated calls rebuild the list instead of appending to it. Every entry
      * uses fonts[5], so the font list must hold at least six paths or indexing throws.
      */
     fun initializeThemes(context: Context,rowItemBgColor:Int){
         themes.clear()
         val fonts = CommonUtils.getFontStylePath(context)

         // The clock's emoji decides which set is built. Without an emoji there are 11 plain
         // themes with positions 1 to 11. With an emoji there are 10 themes with positions 71 to
         // 80, each carrying that emoji.
         if (digitalClock.dEmojiImage == null){
             themes.add(DigitalClock(1,
                 1,
                 rowItemBgColor,
                 Color.WHITE,
                 fonts[5],
                 null,
                 null,
                 "EEE, dd MMMM"
                 ))
                 themes.add(DigitalClock(2,
                 2,
                 rowItemBgColor,
                 Color.WHITE,
                 fonts[5],
                 null,
                 null,
                 "dd/MMM/yyyy"
                 ))
                 themes.add(DigitalClock(3,
                 3,
                 rowItemBgColor,
                 Color.WHITE,
                 fonts[5],
                 null,
                 null,
                 "EEEE dd, MMM"
                 ))
                 themes.add(DigitalClock(4,
                 4,
                 rowItemBgColor,
                 Color.WHITE,
                 fonts[5],
                 null,
                 null,
                 "dd/MM/yyyy"
                 ))
                 themes.add(DigitalClock(5,
                 5,
                 rowItemBgColor,
                 Color.WHITE,
                 fonts[5],
                 null,
                 null,
                 "dd-MMM-yyyy"
                 ))
                 themes.add(DigitalClock(6,
                 6,
                 rowItemBgColor,
                 Color.WHITE,
                 fonts[5],
                 null,
                 null,
                 "dd MMMM yyyy"
                 ))
                 themes.add(DigitalClock(7,
                 7,
                 rowItemBgColor,
                 Color.WHITE,
                 fonts[5],
                 null,
                 null,
                 "dd/MM/yyyy"
                 ))
                 themes.add(DigitalClock(8,
                 8,
                 rowItemBgColor,
                 Color.WHITE,
                 fonts[5],
                 null,
                 null,
                 "dd MMM yyyy"
                 ))
                 themes.add(DigitalClock(9,
                 9,
                 rowItemBgColor,
                 Color.WHITE,
                 fonts[5],
                 null,
                 null,
                 "EEE, MMM dd"
                 ))
                 themes.add(DigitalClock(10,
                 10,
                 rowItemBgColor,
                 Color.WHITE,
                 fonts[5],
                 null,
                 null,
                 "EEE, MMM dd"
                 ))
                 themes.add(DigitalClock(11,
                 11,
                 rowItemBgColor,
                 Color.WHITE,
                 fonts[5],
                 null,
                 null,
                 "EEE, MMM dd"
                 ))
         }else{
             val emoji = digitalClock.dEmojiImage
             themes.add(DigitalClock(71,
             71,
             rowItemBgColor,
                 Color.WHITE,
                 fonts[5],
                 null,
                 emoji,
             "EEEE, dd MMM"
                 ))
                 themes.add(DigitalClock(72,
                 72,
                 rowItemBgColor,
                 Color.WHITE,
                 fonts[5],
                 null,
                 emoji,
                 "EEE, dd MMM"
                 ))
                 themes.add(DigitalClock(73,
                 73,
                 rowItemBgColor,
                 Color.WHITE,
                 fonts[5],
                 null,
                 emoji,
                 "EEE, dd MMMM"
                 ))
                 themes.add(DigitalClock(74,
                 74,
                 rowItemBgColor,
                 Color.WHITE,
                 fonts[5],
                 null,
                 emoji,
                 "dd MMM---yyyy"
                 ))
                 themes.add(DigitalClock(75,
                 75,
                 rowItemBgColor,
                 Color.WHITE,
                 fonts[5],
                 null,
                 emoji,
                 "dd/MM/yyyy"
                 ))
                 themes.add(DigitalClock(76,
                 76,
                 rowItemBgColor,
                 Color.WHITE,
                 fonts[5],
                 null,
                 emoji,
                 "EEE.dd MMMM"
                 ))
                 themes.add(DigitalClock(77,
                 77,
                 rowItemBgColor,
                 Color.WHITE,
                 fonts[5],
                 null,
                 emoji,
                 "dd/MMM/yyyy"
                 ))
                 themes.add(DigitalClock(78,
                 78,
                 rowItemBgColor,
                 Color.WHITE,
                 fonts[5],
                 null,
                 emoji,
                 "EEEE. dd MMM"
                 ))
                 themes.add(DigitalClock(79,
                 79,
                 rowItemBgColor,
                 Color.WHITE,
                 fonts[5],
                 null,
                 emoji,
                 "dd/MM/yyyy"
                 ))
                 themes.add(DigitalClock(80,
                 80,
                 rowItemBgColor,
                 Color.WHITE,
                 fonts[5],
                 null,
                 emoji,
                 "EEEE---MMMM dd"
                 ))
         }
         // The selected theme carries the current clock's id
         val index = themes.indexOfFirst { it.dThemePosition == digitalClock.dThemePosition}
         // indexOfFirst returns -1 when no theme has the clock's position, and then themes[-1]
         // throws. The clock's dThemePosition must therefore fall inside the set just built. For
         // example, a default clock (position 1, no emoji) matches the first plain theme, so that
         // entry takes the clock's id.
         themes[index] = themes[index].copy(id=digitalClock.id)
     }

     fun selectedTheme(position:Int){
         val newSelectedTheme = themes[position]
         // The old index must be found before digitalClock is copied, because the copy changes
         // dThemePosition and the old entry could no longer be located. Giving the old entry a
         // random id leaves exactly one theme holding the clock's id.
         val oldIndex = themes.indexOfFirst { it.dThemePosition == digitalClock.dThemePosition}
         themes[oldIndex] = themes[oldIndex].copy(id= UUID.randomUUID().toString())
         digitalClock=digitalClock.copy(
             dThemePosition = newSelectedTheme.dThemePosition,
             dDateFormat = newSelectedTheme.dDateFormat
         )
         // If the user picks the already-selected theme, oldIndex equals position. That entry
         // first gets a random id and is then overwritten here with the clock's id again.
         themes[position] = newSelectedTheme.copy(id= digitalClock.id)
     }

     fun selectFont(position: Int){
         digitalClock=digitalClock.copy(fontStyle = fontStyles[position])
     }

     fun selectPosition(position: Int){
         // Entries 1 to 9 map row by row onto a 3×3 grid. For example, positions[p] == 5 centres
         // the clock on both axes, and 9 puts it at bottom-right. Any other value gives 0, which
         // sets no gravity flags.
         digitalClock=digitalClock.copy(
             dPosition = when(positions[position]){
                 1->{ Gravity.LEFT or Gravity.TOP }
                 2->{ Gravity.CENTER_HORIZONTAL or Gravity.TOP }
                 3->{ Gravity.RIGHT or Gravity.TOP }
                 4->{ Gravity.LEFT or Gravity.CENTER_VERTICAL }
                 5->{ Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL }
                 6->{ Gravity.RIGHT or Gravity.CENTER_VERTICAL }
                 7->{ Gravity.LEFT or Gravity.BOTTOM }
                 8->{ Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM }
                 9->{ Gravity.RIGHT or Gravity.BOTTOM }
                 else->{0}
             }
         )
     }

     fun selectTextColor(position: Int){
         digitalClock=digitalClock.copy(dTxtColor = txtColors[position])
     }

     /**
      * Unlike selectTextColor, this takes a raw colour value rather than an index into txtColors.
      */
     fun pickTxtColor(color: Int){
         digitalClock=digitalClock.copy(dTxtColor = color)
     }

     /**
      * The three background sources are kept mutually exclusive. A preset image clears the colour
      * to 0 and drops any gallery path, and selectBgColor and selectBgGallery clear the other two
      * the same way.
      */
     fun selectBgImage(position: Int){
         digitalClock=digitalClock.copy(dBgColor = 0, dBgImage = bgPaths[position], dBgImageGallery = null)
     }
     fun selectEmoji(position:Int){
         // Only the clock changes here. The theme list is not rebuilt, so it still reflects the
         // previous emoji state until initializeThemes runs again.
         digitalClock=digitalClock.copy(dEmojiImage = emojiPaths[position])
     }
     fun selectBgColor(position:Int){
         digitalClock=digitalClock.copy(dBgColor = bgColors[position], dBgImage = null, dBgImageGallery = null)
     }

     fun selectBgGallery(path:String){
         digitalClock=digitalClock.copy(dBgColor = 0, dBgImage = null, dBgImageGallery = path)
     }

     /**
      * The block runs on Dispatchers.IO once the returned LiveData gains an active observer. It
      * emits true only after save returns, so if save throws nothing is emitted. Each call creates
      * a new LiveData and saves whatever digitalClock holds at that moment.
      */
     fun saveDigitalWp(): LiveData<Boolean> = liveData(context = Dispatchers.IO) {
         digitalWPRepo.save(listOf(digitalClock))
         emit(true)
     }
 }
