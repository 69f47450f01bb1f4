/*
 * Shows one category of magical live wallpapers in a three-column grid and, when an item is
 * tapped, downloads its video and makes it the live wallpaper served by GLWallpaperService. A tap
 * stores the item in the view model, asks the user to turn off any running edge-lighting or preset
 * wallpaper service, and then runs handleSetWallpaperVideo. That method either opens the system
 * live-wallpaper chooser or goes straight to doAfterSetWallpaper. The chooser's result comes back
 * through onActivityResult. The lateinit adapter is assigned in initializeViews, so every later
 * callback that touches it must run after that.
 */
package com.zalvabex.faceidpro.edgelighting.magicallive

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.zalvabex.faceidpro.MainActivity
import com.zalvabex.faceidpro.R
import com.zalvabex.faceidpro.base.BaseFragment
import com.zalvabex.faceidpro.data.local.AppPreManager
import com.zalvabex.faceidpro.databinding.FragmentMagicalLiveBinding
import com.zalvabex.faceidpro.extension.isServiceRunning
import com.zalvabex.faceidpro.extension.showConfirmMessage
import com.zalvabex.faceidpro.extension.showPercentLoading
import com.zalvabex.faceidpro.extension.showToast
import com.zalvabex.faceidpro.extension.turnOffWallpaper
import com.zalvabex.faceidpro.lib.GLWallpaperService
import com.zalvabex.faceidpro.manager.AppDataManager
import com.zalvabex.faceidpro.manager.ApplovinManager
import com.zalvabex.faceidpro.model.MagicalLiveWallpaper
import com.zalvabex.faceidpro.service.AppWallpaperService
import com.zalvabex.faceidpro.service.PresetWallpaperService
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class MagicalLiveFragment : Hilt_MagicalLiveFragment<FragmentMagicalLiveBinding, MagicalLiveViewModel>(
    FragmentMagicalLiveBinding::inflate
) {

    companion object {
        fun newInstance(): MagicalLiveFragment {
            return MagicalLiveFragment()
        }
    }

    override val viewModel: MagicalLiveViewModel by viewModels()
    private lateinit var adapter: LiveWallpaperAdapter
    private var magicalLiveCategories: List<MagicalLiveWallpaper>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passes the fragment arguments to the view model before any view callback, so the
        // category position is ready when initializeData indexes the list.
        viewModel.initializeData(arguments)
    }

    override fun initializeComponents() {
    }

    override fun initializeViews() {
        (requireActivity() as MainActivity).setupToolbar(true, null)
        (requireActivity() as AppCompatActivity).apply {
            setSupportActionBar(binding.toolbar)
            //show back button
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        adapter = LiveWallpaperAdapter()
        binding.lstWallpaper.apply {
            layoutManager = GridLayoutManager(requireContext(), 3)
            // Inside apply, a bare adapter would mean the RecyclerView's own property, so the
            // qualified this is needed to read the fragment's field.
            adapter = this@MagicalLiveFragment.adapter
        }
    }

    override fun registerListeners() {

        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        // The tapped item is stored before any branch runs, because the download in
        // handleSetWallpaperVideo works on the view model's selection, not on this lambda's
        // argument.
        adapter.setOnItemClickWithItemListener { item, position ->
            viewModel.selectedMagicalLive = item
            if (mActivity.isServiceRunning(AppWallpaperService::class.java) || mActivity.isServiceRunning(
                    PresetWallpaperService::class.java
                )
            ) {
                // The preset check comes first, so if both services are running the preset message
                // is the one shown.
                val confirmMessage = if (mActivity.isServiceRunning(PresetWallpaperService::class.java)) {
                    R.string.deactive_presets_enable_magical
                } else {
                    R.string.deactive_edge_lighting_enable_magical
                }
                // On confirmation the running service is turned off and the download starts
                // directly, without the percent-loading wrapper used in the else branch.
                showConfirmMessage(
                    R.string.please_confirm,
                    confirmMessage,
                    callback =
                    {
                        mActivity.turnOffWallpaper()
                        handleSetWallpaperVideo()
                    }
                )
            } else {
                showPercentLoading {
                    handleSetWallpaperVideo()
                }
            }
        }
    }

    /**
     * Downloads the wallpaper video and sets it as the live wallpaper.
     */
    private fun handleSetWallpaperVideo() {
        // This is read at tap time, before the coroutine and download run, and it decides later
        // whether the chooser is needed.
        val isServiceRunning = mActivity.isServiceRunning(GLWallpaperService::class.java)
        lifecycleScope.launch {
            viewModel.emitLoadingState(true)
            val isDownloadSuccess = viewModel.handleDownloadWallpaperVideo()
            viewModel.emitLoadingState(false)
            if (isDownloadSuccess) {
                // If GLWallpaperService is already the running service, no chooser is opened and
                // the success steps run at once.
                if (!isServiceRunning) {
                    val component =
                        ComponentName(requireContext(), GLWallpaperService::class.java)
                    val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).apply {
                        putExtra(
                            WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                            component
                        )
                    }
                    // Request code 1005 is matched in onActivityResult below.
                    startActivityForResult(intent, 1005)
                } else {
                    doAfterSetWallpaper()
                }
            } else {
                showToast(resources.getString(R.string.error))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            1005 -> {
                val wallpaperManager = WallpaperManager.getInstance(mActivity)
                val info = wallpaperManager.wallpaperInfo
                // The result code is ignored; success means the current wallpaper's service is
                // GLWallpaperService. If the user backs out of the chooser, info is null or names
                // another service, so the item is refreshed with "false".
                if (info != null && info.serviceName == GLWallpaperService::class.java.name) {
                    doAfterSetWallpaper()
                } else {
                    //wallpaper not set
                    viewModel.refreshMagicalLive("false")
                }
            }
        }
    }

    override fun initializeData() {
        val activity = requireActivity()
        if (activity is MainActivity) {
            // Retrieve the resource from the MainActivity
            val resource = activity.resource
            // When resource is null, magicalLiveCategories keeps its earlier value, which is null
            // on the first run, and the grid stays empty.
            resource?.let {
                magicalLiveCategories = it.magicalLiveWallPaper
            }

            // Process magical live categories if available
            magicalLiveCategories?.let { data ->
                // Use the index to retrieve the magical live category
                val magicalLiveWallPaper = data[viewModel.categoryPosition]
                // The category was taken from viewModel.categoryPosition just above, and a
                // position outside the list throws before this block runs.
                with(binding) {
                    // Set the title of the toolbar based on the magical live wallpaper name
                    toolbar.title = magicalLiveWallPaper.name
                    adapter.submitList(magicalLiveWallPaper.wallpapers)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val appPref = AppPreManager(requireContext(), Gson())
        // Any stored value other than "true" (ignoring case) gives false, so the list is redrawn
        // only when that flag was set to "true".
        val isRefreshData = appPref.getString("refresh_magical_live_data").toBoolean()
        if (isRefreshData) {
            adapter.notifyDataSetChanged()
        }
        if ((activity as MainActivity).isAdMobReady) {
            initializeBannerAd()
        }
    }

    override fun onStart() {
        super.onStart()
        // If GLWallpaperService is not running, for example because another wallpaper was chosen
        // elsewhere, the stored active id is cleared and the grid redrawn, so no item stays marked
        // active.
        if (!mActivity.isServiceRunning(GLWallpaperService::class.java)) {
            viewModel.clearActiveMagicalLiveWallpaperId()
            viewModel.refreshMagicalLive()
            adapter.notifyDataSetChanged()
        }
    }


    fun initializeBannerAd() {
        // When no ads data is present, nothing runs and llBottom keeps its current visibility.
        AppDataManager.getAppDataAds()?.let {
            if (!it.isAdmobHideAds) {
                binding.llBottom.visibility = View.VISIBLE
                // Show banner ad
                initializeBannerAd(binding.lytBannerAd, binding.nativeAdLayoutApplovin)
                ApplovinManager.initializeInterstitialAds(requireActivity())
            } else {
                binding.llBottom.visibility = View.GONE
            }
        }
    }

    private fun doAfterSetWallpaper() {
        // Sent through LocalBroadcastManager, so only receivers in this process that registered
        // with it get the action.
        val intent = Intent("edge_lighting.action.set_magical_live_success")
        LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent)
        // The active id is saved before the refresh and notifyDataSetChanged, so the redrawn grid
        // marks the new wallpaper. The dialog's callback then shows the interstitial.
        viewModel.saveActiveWallpaperId()
        viewModel.refreshMagicalLive()
        adapter.notifyDataSetChanged()
        val message = requireContext().getString(R.string.common_ok)
        showConfirmMessage(
            R.string.congratulations,
            R.string.set_wallpaper_success,
            message,
            callback = {
                showGlobalInterstitial(true) { }
            }
        )
    }
}
