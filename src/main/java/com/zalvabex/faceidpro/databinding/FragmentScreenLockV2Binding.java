/*
 * Gives typed access to the eight child views of the fragment_screen_lock_v2 layout, whose root is
 * a FrameLayout. inflate builds the tree and calls bind. bind resolves the children by ID and
 * constructs the instance through the private constructor, so a held instance refers to all eight
 * views. getRoot returns that FrameLayout.
 */
package com.zalvabex.faceidpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvabex.faceidpro.R;

public final class FragmentScreenLockV2Binding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot returns a FrameLayout and callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnScreenLockType;

  @NonNull
  public final LinearLayout btnSystemScreenLock;

  @NonNull
  public final LinearLayout btnWallpapers;

  @NonNull
  public final ImageView imgWallpaper;

  @NonNull
  public final LinearLayout lytBannerAd;

  @NonNull
  public final FrameLayout nativeApplovin;

  @NonNull
  public final SwitchCompat swtScreenLock;

  @NonNull
  public final TextView txtCurrentLockType;

  private FragmentScreenLockV2Binding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout btnScreenLockType, @NonNull LinearLayout btnSystemScreenLock,
      @NonNull LinearLayout btnWallpapers, @NonNull ImageView imgWallpaper,
      @NonNull LinearLayout lytBannerAd, @NonNull FrameLayout nativeApplovin,
      @NonNull SwitchCompat swtScreenLock, @NonNull TextView txtCurrentLockType) {
    this.rootView = rootView;
    this.btnScreenLockType = btnScreenLockType;
    this.btnSystemScreenLock = btnSystemScreenLock;
    this.btnWallpapers = btnWallpapers;
    this.imgWallpaper = imgWallpaper;
    this.lytBannerAd = lytBannerAd;
    this.nativeApplovin = nativeApplovin;
    this.swtScreenLock = swtScreenLock;
    this.txtCurrentLockType = txtCurrentLockType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScreenLockV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScreenLockV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching is done below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_screen_lock_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScreenLockV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID before searching, so the break leaves id on the first missing view.
    // With a layout that lacks swtScreenLock, the first six lookups pass and id ends as
    // R.id.swtScreenLock, while txtCurrentLockType is never looked up.
    missingId: {
      id = R.id.btnScreenLockType;
      LinearLayout btnScreenLockType = ViewBindings.findChildViewById(rootView, id);
      if (btnScreenLockType == null) {
        break missingId;
      }

      id = R.id.btnSystemScreenLock;
      LinearLayout btnSystemScreenLock = ViewBindings.findChildViewById(rootView, id);
      if (btnSystemScreenLock == null) {
        break missingId;
      }

      id = R.id.btnWallpapers;
      LinearLayout btnWallpapers = ViewBindings.findChildViewById(rootView, id);
      if (btnWallpapers == null) {
        break missingId;
      }

      id = R.id.imgWallpaper;
      ImageView imgWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (imgWallpaper == null) {
        break missingId;
      }

      id = R.id.lytBannerAd;
      LinearLayout lytBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (lytBannerAd == null) {
        break missingId;
      }

      id = R.id.nativeApplovin;
      FrameLayout nativeApplovin = ViewBindings.findChildViewById(rootView, id);
      if (nativeApplovin == null) {
        break missingId;
      }

      id = R.id.swtScreenLock;
      // The generic lookup casts the found view to SwitchCompat. A view with this ID of another
      // class throws ClassCastException here.
      SwitchCompat swtScreenLock = ViewBindings.findChildViewById(rootView, id);
      if (swtScreenLock == null) {
        break missingId;
      }

      id = R.id.txtCurrentLockType;
      TextView txtCurrentLockType = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentLockType == null) {
        break missingId;
      }

      // The cast is to FrameLayout, matching this layout's root. A root of another type fails here
      // after all eight lookups.
      return new FragmentScreenLockV2Binding((FrameLayout) rootView, btnScreenLockType,
          btnSystemScreenLock, btnWallpapers, imgWallpaper, lytBannerAd, nativeApplovin,
          swtScreenLock, txtCurrentLockType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break above. getResourceName turns the stored int ID into a readable
    // resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
