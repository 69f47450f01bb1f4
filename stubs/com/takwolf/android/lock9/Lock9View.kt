// Stand-in for Lock9View (com.takwolf.android.lock9), which no registry here serves. Only layouts name it (the
// smart-lock screens, which no route reaches), so it is the working pattern grid of the PatternLockView stand-in.
package com.takwolf.android.lock9

import android.content.Context
import android.util.AttributeSet
import com.andrognito.patternlockview.PatternLockView

class Lock9View @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : PatternLockView(context, attrs)
