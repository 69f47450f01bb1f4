package com.zenrerio.facelockscreen.view.fragment

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment.findNavController
import com.zenrerio.facelockscreen.R
import com.zenrerio.facelockscreen.view.MainActivity
import kotlinx.android.synthetic.main.fragment_password_protection.*
import unnamed.BaseFragment
import unnamed.ClickCounter

/**
 * Lets the user choose a passcode or a pattern lock, and opens the matching setup screen.
 */
class PasswordProtectionFragment : BaseFragment()
{
    override fun onActivityCreated()
    {
        // Do nothing
    }
    
    /**
     * Assumes the host is MainActivity. No banner is loaded until its ads are initialized.
     */
    override fun setupAds()
    {
        // Load banner ads once ads are initialized
        if (((activity as MainActivity)).isAdsInitialized)
        {
            // Banner Ads
            loadBannerAds(lytBannerAd, llStartAppBanner)
        }
    }
    
    override fun onViewCreated()
    {
        toolbar.setNavigationOnClickListener {
            findNavController(this).navigateUp()
        }
        
        // Click listeners
        btnPasscode.setOnClickListener(this)
        btnPattern.setOnClickListener(this)
    }
    
    override fun setupViews()
    {
        // Set toolbar for fragment and customize
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        // Enable NavigationIcon
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }
    
    override fun onClick(view: View)
    {
        // Any id other than the two buttons does nothing and leaves the counter unchanged.
        when (view.id)
        {
            // The counter is bumped only after navigate returns, so a navigation that throws is
            // not counted.
            R.id.btnPasscode ->
            {
                // Navigate actPasscodeScreenOpen
                findNavController(this).navigate(
                    R.id.actPasscodeScreenOpen,
                    null
                )
                // Click counter
                ClickCounter.count++
            }
            R.id.btnPattern ->
            {
                // Navigate actPatternScreenOpen
                findNavController(this).navigate(
                    R.id.actPatternScreenOpen,
                    null
                )
                // Click counter
                ClickCounter.count++
            }
        }
    }
    
    override fun getLayoutId(): Int = R.layout.fragment_password_protection
}
