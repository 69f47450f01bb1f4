// Stand-in for the PatternLockView library (com.andrognito.patternlockview), which no registry here serves: a
// working 3 x 3 grid of dots with only the members the app calls. A finger drawn across the grid joins each dot it
// passes; lifting it reports the drawn sequence to the listeners.
package com.andrognito.patternlockview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.andrognito.patternlockview.listener.PatternLockViewListener

/**
 * The grid is always 3 x 3 and drawn in white and green; unlike the library, this stub reads none
 * of its XML attributes, such as dot count, colours or sizes.
 */
open class PatternLockView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    data class Dot(val row: Int, val column: Int)

    private val listeners = mutableListOf<PatternLockViewListener>()
    private val pattern = mutableListOf<Dot>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 8f }

    fun addPatternLockListener(listener: PatternLockViewListener) {
        listeners += listener
    }

    fun clearPattern() {
        pattern.clear()
        invalidate()
        listeners.forEach { it.onCleared() }
    }

    private fun cellCenter(index: Int, size: Int) = size * (2 * index + 1) / (2f * SIZE)

    /** The dot whose circle (a third of its cell) holds the point, if any. */
    private fun dotAt(x: Float, y: Float): Dot? {
        val row = (y * SIZE / height).toInt()
        val column = (x * SIZE / width).toInt()
        if (row !in 0 until SIZE || column !in 0 until SIZE) return null
        val dx = x - cellCenter(column, width)
        val dy = y - cellCenter(row, height)
        val radius = minOf(width, height) / (SIZE * 3f)
        return if (dx * dx + dy * dy <= radius * radius) Dot(row, column) else null
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                pattern.clear()
                listeners.forEach { it.onStarted() }
                addDot(event)
            }
            MotionEvent.ACTION_MOVE -> addDot(event)
            MotionEvent.ACTION_UP -> if (pattern.isNotEmpty()) {
                val drawn = pattern.toList()
                listeners.forEach { it.onComplete(drawn) }
            }
        }
        return true
    }

    private fun addDot(event: MotionEvent) {
        val dot = dotAt(event.x, event.y) ?: return
        if (dot in pattern) return
        pattern += dot
        invalidate()
        val progress = pattern.toList()
        listeners.forEach { it.onProgress(progress) }
    }

    override fun onDraw(canvas: Canvas) {
        val radius = minOf(width, height) / (SIZE * 6f)
        for (row in 0 until SIZE) for (column in 0 until SIZE) {
            paint.color = if (Dot(row, column) in pattern) Color.GREEN else Color.WHITE
            canvas.drawCircle(cellCenter(column, width), cellCenter(row, height), radius, paint)
        }
        paint.color = Color.GREEN
        pattern.zipWithNext { a, b ->
            canvas.drawLine(cellCenter(a.column, width), cellCenter(a.row, height), cellCenter(b.column, width), cellCenter(b.row, height), paint)
        }
    }

    companion object {
        const val SIZE = 3
    }
}
