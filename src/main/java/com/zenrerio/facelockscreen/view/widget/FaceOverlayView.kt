package com.zenrerio.facelockscreen.view.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color.GREEN
import android.graphics.Color.RED
import android.graphics.Paint
import android.graphics.Paint.ANTI_ALIAS_FLAG
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.google.firebase.ml.vision.face.FirebaseVisionFace
import com.google.firebase.ml.vision.face.FirebaseVisionFaceContour
import com.google.firebase.ml.vision.face.FirebaseVisionFaceLandmark
import com.zenrerio.facelockscreen.R
import kotlin.math.min
import unnamed.PrefsHelper

class FaceOverlayView : View {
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
  private var faceInside = false
  private var layoutComputed = false
  private var unitOffset = 0F
  private var centerYOffset = 0F
  private var centerX = 0F
  private var centerY = 0F
  private var radius = 0F
  private var innerRadius = 0F
  private var scaleComputed = false
  private var imageScaleX = 0F
  private var imageScaleY = 0F

  constructor(context: Context) : this(context, null)

  @JvmOverloads
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0)
      : super(context, attrs, defStyleAttr) {

    val outlinePaint = Paint(ANTI_ALIAS_FLAG).apply {
      color = GREEN
      isAntiAlias = true
      strokeWidth = this@FaceOverlayView.strokeWidth
      style = Paint.Style.STROKE
    }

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

  fun updateFace(visionImage: FirebaseVisionImage, face: FirebaseVisionFace?) {
    if (face == null) {
      faceRect = null
      faceInside = false
      ringColor = RED
      postInvalidate()
      return
    }

    // Scale factors come from the first bitmap only, so later frames are expected to have the same
    // size.
    if (!scaleComputed) {
      val bmp = visionImage.bitmap
      imageScaleX = (width.toFloat() / bmp.width.toFloat())
      imageScaleY = (width.toFloat() / bmp.height.toFloat())
      scaleComputed = true
    }

    val contour = face.getContour(FirebaseVisionFaceContour.LEFT_EYE)
    // minBy returns null on an empty contour; returning then keeps the previous faceRect and ring
    // colour.
    val leftX = contour.points.minBy { it.x }?.x ?: return

    val contour2 = face.getContour(FirebaseVisionFaceContour.RIGHT_EYE)
    val rightX = contour2.points.maxBy { it.x }?.x ?: return

    val contour3 = face.getContour(FirebaseVisionFaceContour.LEFT_EYEBROW_TOP)
    val leftY = contour3.points.minBy { it.y }?.y ?: return

    val contour4 = face.getContour(FirebaseVisionFaceContour.RIGHT_EYEBROW_TOP)
    val rightY = contour4.points.minBy { it.y }?.y ?: return

    // Smaller y is higher on screen, so this is the top of the higher eyebrow.
    val topY = min(leftY, rightY)

    val landmark = face.getLandmark(FirebaseVisionFaceLandmark.MOUTH_BOTTOM) ?: return
    val botY = landmark.position?.y ?: return

    // The X axis is mirrored, so the left edge comes from rightX: with width 1000, scale 2 and
    // rightX 300, left = 1000 - 600 = 400.
    faceRect = RectF().apply {
      left = width - (rightX * imageScaleX) // remember to invert the X axis, otherwise you will be flipped
      right = width - (leftX * imageScaleX) // remember to invert the X axis, otherwise you will be flipped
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

  override fun dispatchDraw(canvas: Canvas) {
    super.dispatchDraw(canvas)

    // Computed once from the first canvas. For 1080x1920: unitOffset 84, centerYOffset 168,
    // centerX 540, centerY 708, radius 378.
    if (!layoutComputed) {
      unitOffset = (canvas.height - canvas.width) / 10F
      centerYOffset = unitOffset * 2
      centerX = canvas.width / 2F
      centerY = (canvas.width / 2F) + (centerYOffset)
      radius = (centerX / 10F) * 7
      innerRadius = radius + ringOffset
      circleBounds = RectF().apply {
        left = centerX - radius
        top = centerY - radius
        right = centerX + radius
        bottom = centerY + radius
      }
      layoutComputed = true
    }

    when (backgroundBitmap) {
      null -> canvas.drawColor(defaultBackgroundColor)
      else -> canvas.drawBitmap(backgroundBitmap!!, backgroundSrcRect, backgroundDstRect!!, null)
    }

    // Clears the circular area through the background
    canvas.drawCircle(
        centerX,
        centerY,
        radius,
        maskPaint
    )

    // The ring is drawn after the clear so it is not erased, and ringOffset beyond the hole.
    ringPaint.color = ringColor
    canvas.drawCircle(
        centerX,
        centerY,
        innerRadius,
        ringPaint
    )
  }

  fun setupBackground() {
    // -1 means no wallpaper was chosen, and the default colour stays.
    val wallpaperResId = PrefsHelper.prefs.getInt("wallpaper_resource_id", -1)
    if (wallpaperResId != -1) {
      val backgroundDrawable = AppCompatResources.getDrawable(context, wallpaperResId)!!

      val width = backgroundDrawable.intrinsicWidth
      val height = backgroundDrawable.intrinsicHeight

      var bitmap = when {
        backgroundDrawable is BitmapDrawable -> {
          when {
            width != backgroundDrawable.intrinsicWidth || height != backgroundDrawable.intrinsicHeight -> Bitmap.createScaledBitmap(
                backgroundDrawable.bitmap,
                width,
                height,
                true
            )
            else -> backgroundDrawable.bitmap
          }
        }
        else -> {
          // Non-bitmap drawables are rendered at their intrinsic size, which must be positive for
          // createBitmap. The old bounds are restored so other users of this drawable are
          // unaffected.
          val oldBounds = backgroundDrawable.bounds
          val oldLeft = oldBounds.left
          val oldTop = oldBounds.top
          val oldRight = oldBounds.right
          val oldBottom = oldBounds.bottom

          Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also {
            backgroundDrawable.setBounds(0, 0, width, height)
            backgroundDrawable.draw(Canvas(it))
            backgroundDrawable.setBounds(oldLeft, oldTop, oldRight, oldBottom)
          }
        }
      }

      backgroundBitmap = bitmap
      backgroundSrcRect = Rect(0, 0, backgroundBitmap!!.width, backgroundBitmap!!.height)

      // Uses the parent's size at call time, so the parent must already be laid out. The cast
      // throws if there is no parent View.
      backgroundDstRect = Rect(
          0,
          0,
          (this.parent as View).width,
          (this.parent as View).height
      )

      // invalidate must run on the main thread, unlike the postInvalidate calls in updateFace.
      invalidate()
    }
  }
}
