/*
 * Turns a bitmap into a drag-and-drop jigsaw game. initializePieces shows the picture in an image
 * view, and after layout splitImage cuts the visible part into rows by cols pieces masked with
 * tabs and blanks. The pieces are then shuffled and dropped at random spots along the bottom of
 * the board layout. A single shared touch listener drags the pieces, and when one is released near
 * its stored target it snaps and locks it. It then fires the completion callback once every piece
 * in the shared list is locked.
 */
package com.zalvabex.faceidpro.edgelighting.jigsaw.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zalvabex.faceidpro.databinding.JigsawPuzzleViewBinding
import java.util.Collections
import kotlin.math.sqrt
import kotlin.random.Random

class JigsawLayout(context:Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private val binding: JigsawPuzzleViewBinding
    private var piecesNum: Int = 12
    private var rows: Int = 4
    private var cols: Int = 3
    /**
     * Set by setOnCompleteCallback, and replaced by whatever initializePieces receives.
     */
    private var gameOverCallback: (() -> Unit)? = null

    private val pieces: ArrayList<PuzzlePiece> = arrayListOf()

    init {
        val inflater = LayoutInflater.from(context)
        binding = JigsawPuzzleViewBinding.inflate(inflater, this, true)
    }

    interface OnCompleteCallback {
        fun onComplete()
    }

    fun setOnCompleteCallback(callback: OnCompleteCallback) {
        // The interface is wrapped as a lambda so that it has the same type as the callback
        // initializePieces takes.
        gameOverCallback = { callback.onComplete() }
    }

    /** Loads the picture at [imageUrl] and cuts it into [pieces] rows of [pieces] pieces. */
    fun setImage(imageUrl: String, pieces: Int) {
        Glide.with(this).asBitmap().load(imageUrl).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // The same count is passed as both rows and cols, and a no-op stands in when no
                // callback was set.
                initializePieces(resource, pieces, pieces, gameOverCallback ?: {})
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    /**
     * Rows and cols are used as divisors in splitImage, so each must be at least 1.
     */
    fun initializePieces(image: Bitmap, rows: Int, cols: Int, gameOverCallback: () -> Unit) {
        this.gameOverCallback = gameOverCallback

        this.piecesNum = rows * cols
        this.rows = rows
        this.cols = cols

        binding.layout.removeAllViews()
        binding.imgImage.setImageBitmap(image)

        // Posting waits until the image view has laid out with the new bitmap, so the imageMatrix
        // and size that splitImage measures match that bitmap.
        binding.imgImage.post {
            splitImage()

            // Shuffling changes the order in which pieces are added, and so which ones are drawn
            // on top at the start.
            Collections.shuffle(pieces)

            val parent = binding.layout

            for (piece in pieces) {
                piece.setOnTouchListener(onTouchListener)
                parent.addView(piece)
                val params = piece.layoutParams as RelativeLayout.LayoutParams
                // Each piece starts flush with the board's bottom edge, at a random x that keeps
                // its full width inside the board.
                params.leftMargin = Random.nextInt(parent.width - piece.pieceWidth)
                params.topMargin = parent.height - piece.pieceHeight
                piece.layoutParams = params
            }
        }
    }

    private fun splitImage(): ArrayList<PuzzlePiece> {
        pieces.clear()
        // The bitmap is read back from the image view, which holds a BitmapDrawable because
        // initializePieces used setImageBitmap.
        val bitmap = (binding.imgImage.drawable as BitmapDrawable).bitmap

        val bounds = getBitmapPositionInsideImageView(binding.imgImage)
        val left = bounds[0]
        val top = bounds[1]
        val actualWidth = bounds[2]
        val actualHeight = bounds[3]

        // When the shown image is larger than the view the offsets are negative, and taking their
        // size twice off the scaled size keeps only the centred visible part; for example, 1200 px
        // shown in a 1000 px view gives left -100, newLeft 100 and newWidth 1000.
        val newLeft = Math.abs(left)
        val newTop = Math.abs(top)
        val newWidth = actualWidth - newLeft * 2
        val newHeight = actualHeight - newTop * 2

        // Scaling to the displayed size first puts the crop and every piece size in on-screen
        // pixels.
        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, actualWidth, actualHeight, true)

        // Cắt bỏ phần dư thừa dựa trên thông tin từ bounds
        val croppedBitmap = Bitmap.createBitmap(
            scaledBitmap,
            newLeft,  // Bỏ phần viền bên trái
            newTop,   // Bỏ phần viền bên trên
            newWidth, // Chiều rộng thực tế của ảnh không có viền đen
            newHeight // Chiều cao thực tế của ảnh không có viền đen
        )

        // Integer division drops any leftover pixels at the right and bottom edges from every
        // piece.
        val pieceWidth = newWidth / cols
        val pieceHeight = newHeight / rows

        var yCoord = 0
        for (row in 0 until rows) {
            var xCoord = 0
            for (col in 0 until cols) {
                // Calculate offset for each piece
                val offsetX = if (col > 0) pieceWidth / 3 else 0
                // Pieces after the first column or row also take a third of a cell from their left
                // or upper neighbour to hold their outward tabs; for example, a 300x240 cell in
                // column 1, row 1 gets offsetX 100 and offsetY 80, and is cut at (xCoord-100,
                // yCoord-80) with size 400x320.
                val offsetY = if (row > 0) pieceHeight / 3 else 0
                // Cut the piece area, including room for the neighbouring tabs
                val pieceBitmap = Bitmap.createBitmap(
                    croppedBitmap,
                    xCoord - offsetX,
                    yCoord - offsetY,
                    pieceWidth + offsetX,
                    pieceHeight + offsetY
                )

                val piece = PuzzlePiece(context).apply {
                    setImageBitmap(pieceBitmap)
                    // The target margins are the cell origin minus the tab room, shifted by the
                    // image view's position in its parent, and the touch listener snaps pieces to
                    // them.
                    this.xCoord = xCoord - offsetX + binding.imgImage.left
                    this.yCoord = yCoord - offsetY + binding.imgImage.top
                    this.pieceWidth = pieceWidth + offsetX
                    this.pieceHeight = pieceHeight + offsetY
                }

                // Tạo bitmap mới để chứa cả hình ảnh và bulge/tab
                val newBitmap = Bitmap.createBitmap(
                    pieceWidth + offsetX,
                    pieceHeight + offsetY,
                    Bitmap.Config.ARGB_8888
                )

                // One bulge depth, taken from the piece height, is used on all four edges.
                val bulgeSize = pieceHeight / 4f

                // Sử dụng canvas để tạo mặt nạ (để giữ hình ảnh bên trong vùng bulge/tab)
                val canvas = Canvas(newBitmap)

                // Tạo path chứa khuôn viền của mảnh ghép
                val path = Path().apply {
                    // The outline starts at the cell corner inside the tab room and runs
                    // clockwise.
                    moveTo(offsetX.toFloat(), offsetY.toFloat())
                    // Vẽ cạnh trên của mảnh ghép (bỏ qua nếu là hàng trên cùng)
                    if (row > 0) {
                        // The ends sit at 1/3 and 2/3 of the edge while the control points sit
                        // wider, at 1/6 and 5/6 and above the edge, so a rounded tab bulges up
                        // into the room cut from the upper neighbour.
                        lineTo((pieceBitmap.width - offsetX) / 3f + offsetX, offsetY.toFloat())
                        cubicTo(
                            offsetX + (pieceBitmap.width - offsetX) / 6f,
                            offsetY - bulgeSize,
                            offsetX + (pieceBitmap.width - offsetX) / 6f * 5,
                            offsetY - bulgeSize,
                            offsetX + (pieceBitmap.width - offsetX) / 3f * 2,
                            offsetY.toFloat()
                        )
                    }
                    lineTo(pieceBitmap.width.toFloat(), offsetY.toFloat())

                    // Vẽ cạnh bên phải của mảnh ghép (bỏ qua nếu là cột bên phải cùng)
                    if (col < cols - 1) {
                        // The control points sit bulgeSize inside the right edge, which cuts a
                        // blank into this piece for the right neighbour's left tab to fill.
                        lineTo(pieceBitmap.width.toFloat(), (pieceBitmap.height - offsetY) / 3f + offsetY)
                        cubicTo(
                            pieceBitmap.width.toFloat() - bulgeSize,
                            offsetY + (pieceBitmap.height - offsetY) / 6f,
                            pieceBitmap.width.toFloat() - bulgeSize,
                            offsetY + (pieceBitmap.height - offsetY) / 6f * 5,
                            pieceBitmap.width.toFloat(),
                            offsetY + (pieceBitmap.height - offsetY) / 3f * 2
                        )
                    }
                    lineTo(pieceBitmap.width.toFloat(), pieceBitmap.height.toFloat())

                    // Vẽ cạnh dưới của mảnh ghép (bỏ qua nếu là hàng dưới cùng)
                    if (row < rows - 1) {
                        // This bottom blank mirrors the top tab of the piece below, drawn right to
                        // left to keep the clockwise order.
                        lineTo(offsetX + (pieceBitmap.width - offsetX) / 3f * 2, pieceBitmap.height.toFloat())
                        cubicTo(
                            offsetX + (pieceBitmap.width - offsetX) / 6f * 5,
                            pieceBitmap.height.toFloat() - bulgeSize,
                            offsetX + (pieceBitmap.width - offsetX) / 6f,
                            pieceBitmap.height.toFloat() - bulgeSize,
                            offsetX + (pieceBitmap.width - offsetX) / 3f,
                            pieceBitmap.height.toFloat()
                        )
                    }
                    lineTo(offsetX.toFloat(), pieceBitmap.height.toFloat())

                    // Vẽ cạnh trái của mảnh ghép (bỏ qua nếu là cột đầu tiên)
                    if (col > 0) {
                        // This left tab bulges out into the offsetX room; because both control
                        // points share the same offset, the curve reaches three quarters of
                        // bulgeSize.
                        lineTo(offsetX.toFloat(), offsetY + (pieceBitmap.height - offsetY) / 3f * 2)
                        cubicTo(
                            offsetX - bulgeSize,
                            offsetY + (pieceBitmap.height - offsetY) / 6f * 5,
                            offsetX - bulgeSize,
                            offsetY + (pieceBitmap.height - offsetY) / 6f,
                            offsetX.toFloat(),
                            offsetY + (pieceBitmap.height - offsetY) / 3f
                        )
                    }
                    close() // Đóng khuôn viền
                }

                // Vẽ path vào canvas để tạo mặt nạ
                val paint = Paint().apply {
                    color = Color.BLACK
                    style = Paint.Style.FILL
                }
                // The opaque fill acts as the mask, and SRC_IN then keeps pieceBitmap pixels only
                // where this fill was drawn, leaving everything outside the outline transparent.
                canvas.drawPath(path, paint)

                // Áp dụng PorterDuff để chỉ giữ vùng bên trong path
                paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                canvas.drawBitmap(pieceBitmap, 0f, 0f, paint)

                // Vẽ khuôn viền xung quanh mảnh ghép
                val outlinePaint = Paint().apply {
                    // A wide half-transparent white stroke, with a narrower half-transparent black
                    // stroke over its centre, gives a two-tone border.
                    color = 0x80FFFFFF.toInt() // Màu trắng
                    style = Paint.Style.STROKE
                    this.strokeWidth = 8f // Độ dày đường viền ngoài
                }

                canvas.drawPath(path, outlinePaint)

                val innerOutlinePaint = Paint().apply {
                    color = 0x80000000.toInt() // Màu đen
                    style = Paint.Style.STROKE
                    this.strokeWidth = 3f // Độ dày đường viền trong
                }

                canvas.drawPath(path, innerOutlinePaint)

                // Gán bitmap vào piece
                piece.setImageBitmap(newBitmap)

                // Add piece to pieces list
                pieces.add(piece)

                // Steps advance by the cell size, not the cut width, so each tab overlaps the
                // previous cell.
                xCoord += pieceWidth
            }

            yCoord += pieceHeight
        }

        return pieces
    }

    /**
     * One listener serves all pieces; xDelta and yDelta hold the grab offset from ACTION_DOWN for
     * the piece being dragged.
     */
    private val onTouchListener = object : OnTouchListener {
        var xDelta = 0f
        var yDelta = 0f

        override fun onTouch(view: View, event: MotionEvent): Boolean {
            val x = event.rawX
            val y = event.rawY
            // The snap tolerance is a tenth of the piece's diagonal, so a 400x300 piece gets 50
            // px.
            val tolerance = sqrt(Math.pow(view.width.toDouble(), 2.0) + Math.pow(view.height.toDouble(), 2.0)) / 10
            val piece = view as PuzzlePiece
            // Locked pieces still consume events, so they can't be dragged.
            if (!piece.canMove) {
                return true
            }

            val lParams = piece.layoutParams as RelativeLayout.LayoutParams
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_DOWN -> {
                    // Subtracting the current margins from the raw screen position stores where
                    // the finger grabbed, so the piece does not jump when the move starts.
                    xDelta = x - lParams.leftMargin
                    yDelta = y - lParams.topMargin
                    piece.bringToFront()
                }

                MotionEvent.ACTION_MOVE -> {
                    lParams.leftMargin = (x - xDelta).toInt()
                    lParams.topMargin = (y - yDelta).toInt()
                    piece.layoutParams = lParams
                }

                MotionEvent.ACTION_UP -> {
                    // Only a release within tolerance on both axes snaps the piece; otherwise it
                    // stays where it was dropped and can still be dragged.
                    val xDiff = Math.abs(piece.xCoord - lParams.leftMargin)
                    val yDiff = Math.abs(piece.yCoord - lParams.topMargin)
                    if (xDiff <= tolerance && yDiff <= tolerance) {
                        lParams.leftMargin = piece.xCoord
                        lParams.topMargin = piece.yCoord
                        piece.layoutParams = lParams
                        piece.canMove = false
                        // Moving a locked piece to child index 0 keeps loose pieces drawn above
                        // it.
                        sendViewToBack(view)
                        checkGameOver()
                    }
                }
            }
            return true
        }
    }

    private fun getBitmapPositionInsideImageView(imageView: ImageView?): IntArray {
        // Holds left, top, width and height; all zeros are returned when there is no view or no
        // drawable.
        val result = IntArray(4) // [left, top, width, height]

        if (imageView == null || imageView.drawable == null) {
            return result
        }

        // Lấy tỷ lệ scale của ảnh
        val values = FloatArray(9)
        // Only the scale entries of the matrix are read; the position is worked out below as if
        // the image were centred.
        imageView.imageMatrix.getValues(values)
        val scaleX = values[Matrix.MSCALE_X]
        val scaleY = values[Matrix.MSCALE_Y]

        // Lấy kích thước ban đầu của ảnh
        val drawable = imageView.drawable
        val origW = drawable.intrinsicWidth
        val origH = drawable.intrinsicHeight

        // Tính toán kích thước thực sau khi scale
        val actW = Math.round(origW * scaleX)
        val actH = Math.round(origH * scaleY)

        result[2] = actW
        result[3] = actH

        // Tính toán vị trí trái và trên của Bitmap bên trong ImageView
        val imgViewW = imageView.width
        val imgViewH = imageView.height

        // These are integer halves of the leftover space, and they are negative when the displayed
        // image is larger than the view.
        val top = ((imgViewH - actH) / 2)
        val left = ((imgViewW - actW) / 2)

        result[0] = left
        result[1] = top

        return result
    }


    /**
     * Removing the child and adding it back at index 0 reorders it among its siblings; a child
     * without a parent is left alone.
     */
    private fun sendViewToBack(child: View) {
        if (child.parent != null) {
            val parent = child.parent as ViewGroup
            parent.removeView(child)
            parent.addView(child, 0)
        }
    }

    private fun checkGameOver() {
        if (isGameOver()) {
            gameOverCallback?.invoke()
        }
    }

    private fun isGameOver(): Boolean {
        // An empty list counts as not finished, so the callback cannot fire before any pieces
        // exist.
        if (pieces.isEmpty().not()) {
            return pieces.all { it.canMove.not() }
        }

        return false
    }
}
