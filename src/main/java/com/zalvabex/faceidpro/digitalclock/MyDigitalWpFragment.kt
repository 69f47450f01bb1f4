/*
 * Shows two grids of clock wallpaper items, digital and emoji, and lets the user switch between
 * them with two tab buttons. The view model supplies each list through a flow that onCreate
 * collects only while the screen is resumed. Each list fills its own adapter and hides that grid's
 * progress bar. The selected tab lives in the view model's isViewDigitalClock: onClick writes it
 * and bindViewActiveTab reads it to restyle the buttons and show one layout while hiding the
 * other. Tapping an item in either grid opens the preview screen for that item.
 */
package com.zalvabex.faceidpro.digitalclock

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.zalvabex.faceidpro.MainActivity
import com.zalvabex.faceidpro.R
import com.zalvabex.faceidpro.base.BaseFragment
import com.zalvabex.faceidpro.databinding.FragmentMyDigitalWpBinding
import com.zalvabex.faceidpro.extension.gone
import com.zalvabex.faceidpro.extension.visible
import com.zalvabex.faceidpro.extension.visibleOrGone
import com.zalvabex.faceidpro.manager.ApplovinManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class MyDigitalWpFragment :
    Hilt_MyDigitalWpFragment<FragmentMyDigitalWpBinding, MyDigitalWpViewModel>(FragmentMyDigitalWpBinding::inflate) {

    companion object {
        /**
         * Navigates to the myCreationFragment destination, passing the chosen tab under
         * is_digital_clock_tab, the argument the view model receives through initializeData in
         * onCreate.
         */
        fun open(navController: NavController, isViewDigitalClock: Boolean) {
            navController.navigate(
                R.id.myCreationFragment,
                bundleOf("is_digital_clock_tab" to isViewDigitalClock)
            )
        }
    }

    /**
     * Both adapters are created in initializeComponents. The flow collectors and item listeners
     * read them, so they must not run before it.
     */
    lateinit var digitalWpAdapter: DigitalWpAdapter
    lateinit var emojiWPAdapter: DigitalEmojiWPAdapter

    override val viewModel: MyDigitalWpViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The arguments may be null when this screen is reached without open(); they are handed
        // over before getWallpaper() asks for data, once, so a re-created screen keeps its tab.
        if (savedInstanceState == null) viewModel.initializeData(arguments)

        // Collection starts only once the fragment reaches RESUMED and is cancelled when it drops
        // below that state, restarting on the next resume. By then the binding and adapters this
        // block touches must already be set up.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // collectLatest drops work on an older list when a newer one arrives. The spinner
                // is hidden on the first list received, even an empty one.
                viewModel.digitalClockItemState.collectLatest {
                    digitalWpAdapter.submitList(it)
                    binding.pbdDigitalClockLoading.gone()
                    binding.txtNoDigitalWp.visibleOrGone(it.isEmpty())
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.emojiClockItemState.collectLatest {
                    emojiWPAdapter.submitList(it)
                    binding.pbEmojiClockLoading.gone()
                    binding.txtNoEmojiWp.visibleOrGone(it.isEmpty())
                }
            }
        }
        // Requested after both collectors are launched, so the lists are drawn as soon as the
        // screen is resumed, whenever the data arrives.
        viewModel.getWallpaper()
    }

    /**
     * Casts the host activity to MainActivity and AppCompatActivity, so hosting this fragment in
     * any other activity throws ClassCastException. The non-null assertion on supportActionBar
     * holds because setSupportActionBar runs just before it.
     */
    override fun initializeViews() {
        (requireActivity() as MainActivity).setupToolbar(true, null)
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (requireActivity() as MainActivity).visibleGoneFloatButton(true)
    }

    override fun initializeComponents() {
        digitalWpAdapter = DigitalWpAdapter(false)
        binding.lstDigitalClock.apply {
            // Both grids use three columns.
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = digitalWpAdapter
        }

        emojiWPAdapter = DigitalEmojiWPAdapter(false)
        binding.lstEmojiClockItems.apply {
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = emojiWPAdapter
        }
    }

    override fun registerListeners() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        setOnClickListener(binding.btnDigitalClock)
        setOnClickListener(binding.btnEmojiClock)

        // The listener receives a position, which getItem turns back into the item before the
        // preview opens. The emoji grid does the same with its own adapter.
        digitalWpAdapter.setOnItemClickListener {
            DigitalWpPreviewFragment.open(findNavController(), digitalWpAdapter.getItem(it), false)
        }

        emojiWPAdapter.setOnItemClickListener {
            DigitalWpPreviewFragment.open(findNavController(), emojiWPAdapter.getItem(it), false)
        }
    }

    /**
     * Applies the tab already stored in the view model, so the layout matches the arguments or the
     * tab last chosen.
     */
    override fun initializeData() {
        bindViewActiveTab()
        initializeBannerAd()
    }

    /**
     * Only the two tab buttons registered in registerListeners are handled, and any other id is
     * ignored. Each writes the tab to the view model first, because bindViewActiveTab reads it
     * from there.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnDigitalClock -> {
                viewModel.isViewDigitalClock = true
                bindViewActiveTab()
            }

            R.id.btnEmojiClock -> {
                viewModel.isViewDigitalClock = false
                bindViewActiveTab()
            }
        }
    }

    /**
     * Exactly one of lytDigitalClock and lytEmojiClock is visible afterwards. The selected button
     * gets blue text and the rounded background, and the other gets gray text and no background.
     */
    private fun bindViewActiveTab() {
        if (viewModel.isViewDigitalClock) {
            binding.btnDigitalClock.apply {
                setTextColor(Color.BLUE)
                setBackgroundResource(R.drawable.bg_rounded_4dp)
            }
            binding.btnEmojiClock.apply {
                setTextColor(Color.GRAY)
                background = null
            }
            binding.lytDigitalClock.visible()
            binding.lytEmojiClock.gone()
        } else {
            binding.btnEmojiClock.apply {
                setTextColor(Color.BLUE)
                setBackgroundResource(R.drawable.bg_rounded_4dp)
            }
            binding.btnDigitalClock.apply {
                setTextColor(Color.GRAY)
                background = null
            }
            binding.lytEmojiClock.visible()
            binding.lytDigitalClock.gone()
        }
    }

    /**
     * Hands the banner container and the AppLovin native ad layout to the base class overload,
     * then sets up interstitial ads for the host activity.
     */
    fun initializeBannerAd() {
        initializeBannerAd(binding.lytBannerAd, binding.nativeAdLayoutApplovin)
        ApplovinManager.initializeInterstitialAds(requireActivity())

    }
}
