package com.zalvabex.faceidpro.faceidpro.dialog

import android.view.View
import com.zalvabex.faceidpro.R
import com.zalvabex.faceidpro.base.BaseDialogBinding
import com.zalvabex.faceidpro.databinding.DialogStoreBinding
import com.zalvabex.faceidpro.faceidpro.adapter.AppAdapter
import com.zalvabex.faceidpro.manager.AppDataManager
import com.zalvabex.faceidpro.util.IntentUtil

/**
 * The related apps of the app detail; a tap opens the app's store page.
 */
class StoreDialog : BaseDialogBinding<DialogStoreBinding>(DialogStoreBinding::inflate) {
    private lateinit var appAdapter: AppAdapter

    override fun initializeComponents() {
        appAdapter = AppAdapter(requireContext())
        binding.lstApp.adapter = appAdapter
        appAdapter.submitList(AppDataManager.appDetail?.appRelate.orEmpty())
    }

    override fun registerListeners() {
        binding.btnClose.setOnClickListener(this)
        appAdapter.setOnItemClickListener { position ->
            IntentUtil.openStorePage(requireContext(), "details?id=${appAdapter.getItem(position).packageName}")
        }
    }

    override fun onClick(view: View) {
        // Dismissing also pops the dialog destination when the nav graph opened it.
        if (view.id == R.id.btnClose) dismiss()
    }
}
