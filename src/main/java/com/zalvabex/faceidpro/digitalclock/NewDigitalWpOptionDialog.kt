/*
 * Shows a bottom sheet offering two choices and reports the pick through a callback that the
 * companion show stores on a new instance before adding it to the given FragmentManager. The sheet
 * is themed in onCreate, built expanded in onCreateDialog, then inflated in onCreateView and wired
 * in onViewCreated, and every button ends by dismissing it.
 */
package com.zalvabex.faceidpro.digitalclock

import android.app.Dialog
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvabex.faceidpro.R
import com.zalvabex.faceidpro.databinding.DialogNewDigitalWpBinding
import com.zalvabex.faceidpro.extension.gone
import com.zalvabex.faceidpro.extension.visible

/**
 * Bottom sheet with two choices: the callback gets true for the digital wallpaper button and false
 * for the emoji clock button.
 */
class NewDigitalWpOptionDialog : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; reading binding before that throws, and the lazy keeps returning
     * whatever instance it read first.
     */
    lateinit var _binding: DialogNewDigitalWpBinding
    val binding by lazy { _binding }

    /**
     * Set only by show; clicks use a safe call, so a null callback just closes the sheet.
     */
    private var callback: ((Boolean)-> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before onCreateDialog builds the dialog for this theme to take
        // effect.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.behavior.apply {
            disableShapeAnimations()
            // Opens the sheet fully expanded instead of at the peek height.
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogNewDigitalWpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Follows the device's 12/24-hour setting, so the AM labels show only in 12-hour mode.
        val is24HFormat = DateFormat.is24HourFormat(requireContext())
        if (is24HFormat) {
            binding.txtAm1.gone()
            binding.txtAm2.gone()
        } else {
            binding.txtAm1.visible()
            binding.txtAm2.visible()
        }

        binding.btnClose.setOnClickListener {
            dismiss()
        }

        binding.btnDigitalWP.setOnClickListener {
            callback?.invoke(true)
            dismiss()
        }

        binding.btnEmojiClock.setOnClickListener {
            callback?.invoke(false)
            dismiss()
        }
    }

    companion object {
        fun show(fragmentManager: FragmentManager, callback: (Boolean)-> Unit) {
            NewDigitalWpOptionDialog().apply {
                this.callback = callback
            }.show(fragmentManager, null)
        }
    }
}
