/*
 * Tracks a pattern-lock screen's state and stores the chosen pattern in AppDataManager.
 * initializeData reads the launch Bundle first and fixes whether the screen lock or the app lock
 * is the target, and every later read and write follows that choice. updatePattern and resetData
 * move between the first entry and the following turn. handleLockPassword saves the recorded
 * pattern and, when asked, also enables the app lock.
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

class PasswordPatternViewModel(application: Application) : AndroidViewModel(application) {

    var fromScreenLock = false
        private set
    var passwordAction = PasswordAction.SETUP
        private set
    var enableAppLock = false
        private set

    /**
     * True until updatePattern records a pattern; resetData sets it back and clears pattern at the
     * same time.
     */
    var isNewPatternTurn = true
        private set
    var pattern: String? = null
        private set

    fun initializeData(args: Bundle) {
        fromScreenLock = args.getBoolean("from_screen_lock", false)
        val actionString = args.getString("password_action", null)
        // Throws if "password_action" is absent (the !!) or is not the name of a PasswordAction
        // constant.
        passwordAction =
            PasswordAction.valueOf(actionString!!)
        enableAppLock = args.getBoolean("enable_app_lock", false)
    }

    fun updatePattern(pattern: String) {
        this.isNewPatternTurn = false
        this.pattern = pattern
    }

    fun resetData() {
        this.isNewPatternTurn = true
        this.pattern = null
    }

    fun handleLockPassword(context: Context) {
        if (fromScreenLock) {
            AppDataManager.screenLockPasswordType = PasswordType.PATTERN
            // pattern is still null here if updatePattern was not called after the last resetData.
            AppDataManager.screenLockPassword = pattern
        } else {
            AppDataManager.appLockPasswordType = PasswordType.PATTERN
            AppDataManager.appLockPassword = pattern
        }
        if (enableAppLock) {
            AppDataManager.appLockEnabled = true
            if (!AppDataManager.appLockInitAppFirstTime) {
                // First-time app lock setup runs off the main thread
                viewModelScope.launch(Dispatchers.IO) {
                    AppDataManager.initAppLockFirstTime(context)
                }
            }
            // Runs right away, without waiting for the IO launch above to finish.
            AppService.update(context)
        }
    }

    fun getLockPassword(): String {
        return if (fromScreenLock) {
            // The !! throws if no password is stored for the selected lock.
            AppDataManager.screenLockPassword!!
        } else {
            AppDataManager.appLockPassword!!
        }
    }

    companion object {
        const val MIN_NODE_NUMBER = 4
    }
}
