package com.zalvabex.faceidpro.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color.GREEN
import android.graphics.Color.RED
import android.graphics.Paint
import android.graphics.Paint.ANTI_ALIAS_FLAG
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceContour
import com.google.mlkit.vision.face.FaceLandmark
import com.zalvabex.faceidpro.R
import com.zalvabex.faceidpro.manager.AppDataManager
import kotlin.math.min

/**
 * Covers the camera preview with the lock-screen wallpaper, leaving a round hole the face has to
 * fit in. The ring around it is green while the face is inside, red otherwise.
 */
class FaceOverlayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {
  private val defaultBackgroundColor = ContextCompat.getColor(context, R.color.colorPrimary)
  private val strokeWidth = resources.getDimension(R.dimen._2sdp)
  private val ringOffset = resources.getDimension(R.dimen._8sdp)
  private var maskPaint = Paint(ANTI_ALIAS_FLAG)
  private var ringPaint = Paint(ANTI_ALIAS_FLAG)
  private var ringColor = RED
  private var circleBounds = RectF()
  private var backgroundBitmap: Bitmap? = null
  private var backgroundSrcRect: Rect? = null
  private var backgroundDstRect: Rect? = null
  private var faceRect: RectF? = null
  var faceInside = false
    private set
  private var layoutComputed = false
  private var unitOffset = 0F
  private var centerYOffset = 0F
  private var centerX = 0F
  private var centerY = 0F
  private var radius = 0F
  private var innerRadius = 0F

  init {
    // CLEAR only makes pixels transparent on an offscreen layer; with hardware drawing it would
    // erase the circle to black instead of showing through.
    setLayerType(LAYER_TYPE_SOFTWARE, null)
    setWillNotDraw(false)

    maskPaint.run {
      isAntiAlias = true
      xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    ringPaint.run {
      isAntiAlias = true
      strokeWidth = this@FaceOverlayView.strokeWidth
      style = Paint.Style.STROKE
    }
  }

  /**
   * [imageWidth] and [imageHeight] are the upright frame's size, in which the face's points lie.
   */
  fun updateFace(face: Face?, imageWidth: Int, imageHeight: Int) {
    if (face == null) {
      faceRect = null
      faceInside = false
      ringColor = RED
      postInvalidate()
      return
    }

    val imageScaleX = width.toFloat() / imageWidth.toFloat()
    val imageScaleY = width.toFloat() / imageHeight.toFloat()

    // An empty contour keeps the previous faceRect and ring colour.
    val leftX = face.getContour(FaceContour.LEFT_EYE)?.points?.minOfOrNull { it.x } ?: return
    val rightX = face.getContour(FaceContour.RIGHT_EYE)?.points?.maxOfOrNull { it.x } ?: return
    val leftY = face.getContour(FaceContour.LEFT_EYEBROW_TOP)?.points?.minOfOrNull { it.y } ?: return
    val rightY = face.getContour(FaceContour.RIGHT_EYEBROW_TOP)?.points?.minOfOrNull { it.y } ?: return

    // Smaller y is higher on screen, so this is the top of the higher eyebrow.
    val topY = min(leftY, rightY)

    val botY = face.getLandmark(FaceLandmark.MOUTH_BOTTOM)?.position?.y ?: return

    // The front camera's picture is mirrored, so the X axis is inverted.
    faceRect = RectF().apply {
      left = width - (rightX * imageScaleX)
      right = width - (leftX * imageScaleX)
      // centerYOffset stays 0 until the first dispatchDraw has computed the layout.
      top = (topY * imageScaleY) + centerYOffset
      bottom = (botY * imageScaleY) + centerYOffset
    }

    // contains tests the circle's bounding square, not the circle, so corners outside the ring
    // still count as inside.
    faceInside = circleBounds.contains(faceRect!!)
    ringColor = if (faceInside) GREEN else RED
    postInvalidate()
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    // For 1080x1920: unitOffset 84, centerYOffset 168, centerX 540, centerY 708, radius 378.
    unitOffset = (h - w) / 10F
    centerYOffset = unitOffset * 2
    centerX = w / 2F
    centerY = (w / 2F) + (centerYOffset)
    radius = (centerX / 10F) * 7
    innerRadius = radius + ringOffset
    circleBounds = RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius)
    layoutComputed = true
  }

  override fun dispatchDraw(canvas: Canvas) {
    super.dispatchDraw(canvas)

    when (backgroundBitmap) {
      null -> canvas.drawColor(defaultBackgroundColor)
      else -> canvas.drawBitmap(backgroundBitmap!!, backgroundSrcRect, backgroundDstRect!!, null)
    }

    // Clears the circular area through the background
    canvas.drawCircle(centerX, centerY, radius, maskPaint)

    // The ring is drawn after the clear so it is not erased, and ringOffset beyond the hole.
    ringPaint.color = ringColor
    canvas.drawCircle(centerX, centerY, innerRadius, ringPaint)
  }

  /** Puts the lock-screen wallpaper the user chose behind the hole; without one the default colour stays. */
  fun setupBackground() {
    val path = AppDataManager.wallpaperResourceId ?: return
    val bitmap = context.assets.open(path).use { BitmapFactory.decodeStream(it) } ?: return
    backgroundBitmap = bitmap
    backgroundSrcRect = Rect(0, 0, bitmap.width, bitmap.height)
    // Uses the parent's size at call time, so the parent must already be laid out.
    backgroundDstRect = Rect(0, 0, (this.parent as View).width, (this.parent as View).height)
    invalidate()
  }
}
