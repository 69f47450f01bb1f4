package com.zalvabex.faceidpro.util

import com.zalvabex.faceidpro.App
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/** Files the app downloads and keeps in its own storage. */
object FileUtil {
    private val client by lazy { OkHttpClient() }

    /** Where the video of the magical-live wallpaper [id] is kept. */
    fun getWallpaperVideoFile(id: String): File = File(App.instance.filesDir, "wallpaper_video/$id.mp4")

    fun isExistedWallpaperVideoFile(id: String): Boolean = getWallpaperVideoFile(id).let { it.isFile && it.length() > 0 }

    suspend fun downloadWallpaperVideo(id: String, url: String): Boolean = withContext(Dispatchers.IO) {
        download(url, getWallpaperVideoFile(id))
    }

    /** Downloads [url] into [file]; a failed download leaves no file behind. */
    fun download(url: String, file: File): Boolean {
        val part = File(file.path + ".part")
        return try {
            file.parentFile?.mkdirs()
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) return false
                part.outputStream().use { out -> response.body!!.byteStream().copyTo(out) }
            }
            part.renameTo(file)
        } catch (e: Exception) {
            AppDebug.d(e.message)
            false
        } finally {
            part.delete()
        }
    }
}
