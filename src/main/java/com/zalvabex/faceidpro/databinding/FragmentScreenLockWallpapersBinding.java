/*
 * Gives typed access to the RecyclerView, banner container and toolbar of the
 * fragment_screen_lock_wallpapers layout. inflate builds the tree and calls bind. bind finds the
 * three children by ID and builds the instance only when all are present.
 */
package com.zalvabex.faceidpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvabex.faceidpro.R;

public final class FragmentScreenLockWallpapersBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Only the RecyclerView reference is held; no adapter or layout manager is set up here.
   */
  @NonNull
  public final RecyclerView lstWallpaper;

  @NonNull
  public final LinearLayout lytBannerAd;

  @NonNull
  public final Toolbar toolbar;

  private FragmentScreenLockWallpapersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView lstWallpaper, @NonNull LinearLayout lytBannerAd,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.lstWallpaper = lstWallpaper;
    this.lytBannerAd = lytBannerAd;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScreenLockWallpapersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScreenLockWallpapersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_screen_lock_wallpapers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScreenLockWallpapersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its ID first, so a break leaves id on the first view not found. With
    // lytBannerAd missing, id ends as R.id.lytBannerAd and toolbar is not searched.
    missingId: {
      id = R.id.lstWallpaper;
      RecyclerView lstWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (lstWallpaper == null) {
        break missingId;
      }

      id = R.id.lytBannerAd;
      LinearLayout lytBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (lytBannerAd == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root; another root type fails here after all three
      // lookups.
      return new FragmentScreenLockWallpapersBinding((CoordinatorLayout) rootView, lstWallpaper,
          lytBannerAd, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after a break; names the missing view's resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
