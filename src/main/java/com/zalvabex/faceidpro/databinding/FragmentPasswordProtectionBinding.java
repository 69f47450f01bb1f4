/*
 * Gives typed access to the five child views of the fragment_password_protection layout under its
 * CoordinatorLayout root. Both inflate overloads lead into bind. bind finds each child by ID and
 * passes them to the private constructor, so an instance exists only when every required view was
 * found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvabex.faceidpro.R;

public final class FragmentPasswordProtectionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout btnPasscode;

  @NonNull
  public final LinearLayout btnPattern;

  @NonNull
  public final LinearLayout lytBannerAd;

  @NonNull
  public final FrameLayout nativeAdLayoutApplovin;

  @NonNull
  public final Toolbar toolbar;

  private FragmentPasswordProtectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout btnPasscode, @NonNull LinearLayout btnPattern,
      @NonNull LinearLayout lytBannerAd, @NonNull FrameLayout nativeAdLayoutApplovin,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnPasscode = btnPasscode;
    this.btnPattern = btnPattern;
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
  public static FragmentPasswordProtectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordProtectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; parent only supplies layout params for the root,
    // and attaching is done by hand below. So attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_password_protection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordProtectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so when a lookup returns null and breaks out of this block,
    // id still names the missing view. Lookups run in field order: with btnPattern absent, id ends
    // as R.id.btnPattern and the last three IDs are never checked.
    missingId: {
      id = R.id.btnPasscode;
      LinearLayout btnPasscode = ViewBindings.findChildViewById(rootView, id);
      if (btnPasscode == null) {
        break missingId;
      }

      id = R.id.btnPattern;
      LinearLayout btnPattern = ViewBindings.findChildViewById(rootView, id);
      if (btnPattern == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast requires rootView to be the layout's
      // CoordinatorLayout root; any other root type throws ClassCastException here.
      return new FragmentPasswordProtectionBinding((CoordinatorLayout) rootView, btnPasscode,
          btnPattern, lytBannerAd, nativeAdLayoutApplovin, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resolved resource name of the ID left in id by the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
