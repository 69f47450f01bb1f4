/*
 * Drives passcode entry for either the screen lock or the app lock. It holds the first entry for
 * the confirmation step, then saves the passcode in the slot chosen by fromScreenLock, and may
 * also switch on the app lock.
 */
package com.zalvabex.faceidpro.smartlock.viewmodel

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.zalvabex.faceidpro.constant.PasswordAction
import com.zalvabex.faceidpro.constant.PasswordType
import com.zalvabex.faceidpro.manager.AppDataManager
import com.zalvabex.faceidpro.service.AppService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PasswordPasscodeViewModel(application: Application) : AndroidViewModel(application) {

    var fromScreenLock = false
        private set

    var passwordAction = PasswordAction.SETUP
        private set

    var enableAppLock = false
        private set

    /**
     * True while the first entry is awaited. updatePasscode moves to the confirmation step, and
     * resetData starts over.
     */
    var isNewPasscodeTurn = true
        private set

    var passcode: String? = null
        private set

    fun initializeData(arguments: Bundle) {
        this.fromScreenLock = arguments.getBoolean("from_screen_lock", false)
        // "password_action" must be present and must name a PasswordAction. Otherwise it throws a
        // NullPointerException or an IllegalArgumentException.
        this.passwordAction = PasswordAction.valueOf(arguments.getString("password_action", null)!!)
        this.enableAppLock = arguments.getBoolean("enable_app_lock", false)
    }

    fun updatePasscode(passcode: String) {
        this.isNewPasscodeTurn = false
        this.passcode = passcode
    }

    fun resetData() {
        this.isNewPasscodeTurn = true
        this.passcode = null
    }

    /**
     * Saves whatever passcode holds, null included if updatePasscode was never called.
     */
    fun handleLockPassword(context: Context) {
        if (fromScreenLock) {
            AppDataManager.screenLockPasswordType = PasswordType.PASSCODE
            AppDataManager.screenLockPassword = passcode
        } else {
            AppDataManager.appLockPasswordType = PasswordType.PASSCODE
            AppDataManager.appLockPassword = passcode
        }

        if (enableAppLock) {
            AppDataManager.appLockEnabled = true
            // The first-time setup runs on the IO dispatcher in viewModelScope, so it is cancelled
            // if the ViewModel is cleared. AppService.update is called right away without waiting
            // for it.
            if (!AppDataManager.appLockInitAppFirstTime) {
                viewModelScope.launch(Dispatchers.IO) {
                    context.initAppLockFirstTime()
                }
            }
            AppService.update(context)
        }
    }

    /**
     * Throws if the chosen slot has no stored password, so call it only when one exists, such as
     * for VERIFY.
     */
    fun getLockPassword(): String {
        return if (fromScreenLock) {
            AppDataManager.screenLockPassword!!
        } else {
            AppDataManager.appLockPassword!!
        }
    }

}
