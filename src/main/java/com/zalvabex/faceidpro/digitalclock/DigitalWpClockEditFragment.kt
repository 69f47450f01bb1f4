/*
 * Lets the user restyle a digital clock wallpaper and watch the result live: theme, font, text
 * color, position, background image or color, and emoji. The clock arrives as JSON in the
 * navigation arguments and is held by the view model, whose lists and digitalClock fields every
 * adapter and click handler reads and writes. A click first updates the view model and then
 * re-marks the adapter's selection from the stored value. It then either rebuilds the whole
 * preview through setDataWithStoredValues or, for background changes, repaints only
 * binding.wallpaper. Gallery images pass through a permission check, a content picker and a crop
 * screen before they are stored, and Save hands off to the view model before navigating back to a
 * list screen.
 */
package com.zalvabex.faceidpro.digitalclock

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextClock
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.flask.colorpicker.ColorPickerView
import com.flask.colorpicker.builder.ColorPickerDialogBuilder
import com.google.gson.Gson
import com.zalvabex.faceidpro.MainActivity
import com.zalvabex.faceidpro.R
import com.zalvabex.faceidpro.base.BaseFragment
import com.zalvabex.faceidpro.databinding.FragmentDigitalWpEditBinding
import com.zalvabex.faceidpro.edgelighting.crop_image.CropImageActivity
import com.zalvabex.faceidpro.extension.getAsColor
import com.zalvabex.faceidpro.extension.getAsColorStateList
import com.zalvabex.faceidpro.extension.gone
import com.zalvabex.faceidpro.extension.visible
import com.zalvabex.faceidpro.extension.visibleOrGone
import com.zalvabex.faceidpro.model.DigitalClock
import com.zalvabex.faceidpro.model.EmojiWPDigitalTemp
import com.zalvabex.faceidpro.model.WallpaperDigitalTemp
import com.zalvabex.faceidpro.util.CommonUtils
import com.zalvabex.faceidpro.util.requestStoragePermission
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.launch

/**
 * Hilt generates the Hilt_ base class; FragmentDigitalWpEditBinding::inflate is passed up to it,
 * and the binding used throughout this class is inherited from there.
 */
@AndroidEntryPoint(BaseFragment::class)
class DigitalWpClockEditFragment :
    Hilt_DigitalWpClockEditFragment<FragmentDigitalWpEditBinding, DigitalWpClockEditViewModel>(FragmentDigitalWpEditBinding::inflate) {

    /**
     * Scoped to this fragment by viewModels(), so the edited clock, the selected tab and the
     * background mode survive configuration changes but are dropped when the screen is left.
     */
    override val viewModel: DigitalWpClockEditViewModel by viewModels()


    /**
     * Container with id clock inside the current template; it is reassigned on every
     * setDataWithStoredValues call, so it always refers to the live preview.
     */
    private lateinit var clock: ViewGroup
    /**
     * All adapters are lateinit and created in initializeComponents; registerListeners and
     * initializeData use them, so both must run after it or they throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var clockThemeAdapter: DigitalWpAdapter
    private lateinit var fontStyleAdapter: FontStyleAdapter
    private lateinit var positionAdapter: PositionAdapter
    private lateinit var txtColorAdapter: TxtColorAdapter
    private lateinit var bgImageAdapter: BgImageAdapter
    private lateinit var bgColorAdapter: BgColorAdapter
    /**
     * Same adapter class as bgImageAdapter, constructed with true instead of false.
     */
    private lateinit var emojiAdapter: BgImageAdapter

    private val pref by lazy {
        requireContext().getSharedPreferences("FaceId_DigitalWallpaper_Preference", Context.MODE_PRIVATE)
    }
    /**
     * Applied to all six tab icons before the selected one is tinted white.
     */
    private val grayColorTint by lazy { R.color.md_gray_500.getAsColorStateList() }
    /**
     * Passed to initializeThemes as the row background color for theme items.
     */
    private val rowItemBgColor by lazy { R.color.dark70p.getAsColor() }

    /**
     * Both launchers are registered as property initializers, which meets the AndroidX rule that
     * registerForActivityResult is called before the fragment is created.
     */
    private val chooseImage =
        registerForActivityResult(ActivityResultContracts.GetContent()) { imageUri ->
            imageUri ?: return@registerForActivityResult
            val intent = Intent(mActivity, CropImageActivity::class.java)
            // The image is handed over under the key selected_image_uri, which must match the key
            // CropImageActivity reads.
            intent.putExtra("selected_image_uri", imageUri)
            // cropImageResult is declared below, but this lambda runs only after a pick, by which
            // time that property is initialized.
            cropImageResult.launch(intent)
        }

    private val cropImageResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                result.data?.getStringExtra("crop_image_path")?.let {
                    // Stores the cropped file path, then re-reads the adapter selection from
                    // dBgImage and shows the file directly, without rebuilding the clock.
                    viewModel.selectBgGallery(it)
                    bgImageAdapter.setBgSelected(bg = viewModel.digitalClock.dBgImage)
                    Glide.with(requireContext()).load(it).into(binding.wallpaper)
                }
            }
        }

    companion object {
        /**
         * Serializes the whole model with Gson under digital_clock_data; onCreate passes that same
         * bundle to the view model.
         */
        fun open(navController: NavController, model: DigitalClock) {
            navController.navigate(
                R.id.digitalWpClockEditFragment,
                bundleOf("digital_clock_data" to Gson().toJson(model))
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before any view callback, so digitalClock is populated by the time the
        // adapters and the preview read it.
        viewModel.initializeData(requireArguments())
    }

    override fun initializeViews() {
    }

    override fun initializeComponents() {
        clockThemeAdapter = DigitalWpAdapter(true)
        binding.lstThemes.adapter = clockThemeAdapter

        fontStyleAdapter = FontStyleAdapter()
        binding.lstFontStyle.adapter = fontStyleAdapter

        positionAdapter = PositionAdapter()
        binding.lstPosition.adapter = positionAdapter

        txtColorAdapter = TxtColorAdapter()
        // Two horizontal rows, so the color swatches scroll sideways.
        binding.lstTextColor.layoutManager =
            GridLayoutManager(requireContext(), 2, RecyclerView.HORIZONTAL, false)
        binding.lstTextColor.adapter = txtColorAdapter

        bgImageAdapter = BgImageAdapter(false)
        binding.lstBgImage.adapter = bgImageAdapter

        bgColorAdapter = BgColorAdapter()
        binding.lstBgColor.layoutManager =
            GridLayoutManager(requireContext(), 2, RecyclerView.HORIZONTAL, false)
        binding.lstBgColor.adapter = bgColorAdapter

        emojiAdapter = BgImageAdapter(true)
        binding.lstEmoji.adapter = emojiAdapter

        // Builds the preview from digitalClock alone, so it does not need the option lists filled.
        setDataWithStoredValues()
        settingDigitalThemeData()
        bindViewTabSelected()
        // Restores the tab and background mode kept in the view model, which matters after a
        // configuration change.
        bindViewBgOptions()
    }

    override fun registerListeners() {
        binding.apply {
            setOnClickListener(btnBack)
            setOnClickListener(btnSave)
            setOnClickListener(btnPreview)

            setOnClickListener(lytThemeTab)
            setOnClickListener(lytFontStyleTab)
            setOnClickListener(lytTxtColorTab)
            setOnClickListener(lytTabPosition)
            setOnClickListener(lytColourTab)
            setOnClickListener(btnColorTxtPicker)
            setOnClickListener(btnBgPicker)
            setOnClickListener(lytEmojiTab)
        }

        clockThemeAdapter.setOnItemClickListener {
            selectTheme(it)
        }

        fontStyleAdapter.setOnItemClickListener {
            viewModel.selectFont(it)
            // Selection is looked up by index in fontStyles, so that list must already hold what
            // was submitted to the adapter.
            fontStyleAdapter.setFontSelected(viewModel.fontStyles[it])
            setDataWithStoredValues()
        }

        positionAdapter.setOnItemClickListener {
            viewModel.selectPosition(it)
            // Marks the adapter from the stored dPosition value rather than from the clicked
            // index.
            positionAdapter.setSelectedPosition(viewModel.digitalClock.dPosition)
            setDataWithStoredValues()
        }

        txtColorAdapter.setOnItemClickListener {
            viewModel.selectTextColor(it)
            txtColorAdapter.setSelectedColor(viewModel.digitalClock.dTxtColor)
            // The clock is rebuilt so setProperties applies the new dTxtColor.
            setDataWithStoredValues()
        }

        bgImageAdapter.setOnItemClickListener {
            // Index 0 is the gallery entry added in initializeData; it starts the permission, pick
            // and crop chain instead of selecting an asset.
            if (it == 0)
                checkStoragePermission()
            else {
                viewModel.selectBgImage(it)
                bgImageAdapter.setBgSelected(bg = viewModel.digitalClock.dBgImage)
                bgColorAdapter.setSelectedBgColor(Color.WHITE)
                // Only the wallpaper view is repainted; the clock layout does not change, so no
                // rebuild is needed.
                Glide
                    .with(requireContext())
                    .load(Uri.parse("file:///android_asset/" + viewModel.bgPaths[it]))
                    .into(binding.wallpaper)
            }
        }

        bgColorAdapter.setOnItemClickListener {
            viewModel.selectBgColor(it)
            bgColorAdapter.setSelectedBgColor(viewModel.digitalClock.dBgColor)
            // Clearing the image selection and the drawable keeps color and image mutually
            // exclusive in the preview, matching setWallpaper, where a non-zero dBgColor wins.
            bgImageAdapter.setBgSelected(null)
            binding.wallpaper.setBackgroundColor(viewModel.bgColors[it])
            binding.wallpaper.setImageDrawable(null)
        }

        emojiAdapter.setOnItemClickListener {
            viewModel.selectEmoji(it)
            emojiAdapter.setBgSelected(viewModel.digitalClock.dEmojiImage)
            // dEmojiImage decides which template family setDataWithStoredValues inflates, so the
            // whole preview is rebuilt.
            setDataWithStoredValues()
        }
    }

    override fun initializeData() {

        //fonts
        val fontList = CommonUtils.getFontStylePath(requireContext())
        // Each list is cleared before it is refilled, so repeated calls do not append duplicates;
        // the selection is set before submitList so the first bind already shows it.
        viewModel.fontStyles.clear()
        viewModel.fontStyles.addAll(fontList)
        fontStyleAdapter.setFontSelected(viewModel.digitalClock.fontStyle)
        fontStyleAdapter.submitList(viewModel.fontStyles)

        //position
        val positionList =
            requireContext().resources.getIntArray(R.array.positionaraay).toMutableList()
        viewModel.positions.clear()
        viewModel.positions.addAll(positionList)
        positionAdapter.setSelectedPosition(viewModel.digitalClock.dPosition)
        positionAdapter.submitList(viewModel.positions)

        // text color
        val txtColors =
            requireContext().resources.getIntArray(R.array.txtcolorarray).toMutableList()
        viewModel.txtColors.clear()
        viewModel.txtColors.addAll(txtColors)
        txtColorAdapter.setSelectedColor(viewModel.digitalClock.dTxtColor)
        txtColorAdapter.submitList(viewModel.txtColors)

        // bgImages
        val bgImagePaths = CommonUtils.getBgPath(requireContext()).toMutableList()
        viewModel.bgPaths.clear()
        viewModel.bgPaths.addAll(bgImagePaths)
        // Inserted in front of the asset paths, so every asset moves up one index: position 0
        // becomes the gallery item, and bgPaths[it] in the click listener is an asset path for any
        // it of 1 or more.
        viewModel.bgPaths.add(0, "")
        bgImageAdapter.setBgSelected(bg = viewModel.digitalClock.dBgImage)
        bgImageAdapter.submitList(viewModel.bgPaths)

        //bgColor
        val bgColors = requireContext().resources.getIntArray(R.array.bgcolorarray).toMutableList()
        viewModel.bgColors.clear()
        viewModel.bgColors.addAll(bgColors)
        bgColorAdapter.setSelectedBgColor(viewModel.digitalClock.dBgColor)
        bgColorAdapter.submitList(viewModel.bgColors)

        //emoji
        val emojiPaths = CommonUtils.getEmojiPath(requireContext())
        viewModel.emojiPaths.clear()
        viewModel.emojiPaths.addAll(emojiPaths)
        emojiAdapter.setBgSelected(viewModel.digitalClock.dEmojiImage)
        emojiAdapter.submitList(viewModel.emojiPaths)
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Leaves without saving; the edits exist only in the view model.
            R.id.btnBack -> findNavController().popBackStack()

            R.id.lytThemeTab,
            R.id.lytFontStyleTab,
            R.id.lytTxtColorTab,
            R.id.lytTabPosition,
            R.id.lytColourTab,
            R.id.lytEmojiTab,
            -> selectTab(view.id)

            R.id.btnColorTxtPicker -> pickTxtColor()

            R.id.btnSave -> save()

            // Opens the preview with the current, unsaved digitalClock.
            R.id.btnPreview -> DigitalWpPreviewFragment.open(
                findNavController(),
                viewModel.digitalClock,
                preview = true
            )

            R.id.btnBgPicker -> {
                // Switches which list is shown, image or color; the stored background itself does
                // not change.
                viewModel.isPickBgImage = !viewModel.isPickBgImage
                bindViewBgOptions()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as MainActivity).visibleGoneFloatButton(false)
    }

    /**
     * The clock face is inflated with no parent and gets layout params only when it is added to
     * the clock container.
     */
    @SuppressLint("InflateParams")
    private fun setDataWithStoredValues() {
        val digitalClock = viewModel.digitalClock

        val myLayout: View
        val clockView: View
        // A null dEmojiImage selects the plain templates, whose positions are 1-based; otherwise
        // the emoji templates are used, whose positions start at 71. For example, dThemePosition 9
        // maps to WallpaperDigitalTemp index 8, and 74 maps to EmojiWPDigitalTemp index 3.
        if (digitalClock.dEmojiImage == null) {
            // The outer layout comes from dSubPosition and is inflated against lytRootFrame
            // without attaching, so its root layout params are resolved for that parent.
            myLayout = layoutInflater.inflate(
                WallpaperDigitalTemp.getLayoutId(digitalClock.dSubPosition - 1),
                binding.lytRootFrame, false
            )
            // The inner face comes from dThemePosition, so the outer layout and the face can come
            // from different templates.
            clockView = layoutInflater.inflate(
                WallpaperDigitalTemp.getLayoutId(digitalClock.dThemePosition - 1),
                null
            )
        } else {
            myLayout = layoutInflater.inflate(
                EmojiWPDigitalTemp.getLayoutId(digitalClock.dSubPosition - 71),
                binding.lytRootFrame, false
            )
            clockView = layoutInflater.inflate(
                EmojiWPDigitalTemp.getLayoutId(digitalClock.dThemePosition - 71),
                null
            )
        }

        clock = myLayout.findViewById(R.id.clock)
        // Shrinks the clock container to 70 percent on both axes for the preview.
        resize(clock, 0.7f, 0.7f)

        // A dPosition of 0 keeps the template's own layout params. Any other value replaces them
        // with wrap-content params that use dPosition as gravity, with zero side and top margins
        // and a _16sdp bottom margin.
        if (digitalClock.dPosition != 0) {
            val lp =
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            lp.gravity = digitalClock.dPosition
            lp.leftMargin = 0
            lp.rightMargin = 0
            lp.topMargin = 0
            lp.bottomMargin = resources.getDimensionPixelSize(R.dimen._16sdp)
            clock.layoutParams = lp
        }

        // The background is reapplied on every rebuild, so it always reflects digitalClock.
        setWallpaper(binding.wallpaper)
        // The outer layout is styled while clock still holds its inflated children; those are then
        // replaced by clockView, which gets its own pass after it is attached.
        setProperties(myLayout)
        clock.removeAllViews()
        clock.addView(clockView, 0)
        setProperties(clockView)

        // The previous preview is dropped entirely, so each call produces a fresh view tree.
        binding.lytRootFrame.removeAllViews()
        binding.lytRootFrame.addView(myLayout)
    }

    private fun settingDigitalThemeData() {
        // Themes are built by the view model; the selection is matched by digitalClock.id, not by
        // list position.
        viewModel.initializeThemes(requireContext(), rowItemBgColor)
        clockThemeAdapter.setItemSelected(viewModel.digitalClock.id)
        clockThemeAdapter.submitList(viewModel.themes)
    }

    private fun resize(view: View, scaleX: Float, scaleY: Float) {
        view.scaleX = scaleX
        view.scaleY = scaleY
    }

    private fun setWallpaper(wallpaperView: ImageView) {
        val digitalClock = viewModel.digitalClock

        // A dBgColor of 0 means image mode: a non-null asset path in dBgImage takes priority,
        // otherwise the gallery file path dBgImageGallery is loaded and must be non-null here.
        if (digitalClock.dBgColor == 0) {
            Log.e("AOD_LOGLOG", "setwallpaper: on wallpaperView if")
            if (digitalClock.dBgImage == null) {
                Log.e("AOD_LOGLOG", "setwallpaper: on wallpaperView if if")
                val file = File(digitalClock.dBgImageGallery!!)
                Glide.with(requireContext()).load(Uri.fromFile(file)).into(wallpaperView)
                // The background color is reset to 0 so an earlier color does not remain behind
                // the image.
                wallpaperView.setBackgroundColor(0)
            } else {
                Log.e("AOD_LOGLOG", "setwallpaper: on wallpaperView if else")
                Glide
                    .with(requireContext())
                    .load(Uri.parse("file:///android_asset/" + digitalClock.dBgImage))
                    .into(binding.wallpaper)
                wallpaperView.setBackgroundColor(0)
            }
        } else {
            Log.e("AOD_LOGLOG", "setwallpaper: on wallpaperView else")
            // Color mode sets the color and removes the image drawable.
            wallpaperView.setBackgroundColor(digitalClock.dBgColor)
            binding.wallpaper.setImageDrawable(null)
        }
    }

    /**
     * Each layout passed in must contain tc1_hour, tc1_devider, tc1_minute and tc1_date, because
     * they are assigned to non-null types and a missing one would throw; tc1_ampm and emojiicon
     * are optional.
     */
    private fun setProperties(myLayout: View) {
        val digitalClock = viewModel.digitalClock

        val typeface = CommonUtils.createTypeface(requireContext(), digitalClock.fontStyle)

        val tc1Hour: TextClock = myLayout.findViewById(R.id.tc1_hour)
        val tc1Divider: TextView = myLayout.findViewById(R.id.tc1_devider)
        val tc1Min: TextClock = myLayout.findViewById(R.id.tc1_minute)
        val tc1Ampm: TextView? = myLayout.findViewById(R.id.tc1_ampm)
        val tc1Date: TextView = myLayout.findViewById(R.id.tc1_date)
        val emojiIcon: ImageView? = myLayout.findViewById(R.id.emojiicon)

        // The date text is a one-time snapshot formatted from dDateFormat, unlike the TextClock
        // fields, which keep updating.
        tc1Date.text = CommonUtils.getDateFromFormat(viewModel.digitalClock.dDateFormat)

        tc1Ampm?.text = CommonUtils.getDateFromFormat(digitalClock.dDateFormat)
        CommonUtils.set24HourFormat(requireContext(), tc1Hour, tc1Min)
        tc1Ampm?.let {
            CommonUtils.settingAMPM(it)
        }
        // The emoji asset is loaded only into templates that contain emojiicon.
        emojiIcon?.let {
            Glide.with(requireContext()).load(
                Uri.parse(
                    "file:///android_asset/" + digitalClock.dEmojiImage
                )
            ).into(
                it
            )
        }

        tc1Hour.typeface = typeface
        tc1Min.typeface = typeface
        tc1Divider.typeface = typeface
        tc1Ampm?.typeface = typeface
        tc1Date.typeface = typeface

        // How much text takes dTxtColor depends on the theme. Themes 74 and 9 color only the hour;
        // themes 1 and 8 color the hour, divider, minute and AM/PM but not the date; every other
        // theme also colors the date. For example, theme 8 with a red dTxtColor keeps the
        // template's own date color.
        when (digitalClock.dThemePosition) {
            74, 9 ->
                tc1Hour.setTextColor(
                    digitalClock
                        .dTxtColor
                )
            1, 8 -> {
                tc1Hour.setTextColor(
                    digitalClock
                        .dTxtColor
                )
                tc1Divider.setTextColor(
                    digitalClock
                        .dTxtColor
                )
                tc1Min.setTextColor(
                    digitalClock
                        .dTxtColor
                )
                tc1Ampm?.setTextColor(
                    digitalClock
                        .dTxtColor
                )
            }
            else -> {
                tc1Hour.setTextColor(
                    digitalClock
                        .dTxtColor
                )
                tc1Divider.setTextColor(
                    digitalClock
                        .dTxtColor
                )
                tc1Min.setTextColor(
                    digitalClock
                        .dTxtColor
                )
                tc1Date.setTextColor(
                    digitalClock
                        .dTxtColor
                )
                tc1Ampm?.setTextColor(
                    digitalClock
                        .dTxtColor
                )
            }
        }
    }

    /**
     * Resets all six tabs (label, indicator, panel, gray icon) and then reveals only the tab
     * matching tabSelectedId; if no tab matches, every panel stays hidden.
     */
    private fun bindViewTabSelected() {
        binding.apply {
            gone(txtTab1)
            gone(txtTab2)
            gone(txtTab3)
            gone(txtTab4)
            gone(txtTab5)
            gone(txtTab6)

            gone(imgTab1Indicator)
            gone(imgTab2Indicator)
            gone(imgTab3Indicator)
            gone(imgTab4Indicator)
            gone(imgTab5Indicator)
            gone(imgTab6Indicator)

            gone(lstThemes)
            gone(lytBgColours)
            gone(lytTxtColours)
            gone(lstFontStyle)
            gone(lstPosition)
            gone(lstEmoji)

            imgTab1.imageTintList = grayColorTint
            imgTab2.imageTintList = grayColorTint
            imgTab3.imageTintList = grayColorTint
            imgTab4.imageTintList = grayColorTint
            imgTab5.imageTintList = grayColorTint
            imgTab6.imageTintList = grayColorTint
        }
        val selectedTint = ColorStateList.valueOf(Color.WHITE)

        when (viewModel.tabSelectedId) {
            R.id.lytThemeTab -> {
                binding.apply {
                    visible(imgTab1Indicator)
                    visible(txtTab1)
                    visible(lstThemes)

                    imgTab1.imageTintList = selectedTint
                    txtTitle.text = getString(R.string.clock)
                }
            }

            R.id.lytFontStyleTab -> {
                binding.apply {
                    visible(imgTab2Indicator)
                    visible(txtTab2)
                    visible(lstFontStyle)

                    imgTab2.imageTintList = selectedTint
                    txtTitle.text = getString(R.string.fonts)
                }
            }

            R.id.lytTxtColorTab -> {
                binding.apply {
                    visible(imgTab3Indicator)
                    visible(txtTab3)
                    visible(lytTxtColours)

                    imgTab3.imageTintList = selectedTint
                    txtTitle.text = getString(R.string.color)
                }
            }

            R.id.lytTabPosition -> {
                binding.apply {
                    visible(imgTab4Indicator)
                    visible(txtTab4)
                    visible(lstPosition)

                    imgTab4.imageTintList = selectedTint
                    txtTitle.text = getString(R.string.position)
                }
            }

            R.id.lytColourTab -> {
                binding.apply {
                    visible(imgTab5Indicator)
                    visible(txtTab5)
                    visible(lytBgColours)

                    imgTab5.imageTintList = selectedTint
                    txtTitle.text = getString(R.string.bg)
                }
            }

            R.id.lytEmojiTab -> {
                binding.apply {
                    visible(imgTab6Indicator)
                    visible(txtTab6)
                    visible(lstEmoji)

                    imgTab6.imageTintList = selectedTint
                    txtTitle.text = getString(R.string.emoji)
                }

            }
        }
        // The emoji tab itself is shown only when dEmojiImage is non-null, whichever tab is
        // selected.
        binding.lytEmojiTab.visibleOrGone(viewModel.digitalClock.dEmojiImage != null)
    }

    /**
     * Shows exactly one of the background image list and the color list, according to
     * isPickBgImage, and swaps the picker icon to match.
     */
    private fun bindViewBgOptions() {
        binding.apply {
            if (viewModel.isPickBgImage) {
                btnBgPicker.setImageResource(R.drawable.ic_bg_color)
                visible(lstBgImage)
                gone(lstBgColor)
            } else {
                btnBgPicker.setImageResource(R.drawable.ic_bgcolor2)
                gone(lstBgImage)
                visible(lstBgColor)
            }
        }
    }

    private fun selectTab(tabId: Int) {
        // Kept in the view model so the selection outlives the view.
        viewModel.tabSelectedId = tabId
        bindViewTabSelected()
    }

    private fun selectTheme(position: Int) {
        viewModel.selectedTheme(position)
        // Every row is redrawn, then the preview is rebuilt for the new theme.
        clockThemeAdapter.notifyDataSetChanged()
        setDataWithStoredValues()
    }

    /**
     * Only the OK button commits a color: the selection listener is empty, and the dialog always
     * opens on white rather than the current color.
     */
    private fun pickTxtColor() {
        ColorPickerDialogBuilder
            .with(requireContext())
            .setTitle(getString(R.string.choose_color))
            .showAlphaSlider(false)
            .initialColor(Color.WHITE)
            .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
            .density(12)
            .setOnColorSelectedListener {}
            .setPositiveButton(
                getString(R.string.ok)
            ) { dialog, selectedColor, _ ->
                txtColorAdapter.setSelectedColor(-1)
                viewModel.pickTxtColor(selectedColor)
                setDataWithStoredValues()
                dialog.dismiss()
            }
            .setNegativeButton(
                getString(R.string.cancel)
            ) { dialog, _ ->
                dialog.dismiss()
            }
            .build()
            .show()
    }

    private fun save() {
        // Navigation runs on each value the returned LiveData emits, inside the forced
        // interstitial's callback; observing with viewLifecycleOwner stops it once the view is
        // destroyed.
        viewModel.saveDigitalWp().observe(viewLifecycleOwner) {
            showGlobalInterstitial(forceShow = true) {
                try {
                    // getBackStackEntry throws IllegalArgumentException when the destination is
                    // not on the back stack, so this line only probes. If it succeeds, the stack
                    // is popped back to the creations screen, which is kept.
                    findNavController().getBackStackEntry(R.id.myCreationFragment)
                    findNavController().popBackStack(
                        R.id.myCreationFragment,
                        false
                    )
                } catch (e: Exception) {
                    // Without a creations screen the preview is popped too (from New design,
                    // where there is none, the editor alone), then the list opens filtered by
                    // whether this is an emoji clock.
                    findNavController().popBackStack(
                        R.id.digitalWpPreviewFragment,
                        true
                    ) || findNavController().popBackStack()
                    MyDigitalWpFragment.open(findNavController(), viewModel.digitalClock.dEmojiImage == null)
                }
            }
        }
    }

    /**
     * The picker opens only when the permission result reports granted; otherwise nothing happens.
     */
    private fun checkStoragePermission() = lifecycleScope.launch {
        if (requestStoragePermission().isGranted)
            chooseImage.launch("image/*")
    }
}
