// Stand-in for the QuadFlask colour picker (com.flask.colorpicker), which no registry here serves: a working
// palette with only the members the app calls. density hues across, in three shades each; a tap picks a colour.
package com.flask.colorpicker

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.GridLayout

class ColorPickerView(context: Context, density: Int, initialColor: Int) : GridLayout(context) {
    enum class WHEEL_TYPE { FLOWER, CIRCLE }

    fun interface OnColorSelectedListener {
        fun onColorSelected(selectedColor: Int)
    }

    var selectedColor: Int = initialColor
        private set
    var onColorSelectedListener: OnColorSelectedListener? = null

    init {
        columnCount = density
        val size = (24 * resources.displayMetrics.density).toInt()
        for (shade in listOf(0.45f, 0.75f, 1f)) for (i in 0 until density) {
            val color = Color.HSVToColor(floatArrayOf(360f * i / density, shade, 1.1f - shade / 2))
            addView(View(context).apply {
                background = GradientDrawable().apply { setColor(color) }
                contentDescription = String.format("#%06X", color and 0xFFFFFF)
                setOnClickListener {
                    selectedColor = color
                    for (c in 0 until this@ColorPickerView.childCount) this@ColorPickerView.getChildAt(c).alpha = 0.5f
                    alpha = 1f
                    onColorSelectedListener?.onColorSelected(color)
                }
            }, LayoutParams().apply { width = size; height = size })
        }
    }
}
