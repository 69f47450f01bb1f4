/*
 * Shows a list of edge background images and lets the user either set one as the edge lighting
 * background or open it in the jigsaw game. Tapping an image checks storage permission and
 * downloads the image on the IO dispatcher. The path is then saved through the view model, the
 * adapter is refreshed and a background-change broadcast is sent. After that the fragment either
 * confirms success, when the app's wallpaper service is already running, or launches the system
 * wallpaper preview. The preview result is read back from WallpaperManager to choose between
 * resetting the background and clearing the active live wallpaper id.
 */
package com.zalvabex.faceidpro.edgelighting.jigsaw

import android.app.WallpaperManager
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.zalvabex.faceidpro.MainActivity
import com.zalvabex.faceidpro.R
import com.zalvabex.faceidpro.base.BaseFragment
import com.zalvabex.faceidpro.databinding.FragmentLightingJigsawBinding
import com.zalvabex.faceidpro.extension.getPreviewWallpaperIntent
import com.zalvabex.faceidpro.extension.isServiceRunning
import com.zalvabex.faceidpro.extension.showConfirmMessage
import com.zalvabex.faceidpro.extension.stopDisplayOverOtherAppService
import com.zalvabex.faceidpro.lib.GLWallpaperService
import com.zalvabex.faceidpro.manager.ApplovinManager
import com.zalvabex.faceidpro.model.Wallpaper
import com.zalvabex.faceidpro.service.AppWallpaperService
import com.zalvabex.faceidpro.util.BroadcastAction
import com.zalvabex.faceidpro.util.requestStoragePermission
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(BaseFragment::class)
class LightJigsawFragment :
    Hilt_LightJigsawFragment<FragmentLightingJigsawBinding, LightingJigsawViewModel>(
        FragmentLightingJigsawBinding::inflate
    ) {

    override val viewModel: LightingJigsawViewModel by viewModels()

    lateinit var lightingJigsawAdapter: LightingJigsawAdapter

    /**
     * Runs when the preview activity returns, whatever its result code. If no live wallpaper is
     * set, or the current one is not AppWallpaperService, the saved background is reset by calling
     * updateBackgroundImage with null. Otherwise the magical live wallpaper id is cleared and a
     * success dialog leads to an interstitial.
     */
    private val previewWallpaperResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val wallInfo = WallpaperManager.getInstance(mActivity).wallpaperInfo
            if (wallInfo == null || wallInfo.serviceName != AppWallpaperService::class.java.name) {
                updateBackgroundImage()
            } else {
                viewModel.clearActiveMagicalLiveWallpaperId()
                val message = requireContext().getString(R.string.common_ok)
                showConfirmMessage(
                    R.string.congratulations,
                    R.string.set_wallpaper_success,
                    message,
                    callback = { showGlobalInterstitial(true) {} }
                )
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mainActivity = requireActivity() as MainActivity
        lifecycleScope.launch {
            // Collection of the loading state stops when the fragment leaves RESUMED and restarts
            // when it returns, so MainActivity only shows loading for a resumed fragment.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.loadingState.collect { isLoading ->
                    mainActivity.showLoading(isLoading)
                }
            }
        }
    }

    override fun initializeViews() {
        val mainActivity = requireActivity() as MainActivity
        mainActivity.setupToolbar(
            false, getString(R.string.jigsaw_puzzle)
        )
        initializeBannerAd()
    }

    override fun initializeData() {
        // Marks the already saved background as selected before the list arrives. Null resource
        // emissions are skipped, so the list only updates once the activity holds a value.
        lightingJigsawAdapter.notifyChanged(viewModel.backgroundImage)
        viewLifecycleOwner.lifecycleScope.launch {
            mActivity.viewModel.resource.filterNotNull().collect { lightingJigsawAdapter.submitList(it.edgeBackgroundImages) }
        }
    }

    override fun initializeComponents() {
        lightingJigsawAdapter = LightingJigsawAdapter(object : ImageJigsawAdapter.ImageAdapterListener {
            override fun onItemWallpaperClicked(wallpaper: Wallpaper) {
                lifecycleScope.launch {
                    // Loading is shown only after permission is granted; if it is denied, the tap
                    // does nothing.
                    if (requestStoragePermission().isGranted) {
                        viewModel.emitLoadingState(true)
                        // The download runs off the main thread, and its returned path becomes the
                        // saved background.
                        val imagePath = withContext(Dispatchers.IO) { viewModel.downloadImage(mActivity, wallpaper) }
                        checkConfirmSetBackgroundImage(imagePath)
                        viewModel.emitLoadingState(false)
                    }
                }
            }

            override fun onPlayJigsawClicked(wallpaper: Wallpaper) {
                JigsawGamePlayerFragment.open(findNavController(), wallpaper)
            }
        })

        binding.lstCategory.apply {
            setHasFixedSize(true)
            adapter = lightingJigsawAdapter
        }
    }

    override fun registerListeners() {
    }

    /**
     * When the GL wallpaper service is running, the user must confirm first, and the update and
     * preview happen only in the accept callback. Otherwise both run at once.
     */
    fun checkConfirmSetBackgroundImage(imageName: String) {
        if (isShowConfirmDisableMagicalLive {
                lifecycleScope.launch {
                    updateBackgroundImage(imageName)
                    previewWallpaper()
                }
            }) {
            return
        }
        updateBackgroundImage(imageName)
        previewWallpaper()
    }

    /**
     * Returns true when a confirmation dialog was shown, which tells the caller to stop and let
     * onAccept continue the flow.
     */
    private fun isShowConfirmDisableMagicalLive(onAccept: () -> Unit): Boolean {
        if (mActivity.isServiceRunning(GLWallpaperService::class.java)) {
            showConfirmMessage(
                R.string.please_confirm,
                R.string.msg_confirm_deactive_magical_live_to_show_edge_lighting,
                callback = onAccept
            )
            return true
        }
        return false
    }

    private fun previewWallpaper() {
        // Stops the overlay service before choosing a path. If AppWallpaperService is already
        // running, no preview is needed and only the success dialog appears.
        mActivity.stopDisplayOverOtherAppService()
        if (mActivity.isServiceRunning(AppWallpaperService::class.java)) {
            val message = requireContext().getString(R.string.common_ok)
            showConfirmMessage(
                R.string.congratulations,
                R.string.set_wallpaper_success,
                message,
                callback = { showGlobalInterstitial(true) {} }
            )
        } else {
            previewWallpaperResult.launch(mActivity.getPreviewWallpaperIntent())
        }
    }

    private fun updateBackgroundImage(imageName: String? = null) {
        // A null name, as passed after the preview ends without this app's wallpaper, is saved and
        // handed to the adapter in place of an image path.
        viewModel.saveBackgroundImage(imageName)
        lightingJigsawAdapter.notifyChanged(imageName)
        notifyEdgeChanged(BroadcastAction.CHANGE_BACKGROUND)
    }

    private fun notifyEdgeChanged(action: BroadcastAction, extraInt: Int = 0) {
        val intent = Intent(action.value)
        // The int extra goes under change_value and defaults to 0, which is what background
        // changes send.
        intent.putExtra("change_value", extraInt)
        mActivity.sendBroadcast(intent)
    }

    fun initializeBannerAd() {
        // Binds the banner views and prepares interstitial ads, which the success dialogs later
        // show.
        initializeBannerAd(binding.lytBannerAd, binding.nativeAdLayoutApplovin)
        ApplovinManager.initializeInterstitialAds(requireActivity())
    }
}
