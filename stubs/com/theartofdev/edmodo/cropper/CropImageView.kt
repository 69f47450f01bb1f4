// Stand-in for Android Image Cropper (com.theartofdev.edmodo.cropper), which no registry here serves: a working
// crop view with only the members the app calls. The picture is shown whole; a frame of the screen's shape, as
// large as fits, can be dragged over it; getCroppedImage() gives the part of the picture inside the frame.
package com.theartofdev.edmodo.cropper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.net.Uri
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class CropImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var bitmap: Bitmap? = null
    private val shown = RectF()
    private val frame = RectF()
    private var lastX = 0f
    private var lastY = 0f
    private val shade = Paint().apply { color = Color.argb(140, 0, 0, 0) }
    private val border = Paint().apply { color = Color.WHITE; style = Paint.Style.STROKE; strokeWidth = 4f }

    /** The frame's width over its height: the screen's, unless set. */
    var aspectRatio: Float = resources.displayMetrics.let { it.widthPixels.toFloat() / it.heightPixels }

    fun setImageUriAsync(uri: Uri) {
        bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        layoutFrame()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) = layoutFrame()

    private fun layoutFrame() {
        val image = bitmap ?: return
        if (width == 0 || height == 0) return
        val scale = minOf(width / image.width.toFloat(), height / image.height.toFloat())
        val w = image.width * scale
        val h = image.height * scale
        shown.set((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2)
        val frameW = minOf(w, h * aspectRatio)
        val frameH = frameW / aspectRatio
        frame.set(shown.centerX() - frameW / 2, shown.centerY() - frameH / 2, shown.centerX() + frameW / 2, shown.centerY() + frameH / 2)
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                val dx = (event.x - lastX).coerceIn(shown.left - frame.left, shown.right - frame.right)
                val dy = (event.y - lastY).coerceIn(shown.top - frame.top, shown.bottom - frame.bottom)
                frame.offset(dx, dy)
                invalidate()
            }
        }
        lastX = event.x
        lastY = event.y
        return true
    }

    override fun onDraw(canvas: Canvas) {
        val image = bitmap ?: return
        canvas.drawBitmap(image, null, shown, null)
        canvas.drawRect(shown.left, shown.top, shown.right, frame.top, shade)
        canvas.drawRect(shown.left, frame.bottom, shown.right, shown.bottom, shade)
        canvas.drawRect(shown.left, frame.top, frame.left, frame.bottom, shade)
        canvas.drawRect(frame.right, frame.top, shown.right, frame.bottom, shade)
        canvas.drawRect(frame, border)
    }

    /** The part of the picture inside the frame, at the picture's own resolution; null without a picture. */
    val croppedImage: Bitmap?
        get() {
            val image = bitmap ?: return null
            if (shown.isEmpty) return image
            val scale = image.width / shown.width()
            val left = ((frame.left - shown.left) * scale).toInt().coerceIn(0, image.width - 1)
            val top = ((frame.top - shown.top) * scale).toInt().coerceIn(0, image.height - 1)
            val w = (frame.width() * scale).toInt().coerceIn(1, image.width - left)
            val h = (frame.height() * scale).toInt().coerceIn(1, image.height - top)
            return Bitmap.createBitmap(image, left, top, w, h)
        }
}
