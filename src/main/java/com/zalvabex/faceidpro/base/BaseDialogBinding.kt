/*
 * DialogFragment base. onCreateView inflates the binding, and onViewCreated applies getCancelable
 * and then runs the BaseView steps. onStart sizes the window and clears its background when the
 * subclass's flags ask for it. The binding is held only between onCreateView and onDestroyView.
 */
package com.zalvabex.faceidpro.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

/**
 * A dialog with a view binding; it runs the [BaseView] steps once its view exists.
 */
abstract class BaseDialogBinding<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : DialogFragment(), BaseView, View.OnClickListener {
    private var _binding: VB? = null
    /**
     * The !! throws NullPointerException if this is read before onCreateView or after
     * onDestroyView, for example from a callback that fires after the dialog has closed.
     */
    val binding: VB get() = _binding!!

    open fun isFullScreen(): Boolean = false
    open fun isTransparentBackground(): Boolean = false
    open fun getCancelable(): Boolean = true

    fun show(fm: FragmentManager) {
        // The tag is the runtime class's simple name, so each dialog subclass has its own tag in
        // the fragment manager.
        show(fm, javaClass.simpleName)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = getCancelable()
        initializeViews()
        initializeComponents()
        registerListeners()
        initializeData()
    }

    override fun onStart() {
        super.onStart()
        // dialog is null when the fragment is not shown as a dialog, and then the block is
        // skipped.
        dialog?.window?.let { window ->
            if (isFullScreen()) window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            if (isTransparentBackground()) window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onClick(view: View) {}

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
