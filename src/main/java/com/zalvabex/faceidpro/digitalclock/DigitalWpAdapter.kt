/*
 * Renders each DigitalClock as a clock-on-wallpaper preview row. On every bind it inflates a
 * wallpaper layout and a theme clock layout, both picked by position indices, and nests the theme
 * layout inside the wallpaper's clock container. It then applies the item's font, text color, date
 * format and 12/24-hour settings to both layouts. The background is either a solid color or an
 * image loaded with Glide. fromEdit switches between a short 4:3 row with a shrunken, centred
 * clock and a tall 9:16 row.
 */
package com.zalvabex.faceidpro.digitalclock

import android.annotation.SuppressLint
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextClock
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.zalvabex.faceidpro.R
import com.zalvabex.faceidpro.base.BaseSimpleAdapter
import com.zalvabex.faceidpro.databinding.ItemMainDigitalClockBinding
import com.zalvabex.faceidpro.extension.getDp
import com.zalvabex.faceidpro.model.DigitalClock
import com.zalvabex.faceidpro.model.EmojiWPDigitalItem
import com.zalvabex.faceidpro.model.WallpaperDigitalItem
import com.zalvabex.faceidpro.util.CommonUtils

import java.io.File

/**
 * fromEdit is fixed per adapter instance and changes the row size and clock scaling for every row
 * it binds.
 */
class DigitalWpAdapter(private val fromEdit: Boolean) :
    BaseSimpleAdapter<DigitalClock, ItemMainDigitalClockBinding, DigitalWpAdapter.ViewHolder>(
        ItemMainDigitalClockBinding::inflate
    ) {
    /**
     * Compared with each item's id during binding; setItemSelected also stores "" when it is given
     * null.
     */
    private var itemSelectedId = ""
    override fun getViewHolder(binding: ItemMainDigitalClockBinding): ViewHolder {
        return ViewHolder(binding)
    }

    inner class ViewHolder(binding: ItemMainDigitalClockBinding) :
        BaseSimpleAdapter.ViewHolder<ItemMainDigitalClockBinding>(binding) {

        private val layoutInflater = LayoutInflater.from(context)

        override fun bindViews(position: Int) {
            val item = getItem(position)
            val layoutWallpaper: View
            val clockLayout: ViewGroup

            val dBgColor = item.dBgColor

            // The drawable is applied to the item whose id matches itemSelectedId; every other row
            // has its background cleared, so a recycled row does not keep an old frame.
            if (item.id == itemSelectedId) {
                binding.lytRootFrame.setBackgroundResource(R.drawable.bg_deselected_frame)
            } else {
                binding.lytRootFrame.background = null
            }
            // Set the Background of Digital Clock
            binding.wallpaper.setBackgroundColor(dBgColor)
            if (fromEdit) {
                // For example, an edit row is 80dp high, and its content width comes from the 4:3
                // ratio.
                binding.root.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, 80.getDp()
                )

                (binding.lytContent.layoutParams as ConstraintLayout.LayoutParams).apply {

                    dimensionRatio = "4:3"
                    // The params are assigned back so that the changed dimensionRatio takes effect
                    // in layout.
                    binding.lytContent.layoutParams = this
                }
            } else {
                binding.root.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, 220.getDp()
                )

                (binding.lytContent.layoutParams as ConstraintLayout.LayoutParams).apply {
                    dimensionRatio = "9:16"
                    binding.lytContent.layoutParams = this
                }
            }
            // A color of 0 means no color was chosen, so an image is used instead. A non-zero
            // color clears any image Glide set earlier on this recycled view, so the color
            // underneath shows.
            if (dBgColor != 0) {
                binding.wallpaper.setImageDrawable(null)
            } else {
                if (item.dBgImage != null) {
                    val uri = Uri.parse("file:///android_asset/${item.dBgImage}")
                    Glide.with(context).load(uri).into(binding.wallpaper)
                } else {
                    // Reached only when dBgImage is null; if dBgImageGallery is also null, the !!
                    // throws.
                    val uri = Uri.fromFile(File(item.dBgImageGallery!!))
                    Glide.with(context).load(uri).into(binding.wallpaper)
                }
            }
            // Positions are 1-based (71-based for emoji themes, which the editor lists here too);
            // getLayoutId takes the 0-based index.
            layoutWallpaper = layoutInflater.inflate(
                if (item.dEmojiImage == null) WallpaperDigitalItem.getLayoutId(item.dSubPosition - 1) else EmojiWPDigitalItem.getLayoutId(item.dSubPosition - 71), binding.lytRootFrame, false
            )
            // Theme clock layout, placed inside the wallpaper's clock container
            val myLayout = layoutInflater.inflate(
                if (item.dEmojiImage == null) WallpaperDigitalItem.getLayoutId(item.dThemePosition - 1) else EmojiWPDigitalItem.getLayoutId(item.dThemePosition - 71), null
            )


            // Each wallpaper layout must contain a ViewGroup with id clock, because the non-null
            // val throws if it is missing.
            clockLayout = layoutWallpaper.findViewById(R.id.clock)
            // dPosition is used directly as a Gravity value. A value of 0 keeps the params defined
            // in the wallpaper layout.
            if (item.dPosition != 0) {
                val clockParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
                )
                clockParams.gravity = item.dPosition
                clockParams.bottomMargin = 16.getDp()
                clockLayout.layoutParams = clockParams
            }

            // This runs after the gravity is set, so in edit mode the centring in
            // setPropertiesData replaces the dPosition gravity and margin.
            setPropertiesData(layoutWallpaper, item)

            // Clears the wallpaper's own clock views so that only the theme layout's clock is
            // shown.
            clockLayout.removeAllViews()
            clockLayout.addView(myLayout)
            // Set the properties of the theme clock layout
            setPropertiesData(myLayout, item)

            // The holder is reused for other items, so the previous wallpaper is removed before
            // the new one is added.
            binding.lytRootFrame.removeAllViews()
            binding.lytRootFrame.addView(layoutWallpaper)

        }

        @SuppressLint("SetTextI18n")
        private fun setPropertiesData(myLayout: View, model: DigitalClock) {
            val tf = CommonUtils.createTypeface(context, model.fontStyle)
            val tvClockHour: TextClock = myLayout.findViewById(R.id.tc1_hour)
            val tcClockDivide: TextView = myLayout.findViewById(R.id.tc1_devider)
            val tvClockMinute: TextClock = myLayout.findViewById(R.id.tc1_minute)

            val amPm: TextView = myLayout.findViewById(R.id.tc1_ampm)
            val tvClockDate: TextView = myLayout.findViewById(R.id.tc1_date)
            val clockLayout: ViewGroup = myLayout.findViewById(R.id.clock)
            tvClockDate.text = CommonUtils.getDateFromFormat(model.dDateFormat)
            CommonUtils.set24HourFormat(context, tvClockHour, tvClockMinute)
            CommonUtils.settingAMPM(amPm)
            // A null typeface leaves the fonts defined in the layout untouched.
            if (tf != null) {
                tvClockHour.typeface = tf
                tvClockMinute.typeface = tf
                tcClockDivide.typeface = tf
                amPm.typeface = tf
                tvClockDate.typeface = tf
            }
            val themeClockTextColor = model.dTxtColor
            if (themeClockTextColor != 0) {
                tvClockHour.setTextColor(themeClockTextColor)

                // Theme 9 recolors only the hour. Themes 1 and 8 also recolor the minute, divider
                // and AM/PM, but keep the layout's date color.
                if (model.dThemePosition != 9) {
                    tvClockMinute.setTextColor(themeClockTextColor)
                    tcClockDivide.setTextColor(themeClockTextColor)
                    amPm.setTextColor(themeClockTextColor)
                    if (model.dThemePosition != 1) {
                        if (model.dThemePosition != 8) {
                            tvClockDate.setTextColor(themeClockTextColor)
                        }
                    }
                }
            }
            // Remove all margins and position for Clock..............
            if (fromEdit) {
                clockLayout.scaleX = .8f
                clockLayout.scaleY = .8f
                val clockParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
                )
                clockParams.gravity = Gravity.CENTER
                clockParams.leftMargin = 0
                clockParams.rightMargin = 0
                clockParams.topMargin = 0
                clockParams.bottomMargin = 0
                clockLayout.layoutParams = clockParams
            }
        }

    }

    /**
     * notifyDataSetChanged rebinds every row, so the old selection loses its frame and the new one
     * gains it.
     */
    fun setItemSelected(id: String?) {
        itemSelectedId = id ?: ""
        notifyDataSetChanged()
    }

}
