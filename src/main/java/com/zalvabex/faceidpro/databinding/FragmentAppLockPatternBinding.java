/*
 * Wraps the views of the fragment_app_lock_pattern layout in one object, so callers get typed,
 * non-null references to the app icon, the wallpaper image, the Lock9View pattern pad and three
 * container layouts without repeating view lookups. Callers either go through inflate, which
 * builds the view tree and hands its root to bind, or pass an already inflated root straight to
 * bind. bind looks each view up by id in a fixed order and builds the object only when all six are
 * found; otherwise it throws, naming the first id it could not find.
 */
package com.zalvabex.faceidpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvabex.faceidpro.R;
import com.takwolf.android.lock9.Lock9View;

public final class FragmentAppLockPatternBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView imgAppIcon;

  @NonNull
  public final ImageView imgWallpaper;

  @NonNull
  public final Lock9View lockViewPattern;

  @NonNull
  public final FrameLayout lytAds;

  @NonNull
  public final LinearLayout lytBannerAd;

  @NonNull
  public final FrameLayout lytNativeAdsApplovin;

  private FragmentAppLockPatternBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView imgAppIcon, @NonNull ImageView imgWallpaper,
      @NonNull Lock9View lockViewPattern, @NonNull FrameLayout lytAds,
      @NonNull LinearLayout lytBannerAd, @NonNull FrameLayout lytNativeAdsApplovin) {
    this.rootView = rootView;
    this.imgAppIcon = imgAppIcon;
    this.imgWallpaper = imgWallpaper;
    this.lockViewPattern = lockViewPattern;
    this.lytAds = lytAds;
    this.lytBannerAd = lytBannerAd;
    this.lytNativeAdsApplovin = lytNativeAdsApplovin;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppLockPatternBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters derived from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppLockPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout parameters from
    // parent without attaching the root; attaching is done on the next lines instead.
    View root = inflater.inflate(R.layout.fragment_app_lock_pattern, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppLockPatternBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break from any check leaves it naming the missing
    // view; e.g. if imgAppIcon is found but imgWallpaper is absent, the lookups stop there and the
    // message names imgWallpaper, whatever the later views are.
    missingId: {
      id = R.id.imgAppIcon;
      ImageView imgAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgAppIcon == null) {
        break missingId;
      }

      id = R.id.imgWallpaper;
      ImageView imgWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (imgWallpaper == null) {
        break missingId;
      }

      id = R.id.lockViewPattern;
      Lock9View lockViewPattern = ViewBindings.findChildViewById(rootView, id);
      if (lockViewPattern == null) {
        break missingId;
      }

      id = R.id.lytAds;
      FrameLayout lytAds = ViewBindings.findChildViewById(rootView, id);
      if (lytAds == null) {
        break missingId;
      }

      id = R.id.lytBannerAd;
      LinearLayout lytBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (lytBannerAd == null) {
        break missingId;
      }

      id = R.id.lytNativeAdsApplovin;
      FrameLayout lytNativeAdsApplovin = ViewBindings.findChildViewById(rootView, id);
      if (lytNativeAdsApplovin == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed, and it throws ClassCastException if the
      // layout's root is not a CoordinatorLayout.
      return new FragmentAppLockPatternBinding((CoordinatorLayout) rootView, imgAppIcon,
          imgWallpaper, lockViewPattern, lytAds, lytBannerAd, lytNativeAdsApplovin);
    }
    // getResourceName turns the numeric id into a readable "package:type/entry" string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
