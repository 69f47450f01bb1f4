// Stand-in for the AppLovin MAX SDK, whose served versions contact ad servers, which no run here may reach. Only the
// members the app calls; no ad is ever fetched: every load reports a "no fill" error to its listener.
package com.applovin.mediation

interface MaxAd {
    val revenue: Double
    val networkName: String
    val adUnitId: String
    val placement: String?
}

class MaxError(val code: Int, val message: String) {
    companion object {
        const val NO_FILL = 204
        internal fun noFill() = MaxError(NO_FILL, "No fill: ads are not fetched here")
    }
}

fun interface MaxAdRevenueListener {
    fun onAdRevenuePaid(ad: MaxAd?)
}

interface MaxAdListener {
    fun onAdLoaded(ad: MaxAd)
    fun onAdDisplayed(ad: MaxAd)
    fun onAdHidden(ad: MaxAd)
    fun onAdClicked(ad: MaxAd)
    fun onAdLoadFailed(adUnitId: String, error: MaxError)
    fun onAdDisplayFailed(ad: MaxAd, error: MaxError)
}
