package com.zalvabex.faceidpro.edgelighting.jigsaw.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Keeps [horizontalMargin] px free on both sides of each page of a carousel. */
class HorizontalMarginItemDecoration(private val horizontalMargin: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.right = horizontalMargin
        outRect.left = horizontalMargin
    }
}
