package com.zalvabex.faceidpro.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.zalvabex.faceidpro.MainActivity

/**
 * A screen with a view binding and a view model made by [createViewModel]. The view model exists
 * before any step of [BaseView] runs.
 */
abstract class ViewModelBaseFragment<VB : ViewBinding, VM : ViewModel>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : BaseLocalFilePickupAndPermissionFragment() {
    private var _binding: VB? = null
    val binding: VB get() = _binding!!
    lateinit var viewModel: VM
        private set

    abstract fun createViewModel(): VM

    /** Receives the result of a screen this one opened after MainActivity.setLastFragment(this). */
    open fun onFragmentResult(className: String, isSuccess: Boolean, data: Any?) {}

    /** Hides the activity's toolbar and puts [toolbar] up as the action bar, its up arrow leaving the screen. */
    protected fun setupOwnToolbar(toolbar: Toolbar) {
        val mainActivity = requireActivity() as MainActivity
        mainActivity.setupToolbar(true, null)
        mainActivity.setSupportActionBar(toolbar)
        mainActivity.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = createViewModel()
        initializeViews()
        initializeComponents()
        registerListeners()
        initializeData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
