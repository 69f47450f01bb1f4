/*
 * Wraps the fragment_wallpaper layout so callers get its CoordinatorLayout root and five child
 * views as typed final fields instead of calling findViewById themselves. Both inflate overloads
 * end in bind, which looks up each required child by ID in a fixed order and either builds the
 * binding or throws naming the first ID it could not find. The constructor is private and bind
 * calls it only after every lookup succeeds, so code holding a binding can use each field without
 * null checks.
 */
package com.zalvabex.faceidpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvabex.faceidpro.R;

public final class FragmentWallpaperBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
     * CoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final LinearLayout llAds;

    @NonNull
    public final RecyclerView lstWallpaper;

    @NonNull
    public final LinearLayout lytBannerAd;

    @NonNull
    public final FrameLayout nativeAdLayoutApplovin;

    @NonNull
    public final Toolbar toolbar;

    private FragmentWallpaperBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout llAds,
            @NonNull RecyclerView lstWallpaper, @NonNull LinearLayout lytBannerAd,
            @NonNull FrameLayout nativeAdLayoutApplovin, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.llAds = llAds;
        this.lstWallpaper = lstWallpaper;
        this.lytBannerAd = lytBannerAd;
        this.nativeAdLayoutApplovin = nativeAdLayoutApplovin;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout attributes have no container to resolve
        // against; use the three-argument form when the view will go into a known parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with attach false lets the inflater build layout params from it
        // without adding the view; attaching is done separately below, and attachToParent true
        // with a null parent fails at addView.
        final View root = inflater.inflate(R.layout.fragment_wallpaper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWallpaperBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup fall through to one error path; id always holds
        // the ID of the lookup just tried, so the message names the first missing view.
        missingId: {
            id = R.id.llAds;
            LinearLayout llAds = ViewBindings.findChildViewById(rootView, id);
            if (llAds != null) {
                id = R.id.lstWallpaper;
                RecyclerView lstWallpaper = ViewBindings.findChildViewById(rootView, id);
                if (lstWallpaper != null) {
                    id = R.id.lytBannerAd;
                    LinearLayout lytBannerAd = ViewBindings.findChildViewById(rootView, id);
                    if (lytBannerAd != null) {
                        id = R.id.native_ad_layout_applovin;
                        FrameLayout nativeAdLayoutApplovin = ViewBindings.findChildViewById(rootView, id);
                        if (nativeAdLayoutApplovin != null) {
                            id = R.id.toolbar;
                            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                            if (toolbar != null) {
                                // The cast assumes the layout's top element is a
                                // CoordinatorLayout; any other root type would throw
                                // ClassCastException here.
                                return new FragmentWallpaperBinding((CoordinatorLayout) rootView, llAds, lstWallpaper,
                                        lytBannerAd, nativeAdLayoutApplovin, toolbar);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // For example, if llAds is found but lstWallpaper is not, id still holds R.id.lstWallpaper
        // and the exception names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
