// Stand-in for PinLockView's IndicatorDots (see PinLockView.kt): one dot per digit, filled for each digit entered.
package com.andrognito.pinlockview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

/**
 * Dots are fixed 14 dp white-outlined ovals; this stub reads none of the library's XML attributes
 * for dot size, spacing or look.
 */
class IndicatorDots @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    var pinLength = 4
        set(value) {
            field = value
            removeAllViews()
            val size = (14 * resources.displayMetrics.density).toInt()
            repeat(value) {
                addView(View(context), LayoutParams(size, size).apply { setMargins(size / 2, 0, size / 2, 0) })
            }
            updateDot(0)
        }

    init {
        gravity = Gravity.CENTER
        pinLength = 4
    }

    fun updateDot(filled: Int) {
        for (i in 0 until childCount) {
            getChildAt(i).background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setStroke(2, Color.WHITE)
                setColor(if (i < filled) Color.WHITE else Color.TRANSPARENT)
            }
        }
    }
}
