/*
 * Binds the item_text_colour layout: a FrameLayout root containing an ImageView border and a
 * ShapeableImageView colour swatch. inflate loads the layout and calls bind, which checks border
 * first and colour second. The first missing view ends the lookup, and its ID is reported in a
 * NullPointerException.
 */
package com.zalvabex.faceidpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalvabex.faceidpro.R;

public final class ItemTextColourBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView border;

  @NonNull
  public final ShapeableImageView colour;

  private ItemTextColourBinding(@NonNull FrameLayout rootView, @NonNull ImageView border,
      @NonNull ShapeableImageView colour) {
    this.rootView = rootView;
    this.border = border;
    this.colour = colour;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextColourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextColourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflated FrameLayout, not the parent, reaches bind; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.item_text_colour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextColourBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.border;
      ImageView border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.colour;
      // The result is assigned as ShapeableImageView, so a view of another class under this ID
      // throws ClassCastException at this assignment.
      ShapeableImageView colour = ViewBindings.findChildViewById(rootView, id);
      if (colour == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with a different root element type throws
      // here.
      return new ItemTextColourBinding((FrameLayout) rootView, border, colour);
    }
    // Because the lookups run in order, if both views are absent only border is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
