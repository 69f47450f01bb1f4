// Stand-in for the QuadFlask colour picker's dialog builder (see ../ColorPickerView.kt).
package com.flask.colorpicker.builder

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.flask.colorpicker.ColorPickerView

fun interface ColorPickerClickListener {
    fun onClick(dialog: DialogInterface, lastSelectedColor: Int, allColors: Array<Int?>?)
}

class ColorPickerDialogBuilder private constructor(private val context: Context) {
    private var title: String? = null
    private var initialColor = 0
    private var density = 12
    private var onSelected: ColorPickerView.OnColorSelectedListener? = null
    private var positive: Pair<String, ColorPickerClickListener>? = null
    private var negative: Pair<String, DialogInterface.OnClickListener>? = null

    fun setTitle(title: String) = apply { this.title = title }
    /**
     * This stub ignores the flag; the library shows an alpha slider when it is true.
     */
    fun showAlphaSlider(show: Boolean) = this
    fun initialColor(color: Int) = apply { initialColor = color }
    /**
     * This stub ignores the type: the palette is always a grid, never the library's wheel.
     */
    fun wheelType(type: ColorPickerView.WHEEL_TYPE) = this
    fun density(density: Int) = apply { this.density = density }
    fun setOnColorSelectedListener(listener: ColorPickerView.OnColorSelectedListener) = apply { onSelected = listener }
    fun setPositiveButton(text: String, listener: ColorPickerClickListener) = apply { positive = text to listener }
    fun setNegativeButton(text: String, listener: DialogInterface.OnClickListener) = apply { negative = text to listener }

    fun build(): AlertDialog {
        val picker = ColorPickerView(context, density, initialColor).apply { onColorSelectedListener = onSelected }
        return AlertDialog.Builder(context).setTitle(title).setView(picker).apply {
            positive?.let { (text, listener) ->
                setPositiveButton(text) { dialog, _ -> listener.onClick(dialog, picker.selectedColor, arrayOf(picker.selectedColor)) }
            }
            negative?.let { (text, listener) -> setNegativeButton(text, listener) }
        }.create()
    }

    companion object {
        @JvmStatic
        fun with(context: Context) = ColorPickerDialogBuilder(context)
    }
}
