/*
 * Stamps every outgoing OkHttp request with identifying headers before passing it down the chain.
 * intercept hands the request to createRequest. createRequest first fills three cached fields: the
 * API key from manifest meta-data, the device name from Build and the locale from the
 * configuration. It then writes each header by removing it and adding it again, so each name
 * carries a single value. The cached fields are filled once for each interceptor instance and
 * reused on later requests, while the timestamp is read fresh for each request.
 */
package com.zalvabex.faceidpro.data.remote.interceptors

import android.content.pm.PackageManager
import android.os.Build
import androidx.core.os.ConfigurationCompat
import com.zalvabex.faceidpro.App
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthInterceptor : Interceptor {
    /**
     * Null means the value has not been loaded yet; once set, it is reused for every later
     * request.
     */
    private var webserviceApiKey: String? = null
    private var deviceName: String? = null
    private var deviceLocale: String? = null

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(createRequest(chain.request()))
    }

    private fun createRequest(request: Request): Request {
        val newRequest = request.newBuilder()

        // These calls must run before the header writes below, which assert with !! that the
        // fields are non-null.
        getWebserviceApiKey()
        getDeviceName()
        getDeviceLocale()

        // Removing before adding replaces any value the caller set instead of sending two headers
        // with the same name.
        newRequest.removeHeader("key").addHeader("key", webserviceApiKey!!)
        newRequest
            .removeHeader("appId")
            .addHeader("appId", App.instance.packageName)
        newRequest
            .removeHeader("appVersion")
            .addHeader("appVersion", "6")
        newRequest
            .removeHeader(HEADER_DEVICE_MAC)
            .addHeader(HEADER_DEVICE_MAC, "00:00:00:00:00:00")
        newRequest
            .removeHeader("deviceName")
            .addHeader("deviceName", deviceName!!)
        newRequest
            .removeHeader("deviceLocale")
            .addHeader("deviceLocale", deviceLocale!!)
        // Not cached: each request gets the current epoch milliseconds.
        newRequest
            .removeHeader("timestamp")
            .addHeader("timestamp", System.currentTimeMillis().toString())

        return newRequest.build()
    }

    @Throws(Exception::class)
    private fun getWebserviceApiKey() {
        if (webserviceApiKey != null) return
        val appInfos = App.instance.packageManager
            .getApplicationInfo(
                App.instance.packageName,
                PackageManager.GET_META_DATA
            )
        // If the meta-data has no such entry, the !! below throws and the field stays null, so the
        // next request tries again.
        val apiKey = appInfos.metaData.getString("webservice_api_key", null)
        this.webserviceApiKey = apiKey!!
    }

    private fun getDeviceName() {
        if (this.deviceName != null) return
        // For manufacturer "Acme", model "X1" and SDK 33, the name is "Acme X1 - API 33".
        this.deviceName =
            Build.MANUFACTURER + " " + Build.MODEL + " - API " + Build.VERSION.SDK_INT
    }

    private fun getDeviceLocale() {
        if (this.deviceLocale != null) return
        this.deviceLocale =
            ConfigurationCompat
                .getLocales(App.instance.resources.configuration)[0].toString()
    }

    companion object {
        private const val HEADER_DEVICE_MAC = "deviceMac"
    }
}
