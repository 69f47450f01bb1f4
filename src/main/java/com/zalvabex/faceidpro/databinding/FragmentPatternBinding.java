/*
 * Gives typed access to the five child views of the fragment_pattern layout, among them a
 * PatternLockView from the patternlockview library. inflate builds the tree and calls bind. bind
 * finds each child by ID and constructs the binding only when all five are present.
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

import com.andrognito.patternlockview.PatternLockView;
import com.zalvabex.faceidpro.R;

public final class FragmentPatternBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout lytBannerAd;

  @NonNull
  public final FrameLayout nativeAdLayoutApplovin;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtPatternHint;

  @NonNull
  public final PatternLockView viewPatternLock;

  private FragmentPatternBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout lytBannerAd, @NonNull FrameLayout nativeAdLayoutApplovin,
      @NonNull Toolbar toolbar, @NonNull TextView txtPatternHint,
      @NonNull PatternLockView viewPatternLock) {
    this.rootView = rootView;
    this.lytBannerAd = lytBannerAd;
    this.nativeAdLayoutApplovin = nativeAdLayoutApplovin;
    this.toolbar = toolbar;
    this.txtPatternHint = txtPatternHint;
    this.viewPatternLock = viewPatternLock;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatternBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params. Attaching happens below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pattern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatternBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so a null result breaks out with id still holding the
    // missing view's ID. For example, a layout without viewPatternLock passes the first four
    // lookups and leaves id at R.id.viewPatternLock.
    missingId: {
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

      id = R.id.txtPatternHint;
      TextView txtPatternHint = ViewBindings.findChildViewById(rootView, id);
      if (txtPatternHint == null) {
        break missingId;
      }

      id = R.id.viewPatternLock;
      // PatternLockView is a View subclass, so the same ID lookup applies. A view with this ID of
      // another class fails with ClassCastException at this assignment.
      PatternLockView viewPatternLock = ViewBindings.findChildViewById(rootView, id);
      if (viewPatternLock == null) {
        break missingId;
      }

      // Requires rootView to be the CoordinatorLayout at the top of fragment_pattern; other root
      // types fail the cast.
      return new FragmentPatternBinding((CoordinatorLayout) rootView, lytBannerAd,
          nativeAdLayoutApplovin, toolbar, txtPatternHint, viewPatternLock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only when a lookup broke out of the block. The message names the resource of the
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
