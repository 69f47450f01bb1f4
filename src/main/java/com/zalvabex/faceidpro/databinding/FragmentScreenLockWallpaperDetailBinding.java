/*
 * Gives typed access to the apply card and wallpaper image of the
 * fragment_screen_lock_wallpaper_detail layout; bind builds the instance once both are found under
 * the CoordinatorLayout root.
 */
package com.zalvabex.faceidpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalvabex.faceidpro.R;

public final class FragmentScreenLockWallpaperDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView btnApply;

  @NonNull
  public final ImageView imgWallpaper;

  private FragmentScreenLockWallpaperDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView btnApply, @NonNull ImageView imgWallpaper) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.imgWallpaper = imgWallpaper;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScreenLockWallpaperDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScreenLockWallpaperDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching happens below and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_screen_lock_wallpaper_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScreenLockWallpaperDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it on the missing view. Without
    // imgWallpaper, btnApply is found and id ends as R.id.imgWallpaper.
    missingId: {
      id = R.id.btnApply;
      // The generic lookup casts to MaterialCardView, so a view with this ID of another class
      // throws ClassCastException.
      MaterialCardView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.imgWallpaper;
      ImageView imgWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (imgWallpaper == null) {
        break missingId;
      }

      // Needs rootView to be the layout's CoordinatorLayout root, or the cast fails.
      return new FragmentScreenLockWallpaperDetailBinding((CoordinatorLayout) rootView, btnApply,
          imgWallpaper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break; the message names the missing resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
