/*
 * Draws an animated border of light along the screen's edge and can cut a notch into the top edge.
 * Each change... setter stores a value, converting dp to pixels where it applies, and then
 * invalidates. drawBorder rebuilds the path from the current values on every call, so changes take
 * effect on the next frame. The view redraws itself each display frame, and AppWallpaperService
 * also calls drawBorder on its own canvas. Every drawBorder call turns the sweep gradient by speed
 * degrees, which moves the colours around the border.
 */
package com.zalvabex.faceidpro.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import com.zalvabex.faceidpro.model.EdgeColor

/**
 * An animated border of light along the screen's edge: the colours sweep around it at the set
 * speed. The border follows the corner radii and, when on, goes round a notch at the top centre.
 * Shape [SHAPE_LINE] draws it solid, [SHAPE_DOT] dotted and [SHAPE_DASH] dashed.
 */
class EdgeLightView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /**
     * Converts the dp arguments of the change... methods to pixels.
     */
    private val density = resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val path = Path()
    private val gradientMatrix = Matrix()
    /**
     * SweepGradient needs at least two colours.
     */
    private var colors = EdgeColor.getDefaultColorIntArray()
    /**
     * Rotation of the gradient in degrees, advanced on every drawBorder call.
     */
    private var angle = 0f

    /**
     * All of these are read-only from outside; the change... methods set them, so every change
     * goes through update and redraws.
     */
    var notchEnabled = false
        private set
    var speed = 1f
        private set
    var borderSize = 4 * density
        private set
    var topRadius = 40 * density
        private set
    var bottomRadius = 40 * density
        private set
    var notchWidth = 120 * density
        private set
    var notchHeight = 24 * density
        private set
    var notchTopRadius = 8 * density
        private set
    var notchBottomRadius = 12 * density
        private set
    var notchBottomFullness = 0f
        private set
    var shape = SHAPE_LINE
        private set

    fun changeColors(colors: IntArray) = update { this.colors = colors }

    fun enableDisableNotch(enabled: Boolean) = update { notchEnabled = enabled }

    /** Degrees the colours turn each frame. */
    fun changeSpeed(speed: Float) = update { this.speed = speed }

    /**
     * The size is in dp, like the radii and notch sizes below.
     */
    fun changeBorderSize(size: Float) = update { borderSize = size * density }

    fun changeBottomRadius(radius: Int) = update { bottomRadius = radius * density }

    fun changeTopRadius(radius: Int) = update { topRadius = radius * density }

    fun changeNotchWidth(width: Int) = update { notchWidth = width * density }

    fun changeNotchHeight(height: Int) = update { notchHeight = height * density }

    fun changeNotchBottomRadius(radius: Int) = update { notchBottomRadius = radius * density }

    fun changeNotchTopRadius(radius: Int) = update { notchTopRadius = radius * density }

    /** 0..100: how far the notch's bottom corners reach towards its middle. */
    fun changeNotchBottomFullness(fullness: Int) = update { notchBottomFullness = fullness.coerceIn(0, 100) / 100f }

    fun changeShape(shape: String) = update { this.shape = shape }

    /**
     * The wallpaper engine does not use invalidate; it picks up new values on its next frame.
     */
    private fun update(change: () -> Unit) {
        change()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        drawBorder(canvas, width.toFloat(), height.toFloat())
        // Asking for another frame each time keeps the view animating for as long as it is drawn.
        postInvalidateOnAnimation()
    }

    /** Draws the border on a [width] x [height] canvas, then turns the colours on by one frame. */
    fun drawBorder(canvas: Canvas, width: Float, height: Float) {
        // The canvas has no size yet before layout.
        if (width <= 0f || height <= 0f) return
        val half = borderSize / 2
        // Insetting by half the stroke keeps the whole stroke on the canvas. Example: 4 dp at
        // density 2.75 is 11 px, so on a 1080 px width the rect runs from 5.5 to 1074.5.
        val rect = RectF(half, half, width - half, height - half)
        buildPath(rect)
        paint.strokeWidth = borderSize
        paint.pathEffect = when (shape) {
            // Round caps add half a stroke at each end of a dash. Each dash becomes a dot about
            // two strokes long, and the visible gap shrinks to one stroke.
            SHAPE_DOT -> DashPathEffect(floatArrayOf(borderSize, borderSize * 2), 0f)
            SHAPE_DASH -> DashPathEffect(floatArrayOf(borderSize * 6, borderSize * 3), 0f)
            else -> null
        }
        paint.strokeCap = if (shape == SHAPE_DOT) Paint.Cap.ROUND else Paint.Cap.BUTT
        // With null positions, the colours are spread evenly around the centre.
        val gradient = SweepGradient(width / 2, height / 2, colors, null)
        gradientMatrix.setRotate(angle, width / 2, height / 2)
        gradient.setLocalMatrix(gradientMatrix)
        paint.shader = gradient
        canvas.drawPath(path, paint)
        // Example: speed 1 in the 30-frames-a-second wallpaper turns the colours once every 360
        // frames, about 12 s.
        angle = (angle + speed) % 360f
    }

    private fun buildPath(rect: RectF) {
        // Only the width caps the radii, so the corners on the left and right cannot overlap.
        val top = topRadius.coerceAtMost(rect.width() / 2)
        val bottom = bottomRadius.coerceAtMost(rect.width() / 2)
        path.reset()
        // The path starts just after the top-left corner and runs clockwise.
        path.moveTo(rect.left + top, rect.top)
        if (notchEnabled) {
            val center = rect.centerX()
            val notchLeft = center - notchWidth / 2
            val notchRight = center + notchWidth / 2
            // Example: a 12 dp radius at fullness 0.5 makes an 18 dp inset, so the notch's bottom
            // curves end 18 dp in from its sides.
            val bottomInset = notchBottomRadius * (1 + notchBottomFullness)
            // The notch's top corners curve out into the top edge, beginning notchTopRadius before
            // each side of the notch.
            path.lineTo(notchLeft - notchTopRadius, rect.top)
            path.quadTo(notchLeft, rect.top, notchLeft, rect.top + notchTopRadius)
            path.lineTo(notchLeft, rect.top + notchHeight - notchBottomRadius)
            path.quadTo(notchLeft, rect.top + notchHeight, notchLeft + bottomInset, rect.top + notchHeight)
            path.lineTo(notchRight - bottomInset, rect.top + notchHeight)
            path.quadTo(notchRight, rect.top + notchHeight, notchRight, rect.top + notchHeight - notchBottomRadius)
            path.lineTo(notchRight, rect.top + notchTopRadius)
            path.quadTo(notchRight, rect.top, notchRight + notchTopRadius, rect.top)
        }
        path.lineTo(rect.right - top, rect.top)
        path.quadTo(rect.right, rect.top, rect.right, rect.top + top)
        path.lineTo(rect.right, rect.bottom - bottom)
        path.quadTo(rect.right, rect.bottom, rect.right - bottom, rect.bottom)
        path.lineTo(rect.left + bottom, rect.bottom)
        path.quadTo(rect.left, rect.bottom, rect.left, rect.bottom - bottom)
        path.lineTo(rect.left, rect.top + top)
        path.quadTo(rect.left, rect.top, rect.left + top, rect.top)
        path.close()
    }

    companion object {
        /**
         * Any other shape string draws a solid line.
         */
        const val SHAPE_LINE = "line"
        const val SHAPE_DOT = "dot"
        const val SHAPE_DASH = "dash"
    }
}
