/*
 * Shows a dialog with a loading message that cannot be cancelled. After a short delay, it passes
 * the stored callback to the AdMob interstitial and dismisses itself. Unless the show is forced,
 * show skips the dialog and runs the callback directly while the action count is below the cap.
 */
package com.zalvabex.faceidpro.manager

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.zalvabex.faceidpro.R

/**
 * Tells that an ad is coming, then shows the AdMob interstitial; [callback] runs once it closes,
 * or at once when there is none to show.
 */
class IntroAdsDialog : DialogFragment() {
    private var callback: () -> Unit = {}
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply {
            setText(R.string.ads_loading)
            gravity = Gravity.CENTER
            val padding = resources.getDimensionPixelSize(R.dimen._16sdp)
            setPadding(padding, padding, padding, padding)
        }

    override fun onStart() {
        super.onStart()
        handler.postDelayed({
            // The delayed task can outlive the fragment's attachment, so it stops when the
            // fragment is not added rather than calling requireActivity.
            if (!isAdded) return@postDelayed
            AdMobManager.showInterstitialAd(requireActivity(), callback)
            // Dismissing with state loss lets this work even after the activity has saved its
            // state.
            dismissAllowingStateLoss()
        }, SHOW_DELAY)
    }

    override fun onDestroy() {
        // Removing the pending task keeps the ad from being requested after the dialog is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    companion object {
        const val SHOW_DELAY = 800L

        fun show(fm: FragmentManager, forceShow: Boolean, callback: () -> Unit) {
            if (!forceShow && !AdMobManager.isAllowShowInterAdMod) return callback()
            IntroAdsDialog().apply {
                // The callback is held only by this instance, so a dialog recreated from saved
                // state would have the empty default.
                this.callback = callback
                isCancelable = false
            }.show(fm, IntroAdsDialog::class.java.simpleName)
        }
    }
}
