package com.zenrerio.facelockscreen.view.dialog

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.annotation.IdRes
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.zenrerio.facelockscreen.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import unnamed.ApiClient
import unnamed.BaseDialogFragment
import unnamed.StoreAppAdapter

class StoreDialog : BaseDialogFragment() {

    private val viewCache = HashMap<Int, View>()
    private lateinit var appAdapter: StoreAppAdapter

    // Looks up a view of the dialog's layout and keeps it until the view is destroyed.
    private fun <T : View> getCachedView(@IdRes id: Int): T? {
        var view = viewCache[id]
        if (view == null) {
            // A lookup before the view exists returns null without caching, so a later call tries
            // again.
            view = getView()?.findViewById<View>(id) ?: return null
            viewCache[id] = view
        }
        return view as? T
    }

    override fun getLayoutId() = R.layout.dialog_store

    @SuppressLint("CheckResult")
    override fun onCreate() {
        // The list loads on an IO thread and arrives on the main thread, where the adapter may be
        // touched. A failed request is dropped and the list is left as it was.
        ApiClient.storeRepository.getAppList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                appAdapter.setData(it)
            }, {})
    }

    override fun onViewCreated() {
        appAdapter = StoreAppAdapter(requireContext())
        val lstApp = getCachedView<RecyclerView>(R.id.lstApp)!!
        lstApp.adapter = appAdapter
    }

    override fun onActivityCreated() {
        val btnClose = getCachedView<ImageView>(R.id.btnClose)!!
        btnClose.setOnClickListener(this)
        appAdapter.onItemClick = { position ->
            val app = appAdapter.data[position]
            val context = requireContext()
            val packageName = app.getPackage()
            try {
                // The market scheme opens the store app directly. Without one, startActivity
                // throws ActivityNotFoundException and the web page below is opened instead.
                // NO_HISTORY keeps the store screen off the back stack, and NEW_DOCUMENT with
                // MULTIPLE_TASK opens it in a task of its own.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")).apply {
                    flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                })
            } catch (e: ActivityNotFoundException) {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=$packageName")))
            }
        }
    }

    override fun setupViews() {
        getCachedView<RecyclerView>(R.id.lstApp)!!.setHasFixedSize(false)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnClose -> NavHostFragment.findNavController(this@StoreDialog).navigateUp()
            else -> Unit
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the destroyed hierarchy, so keeping them would hand out stale
        // views once the view is recreated.
        viewCache.clear()
    }

}
