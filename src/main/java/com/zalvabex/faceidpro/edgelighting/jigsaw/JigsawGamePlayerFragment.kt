/*
 * Runs the jigsaw game for one wallpaper, which arrives as JSON in the navigation arguments. The
 * view model reads those arguments in onCreate, before initializeData calls setupGamePlayer.
 * setupGamePlayer uses the wallpaper and level to load the preview photo and to set up the
 * JigsawLayout with a piece count. Choosing a level in the settings dialog saves it and rebuilds
 * the board. Finishing the puzzle plays the win animation, then shows an interstitial and leaves
 * the screen once the ad is done. The loading dialog stays up until the photo load callback fires.
 */
package com.zalvabex.faceidpro.edgelighting.jigsaw

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.zalvabex.faceidpro.MainActivity
import com.zalvabex.faceidpro.R
import com.zalvabex.faceidpro.base.BaseFragment
import com.zalvabex.faceidpro.databinding.FragmentJigsawGamePlayerBinding
import com.zalvabex.faceidpro.edgelighting.jigsaw.widget.JigsawLayout
import com.zalvabex.faceidpro.manager.ApplovinManager
import com.zalvabex.faceidpro.model.Wallpaper
import com.zalvabex.faceidpro.util.ImageLoaderUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class JigsawGamePlayerFragment :
    Hilt_JigsawGamePlayerFragment<FragmentJigsawGamePlayerBinding, JigsawGamePlayerViewModel>(
        FragmentJigsawGamePlayerBinding::inflate
    ) {
    /**
     * Set only by the photo load callback; onResume uses it to decide whether to show the loading
     * dialog.
     */
    private var isDataLoaded = false
    override val viewModel: JigsawGamePlayerViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setupGamePlayer, which reads the lateinit wallpaper.
        viewModel.initializeData(requireArguments())
    }

    override fun initializeViews() {
        (requireActivity() as MainActivity).setupToolbar(true, null)
    }

    override fun registerListeners() {
        binding.btnBack.setOnClickListener { findNavController().popBackStack() }
        binding.btnSettings.setOnClickListener { JigsawLevelDialog.show(
            childFragmentManager
        ) { level ->
            viewModel.changeLevel(level)
            // Rebuilds the board at once so the new piece count takes effect.
            setupGamePlayer()
        } }
        binding.lytJigsaw.setOnCompleteCallback(object : JigsawLayout.OnCompleteCallback {
            override fun onComplete() {
                binding.winAnim.playAnimation()
                lifecycleScope.launch {
                    handleWin()
                }
            }
        })
    }

    override fun initializeData() {
        setupGamePlayer()
    }

    override fun onResume() {
        super.onResume()
        initializeAds()
        // Returning to the screen before the photo has loaded shows the dialog again, and the load
        // callback dismisses it.
        if (!isDataLoaded) {
            showLoadingDialog()
        }
    }


    private fun initializeAds() {
        initializeBannerAd(binding.lytNativeAds)
        // Interstitial ads
        ApplovinManager.initializeInterstitialAds(requireActivity())
    }

    private fun bindViewLevel() {
        binding.txtLevel.text =
            getString(R.string.jigsaw_level, viewModel.level.getName(requireContext()))
    }

    private fun setupGamePlayer() {
        bindViewLevel()
        val imageUrl = viewModel.wallpaper.imageUrl
        Glide.get(requireContext()).clearMemory()
        ImageLoaderUtil.loadImage(
            context = requireContext(),
            imageView = binding.imgPhoto,
            imageUrl = imageUrl,
            onImageLoad = {
                isDataLoaded = true
                dismissLoadingDialog()
            },
        )
        // The piece count comes from the level, e.g. MEDIUM gives 4.
        binding.lytJigsaw.setImage(imageUrl, viewModel.getImagePieces())
    }

    private fun handleWin() {
        // Stops the win animation before the ad; the screen is popped only in the ad's completion
        // callback.
        binding.winAnim.cancelAnimation()
        showGlobalInterstitial(true) {
            findNavController().popBackStack()
        }
    }

    override fun initializeComponents() {}

    companion object {
        /**
         * Serializes the wallpaper with Gson under the "data" key, which
         * JigsawGamePlayerViewModel.initializeData reads back.
         */
        fun open(navController: NavController, wallpaper: Wallpaper) {
            navController.navigate(
                resId = R.id.jigsawPlayerFragment,
                args = bundleOf("data" to Gson().toJson(wallpaper))
            )
        }
    }
}
