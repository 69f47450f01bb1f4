/*
 * Gives typed access to the nine views of the fragment_jigsaw_game_player layout under a
 * ConstraintLayout root. Among them are a JigsawLayout, a ShapeableImageView and a
 * LottieAnimationView. inflate hands the root to bind, which looks up each child by id and returns
 * one instance only if all nine exist. Otherwise it throws with the first missing id.
 */
package com.zalvabex.faceidpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalvabex.faceidpro.R;
import com.zalvabex.faceidpro.edgelighting.jigsaw.widget.JigsawLayout;

public final class FragmentJigsawGamePlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnSettings;

  @NonNull
  public final ShapeableImageView imgPhoto;

  @NonNull
  public final LinearLayout lytInfo;

  @NonNull
  public final JigsawLayout lytJigsaw;

  @NonNull
  public final FrameLayout lytNativeAds;

  /**
   * Though named toolbar, this is held as an AppBarLayout, so the view with that id in this layout
   * must be an AppBarLayout.
   */
  @NonNull
  public final AppBarLayout toolbar;

  @NonNull
  public final TextView txtLevel;

  @NonNull
  public final LottieAnimationView winAnim;

  /**
   * Private; reached only from bind once every view has been found.
   */
  private FragmentJigsawGamePlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnSettings,
      @NonNull ShapeableImageView imgPhoto, @NonNull LinearLayout lytInfo,
      @NonNull JigsawLayout lytJigsaw, @NonNull FrameLayout lytNativeAds,
      @NonNull AppBarLayout toolbar, @NonNull TextView txtLevel,
      @NonNull LottieAnimationView winAnim) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSettings = btnSettings;
    this.imgPhoto = imgPhoto;
    this.lytInfo = lytInfo;
    this.lytJigsaw = lytJigsaw;
    this.lytNativeAds = lytNativeAds;
    this.toolbar = toolbar;
    this.txtLevel = txtLevel;
    this.winAnim = winAnim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJigsawGamePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJigsawGamePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested; the addView below does that step
    // instead.
    View root = inflater.inflate(R.layout.fragment_jigsaw_game_player, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJigsawGamePlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow field order. If imgPhoto and winAnim are both absent, id stays at
    // R.id.imgPhoto and the message names only that view.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSettings;
      ImageView btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.imgPhoto;
      ShapeableImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.lytInfo;
      LinearLayout lytInfo = ViewBindings.findChildViewById(rootView, id);
      if (lytInfo == null) {
        break missingId;
      }

      id = R.id.lytJigsaw;
      // The found view must be a JigsawLayout. Otherwise the assignment throws ClassCastException
      // rather than reporting a missing id.
      JigsawLayout lytJigsaw = ViewBindings.findChildViewById(rootView, id);
      if (lytJigsaw == null) {
        break missingId;
      }

      id = R.id.lytNativeAds;
      FrameLayout lytNativeAds = ViewBindings.findChildViewById(rootView, id);
      if (lytNativeAds == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppBarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtLevel;
      TextView txtLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtLevel == null) {
        break missingId;
      }

      id = R.id.winAnim;
      LottieAnimationView winAnim = ViewBindings.findChildViewById(rootView, id);
      if (winAnim == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the root is a ConstraintLayout.
      return new FragmentJigsawGamePlayerBinding((ConstraintLayout) rootView, btnBack, btnSettings,
          imgPhoto, lytInfo, lytJigsaw, lytNativeAds, toolbar, txtLevel, winAnim);
    }
    // Turns the numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
