/*
 * Holds the same four children under the same ids as FragmentLightingJigsawBinding, but over a
 * ConstraintLayout root rather than a LinearLayout. inflate hands the root to bind. bind builds
 * the instance only if llBottom, lstCategory, lytBannerAd and native_ad_layout_applovin are all
 * found, and otherwise throws naming the first missing id.
 */
package com.zalvabex.faceidpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvabex.faceidpro.R;

public final class FragmentLiveWpCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView lstCategory;

  @NonNull
  public final LinearLayout lytBannerAd;

  @NonNull
  public final FrameLayout nativeAdLayoutApplovin;

  /**
   * Private; callers obtain instances through bind or inflate.
   */
  private FragmentLiveWpCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView lstCategory,
      @NonNull LinearLayout lytBannerAd, @NonNull FrameLayout nativeAdLayoutApplovin) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.lstCategory = lstCategory;
    this.lytBannerAd = lytBannerAd;
    this.nativeAdLayoutApplovin = nativeAdLayoutApplovin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveWpCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveWpCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs the root's layout params; the inflater never attaches
    // here.
    View root = inflater.inflate(R.layout.fragment_live_wp_category, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveWpCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If lstCategory is the only child absent, the chain stops with id set to R.id.lstCategory,
    // and that name reaches the message.
    missingId: {
      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.lstCategory;
      RecyclerView lstCategory = ViewBindings.findChildViewById(rootView, id);
      if (lstCategory == null) {
        break missingId;
      }

      id = R.id.lytBannerAd;
      LinearLayout lytBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (lytBannerAd == null) {
        break missingId;
      }

      id = R.id.native_ad_layout_applovin;
      FrameLayout nativeAdLayoutApplovin = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayoutApplovin == null) {
        break missingId;
      }

      // Binding a tree whose root is not a ConstraintLayout throws ClassCastException here, even
      // with every child present.
      return new FragmentLiveWpCategoryBinding((ConstraintLayout) rootView, llBottom, lstCategory,
          lytBannerAd, nativeAdLayoutApplovin);
    }
    // Yields the package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
