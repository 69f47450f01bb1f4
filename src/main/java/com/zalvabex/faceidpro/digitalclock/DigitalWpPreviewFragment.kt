/*
 * Shows a full-screen preview of a digital clock wallpaper described by a DigitalClock passed as
 * JSON in the navigation arguments, and lets the user edit, delete or apply it. onCreate hands the
 * arguments to the view model before any view work, and every later step reads
 * viewModel.digitalClock. On each resume the template and theme layouts are inflated again, styled
 * and placed in lytRootFrame, and a one-shot layout listener records the clock's resolved x and y.
 * setWallpaper saves the clock JSON and those coordinates to shared preferences, then launches the
 * intent from getPreviewDigitalWallpaperIntent; the result callback either confirms success or
 * nulls the saved JSON.
 */
package com.zalvabex.faceidpro.digitalclock

import android.app.WallpaperManager
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextClock
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.zalvabex.faceidpro.MainActivity
import com.zalvabex.faceidpro.R
import com.zalvabex.faceidpro.base.BaseFragment
import com.zalvabex.faceidpro.databinding.FragmentDigitalWpPreviewBinding
import com.zalvabex.faceidpro.extension.getPreviewDigitalWallpaperIntent
import com.zalvabex.faceidpro.extension.gone
import com.zalvabex.faceidpro.extension.setOnSingleClickListener
import com.zalvabex.faceidpro.extension.showConfirmMessage
import com.zalvabex.faceidpro.extension.visible
import com.zalvabex.faceidpro.extension.visibleOrGone
import com.zalvabex.faceidpro.model.DigitalClock
import com.zalvabex.faceidpro.model.EmojiWPDigitalTemp
import com.zalvabex.faceidpro.model.WallpaperDigitalTemp
import com.zalvabex.faceidpro.service.DigitalClockWpService
import com.zalvabex.faceidpro.util.CommonUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException
import kotlinx.coroutines.launch

/**
 * Hilt injection reaches this fragment through the generated Hilt_ superclass, which is also given
 * the binding's inflate reference.
 */
@AndroidEntryPoint(BaseFragment::class)
class DigitalWpPreviewFragment :
    Hilt_DigitalWpPreviewFragment<FragmentDigitalWpPreviewBinding, DigitalWpPreviewViewModel>(
        FragmentDigitalWpPreviewBinding::inflate
    ) {

    companion object {
        /**
         * The clock travels as a JSON string under "data" and the preview flag under its own key,
         * because a bundle is how arguments reach the destination.
         */
        fun open(navController: NavController, digitalClock: DigitalClock, preview: Boolean) {
            navController.navigate(
                R.id.digitalWpPreviewFragment,
                bundleOf(
                    "data" to Gson().toJson(digitalClock),
                    "INTENT_FRPMPREVIEWCLICK" to preview
                )
            )
        }
    }

    // Shared preferences
    private val pref: SharedPreferences by lazy {
        // Created on first use, since requireContext throws before the fragment is attached;
        // setWallpaper and the result callback write to this same file.
        requireContext().getSharedPreferences("FaceId_DigitalWallpaper_Preference", Context.MODE_PRIVATE)
    }

    // variable
    private lateinit var clock: ViewGroup
    override val viewModel: DigitalWpPreviewViewModel by viewModels()
    /**
     * Resolved position of the clock view, filled by clockLayoutListener; both stay 0 if the set
     * button is pressed before the first layout pass, and are saved as they stand.
     */
    private var xPos = 0f
    private var yPos = 0f

    /**
     * Registered as a property because result launchers must be registered before the fragment is
     * created. Success is judged only by whether the active wallpaper service is
     * DigitalClockWpService, not by the result code; setWallpaper clears that wallpaper first, so
     * a match means it was set again.
     */
    private val previewWallpaperResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val wallpaperManager = WallpaperManager.getInstance(requireContext())
            val wallpaperInfo = wallpaperManager.wallpaperInfo

            if ((wallpaperInfo != null) && (wallpaperInfo.serviceName == DigitalClockWpService::class.java.name)) {
                showConfirmMessage(
                    R.string.congratulations,
                    R.string.set_wallpaper_success,
                    getString(R.string.common_ok)
                ) {
                    // The screen is left only in the interstitial's callback, after the user
                    // confirms.
                    showGlobalInterstitial(true) { findNavController().popBackStack() }
                }
            } else {
                // Otherwise only the clock JSON is set to null; the saved coordinates stay, and
                // commit writes before returning.
                with(pref.edit()) {
                    putString("digital_clock_data", null)
                    commit()
                }
            }
        }


    /**
     * Lazy so one instance is reused: it removes itself on its first call, so x and y come from
     * the first layout after each resume, and onResume can add it again each time.
     */
    private val clockLayoutListener by lazy {
        object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                clock.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                xPos = clock.x
                yPos = clock.y
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any view work, because initializeViews and onResume read
        // viewModel.digitalClock and isPreview.
        viewModel.initialData(requireArguments())
    }

    override fun initializeComponents() = Unit

    /**
     * In preview mode every control is hidden; otherwise delete shows only when dIsFromOriginal is
     * false. The floating button hidden here is shown again in onDestroyView.
     */
    override fun initializeViews() {
        (requireActivity() as MainActivity).visibleGoneFloatButton(false)
        if (viewModel.isPreview) {
            binding.btnBack.gone()
            binding.btnDelete.gone()
            binding.lytBottom.gone()
        } else {
            binding.btnBack.visible()
            binding.lytBottom.visible()
            binding.btnDelete.visibleOrGone(!viewModel.digitalClock.dIsFromOriginal)
        }
        bindWallpaper()
    }

    override fun initializeData() = Unit

    override fun registerListeners() {
        setOnClickListener(binding.btnBack)
        setOnClickListener(binding.btnEdit)
        binding.btnDelete.setOnSingleClickListener {
            deleteWp()
        }

        binding.btnSetWp.setOnSingleClickListener {
            setWallpaper()
        }

        // leave the preview on touch once the fragment is resumed; the later events of the same
        // touch find the preview already gone and pop nothing more
        binding.lytRootFrame.setOnTouchListener { v, event ->
            if (viewModel.isPreview) {
                lifecycleScope.launch {
                    repeatOnLifecycle(Lifecycle.State.RESUMED) {
                        findNavController().popBackStack(R.id.digitalWpPreviewFragment, true)
                    }
                }
            }
            // The touch is consumed in both modes, so the root frame takes the whole gesture.
            return@setOnTouchListener true
        }
    }

    override fun onResume() {
        super.onResume()
        // The layouts are rebuilt on every resume, so returning from the edit screen or the
        // wallpaper chooser shows current data; the set button is re-enabled here because
        // setWallpaper disables it before launching.
        val inflater = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding.btnSetWp.isEnabled = true
        // get selected theme position and set
        if (viewModel.digitalClock.dThemePosition < 71) {
            // template layout
            val myLayout = inflater.inflate(
                WallpaperDigitalTemp.getLayoutId(viewModel.digitalClock.dSubPosition - 1),
                binding.lytRootFrame,
                false
            )

            // Theme layout
            val myView = layoutInflater.inflate(WallpaperDigitalTemp.getLayoutId(viewModel.digitalClock.dThemePosition - 1), null)

            // set selected theme position and set
            clock = myLayout.findViewById(R.id.clock)
            // The clock's params are replaced before the template is attached; with dPosition 0
            // the template's own params stay.
            setPositionWithGravity()
            // set properties
            setPropertiesData(myLayout)

            // Main Clock Theme
            clock.removeAllViews()
            // Both positions count from 1 here: dSubPosition 3 and dThemePosition 5 give template
            // index 2 and theme index 4. The theme was inflated with no parent, so its root's
            // layout_ attributes are dropped and the clock container gives it default params.
            clock.addView(myView)

            // set selected theme position and set
            setPropertiesData(myView)

            // Add to layout
            binding.lytRootFrame.removeAllViews()
            // Old views are removed first, since onResume runs on every return and would otherwise
            // stack clocks.
            binding.lytRootFrame.addView(myLayout)
        } else {
            // template layout
            val myLayout = inflater.inflate(
                EmojiWPDigitalTemp.values()[viewModel.digitalClock.dSubPosition - 71].layoutResId,
                binding.lytRootFrame,
                false
            )

            // Theme layout
            val myView = layoutInflater
                .inflate(EmojiWPDigitalTemp.values()[viewModel.digitalClock.dThemePosition - 71].layoutResId, null)

            // set selected theme position and set
            clock = myLayout.findViewById(R.id.clock)
            setPositionWithGravity()
            // set properties
            setPropertiesEmojiData(myLayout)

            // Main Clock Theme
            clock.removeAllViews()
            // From 71 up both positions index EmojiWPDigitalTemp: dThemePosition 74 gives
            // values()[3]. dSubPosition is assumed to be 71 or more as well, and both must stay
            // within the enum's size or the lookup throws.
            clock.addView(myView)

            // set selected theme position and set
            setPropertiesEmojiData(myView)

            // Add to layout
            binding.lytRootFrame.removeAllViews()
            binding.lytRootFrame.addView(myLayout)
        }
        // Added after the new views are in place so the next layout pass records this clock's x
        // and y for setWallpaper.
        clock.viewTreeObserver?.addOnGlobalLayoutListener(clockLayoutListener)
    }

    /**
     * Only btnBack and btnEdit are passed to setOnClickListener in registerListeners; delete and
     * set wallpaper also have their own single-click listeners.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // top btns
            R.id.btnBack -> findNavController().popBackStack()
            R.id.btnDelete -> deleteWp()
            R.id.btnEdit -> showGlobalInterstitial(false) {
                DigitalWpClockEditFragment.open(findNavController(), viewModel.digitalClock)
            }

            // bottom btns
            R.id.btnSetWp -> setWallpaper()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (requireActivity() as MainActivity).visibleGoneFloatButton(true)
    }

    /**
     * A dBgColor of 0 selects an image: the gallery file path when dBgImage is null
     * (dBgImageGallery must then be non-null), else an asset path under android_asset. Any other
     * value fills the view with that color and clears the image, so fully transparent black cannot
     * be chosen as a solid color.
     */
    private fun bindWallpaper() {
        val bgColor = viewModel.digitalClock.dBgColor
        if (bgColor == 0) {
            val uriImage = if (viewModel.digitalClock.dBgImage == null) {
                Uri.fromFile(File(viewModel.digitalClock.dBgImageGallery!!))
            } else {
                Uri.parse("file:///android_asset/" + viewModel.digitalClock.dBgImage)
            }
            Glide.with(requireContext())
                .load(uriImage)
                .into(binding.wallpaper)
            binding.wallpaper.setBackgroundColor(Color.TRANSPARENT)
        } else {
            binding.wallpaper.apply {
                setBackgroundColor(bgColor)
                setImageDrawable(null)
            }
        }
    }

    /**
     * The clock JSON and the recorded x and y are saved before launching, and the button stays
     * disabled until the next onResume, so repeated taps do not launch the chooser twice.
     */
    private fun setWallpaper() {
        CommonUtils.flag_experience = 2
        binding.btnSetWp.isEnabled = false
        with(pref.edit()) {
            putString("digital_clock_data", viewModel.gson.toJson(viewModel.digitalClock))
            putFloat("WALL_X_POS", xPos)
            putFloat("WALL_Y_POS", yPos)
            commit()
        }

        // Only this app's clock wallpaper is cleared, so that the chooser's result tells whether the
        // user set it again; any other wallpaper stays until the user replaces it. A failure to
        // clear is only logged; the preview is launched either way.
        try {
            val wallpaperManager = WallpaperManager.getInstance(requireContext())
            if (wallpaperManager.wallpaperInfo?.serviceName == DigitalClockWpService::class.java.name) wallpaperManager.clear()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        previewWallpaperResult.launch(requireActivity().getPreviewDigitalWallpaperIntent())
    }

    /**
     * dPosition is used directly as a Gravity value, and 0 leaves the template's params. Otherwise
     * the clock wraps its content with a bottom margin of _16sdp, which takes effect only for
     * bottom gravities.
     */
    private fun setPositionWithGravity() {
        if (viewModel.digitalClock.dPosition != 0) {
            val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.gravity = viewModel.digitalClock.dPosition
            layoutParams.setMargins(
                0,
                0,
                0,
                resources.getDimensionPixelSize(R.dimen._16sdp)
            )
            clock.layoutParams = layoutParams
        }
    }

    /**
     * Runs on both the template and the theme view. The am/pm text and the emoji are looked up as
     * nullable and may be absent; the hour, divider, minute and date views must exist in each
     * layout, or the first access throws.
     */
    private fun setPropertiesEmojiData(myLayout: View) {
        val clockHour = myLayout.findViewById<TextClock>(R.id.tc1_hour)
        val clockDivider = myLayout.findViewById<TextView>(R.id.tc1_devider)
        val clockMinute = myLayout.findViewById<TextClock>(R.id.tc1_minute)
        val clockAmPm = myLayout.findViewById<TextView?>(R.id.tc1_ampm)
        val clockDate = myLayout.findViewById<TextView>(R.id.tc1_date)
        val emoji = myLayout.findViewById<ImageView?>(R.id.emojiicon)

        // set date format
        clockDate.text = CommonUtils.getDateFromFormat(viewModel.digitalClock.dDateFormat)

        // set hours and minutes
        CommonUtils.set24HourFormat(requireContext(), clockHour, clockMinute)

        // set pm style
        clockAmPm?.let { CommonUtils.settingAMPM(it) }

        // set emoji image
        emoji?.let {
            Glide.with(requireContext())
                .load(Uri.parse("file:///android_asset/" + viewModel.digitalClock.dEmojiImage))
                .into(it)
        }

        // set custom fonts
        val tf = Typeface.createFromAsset(
            requireContext().assets,
            viewModel.digitalClock.fontStyle
        )
        clockHour.typeface = tf
        clockMinute.typeface = tf
        clockDivider.typeface = tf
        clockAmPm?.typeface = tf
        clockDate.typeface = tf

        // set font colors
        val textColor = viewModel.digitalClock.dTxtColor
        // Theme 74 colors only the hour and keeps the layout's own colors for the rest; in emoji
        // themes the date is never recolored.
        if (viewModel.digitalClock.dThemePosition == 74) {
            clockHour.setTextColor(textColor)
        } else {
            clockHour.setTextColor(textColor)
            clockDivider.setTextColor(textColor)
            clockMinute.setTextColor(textColor)
            clockAmPm?.setTextColor(textColor)
        }
    }

    /**
     * Same steps as setPropertiesEmojiData without the emoji, with its own color cases by theme
     * position.
     */
    private fun setPropertiesData(myLayout: View) {
        val clockHour = myLayout.findViewById<TextClock>(R.id.tc1_hour)
        val clockDivider = myLayout.findViewById<TextView>(R.id.tc1_devider)
        val clockMinute = myLayout.findViewById<TextClock>(R.id.tc1_minute)
        val clockAmPm = myLayout.findViewById<TextView?>(R.id.tc1_ampm)
        val clockDate = myLayout.findViewById<TextView>(R.id.tc1_date)

        // set date format
        clockDate.text = CommonUtils.getDateFromFormat(viewModel.digitalClock.dDateFormat)

        // set hours and minutes
        CommonUtils.set24HourFormat(requireContext(), clockHour, clockMinute)

        // set pm style
        clockAmPm?.let { CommonUtils.settingAMPM(it) }

        // set custom fonts
        val tf = Typeface.createFromAsset(
            requireContext().assets,
            viewModel.digitalClock.fontStyle
        )
        clockHour.typeface = tf
        clockMinute.typeface = tf
        clockDivider.typeface = tf
        clockAmPm?.typeface = tf
        clockDate.typeface = tf

        // set font colors
        val textColor = viewModel.digitalClock.dTxtColor
        val position = viewModel.digitalClock.dThemePosition
        // Themes 1 and 8 keep the date color from the layout, theme 9 colors only the hour, and
        // every other theme also colors the date.
        if (position == 1 || position == 8) {
            clockHour.setTextColor(textColor)
            clockDivider.setTextColor(textColor)
            clockMinute.setTextColor(textColor)
            clockAmPm?.setTextColor(textColor)
        } else if (position == 9) {
            clockHour.setTextColor(textColor)
        } else {
            clockHour.setTextColor(textColor)
            clockDivider.setTextColor(textColor)
            clockMinute.setTextColor(textColor)
            clockDate.setTextColor(textColor)
            clockAmPm?.setTextColor(textColor)
        }
    }

    private fun showHideSystemUI(show: Boolean) {
        if (show) {
            // Show the system bars by clearing all flags
            requireActivity().window.decorView.systemUiVisibility = 0
        } else {
            // Hide the status bar
            requireActivity().window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        }
    }

    private fun deleteWp() {
        // Every emission pops the screen, whatever its value; observing with viewLifecycleOwner
        // stops the observer when the view is destroyed.
        viewModel.deleteWp().observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
    }
}
