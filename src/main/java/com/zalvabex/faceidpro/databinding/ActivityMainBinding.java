/*
 * Wraps the main screen layout, holding its FrameLayout root and nine child views. inflate builds
 * the views from the layout resource and always ends in bind. bind resolves every child by id
 * before it constructs the object, so a binding never exists with a null field. Callers then use
 * the public fields directly instead of searching the view tree again.
 */
package com.zalvabex.faceidpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalvabex.faceidpro.R;
import com.zalvabex.faceidpro.widget.CusImageView;
import com.zalvabex.faceidpro.widget.EdgeLightView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnDigitalWP;

  @NonNull
  public final TextView btnFaceId;

  @NonNull
  public final TextView btnPuzzle;

  @NonNull
  public final TextView btnWallpapers;

  @NonNull
  public final ShapeableImageView fabAction;

  @NonNull
  public final CusImageView imgDefaultWallpaper;

  @NonNull
  public final FragmentContainerView mainNavHostFragment;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EdgeLightView vEdgeLight;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it just stores the
   * references it is given.
   */
  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull TextView btnDigitalWP,
      @NonNull TextView btnFaceId, @NonNull TextView btnPuzzle, @NonNull TextView btnWallpapers,
      @NonNull ShapeableImageView fabAction, @NonNull CusImageView imgDefaultWallpaper,
      @NonNull FragmentContainerView mainNavHostFragment, @NonNull Toolbar toolbar,
      @NonNull EdgeLightView vEdgeLight) {
    this.rootView = rootView;
    this.btnDigitalWP = btnDigitalWP;
    this.btnFaceId = btnFaceId;
    this.btnPuzzle = btnPuzzle;
    this.btnWallpapers = btnWallpapers;
    this.fabAction = fabAction;
    this.imgDefaultWallpaper = imgDefaultWallpaper;
    this.mainNavHostFragment = mainNavHostFragment;
    this.toolbar = toolbar;
    this.vEdgeLight = vEdgeLight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, which lets the parent shape the
    // layout params; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Lookups run in field order, so the first absent view is the one reported: if both
      // btnPuzzle and toolbar were missing, the break would happen at the third check and the
      // exception would name btnPuzzle.
      id = R.id.btnDigitalWP;
      TextView btnDigitalWP = ViewBindings.findChildViewById(rootView, id);
      if (btnDigitalWP == null) {
        break missingId;
      }

      id = R.id.btnFaceId;
      TextView btnFaceId = ViewBindings.findChildViewById(rootView, id);
      if (btnFaceId == null) {
        break missingId;
      }

      id = R.id.btnPuzzle;
      TextView btnPuzzle = ViewBindings.findChildViewById(rootView, id);
      if (btnPuzzle == null) {
        break missingId;
      }

      id = R.id.btnWallpapers;
      TextView btnWallpapers = ViewBindings.findChildViewById(rootView, id);
      if (btnWallpapers == null) {
        break missingId;
      }

      id = R.id.fabAction;
      ShapeableImageView fabAction = ViewBindings.findChildViewById(rootView, id);
      if (fabAction == null) {
        break missingId;
      }

      id = R.id.imgDefaultWallpaper;
      CusImageView imgDefaultWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (imgDefaultWallpaper == null) {
        break missingId;
      }

      id = R.id.mainNavHostFragment;
      FragmentContainerView mainNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (mainNavHostFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vEdgeLight;
      EdgeLightView vEdgeLight = ViewBindings.findChildViewById(rootView, id);
      if (vEdgeLight == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views, and the cast needs the layout's root to
      // be a FrameLayout.
      return new ActivityMainBinding((FrameLayout) rootView, btnDigitalWP, btnFaceId, btnPuzzle,
          btnWallpapers, fabAction, imgDefaultWallpaper, mainNavHostFragment, toolbar,
          vEdgeLight);
    }
    // getResourceName turns the numeric id back into its full resource name, so the message reads
    // as package:id/name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
