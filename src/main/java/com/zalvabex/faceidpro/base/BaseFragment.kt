/*
 * Fragment base built on BaseLocalFilePickupAndPermissionFragment. It inflates its binding in
 * onCreateView and runs the BaseView steps in onViewCreated. The binding is cleared in
 * onDestroyView so the fragment holds no destroyed views. Subclasses supply the view model.
 */
package com.zalvabex.faceidpro.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.zalvabex.faceidpro.MainActivity

/**
 * A Hilt screen with a view binding and an injected view model; the [BaseView] steps run once its
 * view exists.
 */
abstract class BaseFragment<VB : ViewBinding, VM : BaseViewModel>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : BaseLocalFilePickupAndPermissionFragment() {
    private var _binding: VB? = null
    val binding: VB get() = _binding!!
    abstract val viewModel: VM

    /**
     * Throws if the fragment is detached (requireActivity) or if its host is not a MainActivity
     * (the cast).
     */
    val mActivity: MainActivity get() = requireActivity() as MainActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
        initializeComponents()
        registerListeners()
        initializeData()
    }

    override fun onClick(view: View) {}

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
