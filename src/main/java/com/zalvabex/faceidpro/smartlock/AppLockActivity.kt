/*
 * Shows a PIN lock over a locked app, with that app's icon and label taken from the package
 * manager. The PIN entered on the PinLockView is checked against AppDataManager.appLockPassword. A
 * match finishes the screen, and a wrong PIN clears the entry for another try. Back is intercepted
 * to open the home screen instead of revealing the locked app.
 */
package com.zalvabex.faceidpro.smartlock

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.andrognito.pinlockview.IndicatorDots
import com.andrognito.pinlockview.PinLockListener
import com.andrognito.pinlockview.PinLockView
import com.zalvabex.faceidpro.R
import com.zalvabex.faceidpro.manager.AppDataManager

/**
 * Shown over an app the user locked (extra "data" = its package). The app-lock password lets the
 * user through; any other entry keeps it locked, and back goes to the home screen.
 */
class AppLockActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_lock)
        val lockedApp = intent.getStringExtra("data")
        val icon = ActivityCompat.requireViewById<ImageView>(this, R.id.imgAppIcon)
        val appName = ActivityCompat.requireViewById<TextView>(this, R.id.txtAppName)
        // A missing extra skips this, and so does a package that getApplicationInfo cannot find;
        // the layout's own icon and text then stay.
        lockedApp?.let { pkg ->
            runCatching { packageManager.getApplicationInfo(pkg, 0) }.getOrNull()?.let { info ->
                icon.setImageDrawable(packageManager.getApplicationIcon(info))
                appName.text = packageManager.getApplicationLabel(info)
            }
        }
        val pinLock = ActivityCompat.requireViewById<PinLockView>(this, R.id.lockViewPasscode)
        // The attached dots fill as digits are typed.
        pinLock.attachIndicatorDots(ActivityCompat.requireViewById<IndicatorDots>(this, R.id.lockViewPasscodeIndicator))
        pinLock.setPinLockListener(object : PinLockListener {
            override fun onComplete(pin: String) {
                // Runs once the entry reaches the view's PIN length; nothing counts wrong tries.
                if (pin == AppDataManager.appLockPassword) finish() else pinLock.resetPinLockView()
            }

            override fun onEmpty() = Unit
            override fun onPinChange(pinLength: Int, intermediatePin: String?) = Unit
        })
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Opening home before finishing sends the user away from the app underneath;
                // finishing alone would uncover it.
                startActivity(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                finish()
            }
        })
    }
}
