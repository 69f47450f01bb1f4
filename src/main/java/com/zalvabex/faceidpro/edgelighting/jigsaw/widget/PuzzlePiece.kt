package com.zalvabex.faceidpro.edgelighting.jigsaw.widget

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView

/** One piece of the jigsaw: its home position and size in the board, and whether it may still move. */
class PuzzlePiece(context: Context) : AppCompatImageView(context) {
    var xCoord = 0
    var yCoord = 0
    var pieceWidth = 0
    var pieceHeight = 0

    /** False once the piece has snapped home. */
    var canMove = true
}
