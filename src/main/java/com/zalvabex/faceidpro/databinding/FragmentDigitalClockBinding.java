/*
 * Binds the fragment_digital_clock layout, whose LinearLayout root holds two RecyclerView lists, a
 * loading ProgressBar for each, two image buttons, two containers and a MaterialToolbar. inflate
 * builds the view tree and passes the root to bind; bind resolves the nine child views by id in a
 * fixed order, and only when every one is found does it construct the object, whose public final
 * fields are then all non-null. A missing view aborts binding with an exception naming the first
 * absent id, so callers never get a partly filled binding.
 */
package com.zalvabex.faceidpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalvabex.faceidpro.R;

public final class FragmentDigitalClockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnMyCreation;

  @NonNull
  public final ShapeableImageView btnNewDesign;

  @NonNull
  public final RecyclerView lstDigitalClock;

  @NonNull
  public final RecyclerView lstEmojiClockItems;

  @NonNull
  public final LinearLayout lytBannerAd;

  @NonNull
  public final FrameLayout nativeAdLayoutApplovin;

  @NonNull
  public final ProgressBar pbEmojiClockLoading;

  @NonNull
  public final ProgressBar pbdDigitalClockLoading;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentDigitalClockBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnMyCreation, @NonNull ShapeableImageView btnNewDesign,
      @NonNull RecyclerView lstDigitalClock, @NonNull RecyclerView lstEmojiClockItems,
      @NonNull LinearLayout lytBannerAd, @NonNull FrameLayout nativeAdLayoutApplovin,
      @NonNull ProgressBar pbEmojiClockLoading, @NonNull ProgressBar pbdDigitalClockLoading,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnMyCreation = btnMyCreation;
    this.btnNewDesign = btnNewDesign;
    this.lstDigitalClock = lstDigitalClock;
    this.lstEmojiClockItems = lstEmojiClockItems;
    this.lytBannerAd = lytBannerAd;
    this.nativeAdLayoutApplovin = nativeAdLayoutApplovin;
    this.pbEmojiClockLoading = pbEmojiClockLoading;
    this.pbdDigitalClockLoading = pbdDigitalClockLoading;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDigitalClockBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so no container-derived layout parameters are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDigitalClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters; attaching is left to the explicit addView
    // call.
    View root = inflater.inflate(R.layout.fragment_digital_clock, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDigitalClockBinding bind(@NonNull View rootView) {
    int id;
    // Each step first stores the id it is about to look up, so a break leaves id naming the failed
    // view; e.g. if lstDigitalClock and lstEmojiClockItems exist but pbEmojiClockLoading does not,
    // the later lookups are skipped and the error names pbEmojiClockLoading.
    missingId: {
      id = R.id.btnMyCreation;
      ImageView btnMyCreation = ViewBindings.findChildViewById(rootView, id);
      if (btnMyCreation == null) {
        break missingId;
      }

      id = R.id.btnNewDesign;
      // The lookup result is cast to ShapeableImageView on assignment, so a plain ImageView under
      // this id throws ClassCastException instead of reaching the missing-id path.
      ShapeableImageView btnNewDesign = ViewBindings.findChildViewById(rootView, id);
      if (btnNewDesign == null) {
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

      // As in the other layout with this container, the error message would show
      // native_ad_layout_applovin, which differs from the field name nativeAdLayoutApplovin.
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
      // The result must be a MaterialToolbar; a view of another class under this id fails the cast
      // on assignment.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the root cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentDigitalClockBinding((LinearLayout) rootView, btnMyCreation, btnNewDesign,
          lstDigitalClock, lstEmojiClockItems, lytBannerAd, nativeAdLayoutApplovin,
          pbEmojiClockLoading, pbdDigitalClockLoading, toolbar);
    }
    // getResourceName maps the numeric id to its "package:type/entry" name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
