/*
 * Shows the wallpaper paths from CommonUtils.getBgPath in a three-column grid and lets the user
 * pick one. Tapping a cell opens WallpaperPreviewDialog with that path in its arguments.
 * Confirming in the dialog stores the path through AppDataManager, shows a success toast and shows
 * an interstitial whose callback pops this screen. The adapter is created in initializeComponents
 * and read in registerListeners, so those calls must run in that order.
 */
package com.zalvabex.faceidpro.faceidpro.fragment

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.zalvabex.faceidpro.MainActivity
import com.zalvabex.faceidpro.R
import com.zalvabex.faceidpro.base.ViewModelBaseFragment
import com.zalvabex.faceidpro.databinding.FragmentWallpaperBinding
import com.zalvabex.faceidpro.extension.createViewModel
import com.zalvabex.faceidpro.extension.showToastSuccess
import com.zalvabex.faceidpro.faceidpro.adapter.WallpaperAdapter
import com.zalvabex.faceidpro.faceidpro.dialog.WallpaperPreviewDialog
import com.zalvabex.faceidpro.faceidpro.viewmodel.WallpaperViewModel
import com.zalvabex.faceidpro.manager.AppDataManager
import com.zalvabex.faceidpro.manager.ApplovinManager
import com.zalvabex.faceidpro.util.CommonUtils
import com.zalvabex.faceidpro.widget.GridSpacingItemDecoration

class WallpaperFragment : ViewModelBaseFragment<FragmentWallpaperBinding, WallpaperViewModel>(
    FragmentWallpaperBinding::inflate) {
    /**
     * Assigned in initializeComponents; reading it before that, as registerListeners does, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var wallPaperAdapter: WallpaperAdapter
    override fun initializeViews() {
        val mainActivity = requireActivity() as MainActivity
        mainActivity.setupToolbar(true, null)
        // The fragment's own toolbar becomes the action bar, so supportActionBar is non-null on
        // the next line and shows the up arrow whose clicks registerListeners handles.
        mainActivity.setSupportActionBar(binding.toolbar)
        mainActivity.supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        val spacing = resources.getDimensionPixelSize(R.dimen._4sdp)
        binding.lstWallpaper.addItemDecoration(GridSpacingItemDecoration(3, spacing))
        binding.lstWallpaper.setHasFixedSize(true)

        // Interstitial ads are set up here so that one can be shown once a wallpaper is chosen.
        ApplovinManager.initializeInterstitialAds(requireActivity())

    }

    override fun initializeComponents() {

        wallPaperAdapter = WallpaperAdapter()
        binding.lstWallpaper.adapter = wallPaperAdapter
        // Each list item is a path string, which is passed unchanged to the preview dialog as its
        // wallpaper id.
        wallPaperAdapter.submitList(CommonUtils.getBgPath(requireContext()))
    }

    override fun registerListeners() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        wallPaperAdapter.setOnItemClickListener { position ->
            val item = wallPaperAdapter.getItem(position)
            showWallpaperPreviewDialog(item)
        }
    }

    override fun initializeData() {
        val mainActivity = activity as MainActivity
        // The banner is set up only when MainActivity reports the ad SDK ready; otherwise the ad
        // layouts stay as inflated.
        if (mainActivity.isAdMobReady) {
            initializeBannerAd(binding.lytBannerAd, binding.nativeAdLayoutApplovin)
        }
    }

    override fun createViewModel(): WallpaperViewModel {
        return this.createViewModel(WallpaperViewModel::class.java)
    }

    override fun onClick(view: View) {

    }

    private fun showWallpaperPreviewDialog(wallpaperResourceId: String) {

        val bundle = Bundle()
        // The chosen path reaches the dialog only through this arguments bundle under this key.
        bundle.putString("wallpaper_resource_id", wallpaperResourceId)

        val wallpaperPreviewDialog = WallpaperPreviewDialog().apply {
            this.arguments = bundle
        }
        // The pop back happens in the callback given to showGlobalInterstitial, while the save and
        // the toast run in this listener after that call returns.
        wallpaperPreviewDialog.setOnWallpaperSelectListener {
            showGlobalInterstitial(false) {
                findNavController().popBackStack()
            }
            AppDataManager.setWallpaperResourceId(wallpaperResourceId)
            showToastSuccess(R.string.wallpaper_notify_success, Toast.LENGTH_LONG)
        }
        wallpaperPreviewDialog.show(parentFragmentManager)
    }
}
