/*
 * Shows two lists of ready-made wallpaper designs, digital clocks and emoji clocks, and lets the
 * user preview one, open their own creations or start a new design. The view model is asked to
 * load both lists when the fragment is created. Each list arrives through its own state flow,
 * which fills an adapter and hides that list's progress bar. The design stored as JSON in a
 * private preferences file is marked as selected in both adapters. Picking an item opens a
 * preview, while a new design goes straight to the editor.
 */
package com.zalvabex.faceidpro.digitalclock

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.zalvabex.faceidpro.MainActivity
import com.zalvabex.faceidpro.R
import com.zalvabex.faceidpro.base.BaseFragment
import com.zalvabex.faceidpro.databinding.FragmentDigitalClockBinding
import com.zalvabex.faceidpro.extension.gone
import com.zalvabex.faceidpro.manager.ApplovinManager
import com.zalvabex.faceidpro.model.DigitalClock
import com.zalvabex.faceidpro.util.CommonUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class WallpaperDigitalFragment :
    Hilt_WallpaperDigitalFragment<FragmentDigitalClockBinding, WallpaperDigitalViewModel>(
        FragmentDigitalClockBinding::inflate
    ) {
    /**
     * Both adapters are created in initializeComponents, and reading either one before that throws
     * UninitializedPropertyAccessException
     */
    lateinit var digitalWpAdapter: DigitalWpAdapter
    lateinit var emojiWPAdapter: DigitalEmojiWPAdapter
    /**
     * Opened on first use, which needs an attached fragment because requireContext throws
     * otherwise
     */
    private val pref: SharedPreferences by lazy {
        requireContext().getSharedPreferences(
            "FaceId_DigitalWallpaper_Preference",
            Context.MODE_PRIVATE
        )
    }

    /**
     * Scoped to this fragment, so it keeps its loaded lists across configuration changes of the
     * same fragment instance
     */
    override val viewModel: WallpaperDigitalViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment creation rather than once per view, so returning from the back
        // stack does not reload the lists
        viewModel.saveDefaultItems(requireContext())
        viewModel.getDigitalClocks()
        viewModel.getEmojiWP()

        // Collection runs only while the fragment is resumed and restarts on each resume, and
        // collectLatest drops an unfinished update when a newer list arrives
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.digitalClockItemState.collectLatest {
                    digitalWpAdapter.submitList(it)
                    binding.pbdDigitalClockLoading.gone()
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.emojiClockItemState.collectLatest {
                    emojiWPAdapter.submitList(it)
                    binding.pbEmojiClockLoading.gone()
                }
            }
        }
    }


    /**
     * The cast throws ClassCastException if the host activity is not MainActivity
     */
    override fun initializeViews() {
        (requireActivity() as MainActivity).apply {
            setupToolbar(true, null)
            setSupportActionBar(binding.toolbar)
            visibleGoneFloatButton(true)
        }
    }

    override fun initializeComponents() {
        digitalWpAdapter = DigitalWpAdapter(false)
        binding.lstDigitalClock.adapter = digitalWpAdapter

        emojiWPAdapter = DigitalEmojiWPAdapter(false)
        binding.lstEmojiClockItems.adapter = emojiWPAdapter
    }

    override fun registerListeners() {
        setOnClickListener(binding.btnMyCreation)
        setOnClickListener(binding.btnNewDesign)
        // The callback receives a position, which is turned back into the adapter's item before it
        // is handed to the preview
        digitalWpAdapter.setOnItemClickListener {
            DigitalWpPreviewFragment.open(
                findNavController(),
                digitalWpAdapter.getItem(it),
                false
            )
        }
        emojiWPAdapter.setOnItemClickListener {
            DigitalWpPreviewFragment.open(
                findNavController(),
                emojiWPAdapter.getItem(it),
                false
            )
        }
    }

    override fun initializeData() {
        // The saved clock, if any, marks the selected item in both lists
        val digitalClockString = pref.getString("digital_clock_data", null)
        // Gson rebuilds the stored JSON into a DigitalClock, and only its id is kept, while null
        // is passed when nothing has been saved
        val selectedId = if (digitalClockString != null) {
            val clockItem = viewModel.gson.fromJson(
                digitalClockString,
                DigitalClock::class.java
            )
            clockItem.id
        } else {
            null
        }
        digitalWpAdapter.setItemSelected(selectedId)
        emojiWPAdapter.setItemSelected(selectedId)
        initializeBannerAd()
    }


    /**
     * Both buttons registered in registerListeners end up here, and any other view id is ignored
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnMyCreation -> {
                findNavController().navigate(R.id.myCreationFragment)
            }

            R.id.btnNewDesign -> {
                createNewDigitalWp()
            }
        }
    }


    /**
     * Sets up the banner or native ad slot together with interstitial ads for the host activity
     */
    fun initializeBannerAd() {
        initializeBannerAd(binding.lytBannerAd, binding.nativeAdLayoutApplovin)
        ApplovinManager.initializeInterstitialAds(requireActivity())
    }

    private fun createNewDigitalWp() {
        // The dialog reports true for a clock design and false for an emoji design
        NewDigitalWpOptionDialog.show(childFragmentManager) { isClock ->
            val digitalClock = if (isClock) {
                // Each default takes the first font path, and the emoji default also takes the
                // first emoji path, so an empty list throws before the editor opens
                DigitalClock(
                    1,
                    1, Color.BLACK, Color.WHITE, CommonUtils.getFontStylePath(requireContext())[0], null, null, null, 0, true, null,
                    "dd MMM yyyy"
                )
            } else {
                DigitalClock(
                    71, 71, Color.BLACK, Color.WHITE, CommonUtils.getFontStylePath(requireContext())[0], null, null, null, 0, true, CommonUtils.getEmojiPath(requireContext())[0],
                    "dd MMM yyyy"
                )
            }
            DigitalWpClockEditFragment.open(findNavController(), digitalClock)
        }
    }
}
