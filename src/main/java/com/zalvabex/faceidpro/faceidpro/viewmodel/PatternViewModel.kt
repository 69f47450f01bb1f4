/*
 * Holds pattern screen state: setup mode, the new-pattern step, and the pattern, null at first.
 */
package com.zalvabex.faceidpro.faceidpro.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class PatternViewModel(application: Application) :
    AndroidViewModel(application) {


    var isModeSetup = false
    var isModeNewPattern = true
    var pattern: String? = null
}
