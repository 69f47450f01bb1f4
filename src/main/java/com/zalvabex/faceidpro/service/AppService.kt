/*
 * Runs a long-lived service that keeps an ongoing notification in the foreground. It places a
 * full-screen overlay view when the screen turns off, and it polls usage events to open
 * AppLockActivity over locked apps. onCreate disables the keyguard, registers the screen receiver
 * and posts the notification. onStartCommand starts or stops the once-per-second poll to match
 * AppDataManager.appLockEnabled, then acts on the intent action: a reminder, a new-wallpaper
 * notification or a refresh of the ongoing notification. The overlay state (isLockingScreen,
 * lockScreenView, windowManager) and the poll handler are all used on the main thread, and
 * onDestroy reverses onCreate.
 */
package com.zalvabex.faceidpro.service

import android.Manifest
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.app.WallpaperManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.WindowManager
import android.view.WindowManager.LayoutParams
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.bumptech.glide.Glide
import com.zalvabex.faceidpro.App
import com.zalvabex.faceidpro.MainActivity
import com.zalvabex.faceidpro.R
import com.zalvabex.faceidpro.base.Either
import com.zalvabex.faceidpro.constant.Key
import com.zalvabex.faceidpro.data.repository.WallpaperRepository
import com.zalvabex.faceidpro.extension.isServiceRunning
import com.zalvabex.faceidpro.manager.AppDataManager
import com.zalvabex.faceidpro.receiver.AppReceiver
import com.zalvabex.faceidpro.smartlock.AppLockActivity
import com.zalvabex.faceidpro.util.BroadcastAction
import com.zalvabex.faceidpro.util.KeyguardUtil
import com.zalvabex.faceidpro.widget.LockScreenView

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Service khóa màn hình và khóa các app đã chọn
@AndroidEntryPoint(Service::class)
class AppService : Hilt_AppService(), CoroutineScope {
    /**
     * Filled in by Hilt before onCreate runs, and read only by notifyNewWallpaper.
     */
    @Inject lateinit var wallpaperRepository: WallpaperRepository

    /**
     * Assigned only when the overlay is first added; hideLockScreenView reads it only while
     * isLockingScreen is true, which is set in that same branch.
     */
    private lateinit var windowManager: WindowManager
    private lateinit var screenStateReceiver: ScreenStateReceiver
    private var isServiceRunning = false
    /**
     * True while the overlay is attached, so a second screen-off does not add the view twice and a
     * hide does not remove a view that is absent.
     */
    private var isLockingScreen = false
    /**
     * Stays initialized after the overlay is hidden, because lateinit has no reset; the screen-on
     * branch of the receiver relies on isInitialized.
     */
    private lateinit var lockScreenView: LockScreenView
    /**
     * The package name is used as the channel id, so every notification from this service shares
     * one channel.
     */
    private val channelId by lazy { packageName }
    private val notificationManager by lazy { NotificationManagerCompat.from(this) }
    private lateinit var usageStatsManager: UsageStatsManager
    /**
     * The poll runs on the main looper, so it touches the same state as the overlay code without
     * any locking.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Holds the last value of AppDataManager.appLockEnabled that was acted on, so onStartCommand
     * restarts the poll only when the setting changes.
     */
    private var isAppLockServiceRunning = false
    /**
     * Main is the dispatcher, so the launch blocks in hideLockScreenView and notifyNewWallpaper do
     * their window and view work on the main thread.
     */
    override val coroutineContext = Dispatchers.Main

    /**
     * Kiểm tra định kỳ app đang mở, tự chuyển về màn hình mở khóa nếu app đã bị khóa
     * ------------------------------------------------------------------------------*/
    private val appLockRunnable = object : Runnable {
        // The last foreground package seen that is not this app; it is left as is when the query
        // finds no app or finds this app.
        var recentApp = ""
        var previousApp = ""

        // Trace: locked app X comes up after Y, so previousApp=Y and app=X, and the lock screen
        // opens once. While AppLockActivity (this package) is in front, recentApp stays X. When X
        // resumes again, app equals previousApp, so no second lock screen opens.
        override fun run() {
            previousApp = recentApp
            val app = getForegroundApp()
            if (app != null && app != packageName) {
                recentApp = app
                if (app != previousApp && AppDataManager.appLockLockedApps.contains(app)) {
                    startLockPasswordScreen(app)
                }
            }

            previousApp = recentApp
            // Reschedules itself every 1000 ms until onStartCommand or onDestroy removes the
            // callback.
            handler.postDelayed(this, 1000)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // getForegroundApp reads its usage events from this manager.
        usageStatsManager = getSystemService(USAGE_STATS_SERVICE) as UsageStatsManager
        isServiceRunning = true
        isLockingScreen = false
        // Paired with enableKeyguard in onDestroy.
        KeyguardUtil.disableKeyguard(this)
        registerBroadcastReceiver() // Khởi tạo nghe broadcast khi tắt/bật màn hình
        // A service launched through startForegroundService must call startForeground soon after
        // creation, and showNotification does that here.
        showNotification()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Acts only on a change. For example, false→true posts the poll, true→true does nothing,
        // so no second copy is posted, and true→false removes it.
        if (isAppLockServiceRunning != AppDataManager.appLockEnabled) {
            isAppLockServiceRunning = AppDataManager.appLockEnabled
            handler.removeCallbacks(appLockRunnable)
            if (isAppLockServiceRunning) {
                handler.post(appLockRunnable)
            }
        }

        // START_STICKY restarts deliver a null intent, so only the poll check above runs then. An
        // intent with no action, as from update(), falls to the else branch and refreshes the
        // notification.
        intent?.let {
            when (it.action) {
                "intent_remind_use_app" -> remindOpenApp()
                "intent_new_wallpaper" -> notifyNewWallpaper()
                else -> showNotification()
            }
        }

        // Asks the system to recreate the service after killing it.
        return START_STICKY
    }

    /**
     * Khi xóa bỏ ứng dụng khỏi danh sách thì khởi động lại dịch vụ
     * -------------------------------------------------------------*/
    override fun onTaskRemoved(rootIntent: Intent?) {
        // Runs when the user swipes the task away, and schedules a restart of this service one
        // second later.
        val restartService = Intent(applicationContext, this.javaClass)
        restartService.setPackage(packageName)
        // FLAG_ONE_SHOT lets the pending intent be sent once only.
        val restartServicePI = PendingIntent.getService(
            this, 1, restartService,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )
        val alarmService =
            applicationContext.getSystemService(ALARM_SERVICE) as AlarmManager
        // ELAPSED_REALTIME does not wake the device; the alarm goes off once the device is awake
        // and the second has passed.
        alarmService.set(
            AlarmManager.ELAPSED_REALTIME,
            SystemClock.elapsedRealtime() + 1000,
            restartServicePI
        )

        // With isAppLockServiceRunning cleared, a later onStartCommand with app lock enabled sees
        // a change. It removes any pending poll before posting, so the runnable is not doubled.
        isServiceRunning = false
        isAppLockServiceRunning = false
    }

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * This undoes onCreate: the keyguard is re-enabled and the screen receiver registered there is
     * removed. The app-lock poll stops and a lock screen that is showing comes down.
     */
    override fun onDestroy() {
        KeyguardUtil.enableKeyguard(this)
        // Registered in onCreate through registerBroadcastReceiver.
        unregisterReceiver(screenStateReceiver)
        handler.removeCallbacks(appLockRunnable)
        // The removal is queued as a coroutine on the main dispatcher, so it runs after this
        // method returns.
        hideLockScreenView()
        super.onDestroy()

        isServiceRunning = false
        isAppLockServiceRunning = false
    }

    /**
     * Đăng ký broadcast
     * --------------------
     * -> Bắt sự kiệu tvắt mở màn hình
     * -----------------------------------------*/
    private fun registerBroadcastReceiver() {
        // Screen on/off broadcasts reach only receivers registered at runtime, so a manifest entry
        // cannot replace this.
        val screenOnOff = IntentFilter()
        screenOnOff.addAction(Intent.ACTION_SCREEN_OFF)
        screenOnOff.addAction(Intent.ACTION_SCREEN_ON)
        screenStateReceiver = ScreenStateReceiver()
        registerReceiver(screenStateReceiver, screenOnOff)
    }

    /**
     * Khởi tạo channel cho notification
     * -----------------------------------*/
    private fun createNotificationChannel() {
        // Notification channels exist only from API 26; below that, the builder ignores the
        // channel id.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

        // Creating a channel with an existing id makes no second channel, so calling this on every
        // showNotification is harmless.
        val channel = NotificationChannel(channelId, getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH)
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        notificationManager.createNotificationChannel(channel)
    }

    /**
     * Tạo thông báo trên thành trạng thái
     * ---------------------------------------------*/
    private fun showNotification() {
        createNotificationChannel()

        // Rebuilt on each call, so the face icon follows the current lockScreen setting.
        val notiContentView = RemoteViews(packageName, R.layout.view_notification)
        bindViewFaceId(notiContentView)
        createPendingIntent(notiContentView)

        // One RemoteViews serves as the collapsed and expanded content, so both look the same. Its
        // id is reused, so each call replaces the ongoing notification instead of adding one.
        val builder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.avatar_origin)
            .setContent(notiContentView)
            .setCustomContentView(notiContentView)
            .setCustomBigContentView(notiContentView)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setSilent(true)
            .setOngoing(true)
        
        // From API 30 the service type is given as camera, since the overlay started here calls
        // startCamera.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            startForeground(Key.NOTIFICATION_ID, builder.build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA)
        } else {
            startForeground(Key.NOTIFICATION_ID, builder.build())
        }
    }

    /**
     * Tạo các pedding intent cho thông báo
     * ---------------------------------------------*/
    private fun createPendingIntent(notiContentView: RemoteViews) {
        // The three activity intents differ only by action. Because action is part of intent
        // equality, they stay three separate pending intents despite sharing request code 0.
        val intentFace = Intent(this, MainActivity::class.java)
        intentFace.action = "intent_face_id"
        // NEW_TASK is needed to start an activity from a service context, and CLEAR_TASK replaces
        // any task MainActivity already has.
        intentFace.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        notiContentView.setOnClickPendingIntent(
            R.id.btnFaceId,
            createImmutablePendingIntent(this, 0, intentFace, PendingIntent.FLAG_UPDATE_CURRENT)
        )

        val intentWP = Intent(this, MainActivity::class.java)
        intentWP.action = "intent_digital_wp"
        intentWP.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        notiContentView.setOnClickPendingIntent(
            R.id.btnDigitalWP,
            createImmutablePendingIntent(this, 0, intentWP, PendingIntent.FLAG_UPDATE_CURRENT)
        )

        val intentLighting = Intent(this, MainActivity::class.java)
        intentLighting.action = "intent_lighting"
        intentLighting.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        notiContentView.setOnClickPendingIntent(
            R.id.btnLighting,
            createImmutablePendingIntent(this, 0, intentLighting, PendingIntent.FLAG_UPDATE_CURRENT)
        )

        // The flash button sends a broadcast to AppReceiver instead of opening an activity.
        val intentFlash = Intent(this, AppReceiver::class.java)
        intentFlash.action = "intent_flash"
        notiContentView.setOnClickPendingIntent(
            R.id.btnFlash,
            PendingIntent.getBroadcast(this, 0, intentFlash, PendingIntent.FLAG_IMMUTABLE)
        )
    }

    /**
     * Gán view cho thông báo
     * -------------------------------*/
    private fun bindViewFaceId(notiContentView: RemoteViews) {
        // The icon shows whether the lock screen overlay is turned on.
        val id = if (AppDataManager.lockScreen) R.drawable.ic_face_id else R.drawable.ic_face_id_off
        notiContentView.setImageViewResource(R.id.imgFaceId, id)
    }

    /**
     * Posts a tap-to-open notification that cancels itself when tapped. On API 33 and later, it is
     * skipped without a message if POST_NOTIFICATIONS is not granted.
     */
    private fun notify(notificationId: Int, intent: Intent, content: String) {
        val pendingIntent = createImmutablePendingIntent(this, 0, intent)

        val notification = NotificationCompat.Builder(this, channelId).apply {
            setSmallIcon(R.drawable.avatar_origin)
            setContentText(content)
            setPriority(NotificationCompat.PRIORITY_HIGH)
            setAutoCancel(true)
            setContentIntent(pendingIntent)
        }.build()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                notificationManager.notify(notificationId, notification)
            }
        } else {
            notificationManager.notify(notificationId, notification)
        }
    }

    @Suppress("DEPRECATION")
    private fun getForegroundApp(): String? {
        var currentApp: String? = null

        val endTime = System.currentTimeMillis()
        val beginTime = endTime - 1000 * 10

        val events = usageStatsManager.queryEvents(beginTime, endTime)
        // A single Event object is refilled by each getNextEvent call.
        val event = UsageEvents.Event()
        while (events.hasNextEvent()) {
            events.getNextEvent(event)

            if (event.eventType == UsageEvents.Event.ACTIVITY_RESUMED) {
                currentApp = event.packageName
            }
        }

        return currentApp
    }
    /**
     * Chuyển về màn hình mở khóa
     * -------------------------------*/
    private fun startLockPasswordScreen(app: String) {
        // The "data" extra carries the package name of the locked app.
        val lockIntent = Intent(this, AppLockActivity::class.java)
        lockIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        lockIntent.putExtra("data", app)
        startActivity(lockIntent)
    }

    /**
     * Hiện khung khóa màn hình
     * ------------------------*/
    private fun showLockScreenView() {
        // Does nothing while the lock screen feature is off, so the view may stay uninitialized.
        if (!AppDataManager.lockScreen) return

        // If the overlay is already up, only its lifecycle is stopped and no second view is added;
        // the screen-on handler starts it again.
        if (isLockingScreen) {
            lockScreenView.lockScreenLifecycleOwner.stop()
        } else {
            isLockingScreen = true
            lockScreenView = LockScreenView(this)
            lockScreenView.setOnScreenUnLockListener { hideLockScreenView() }

            val layoutParams = WindowManager.LayoutParams().apply {
                width = LayoutParams.MATCH_PARENT
                height = LayoutParams.MATCH_PARENT
                gravity = Gravity.CENTER
                type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    LayoutParams.TYPE_APPLICATION_OVERLAY
                } else LayoutParams.TYPE_PHONE

                // The first assignment sets the flags, and the next line ORs the rest onto it.
                flags = LayoutParams.FLAG_DISMISS_KEYGUARD
                flags = flags or LayoutParams.FLAG_FULLSCREEN or LayoutParams.FLAG_LAYOUT_IN_SCREEN or LayoutParams.FLAG_SHOW_WHEN_LOCKED

                format = PixelFormat.TRANSPARENT
                screenOrientation = Configuration.ORIENTATION_PORTRAIT
            }

            windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
            windowManager.addView(lockScreenView, layoutParams)
            // The lifecycle is created after the view is attached; the screen-on handler then
            // calls start on it.
            lockScreenView.lockScreenLifecycleOwner.create()
        }
    }

    /**
     * Ẩn khung khóa màn hình
     * ------------------------*/
    private fun hideLockScreenView() {
        // The isLockingScreen check sits inside the coroutine, so two queued hides remove the view
        // only once.
        launch {
            if (isLockingScreen) {
                isLockingScreen = false
                // Removes the view synchronously, before its lifecycle is destroyed.
                windowManager.removeViewImmediate(lockScreenView)
                lockScreenView.lockScreenLifecycleOwner.destroy()
            }
        }
    }

    /**
     * Thông báo hình nền mới
     * ------------------------*/
    private fun notifyNewWallpaper() {
        // Only an Either.Value result goes on to build a notification.
        launch {
            val result = wallpaperRepository.getWallpapers()
            if (result !is Either.Value) return@launch

            // If the live wallpaper service is already running, the notification gets a
            // set-wallpaper action that sends CHANGE_NEW_WALLPAPER. Otherwise, tapping it opens
            // the system live wallpaper chooser for AppWallpaperService.
            val serviceRunning = isServiceRunning(AppWallpaperService::class.java)
            val pendingIntent: PendingIntent
            if (serviceRunning) {
                wallpaperRepository.setWallpaperPreview(false)
                val intent = Intent(BroadcastAction.CHANGE_NEW_WALLPAPER.value)
                pendingIntent = PendingIntent.getBroadcast(this@AppService, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            } else {
                wallpaperRepository.setWallpaperPreview(true)
                val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).apply {
                    putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, ComponentName(this@AppService, AppWallpaperService::class.java))
                }
                pendingIntent = createImmutablePendingIntent(this@AppService, 0, intent)
            }

            // submit starts the load, and get blocks, which is why get is moved to the IO
            // dispatcher below.
            val target = Glide.with(this@AppService)
                .asBitmap()
                .load(wallpaperRepository.getWallpaperUrl())
                .submit()

            val builder = NotificationCompat.Builder(this@AppService, channelId)
                .setSmallIcon(R.drawable.avatar_origin)
                .setContentText(getString(R.string.try_new_wallpaper))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)

            // If the image fails to load, the notification is still posted with text only.
            try {
                val bitmap = withContext(Dispatchers.IO) { target.get() }
                builder.setLargeIcon(bitmap)
                    .setStyle(
                        NotificationCompat.BigPictureStyle()
                            .bigPicture(bitmap)
                            .bigLargeIcon(null as Bitmap?)
                    )
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            if (serviceRunning) {
                builder.addAction(0, getString(R.string.set_wallpaper), pendingIntent)
            } else {
                builder.setContentIntent(pendingIntent)
            }

            val notification = builder.build()

            // Releases the Glide request once the notification has been built.
            Glide.with(this@AppService).clear(target)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                    notificationManager.notify(Key.NEW_WALLPAPER_NOTIFICATION_ID, notification)
                }
            } else {
                notificationManager.notify(Key.NEW_WALLPAPER_NOTIFICATION_ID, notification)
            }
        }
    }

    private fun remindOpenApp() {
        // Example: last opened three days ago, so the difference exceeds two days and the reminder
        // is posted. If last opened one day ago, nothing is posted.
        val lastTimeOpenApp = AppDataManager.lastTimeOpenApp
        val current = System.currentTimeMillis()
        // The reminder is posted only if the app was last opened more than two days ago.
        if (current - lastTimeOpenApp > AlarmManager.INTERVAL_DAY * 2) {
            val intent = Intent(this, MainActivity::class.java)
            val message = getString(R.string.notify_remind_open_app)
            notify(Key.NOTIFICATION_REMIND_ID, intent, message)
        }
    }

    /**
     * Khởi tạo pending intent để mở màn hình app (bất kể OS phiên bản nào)
     * --------------------------------------------------------------------*/
    private fun createImmutablePendingIntent(
        context: Context,
        requestCode: Int,
        intent: Intent,
        flag: Int? = null
    ): PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        // Example: with a null flag on API 31 and later, the flags are IMMUTABLE|UPDATE_CURRENT;
        // on older versions, they are UPDATE_CURRENT alone.
        PendingIntent.getActivity(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_IMMUTABLE or (flag ?: PendingIntent.FLAG_UPDATE_CURRENT)
        )
    } else PendingIntent.getActivity(
        context,
        requestCode,
        intent,
        flag ?: PendingIntent.FLAG_UPDATE_CURRENT
    )


    /**
     * Inner class, so it can reach the service's overlay state and methods.
     */
    private inner class ScreenStateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                // The overlay is placed while the screen is off, so it is already showing when the
                // screen turns on.
                Intent.ACTION_SCREEN_OFF -> showLockScreenView()

                Intent.ACTION_SCREEN_ON -> {
                    // If no overlay was created at screen-off, for example because the feature was
                    // off then, another attempt is made here. The view's lifecycle is started and
                    // its camera started only if a view now exists.
                    if (!this@AppService::lockScreenView.isInitialized) {
                        showLockScreenView()
                    }
                    if (this@AppService::lockScreenView.isInitialized) {
                        lockScreenView.lockScreenLifecycleOwner.start()

                        lockScreenView.startCamera()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Does nothing if the service already runs. On API 31 and later, with the app in the
         * background, it uses a plain startService.
         */
        fun start(context: Context) {
            if (!context.isServiceRunning(AppService::class.java)) {
                val intent = Intent(context, AppService::class.java)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Từ API 31 chỉ chạy foreground service khi app đang ở foreground
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !App.instance.isAppOnForeground()) {
                        context.startService(intent)
                        return
                    }
                    context.startForegroundService(intent)
                } else {
                    context.startService(intent)
                }
            }
        }
        
        /**
         * Always sends a start, even when the service is running; the intent has no action, so
         * onStartCommand refreshes the notification.
         */
        fun update(context: Context) {
            val intent = Intent(context, AppService::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // After this call the service must reach startForeground, which onCreate and the
                // refresh branch both do.
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
        }
    }
}
