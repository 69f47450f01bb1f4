/*
 * Binds the fragment_app_lock_theme_detail layout to typed fields. inflate builds the view tree
 * and passes its root to bind, which resolves the theme button, the preview image, the lytBannerAd
 * container and the toolbar by id and stores them as final fields next to the CoordinatorLayout
 * root. The object is created only when every lookup succeeds, so its public fields are non-null
 * for its whole life; a missing view ends binding with an exception that names it.
 */
package com.zalvabex.faceidpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvabex.faceidpro.R;

public final class FragmentAppLockThemeDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView btnHandleTheme;

  @NonNull
  public final ImageView imgThemePreview;

  @NonNull
  public final LinearLayout lytBannerAd;

  @NonNull
  public final Toolbar toolbar;

  private FragmentAppLockThemeDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btnHandleTheme, @NonNull ImageView imgThemePreview,
      @NonNull LinearLayout lytBannerAd, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnHandleTheme = btnHandleTheme;
    this.imgThemePreview = imgThemePreview;
    this.lytBannerAd = lytBannerAd;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppLockThemeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppLockThemeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout parameters; the root is attached by the
    // explicit addView below, so it is added at most once.
    View root = inflater.inflate(R.layout.fragment_app_lock_theme_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppLockThemeDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnHandleTheme, imgThemePreview, lytBannerAd, toolbar, and the
    // first miss stops the block; e.g. with the button and preview present but neither lytBannerAd
    // nor toolbar, the message names lytBannerAd only.
    missingId: {
      id = R.id.btnHandleTheme;
      TextView btnHandleTheme = ViewBindings.findChildViewById(rootView, id);
      if (btnHandleTheme == null) {
        break missingId;
      }

      id = R.id.imgThemePreview;
      ImageView imgThemePreview = ViewBindings.findChildViewById(rootView, id);
      if (imgThemePreview == null) {
        break missingId;
      }

      id = R.id.lytBannerAd;
      LinearLayout lytBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (lytBannerAd == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Assigning the lookup result to a Toolbar local inserts a checked cast, so a view of an
      // unrelated class under this id throws ClassCastException instead of breaking out.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentAppLockThemeDetailBinding((CoordinatorLayout) rootView, btnHandleTheme,
          imgThemePreview, lytBannerAd, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an exception rather than a null return, so callers never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
