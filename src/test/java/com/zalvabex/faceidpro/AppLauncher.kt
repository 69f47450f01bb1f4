package com.zalvabex.faceidpro

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Not a test: the app's start here, hosted by Robolectric (README: "Start the app"). It starts
 * stubs/server, launches MainActivity (with the intent action of -Dlaunch.action, if any), lets the
 * main looper settle, prints the texts on screen and writes the window to target/app-start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    @Test
    fun start() {
        println("backend: " + BackendServer.start())
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .setAction(System.getProperty("launch.action"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        settle { activity.isAdMobReady && activity.resource != null }
        val root = activity.window.decorView
        println("on screen:")
        visibleTexts(root).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/app-start.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen written to ${file.absolutePath}")
    }
}
