/*
 * Main screen that sets up ads: it starts Mobile Ads, fetches ad settings in the background and
 * turns on StartApp test ads. Each back press is counted in preferences and, unless the stored
 * settings choose AdMob, goes through StartApp before the normal back handling.
 */
package com.zenrerio.facelockscreen.view

import com.google.android.gms.ads.MobileAds
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.StartAppSDK
import com.zenrerio.facelockscreen.R
import com.zenrerio.facelockscreen.base.BaseActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.ApiClient
import unnamed.AppPreferences

class MainActivity : BaseActivity() {
    /**
     * Becomes true on the main thread once getDataAds succeeds; an error only prints a stack
     * trace.
     */
    var isAdsInitialized = false

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun initializeAds() {
        MobileAds.initialize(this)

        ApiClient.apiService.getDataAds()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ isAdsInitialized = true }, { it.printStackTrace() })
        StartAppSDK.setTestAdsEnabled(true)
    }

    override fun onBackPressed() {
        val countBack = AppPreferences.appPreference.getInt("count_back", 0)
        val editor = AppPreferences.appPreference.edit()
        editor.putInt("count_back", countBack + 1)
        editor.commit()

        // Missing settings or any null step make this false, so StartApp runs only when settings
        // exist and type is not "ADMOB".
        if (AppPreferences.getDataAds()?.adManager?.isAdmob?.not() == true) {
            StartAppAd.onBackPressed(this)
        }

        super.onBackPressed()
    }
}
