package com.zalvabex.faceidpro

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zalvabex.faceidpro.di.NetworkModule
import android.app.Activity
import android.app.WallpaperManager
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity

/** Starts stubs/server once for the JVM and points the app's backend URL at it. */
object BackendServer {
    private var url: String? = null

    fun start(): String = url ?: run {
        val process = ProcessBuilder("python3", "stubs/server/server.py", "0").redirectErrorStream(true).start()
        val line = process.inputStream.bufferedReader().readLine() ?: error("stubs/server did not start")
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        Regex("http://\\S+").find(line)!!.value.also {
            url = it
            System.setProperty(NetworkModule.BASE_URL_PROPERTY, it)
        }
    }
}

/**
 * Runs the main looper, its clock moving on 50 ms a step, until [done] holds (or five seconds
 * pass; half a second without [done]), letting background work post back.
 */
fun settle(done: (() -> Boolean)? = null) {
    repeat(if (done == null) 10 else 100) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (done?.invoke() == true) return
        Thread.sleep(50)
    }
}

/** The texts a person sees in the view tree. */
fun visibleTexts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The live-wallpaper chooser the screen opened (other requests, such as permissions, are passed over). */
fun chooserRequest(activity: Activity): ShadowActivity.IntentForResult {
    var chooser: ShadowActivity.IntentForResult? = null
    settle {
        chooser = generateSequence { shadowOf(activity).nextStartedActivityForResult }
            .firstOrNull { it.intent.action == WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER }
        chooser != null
    }
    return chooser!!
}
