/*
 * Shows a three-column grid of bundled wallpaper resources and applies the one the user confirms
 * as the device wallpaper. A tap on an item opens WallpaperDialogFragment with that item's
 * resource id. The dialog gets a listener, and only when it calls onWallpaperSelected is
 * WallpaperManager asked to set the resource. The adapter is a lateinit field that
 * onActivityCreated creates and onViewCreated then uses, so it must be set before onViewCreated
 * runs or the access throws.
 */
package com.zenrerio.facelockscreen.view.fragment

import android.app.WallpaperManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment.findNavController
import com.zenrerio.facelockscreen.R
import com.zenrerio.facelockscreen.view.MainActivity
import kotlinx.android.synthetic.main.fragment_wallpaper.*
import unnamed.BaseViewModel
import unnamed.GridSpacingDecoration
import unnamed.ViewModelFragment
import unnamed.WallpaperAdapter
import unnamed.WallpaperDialogFragment
import unnamed.WallpaperSelectListener
import unnamed.WallpaperViewModel
import unnamed.getViewModel

class WallpaperFragment : ViewModelFragment()
{
    //---|> ViewModelFragment
    
    override fun createViewModel(): BaseViewModel = getViewModel(WallpaperViewModel::class.java)
    
    
    
    //---|> Vars
    
    private lateinit var wallPaperAdapter: WallpaperAdapter
    
    
    
    //---|> BaseFragment
    
    override fun setupAds()
    {
        // Load banner ads once ads are initialized
        if ((activity as MainActivity).isAdsInitialized)
        {
            // Banner Ads
            loadBannerAds(lytBannerAd, llStartAppBanner)
        }
    }
    
    override fun onActivityCreated()
    {
        // The adapter must exist before onViewCreated attaches onItemSelected to it.
        wallPaperAdapter = WallpaperAdapter(requireContext())
        lstWallpaper.adapter = wallPaperAdapter
    }
    
    override fun onViewCreated()
    {
        toolbar.setNavigationOnClickListener {
            // The toolbar's up arrow returns to the previous navigation destination.
            findNavController(this).navigateUp()
        }
        
        // The position indexes the adapter's data list, and the resource id at that index is
        // captured by both the listener and the dialog arguments. Nothing is applied on tap:
        // WallpaperManager.setResource runs only if the dialog later calls back.
        wallPaperAdapter.onItemSelected = { position ->
            // Get item data
            val currentWallpaperResId = wallPaperAdapter.data[position]

            // WallpaperSelectListener
            val wallpaperSelectListener = object : WallpaperSelectListener
            {
                override fun onWallpaperSelected()
                {
                    // Set wallpaper!
                    WallpaperManager.getInstance(requireContext())
                        .setResource(currentWallpaperResId)
                }
            }
            
            // Wallpaper dialog
            val wallpaperAlertDialog = WallpaperDialogFragment().apply {
                arguments = Bundle().apply {
                    // The dialog reads the image to preview from this argument key, so the key
                    // must match on both sides.
                    putInt("wallpaper_resource_id", currentWallpaperResId)
                }
                // The listener is handed over as a plain property, not through the arguments
                // bundle.
                selectListener = wallpaperSelectListener
            }
            wallpaperAlertDialog.show(
                parentFragmentManager,
                WallpaperDialogFragment::class.java.name
            )
        }
    }
    
    override fun setupViews()
    {
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        // Enable NavigationIcon
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        
        // The 4sdp dimension resolves to whole pixels for the current screen and is passed with
        // the span count of 3 to the grid decoration.
        val spacing = resources.getDimensionPixelSize(R.dimen._4sdp)
        lstWallpaper.run {
            val spanCount = 3
            addItemDecoration(GridSpacingDecoration(spanCount, spacing))
        }
        lstWallpaper.run {
            // This tells RecyclerView that adapter changes never resize the list itself, so it can
            // skip a full relayout.
            setHasFixedSize(true)
        }
    }
    
    override fun onClick(view: View)
    {
    }
    
    override fun getLayoutId(): Int = R.layout.fragment_wallpaper
}
