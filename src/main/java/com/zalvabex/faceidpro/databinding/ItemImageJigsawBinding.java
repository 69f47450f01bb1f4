/*
 * Binds the item_image_jigsaw layout: a FrameLayout root with five required children. These are
 * the TextViews btnApply and btnPlay, the CusImageView imgBackgroundImage, the ImageView
 * imgChecked and the ConstraintLayout lytContent. inflate creates the tree and hands it to bind.
 * bind resolves each child in a fixed order and builds the binding only if all five exist.
 * Otherwise it throws a NullPointerException naming the first one missing.
 */
package com.zalvabex.faceidpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvabex.faceidpro.R;
import com.zalvabex.faceidpro.widget.CusImageView;

public final class ItemImageJigsawBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * btnApply and btnPlay are typed TextView, so callers attach click handling to text views rather
   * than Button instances.
   */
  @NonNull
  public final TextView btnApply;

  @NonNull
  public final TextView btnPlay;

  @NonNull
  public final CusImageView imgBackgroundImage;

  @NonNull
  public final ImageView imgChecked;

  /**
   * lytContent is a nested ConstraintLayout under the FrameLayout root; other children may live
   * inside it, since lookups search the whole subtree.
   */
  @NonNull
  public final ConstraintLayout lytContent;

  private ItemImageJigsawBinding(@NonNull FrameLayout rootView, @NonNull TextView btnApply,
      @NonNull TextView btnPlay, @NonNull CusImageView imgBackgroundImage,
      @NonNull ImageView imgChecked, @NonNull ConstraintLayout lytContent) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnPlay = btnPlay;
    this.imgBackgroundImage = imgBackgroundImage;
    this.imgChecked = imgChecked;
    this.lytContent = lytContent;
  }

  /**
   * Returns the FrameLayout root with its concrete type.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageJigsawBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached, with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageJigsawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. The later addView requires parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_image_jigsaw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageJigsawBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run btnApply, btnPlay, imgBackgroundImage, imgChecked, lytContent. For example, if
      // btnPlay and lytContent are both missing, btnApply is found, btnPlay sets id and breaks,
      // and lytContent is never searched, so the message names only btnPlay.
      TextView btnApply = ViewBindings.findChildViewById(rootView, R.id.btnApply);
      if (btnApply == null) {
        id = R.id.btnApply;
        break missingId;
      }

      TextView btnPlay = ViewBindings.findChildViewById(rootView, R.id.btnPlay);
      if (btnPlay == null) {
        id = R.id.btnPlay;
        break missingId;
      }

      CusImageView imgBackgroundImage = ViewBindings.findChildViewById(rootView, R.id.imgBackgroundImage);
      if (imgBackgroundImage == null) {
        id = R.id.imgBackgroundImage;
        break missingId;
      }

      ImageView imgChecked = ViewBindings.findChildViewById(rootView, R.id.imgChecked);
      if (imgChecked == null) {
        id = R.id.imgChecked;
        break missingId;
      }

      // Checked last, so it is reported only when the other four views are all present.
      ConstraintLayout lytContent = ViewBindings.findChildViewById(rootView, R.id.lytContent);
      if (lytContent == null) {
        id = R.id.lytContent;
        break missingId;
      }

      // All five lookups succeeded. The cast requires the root to be a FrameLayout.
      return new ItemImageJigsawBinding((FrameLayout) rootView, btnApply, btnPlay,
          imgBackgroundImage, imgChecked, lytContent);
    }
    // The failing id is resolved to its resource name so the message shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
