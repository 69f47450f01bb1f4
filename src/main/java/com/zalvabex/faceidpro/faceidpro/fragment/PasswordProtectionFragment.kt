/*
 * Lets the user pick passcode or pattern protection. Tapping either button navigates to that
 * screen with the argument "isModeSetup" set to true, then bumps the ad-display counter. The view
 * hooks run in the base-class order: the toolbar is set up, both buttons are routed to the shared
 * onClick, and a banner is loaded only when MainActivity reports its ads are ready.
 */
package com.zalvabex.faceidpro.faceidpro.fragment

import android.view.View
import androidx.core.os.bundleOf
import com.zalvabex.faceidpro.faceidpro.viewmodel.PasswordProtectionViewModel
import androidx.navigation.fragment.findNavController
import com.zalvabex.faceidpro.MainActivity
import com.zalvabex.faceidpro.R
import com.zalvabex.faceidpro.base.ViewModelBaseFragment
import com.zalvabex.faceidpro.databinding.FragmentPasswordProtectionBinding
import com.zalvabex.faceidpro.extension.createViewModel

class PasswordProtectionFragment :
    ViewModelBaseFragment<FragmentPasswordProtectionBinding, PasswordProtectionViewModel>(FragmentPasswordProtectionBinding::inflate) {

    override fun createViewModel() = createViewModel(PasswordProtectionViewModel::class.java)

    override fun initializeViews() {
        setupOwnToolbar(binding.toolbar)
    }

    override fun registerListeners() {
        // Both buttons share this fragment's onClick, which tells them apart by view id.
        setOnClickListener(binding.btnPasscode)
        setOnClickListener(binding.btnPattern)
    }

    override fun initializeData() {
        // No banner is loaded until the activity's ads are ready.
        if ((activity as MainActivity).isAdMobReady) {
            initializeBannerAd(binding.lytBannerAd, binding.nativeAdLayoutApplovin)
        }
    }

    override fun onClick(view: View) {
        // Both open their screen in setup mode.
        when (view.id) {
            R.id.btnPasscode -> findNavController().navigate(R.id.actPasscodeScreenOpen, bundleOf("isModeSetup" to true))
            R.id.btnPattern -> findNavController().navigate(R.id.actPatternScreenOpen, bundleOf("isModeSetup" to true))
            else -> return
        }
        // Only the two button branches reach this line, because any other id returns early, so
        // each navigation counts exactly once toward showing ads.
        increaseShowAdsCount()
    }
}
