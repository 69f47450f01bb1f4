/*
 * Gives typed access to the views of the digital wallpaper layout, whose LinearLayout root holds
 * two matching groups, one for digital clock and one for emoji clock, each with a button TextView,
 * a RecyclerView, a FrameLayout, a ProgressBar and an empty-state TextView, plus a toolbar, a
 * banner LinearLayout and a native ad FrameLayout. Instances come only from inflate or bind, since
 * the constructor is private. bind checks all thirteen children before constructing anything, so a
 * returned binding never lacks a view.
 */
package com.zalvabex.faceidpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvabex.faceidpro.R;

public final class FragmentMyDigitalWpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDigitalClock;

  @NonNull
  public final TextView btnEmojiClock;

  @NonNull
  public final RecyclerView lstDigitalClock;

  @NonNull
  public final RecyclerView lstEmojiClockItems;

  @NonNull
  public final LinearLayout lytBannerAd;

  @NonNull
  public final FrameLayout lytDigitalClock;

  @NonNull
  public final FrameLayout lytEmojiClock;

  @NonNull
  public final FrameLayout nativeAdLayoutApplovin;

  @NonNull
  public final ProgressBar pbEmojiClockLoading;

  @NonNull
  public final ProgressBar pbdDigitalClockLoading;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtNoDigitalWp;

  @NonNull
  public final TextView txtNoEmojiWp;

  /**
   * Parameters follow the same order as the lookups in bind, which passes them by position;
   * several share a type, so swapping two of the same type would still compile and bind the wrong
   * view.
   */
  private FragmentMyDigitalWpBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDigitalClock, @NonNull TextView btnEmojiClock,
      @NonNull RecyclerView lstDigitalClock, @NonNull RecyclerView lstEmojiClockItems,
      @NonNull LinearLayout lytBannerAd, @NonNull FrameLayout lytDigitalClock,
      @NonNull FrameLayout lytEmojiClock, @NonNull FrameLayout nativeAdLayoutApplovin,
      @NonNull ProgressBar pbEmojiClockLoading, @NonNull ProgressBar pbdDigitalClockLoading,
      @NonNull Toolbar toolbar, @NonNull TextView txtNoDigitalWp, @NonNull TextView txtNoEmojiWp) {
    this.rootView = rootView;
    this.btnDigitalClock = btnDigitalClock;
    this.btnEmojiClock = btnEmojiClock;
    this.lstDigitalClock = lstDigitalClock;
    this.lstEmojiClockItems = lstEmojiClockItems;
    this.lytBannerAd = lytBannerAd;
    this.lytDigitalClock = lytDigitalClock;
    this.lytEmojiClock = lytEmojiClock;
    this.nativeAdLayoutApplovin = nativeAdLayoutApplovin;
    this.pbEmojiClockLoading = pbEmojiClockLoading;
    this.pbdDigitalClockLoading = pbdDigitalClockLoading;
    this.toolbar = toolbar;
    this.txtNoDigitalWp = txtNoDigitalWp;
    this.txtNoEmojiWp = txtNoEmojiWp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyDigitalWpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so no parent layout params are applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyDigitalWpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root; a non-null parent only supplies layout params,
    // and the explicit addView below needs that parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_digital_wp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyDigitalWpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Up to thirteen lookups run here in order; the first that returns null breaks out with id
    // naming it, and later views are not checked.
    missingId: {
      id = R.id.btnDigitalClock;
      TextView btnDigitalClock = ViewBindings.findChildViewById(rootView, id);
      if (btnDigitalClock == null) {
        break missingId;
      }

      id = R.id.btnEmojiClock;
      TextView btnEmojiClock = ViewBindings.findChildViewById(rootView, id);
      if (btnEmojiClock == null) {
        break missingId;
      }

      id = R.id.lstDigitalClock;
      RecyclerView lstDigitalClock = ViewBindings.findChildViewById(rootView, id);
      if (lstDigitalClock == null) {
        break missingId;
      }

      id = R.id.lstEmojiClockItems;
      RecyclerView lstEmojiClockItems = ViewBindings.findChildViewById(rootView, id);
      if (lstEmojiClockItems == null) {
        break missingId;
      }

      id = R.id.lytBannerAd;
      LinearLayout lytBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (lytBannerAd == null) {
        break missingId;
      }

      id = R.id.lytDigitalClock;
      FrameLayout lytDigitalClock = ViewBindings.findChildViewById(rootView, id);
      if (lytDigitalClock == null) {
        break missingId;
      }

      id = R.id.lytEmojiClock;
      FrameLayout lytEmojiClock = ViewBindings.findChildViewById(rootView, id);
      if (lytEmojiClock == null) {
        break missingId;
      }

      // If missing, this view is reported by its resource name native_ad_layout_applovin, which is
      // not the field name.
      id = R.id.native_ad_layout_applovin;
      FrameLayout nativeAdLayoutApplovin = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayoutApplovin == null) {
        break missingId;
      }

      id = R.id.pbEmojiClockLoading;
      ProgressBar pbEmojiClockLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbEmojiClockLoading == null) {
        break missingId;
      }

      id = R.id.pbdDigitalClockLoading;
      ProgressBar pbdDigitalClockLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbdDigitalClockLoading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtNoDigitalWp;
      TextView txtNoDigitalWp = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDigitalWp == null) {
        break missingId;
      }

      id = R.id.txtNoEmojiWp;
      TextView txtNoEmojiWp = ViewBindings.findChildViewById(rootView, id);
      if (txtNoEmojiWp == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise this throws
      // ClassCastException even after every lookup succeeded.
      return new FragmentMyDigitalWpBinding((LinearLayout) rootView, btnDigitalClock, btnEmojiClock,
          lstDigitalClock, lstEmojiClockItems, lytBannerAd, lytDigitalClock, lytEmojiClock,
          nativeAdLayoutApplovin, pbEmojiClockLoading, pbdDigitalClockLoading, toolbar,
          txtNoDigitalWp, txtNoEmojiWp);
    }
    // For example, if only lytEmojiClock and txtNoEmojiWp were missing, the break happens at
    // lytEmojiClock, so the message names id/lytEmojiClock and txtNoEmojiWp goes unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
