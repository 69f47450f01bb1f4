/*
 * Renders each DigitalClock as a wallpaper preview card: a background colour or image plus a clock
 * layout styled with the item's font, colours, date format and emoji. bindViews sizes the card for
 * edit or gallery mode, fills the wallpaper, inflates an outer layout from dSubPosition and a
 * preview layout from dThemePosition, styles both through setPropertiesData and nests the preview
 * inside the outer layout's clock container. setItemSelected drives the highlight frame by
 * comparing ids and rebinding every row.
 */
package com.zalvabex.faceidpro.digitalclock

import android.annotation.SuppressLint
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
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
import com.zalvabex.faceidpro.util.CommonUtils
import java.io.File

class DigitalEmojiWPAdapter(private val fromEdit: Boolean) :
    BaseSimpleAdapter<DigitalClock, ItemMainDigitalClockBinding, DigitalEmojiWPAdapter.ViewHolder>(
        ItemMainDigitalClockBinding::inflate
    ) {

    private var itemSelectedId = ""

    override fun getViewHolder(binding: ItemMainDigitalClockBinding): ViewHolder {
        return ViewHolder(binding)
    }

    /**
     * Null clears the selection; every row is rebound so the old frame disappears and the new one
     * is drawn.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItemSelected(id: String?) {
        itemSelectedId = id ?: ""
        notifyDataSetChanged()
    }

    inner class ViewHolder(binding: ItemMainDigitalClockBinding) :
        BaseSimpleAdapter.ViewHolder<ItemMainDigitalClockBinding>(binding) {

        private val layoutInflater = LayoutInflater.from(context)

        @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
        override fun bindViews(position: Int) {
            val item = getItem(position)
            val background = item.dBgColor
            with(binding) {
                if (item.id == itemSelectedId) {
                    lytRootFrame.setBackgroundResource(R.drawable.bg_deselected_frame)
                } else {
                    lytRootFrame.background = null
                }

                // Background of Wallpaper
                wallpaper.setBackgroundColor(background)

                // Edit mode uses 80 dp rows with 4:3 content, otherwise 220 dp rows with 9:16
                // content.
                if (fromEdit) {
                    val height = getDp(80)
                    root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height)

                    // Set the aspect ratio to 4:3 for the lytContent
                    (lytContent.layoutParams as ConstraintLayout.LayoutParams).apply {
                        dimensionRatio = "4:3"
                    }.also(lytContent::setLayoutParams)
                } else {
                    val height = getDp(220)
                    root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height)
                    (lytContent.layoutParams as ConstraintLayout.LayoutParams).apply {
                        dimensionRatio = "9:16"
                    }.also(lytContent::setLayoutParams)
                }


                // A non-zero colour wins and any previous image is cleared so it shows; with
                // colour 0 an asset image is used, else the gallery file, so one of dBgImage and
                // dBgImageGallery must be non-null or the !! throws.
                if (background != 0) {
                    wallpaper.setImageDrawable(null)
                } else {
                    if (item.dBgImage != null) {
                        val imageUrl = "file:///android_asset/${item.dBgImage}"
                        Glide.with(context).load(Uri.parse(imageUrl)).into(wallpaper)
                    } else {
                        Uri.fromFile(File(item.dBgImageGallery!!)).let { uri ->
                            Glide.with(context).load(uri).into(wallpaper)
                        }
                    }
                }
                // The outer layout takes the frame's layout params without being attached yet; the
                // preview is inflated with no parent. Both are picked by their position minus 71,
                // and each must contain R.id.clock and the tc1_hour, tc1_minute, tc1_devider and
                // tc1_date views, which setPropertiesData uses without null checks.
                val layout = layoutInflater.inflate(EmojiWPDigitalItem.getLayoutId(item.dSubPosition - 71), lytRootFrame, false)
                val layoutPreview = layoutInflater.inflate(EmojiWPDigitalItem.getLayoutId(item.dThemePosition - 71), null)
                val clock = layout.findViewById<ViewGroup>(R.id.clock)
                // 0 keeps the layout's own placement; any other value is used as Gravity flags
                // with a 16 dp bottom margin. In edit mode setPropertiesData then replaces these
                // params with centred, zero-margin ones.
                if (item.dPosition != 0) {
                    clock.layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        gravity = item.dPosition
                        bottomMargin = getDp(16)
                    }
                }

                setPropertiesData(layout, item)
                // Anything the outer layout held in its clock container, including views styled by
                // the previous call, is dropped so only the preview shows there.
                clock.removeAllViews()
                clock.addView(layoutPreview)

                // In edit mode both the outer and the preview clock containers are scaled by 0.8,
                // so the nested preview ends up at 0.8 × 0.8 = 0.64.
                setPropertiesData(layoutPreview, item)
                lytRootFrame.removeAllViews()
                lytRootFrame.addView(layout)
            }
        }

        private fun setPropertiesData(myLayout: View, model: DigitalClock) {
            val fontAsset = CommonUtils.createTypeface(context, model.fontStyle)
            val tc1Hour = myLayout.findViewById<TextClock>(R.id.tc1_hour)
            val tc1Divider = myLayout.findViewById<TextView>(R.id.tc1_devider)
            val tc1Minute = myLayout.findViewById<TextClock>(R.id.tc1_minute)
            val tc1Ampm = myLayout.findViewById<TextView>(R.id.tc1_ampm)
            val tc1Date = myLayout.findViewById<TextView>(R.id.tc1_date)

            val clockLayout = myLayout.findViewById<ViewGroup>(R.id.clock)
            val emojiIcon = myLayout.findViewById<ImageView>(R.id.emojiicon)

            // tc1_date is a plain TextView, so the date is fixed at bind time and only changes on
            // a rebind, unlike the TextClock fields.
            tc1Date.text = CommonUtils.getDateFromFormat(model.dDateFormat)

            CommonUtils.set24HourFormat(context, tc1Hour, tc1Minute)
            if (tc1Ampm != null) CommonUtils.settingAMPM(tc1Ampm)

            val imageUrl = "file:///android_asset/${model.dEmojiImage}"
            Glide.with(context).load(Uri.parse(imageUrl)).into(emojiIcon)

            if (fontAsset != null) {
                tc1Hour.typeface = fontAsset
                tc1Minute.typeface = fontAsset
                tc1Divider.typeface = fontAsset
                tc1Ampm?.typeface = fontAsset
                tc1Date.typeface = fontAsset
            }

            // Colour 0 keeps the layout's own colours, so fully transparent black cannot be
            // applied. The theme check uses dThemePosition even when styling the outer layout
            // built from dSubPosition, and for 74 only the hour is recoloured.
            if (model.dTxtColor != 0) {
                tc1Hour.setTextColor(model.dTxtColor)
                if (model.dThemePosition != 74) {
                    tc1Minute.setTextColor(model.dTxtColor)
                    tc1Divider.setTextColor(model.dTxtColor)
                    tc1Ampm?.setTextColor(model.dTxtColor)
                }
            }

            // Replaces any gravity set from dPosition with a centred frame position, so edit
            // previews ignore dPosition.
            if (fromEdit) {
                clockLayout.scaleX = 0.8f
                clockLayout.scaleY = 0.8f

                val rootParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
                )
                rootParams.gravity = Gravity.CENTER
                rootParams.leftMargin = 0
                rootParams.rightMargin = 0
                rootParams.topMargin = 0
                rootParams.bottomMargin = 0
                clockLayout.layoutParams = rootParams
            }
        }
    }
}
