// Stand-in for PatternLockView's listener (see ../PatternLockView.kt).
package com.andrognito.patternlockview.listener

import com.andrognito.patternlockview.PatternLockView

interface PatternLockViewListener {
    fun onStarted()
    fun onProgress(progressPattern: List<PatternLockView.Dot>)
    fun onComplete(pattern: List<PatternLockView.Dot>)
    fun onCleared()
}
