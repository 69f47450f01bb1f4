/*
 * Binds the passcode layout, a CoordinatorLayout root, to final fields for a PinLockView with its
 * IndicatorDots, a hint TextView, a toolbar, a banner LinearLayout and a native ad FrameLayout.
 * inflate builds the tree from R.layout.fragment_passcode and calls bind, which finds each of the
 * six views and passes them to the private constructor; any missing view ends in an exception
 * instead of a partial binding. No wiring between the pin view and its indicator happens here.
 */
package com.zalvabex.faceidpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockView;
import com.zalvabex.faceidpro.R;

public final class FragmentPasscodeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final IndicatorDots indicatorPinLock;

  @NonNull
  public final LinearLayout lytBannerAd;

  @NonNull
  public final FrameLayout nativeAdLayoutApplovin;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtPasscodeHint;

  @NonNull
  public final PinLockView viewPinLock;

  private FragmentPasscodeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull IndicatorDots indicatorPinLock, @NonNull LinearLayout lytBannerAd,
      @NonNull FrameLayout nativeAdLayoutApplovin, @NonNull Toolbar toolbar,
      @NonNull TextView txtPasscodeHint, @NonNull PinLockView viewPinLock) {
    this.rootView = rootView;
    this.indicatorPinLock = indicatorPinLock;
    this.lytBannerAd = lytBannerAd;
    this.nativeAdLayoutApplovin = nativeAdLayoutApplovin;
    this.toolbar = toolbar;
    this.txtPasscodeHint = txtPasscodeHint;
    this.viewPinLock = viewPinLock;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here; the root is added by hand below only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_passcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasscodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookup order decides which view is reported when more than one is absent: indicatorPinLock
    // is checked first and viewPinLock last.
    missingId: {
      id = R.id.indicatorPinLock;
      IndicatorDots indicatorPinLock = ViewBindings.findChildViewById(rootView, id);
      if (indicatorPinLock == null) {
        break missingId;
      }

      id = R.id.lytBannerAd;
      LinearLayout lytBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (lytBannerAd == null) {
        break missingId;
      }

      // The id uses the name native_ad_layout_applovin, which is what the error message shows if
      // this view is absent.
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

      id = R.id.txtPasscodeHint;
      TextView txtPasscodeHint = ViewBindings.findChildViewById(rootView, id);
      if (txtPasscodeHint == null) {
        break missingId;
      }

      id = R.id.viewPinLock;
      PinLockView viewPinLock = ViewBindings.findChildViewById(rootView, id);
      if (viewPinLock == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout and throws ClassCastException
      // otherwise.
      return new FragmentPasscodeBinding((CoordinatorLayout) rootView, indicatorPinLock, lytBannerAd,
          nativeAdLayoutApplovin, toolbar, txtPasscodeHint, viewPinLock);
    }
    // If the first five views are found but viewPinLock is not, id still equals R.id.viewPinLock,
    // and the message ends with id/viewPinLock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
