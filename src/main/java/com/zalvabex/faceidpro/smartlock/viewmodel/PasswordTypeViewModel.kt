/*
 * Backs the lock-type chooser, reading and changing the password type and fingerprint flag of
 * either the screen lock or the app lock in AppDataManager. initializeData must be called first,
 * because fromScreenLock, taken from the launch Bundle, selects which set of fields every other
 * method uses.
 */
package com.zalvabex.faceidpro.smartlock.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import com.zalvabex.faceidpro.constant.PasswordType
import com.zalvabex.faceidpro.manager.AppDataManager

class PasswordTypeViewModel(application: Application) : AndroidViewModel(application) {

    var fromScreenLock = false
        private set
    var enableAppLock = false
        private set

    fun initializeData(args: Bundle) {
        fromScreenLock = args.getBoolean("from_screen_lock", false)
        enableAppLock = args.getBoolean("enable_app_lock", false)
    }

    fun getLockPasswordType(): PasswordType {
        return if (fromScreenLock) {
            AppDataManager.screenLockPasswordType
        } else {
            AppDataManager.appLockPasswordType
        }
    }

    fun getLockFingerprint(): Boolean {
        return if (fromScreenLock) {
            AppDataManager.screenLockFingerprint
        } else {
            AppDataManager.appLockFingerprint
        }
    }

    /**
     * Only the screen lock is cleared; when the target is the app lock this does nothing.
     */
    fun handleLockTypeNone() {
        if (fromScreenLock) {
            AppDataManager.screenLockPasswordType = PasswordType.NONE
            AppDataManager.screenLockPassword = null
        }
    }

    /**
     * Writes the same lock's flag that getLockFingerprint reads back.
     */
    fun handleLockFingerprint(lockFingerprint: Boolean) {
        if (fromScreenLock) {
            AppDataManager.screenLockFingerprint = lockFingerprint
        } else {
            AppDataManager.appLockFingerprint = lockFingerprint
        }
    }
}
