/*
 * Shows three level buttons, each labelled with its level's localized name. A tap passes that
 * level to the callback given to show and closes the dialog.
 */
package com.zalvabex.faceidpro.edgelighting.jigsaw

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.zalvabex.faceidpro.constant.LevelType
import com.zalvabex.faceidpro.databinding.DialogJigsawLevelBinding

/** Easy, medium or hard: the chosen level goes to the callback, and the dialog closes. */
class JigsawLevelDialog : DialogFragment() {
    /**
     * Null until show sets it. The safe call below still lets a tap close the dialog when it is
     * absent.
     */
    private var callback: ((LevelType) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogJigsawLevelBinding.inflate(inflater, container, false)
        // Pairing each button with its level lets one loop set both the label and the click
        // handler.
        mapOf(binding.btnEasy to LevelType.EASY, binding.btnMedium to LevelType.MEDIUM, binding.btnHard to LevelType.HARD)
            .forEach { (button, level) ->
                button.text = level.getName(requireContext())
                button.setOnClickListener {
                    // The callback runs before dismiss, while the dialog is still attached.
                    callback?.invoke(level)
                    dismiss()
                }
            }
        return binding.root
    }

    companion object {
        fun show(fragmentManager: FragmentManager, callback: (LevelType) -> Unit) {
            // The dialog's simple class name serves as the fragment tag.
            JigsawLevelDialog().apply { this.callback = callback }.show(fragmentManager, JigsawLevelDialog::class.java.simpleName)
        }
    }
}
