// Stand-in for the PinLockView library (com.andrognito.pinlockview), which no registry here serves: a working
// keypad with only the members the app calls. Digits 1-9 and 0 and a delete key; the entered digits are reported
// to the listener, and onComplete fires when pinLength digits are in.
package com.andrognito.pinlockview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.GridLayout

interface PinLockListener {
    fun onComplete(pin: String)
    fun onEmpty()
    fun onPinChange(pinLength: Int, intermediatePin: String?)
}

class PinLockView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : GridLayout(context, attrs) {
    var pinLength = 4
    private var pin = ""
    private var listener: PinLockListener? = null
    private var indicatorDots: IndicatorDots? = null

    init {
        columnCount = 3
        val keys = listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", DELETE)
        for (key in keys) {
            addView(Button(context).apply {
                text = key
                gravity = Gravity.CENTER
                isEnabled = key.isNotEmpty()
                setOnClickListener { if (key == DELETE) delete() else press(key) }
            }, LayoutParams(spec(UNDEFINED, 1f), spec(UNDEFINED, 1f)).apply { width = 0 })
        }
    }

    private fun press(digit: String) {
        if (!isEnabled || pin.length >= pinLength) return
        pin += digit
        changed()
        if (pin.length == pinLength) listener?.onComplete(pin)
    }

    private fun delete() {
        if (!isEnabled || pin.isEmpty()) return
        pin = pin.dropLast(1)
        changed()
        if (pin.isEmpty()) listener?.onEmpty()
    }

    private fun changed() {
        indicatorDots?.updateDot(pin.length)
        listener?.onPinChange(pin.length, pin)
    }

    fun setPinLockListener(listener: PinLockListener) {
        this.listener = listener
    }

    fun attachIndicatorDots(dots: IndicatorDots) {
        indicatorDots = dots
        dots.pinLength = pinLength
    }

    fun resetPinLockView() {
        pin = ""
        indicatorDots?.updateDot(0)
    }

    companion object {
        const val DELETE = "⌫"
    }
}
