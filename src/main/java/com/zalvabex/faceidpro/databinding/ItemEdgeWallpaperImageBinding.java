/*
 * Binds the item_edge_wallpaper_image layout: a ConstraintLayout root holding a CusImageView
 * imgBackgroundImage and an ImageView imgChecked. Inflation creates the tree and hands it to bind.
 * bind looks up each child in turn and builds the binding only when both are present. The two
 * views are then exposed as final fields for the lifetime of the binding.
 */
package com.zalvabex.faceidpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvabex.faceidpro.R;
import com.zalvabex.faceidpro.widget.CusImageView;

public final class ItemEdgeWallpaperImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CusImageView imgBackgroundImage;

  /**
   * Typed as a plain ImageView, unlike imgBackgroundImage, which is the CusImageView widget.
   */
  @NonNull
  public final ImageView imgChecked;

  private ItemEdgeWallpaperImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CusImageView imgBackgroundImage, @NonNull ImageView imgChecked) {
    this.rootView = rootView;
    this.imgBackgroundImage = imgBackgroundImage;
    this.imgChecked = imgChecked;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEdgeWallpaperImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root whose layout params are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEdgeWallpaperImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root parent-based layout params. The
    // explicit addView below then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_edge_wallpaper_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEdgeWallpaperImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Children are looked up in field order. If both are missing, only imgBackgroundImage is
      // reported, because the first break leaves the block before imgChecked is searched.
      CusImageView imgBackgroundImage = ViewBindings.findChildViewById(rootView, R.id.imgBackgroundImage);
      if (imgBackgroundImage == null) {
        id = R.id.imgBackgroundImage;
        break missingId;
      }

      // This lookup is reached only after imgBackgroundImage was found.
      ImageView imgChecked = ViewBindings.findChildViewById(rootView, R.id.imgChecked);
      if (imgChecked == null) {
        id = R.id.imgChecked;
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the root to be a
      // ConstraintLayout.
      return new ItemEdgeWallpaperImageBinding((ConstraintLayout) rootView, imgBackgroundImage,
          imgChecked);
    }
    // The numeric id becomes a package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
