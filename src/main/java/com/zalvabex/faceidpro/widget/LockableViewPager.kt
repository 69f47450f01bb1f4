package com.zalvabex.faceidpro.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/** A ViewPager whose swiping can be turned off, so that only code moves between its pages. */
class LockableViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    var swipeLocked = false

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean = !swipeLocked && super.onInterceptTouchEvent(event)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean = !swipeLocked && super.onTouchEvent(event)
}
