/*
 * Holds passcode screen state: setup mode, the new-passcode step, and the passcode, null at first.
 */
package com.zalvabex.faceidpro.faceidpro.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class PasscodeViewModel(application: Application) :
    AndroidViewModel(application) {


    var isModeSetup = false
    var isModeNewPasscode = true
    var passcode: String? = null
}
