/*
 * Shows the magical live wallpaper categories from MainActivity's loaded resource in a two-column
 * grid, and opens magicLiveFragment for a tapped category. initializeComponents creates the
 * adapter that registerListeners and initializeData then use. initializeData polls until the
 * activity's resource exists, then submits its list. onResume adds the banner and interstitial ads
 * once AdMob reports ready.
 */
package com.zalvabex.faceidpro.edgelighting.magicallive

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.zalvabex.faceidpro.MainActivity
import com.zalvabex.faceidpro.R
import com.zalvabex.faceidpro.base.BaseFragment
import com.zalvabex.faceidpro.databinding.FragmentLiveWpCategoryBinding
import com.zalvabex.faceidpro.manager.ApplovinManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class LiveWallpaperCategoryFragment : Hilt_LiveWallpaperCategoryFragment<FragmentLiveWpCategoryBinding, LiveWallpaperCategoryViewModel>(FragmentLiveWpCategoryBinding::inflate) {
    /**
     * Assigned in initializeComponents; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var categoryAdapter: LiveWPCategoryAdapter
    override val viewModel: LiveWallpaperCategoryViewModel by viewModels()

    override fun initializeViews() {
        val activity = requireActivity() as MainActivity
        activity.setupToolbar(false, getString(R.string.magical_live_tab))
    }

    override fun initializeComponents() {
        categoryAdapter = LiveWPCategoryAdapter()
        binding.lstCategory.apply {
            layoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
            adapter = categoryAdapter
        }
    }

    override fun registerListeners() {
        // The adapter position goes under the key "data", so tapping the third cell passes 2.
        categoryAdapter.setOnItemClickListener { position ->
            val bundle = bundleOf("data" to position)
            findNavController().navigate(R.id.magicLiveFragment, bundle)
        }
    }

    override fun initializeData() {
        val activity = requireActivity()
        if (activity is MainActivity) {
            // delay is cancellable, so this polling ends with the lifecycle scope if the resource
            // never loads.
            lifecycleScope.launch {
                // Wait until the activity has loaded its resources
                while (activity.resource == null) {
                    delay(300)
                }
                // Only the magicalLiveWallPaper list is shown; a resource becoming null again in
                // between leaves the grid empty.
                activity.resource?.let {
                    categoryAdapter.submitList(
                        it.magicalLiveWallPaper
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Unlike initializeData's is-check, this cast throws if the host is not MainActivity.
        if ((activity as MainActivity).isAdMobReady) {
            initializeBannerAd()
        }
    }

    fun initializeBannerAd() {
        initializeBannerAd(binding.lytBannerAd, binding.nativeAdLayoutApplovin)
        ApplovinManager.initializeInterstitialAds(requireActivity())
    }

}
