/*
 * Hosts the app's navigation graph and picks the first section from the launch intent's action. It
 * also starts AppService, registers a private receiver for overlay broadcasts, and schedules two
 * repeating alarms that start AppService. Consent is requested through the User Messaging
 * Platform. Ads start only after the view model reports the app details as ready, and the banner
 * is then handed to the home fragment if it is attached. A floating button opens a menu of section
 * buttons, and the current section's button stays hidden. Edge-light setters pass straight through
 * to the vEdgeLight view.
 */
package com.zalvabex.faceidpro

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Point
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.gson.Gson
import com.zalvabex.faceidpro.R
import com.zalvabex.faceidpro.base.BaseLocalFilePickupAndPermissionFragment
import com.zalvabex.faceidpro.databinding.ActivityMainBinding
import com.zalvabex.faceidpro.dto.DataAdsDto
import com.zalvabex.faceidpro.extension.gone
import com.zalvabex.faceidpro.extension.visible
import com.zalvabex.faceidpro.extension.visibleOrGone
import com.zalvabex.faceidpro.faceidpro.fragment.FaceIdHomeFragment
import com.zalvabex.faceidpro.manager.AdMobManager
import com.zalvabex.faceidpro.manager.AppDataManager
import com.zalvabex.faceidpro.manager.ApplovinManager
import com.zalvabex.faceidpro.manager.IntroAdsDialog
import com.zalvabex.faceidpro.model.Resource
import com.zalvabex.faceidpro.service.AppService
import com.zalvabex.faceidpro.util.AppDebug
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime

@AndroidEntryPoint(BaseActivity::class)
class MainActivity : Hilt_MainActivity<ActivityMainBinding, MainViewModel>(ActivityMainBinding::inflate),
    View.OnClickListener {
    private var consentInformation: ConsentInformation? = null
    private var consentForm: ConsentForm? = null
    /**
     * Set to true only by the getAppDetail observer on a true value, and never set back to false.
     */
    var isAdMobReady = false
        private set
    var resource: Resource? = null

    /**
     * Reacts to both actions registered in onCreate ("overlay_state_changed" and "stop_overlay")
     * in the same way.
     */
    private val overlayStateChangeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            hideShowEdgeLightView()
        }
    }

    override val viewModel by viewModels<MainViewModel>()

    /**
     * Kept in the companion so they outlive a single activity instance, letting a recreated
     * activity recognise the handler an earlier instance installed.
     */
    companion object {
        private var defaultHandler: Thread.UncaughtExceptionHandler? = null
        private var exceptionLogHandler: Thread.UncaughtExceptionHandler? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null or unknown action falls back to navScreenLock. Only "intent_new_wallpaper" also
        // shows an interstitial before navigating.
        val navId = when (intent?.action) {
            "intent_new_wallpaper" -> {
                showInterstitialAds()
                R.id.navScreenLock
            }
            "intent_lighting" -> R.id.navJigsaw
            "intent_digital_wp" -> R.id.navDigitalWp
            else -> R.id.navScreenLock
        }
        openNav(navId)

        val filter = IntentFilter("overlay_state_changed").apply {
            addAction("stop_overlay")
        }
        // Registered as not exported, so only broadcasts sent from inside the app reach it. The
        // onDestroy unregister pairs with this.
        ContextCompat.registerReceiver(this, overlayStateChangeReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)

        AppService.start(this)
        // Both alarms are rescheduled every time the activity is created.
        scheduleWallpaperNotify()
        scheduleReminderUser()
    }

    override fun initializeViews() {
        saveScreenSize()
        writeExceptionLogs()
        initConsent()
    }

    override fun registerListeners() {
        binding.fabAction.setOnClickListener(this)
        binding.btnFaceId.setOnClickListener(this)
        binding.btnPuzzle.setOnClickListener(this)
        binding.btnWallpapers.setOnClickListener(this)
        binding.btnDigitalWP.setOnClickListener(this)
    }

    override fun initializeData() {
        AdMobManager.initialize(this)
        getAppDetail()
        lifecycleScope.launch {
            // collectFlows is cancelled when the activity leaves RESUMED and starts again on each
            // resume, so collection runs only while the activity is in the foreground.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                collectFlows(this@MainActivity)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(overlayStateChangeReceiver)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.fabAction -> toggleFabAction()
            R.id.btnFaceId -> openNav(R.id.navScreenLock)
            R.id.btnPuzzle -> openNav(R.id.navJigsaw)
            R.id.btnWallpapers -> openNav(R.id.navMagicLive)
            R.id.btnDigitalWP -> openNav(R.id.navDigitalWp)
        }
        // Any section button also collapses the open menu. The fab itself only toggles.
        if (v.id != R.id.fabAction && binding.fabAction.isSelected) {
            toggleFabAction()
        }
    }

    /**
     * When custom is true, the activity toolbar is hidden so the screen can supply its own.
     * Otherwise the toolbar becomes the support action bar, and a null title is passed through as
     * is.
     */
    fun setupToolbar(custom: Boolean, title: String?) {
        if (custom) {
            binding.toolbar.gone()
        } else {
            binding.toolbar.visible()
            setSupportActionBar(binding.toolbar)
            supportActionBar?.title = title
        }
    }

    private fun initConsent() {
        val params = ConsentRequestParameters
            .Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()
        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        // A failed update is only logged, and no form is loaded in that case.
        consentInformation?.requestConsentInfoUpdate(
            this, params, {
                if (consentInformation?.isConsentFormAvailable == true) {
                    loadForm()
                }
            }, { e ->
                AppDebug.d(e.message)
            })
    }

    /**
     * After the form is dismissed, this method calls itself to load a fresh form, and shows it
     * again only while the status is still REQUIRED. The loop ends once the user's choice changes
     * the status.
     */
    private fun loadForm() {
        UserMessagingPlatform.loadConsentForm(this, {
            consentForm = it
            if (consentInformation?.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
                it.show(this) {
                    loadForm()
                }
            }
        }, { e ->
            AppDebug.d(e.message)
        })
    }

    /**
     * Expects a fragment at index 0, which is taken as the nav host. Its children are asked in
     * order, and the first that consumes the back press stops the default handling.
     */
    @Suppress("Deprecation")
    override fun onBackPressed() {
        val fragments =
            supportFragmentManager.fragments[0].childFragmentManager.fragments
        fragments.forEach {
            if (it is BaseLocalFilePickupAndPermissionFragment && it.onBackPressed()) {
                return
            }
        }
        super.onBackPressed()
    }

    private fun saveScreenSize() {
        val display = windowManager.defaultDisplay
        val size = Point()
        // getRealSize gives the full display size in pixels, including system bars, for the
        // current rotation.
        display.getRealSize(size)
        viewModel.saveScreenSize(size.x, size.y)
    }

    private fun writeExceptionLogs() {
        // Each uncaught exception is appended as JSON after a CRLF. Logs that are still null start
        // from an empty string. The default handler that was there before the app's own then runs
        // as before; a later start replaces the app's handler instead of wrapping it.
        val current = Thread.getDefaultUncaughtExceptionHandler()
        if (current !== exceptionLogHandler) defaultHandler = current
        exceptionLogHandler = Thread.UncaughtExceptionHandler { thread, exception ->
            var exceptionLogs = viewModel.exceptionLogs ?: ""
            exceptionLogs += "\r\n"
            // Gson serialises the Throwable through reflection. Each crash adds one more entry, so
            // the stored string keeps growing.
            exceptionLogs += Gson().toJson(exception)
            // Stored before the previous handler runs, since that handler normally ends the
            // process.
            viewModel.exceptionLogs = exceptionLogs
            defaultHandler?.uncaughtException(thread, exception)
        }
        Thread.setDefaultUncaughtExceptionHandler(exceptionLogHandler)
    }

    private fun getAppDetail() {
        // Every true emission runs the whole setup again, and false is ignored. The app-open ad
        // needs a non-null ad config with isAdmob set, while the banner is set up regardless of
        // provider.
        viewModel.getAppDetail().observe(this) {
            if (it) {
                isAdMobReady = true
                AdMobManager.initializeInterstitialAd(this)
                val appDataAds: DataAdsDto? = AppDataManager.getAppDataAds()
                appDataAds?.let {
                    if (appDataAds.isAdmob) {
                        AdMobManager.showAppOpenAd(this)
                    }
                }
                initializeBannerAd()
            }
        }
    }

    private fun initializeBannerAd() {
        // Only the first top-level fragment's children are searched. If no FaceIdHomeFragment is
        // attached there, no banner is set up.
        val fragment = supportFragmentManager.fragments.firstOrNull()
        fragment?.childFragmentManager?.fragments?.forEach {
            if (it is FaceIdHomeFragment) {
                it.initializeBannerAd()
            }
        }
    }

    /**
     * This and the following change methods forward their argument unchanged to the matching
     * vEdgeLight method.
     */
    fun changeEdgeColor(colors: IntArray) {
        binding.vEdgeLight.changeColors(colors)
    }

    fun onOffNotch(enabled: Boolean) {
        binding.vEdgeLight.enableDisableNotch(enabled)
    }

    fun changeSpeed(speed: Float) {
        binding.vEdgeLight.changeSpeed(speed)
    }

    fun changeBorderSize(borderSize: Float) {
        binding.vEdgeLight.changeBorderSize(borderSize)
    }

    fun changeBottomRadius(bottomRadius: Int) {
        binding.vEdgeLight.changeBottomRadius(bottomRadius)
    }

    fun changeTopRadius(topRadius: Int) {
        binding.vEdgeLight.changeTopRadius(topRadius)
    }

    fun changeNotchWidth(notchWidth: Int) {
        binding.vEdgeLight.changeNotchWidth(notchWidth)
    }

    fun changeNotchHeight(notchHeight: Int) {
        binding.vEdgeLight.changeNotchHeight(notchHeight)
    }

    fun changeNotchBottomRadius(notchBottomRadius: Int) {
        binding.vEdgeLight.changeNotchBottomRadius(notchBottomRadius)
    }

    fun changeNotchTopRadius(notchTopRadius: Int) {
        binding.vEdgeLight.changeNotchTopRadius(notchTopRadius)
    }

    /**
     * Forwards to the notch's bottom fullness, not a general bottom setting.
     */
    fun changeBottomFullness(notchBottomFullness: Int) {
        binding.vEdgeLight.changeNotchBottomFullness(notchBottomFullness)
    }

    fun changeBorderType(borderType: String) {
        binding.vEdgeLight.changeShape(borderType)
    }

    fun hideShowDefaultWallpaper() {

    }

    fun hideShowEdgeLightView() {

    }

    // Repeats every day at 08:00, starting tomorrow if that time has already passed today
    private fun scheduleWallpaperNotify() {
        // Request codes 1006 and 1007 keep the two service PendingIntents apart, so scheduling one
        // does not replace the other.
        val requestCode = 1006
        val serviceIntent = Intent(this, AppService::class.java)
        serviceIntent.action = "intent_new_wallpaper"
        val servicePendingIntent = PendingIntent.getService(
            this, requestCode, serviceIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
        // Clears any alarm already set for this same PendingIntent before the new one is set.
        alarmManager.cancel(servicePendingIntent)
        val currentDateTime = LocalDateTime.now()
        val specificTime = LocalTime(8, 0, 0, 0)

        // At 09:15 the alarm moves to tomorrow at 08:00, while at 07:30 it stays today. At exactly
        // 08:00:00.000 isAfter is false, so the first trigger is that same moment.
        val startDate = if (currentDateTime.toLocalTime().isAfter(specificTime)) {
            currentDateTime.plusDays(1)
        } else {
            currentDateTime
        }
        // Joda's toDate interprets the local date-time in the device's default time zone.
        val triggerTime = startDate.withTime(8, 0, 0, 0).toDate().time

        alarmManager.setRepeating(
            AlarmManager.RTC_WAKEUP,
            triggerTime,
            AlarmManager.INTERVAL_DAY,
            servicePendingIntent
        )
    }

    private fun scheduleReminderUser() {
        val requestCode = 1007
        val serviceIntent = Intent(this, AppService::class.java)
        serviceIntent.action = "intent_remind_use_app"
        val servicePendingIntent = PendingIntent.getService(
            this, requestCode, serviceIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(servicePendingIntent)
        // The first trigger is now, then every 172,800,000 ms (two days). Since this runs on every
        // create, each launch fires the reminder at once and restarts the two-day count.
        alarmManager.setRepeating(
            AlarmManager.RTC_WAKEUP,
            System.currentTimeMillis(),
            AlarmManager.INTERVAL_DAY * 2,
            servicePendingIntent
        )
    }

    private fun showInterstitialAds() {
        val appDataAds: DataAdsDto? = AppDataManager.getAppDataAds()
        // With no ad config nothing is shown. AdMob uses the intro dialog, and any other provider
        // uses Applovin. Both completion callbacks do nothing.
        appDataAds?.let {
            if (appDataAds.isAdmob) {
                IntroAdsDialog.show(supportFragmentManager, true) {}
            } else {
                ApplovinManager.forceShowInterstitialAd {}
            }
        }
    }

    fun toggleFabAction() {
        val active = binding.fabAction.isSelected
        val targetActive = !active

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.mainNavHostFragment) as NavHostFragment
        // The parent graph's id identifies the section. For example, a destination nested inside
        // navJigsaw hides btnPuzzle and shows the other three. A null destination shows all four.
        val currentSectionId = navHostFragment.navController.currentDestination?.parent?.id
        binding.fabAction.isSelected = targetActive
        if (targetActive) {
            binding.btnFaceId.visibility =
                if (currentSectionId == R.id.navScreenLock) View.GONE else View.VISIBLE
            binding.btnPuzzle.visibility =
                if (currentSectionId == R.id.navJigsaw) View.GONE else View.VISIBLE
            binding.btnWallpapers.visibility =
                if (currentSectionId == R.id.navMagicLive) View.GONE else View.VISIBLE
            binding.btnDigitalWP.visibility =
                if (currentSectionId == R.id.navDigitalWp) View.GONE else View.VISIBLE
        } else {
            binding.btnFaceId.gone()
            binding.btnPuzzle.gone()
            binding.btnWallpapers.gone()
            binding.btnDigitalWP.gone()
        }
    }

    private fun openNav(navId: Int) {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.mainNavHostFragment) as NavHostFragment
        val navController = navHostFragment.navController
        // Pops back to the graph's start destination, keeping it and saving the state of what is
        // popped. restoreState brings back a section's saved stack, and launchSingleTop avoids
        // stacking a duplicate copy.
        navController.navigate(
            navId, null, navOptions {
                launchSingleTop = true
                restoreState = true
                popUpTo(navController.graph.findStartDestination().id) {
                    inclusive = false
                    saveState = true
                }
            })
    }

    /**
     * Shows or hides only the fab. The section buttons keep their current visibility.
     */
    fun visibleGoneFloatButton(visible: Boolean) {
        binding.fabAction.visibleOrGone(visible)
    }
}
