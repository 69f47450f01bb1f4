package com.zalvabex.faceidpro

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.zalvabex.faceidpro.base.ViewModelBaseFragment
import com.zalvabex.faceidpro.util.DialogLoadingUtils

/**
 * An activity with a view binding and a view model. After the content is set it runs
 * initializeViews, registerListeners and initializeData, in that order.
 */
abstract class BaseActivity<VB : ViewBinding, VM : ViewModel>(val inflate: (LayoutInflater) -> VB) :
    AppCompatActivity() {
    lateinit var binding: VB
    abstract val viewModel: VM

    /** The screen that waits for the result of the one it opened (passcode or pattern check). */
    var lastFragment: ViewModelBaseFragment<*, *>? = null
        private set
    private var loadingDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflate(layoutInflater)
        setContentView(binding.root)
        initializeViews()
        registerListeners()
        initializeData()
    }

    open fun initializeViews() {}
    open fun registerListeners() {}
    open fun initializeData() {}

    fun setLastFragment(fragment: ViewModelBaseFragment<*, *>?) {
        lastFragment = fragment
    }

    fun showLoading(isLoading: Boolean) {
        if (isLoading) {
            if (loadingDialog?.isShowing != true) {
                loadingDialog = DialogLoadingUtils.createLoadingDialog(this).apply { show() }
            }
        } else {
            loadingDialog?.dismiss()
            loadingDialog = null
        }
    }
}
