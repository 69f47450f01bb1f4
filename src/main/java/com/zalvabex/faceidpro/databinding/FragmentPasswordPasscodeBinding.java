/*
 * Holds typed references to the password passcode layout: a CoordinatorLayout root with a
 * PinLockView, its IndicatorDots, a hint TextView, a toolbar and a banner LinearLayout. Both
 * inflate overloads produce the tree and route it through bind, which resolves the five children
 * in a fixed order and builds the instance only when all are present. Unlike the passcode binding,
 * it has no native ad FrameLayout field.
 */
package com.zalvabex.faceidpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentPasswordPasscodeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final PinLockView lockViewPasscode;

  @NonNull
  public final IndicatorDots lockViewPasscodeIndicator;

  @NonNull
  public final LinearLayout lytBannerAd;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtPasscodeHint;

  private FragmentPasswordPasscodeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull PinLockView lockViewPasscode, @NonNull IndicatorDots lockViewPasscodeIndicator,
      @NonNull LinearLayout lytBannerAd, @NonNull Toolbar toolbar,
      @NonNull TextView txtPasscodeHint) {
    this.rootView = rootView;
    this.lockViewPasscode = lockViewPasscode;
    this.lockViewPasscodeIndicator = lockViewPasscodeIndicator;
    this.lytBannerAd = lytBannerAd;
    this.toolbar = toolbar;
    this.txtPasscodeHint = txtPasscodeHint;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; attaching is done below, only on request,
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_password_passcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordPasscodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each null result breaks out at once, so later lookups are skipped and id names the first
    // missing view.
    missingId: {
      id = R.id.lockViewPasscode;
      PinLockView lockViewPasscode = ViewBindings.findChildViewById(rootView, id);
      if (lockViewPasscode == null) {
        break missingId;
      }

      id = R.id.lockViewPasscodeIndicator;
      IndicatorDots lockViewPasscodeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (lockViewPasscodeIndicator == null) {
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

      id = R.id.txtPasscodeHint;
      TextView txtPasscodeHint = ViewBindings.findChildViewById(rootView, id);
      if (txtPasscodeHint == null) {
        break missingId;
      }

      // Arguments go in the constructor's parameter order; the cast requires a CoordinatorLayout
      // root and throws ClassCastException otherwise.
      return new FragmentPasswordPasscodeBinding((CoordinatorLayout) rootView, lockViewPasscode,
          lockViewPasscodeIndicator, lytBannerAd, toolbar, txtPasscodeHint);
    }
    // For example, a layout lacking only lockViewPasscodeIndicator makes the second lookup fail,
    // and the message names id/lockViewPasscodeIndicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
