/*
 * Gives typed access to the fragment_lighting_jigsaw layout. It has a LinearLayout root holding
 * llBottom, the lstCategory RecyclerView, and the lytBannerAd and nativeAdLayoutApplovin
 * containers. inflate passes the root to bind, which returns an instance only when all four
 * children are found and otherwise throws naming the first missing one.
 */
package com.zalvabex.faceidpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvabex.faceidpro.R;

public final class FragmentLightingJigsawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView lstCategory;

  @NonNull
  public final LinearLayout lytBannerAd;

  @NonNull
  public final FrameLayout nativeAdLayoutApplovin;

  /**
   * Private; bind supplies each view after its null check.
   */
  private FragmentLightingJigsawBinding(@NonNull LinearLayout rootView,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLightingJigsawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLightingJigsawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; attaching, if requested, happens through the explicit
    // addView that follows.
    View root = inflater.inflate(R.layout.fragment_lighting_jigsaw, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLightingJigsawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checked in the order llBottom, lstCategory, lytBannerAd, native_ad_layout_applovin. The
    // first one absent sets the id that gets reported.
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

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentLightingJigsawBinding((LinearLayout) rootView, llBottom, lstCategory,
          lytBannerAd, nativeAdLayoutApplovin);
    }
    // Converts the numeric id into its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
