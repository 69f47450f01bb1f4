/*
 * Inflates the wallpaper native ad layout and keeps typed references to its ad views, so callers
 * can reach the icon, body, call-to-action, headline and media views without looking them up
 * again. The inflate overloads build the view tree and pass it to bind. bind finds each child by
 * id, casts the root to NativeAdView and constructs the binding. If any child is missing,
 * construction stops with an exception that names the absent id.
 */
package com.zalvabex.faceidpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.zalvabex.faceidpro.R;

public final class WallpaperNativeAdsBinding implements ViewBinding {
  private final NativeAdView rootView;

  public final ImageView adAppIcon;

  public final TextView adBody;

  public final TextView adCallToAction;

  public final TextView adHeadline;

  public final MediaView adMedia;

  /**
   * Same object as rootView, because bind passes the root, cast to NativeAdView, for both
   * arguments.
   */
  public final NativeAdView adView;

  private WallpaperNativeAdsBinding(NativeAdView rootView, ImageView adAppIcon,
      TextView adBody, TextView adCallToAction, TextView adHeadline,
      MediaView adMedia, NativeAdView adView) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adView = adView;
  }

  @Override
  public NativeAdView getRoot() {
    return rootView;
  }

  public static WallpaperNativeAdsBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no parent layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  public static WallpaperNativeAdsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation always runs with attachToParent false, and the view is added afterward, so root
    // stays the inflated layout rather than the parent; parent must be non-null whenever
    // attachToParent is true, or addView cannot be called.
    View root = inflater.inflate(R.layout.wallpaper_native_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WallpaperNativeAdsBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup skip the constructor and jump to the error path,
    // with id still holding the id that was not found.
    missingId: {
      id = R.id.ad_app_icon;
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      TextView adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root view is not a NativeAdView.
      NativeAdView adView = (NativeAdView) rootView;

      return new WallpaperNativeAdsBinding((NativeAdView) rootView, adAppIcon, adBody,
          adCallToAction, adHeadline, adMedia, adView);
    }
    // getResourceName turns the numeric id into its resource name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
