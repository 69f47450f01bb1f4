/*
 * Binds the item_live_wp_category layout: a ConstraintLayout root with a ShapeableImageView
 * imgMagicalLive and a TextView txtCategory. Both inflate overloads lead to bind. bind resolves
 * the image first and the text second, then wraps them with the root in final fields. A missing
 * child stops the process with a NullPointerException naming it.
 */
package com.zalvabex.faceidpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalvabex.faceidpro.R;

public final class ItemLiveWpCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares the id imgMagicalLive with the item_live_wp layout but is typed ShapeableImageView
   * here, since each binding casts to the type in its own layout.
   */
  @NonNull
  public final ShapeableImageView imgMagicalLive;

  @NonNull
  public final TextView txtCategory;

  private ItemLiveWpCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgMagicalLive, @NonNull TextView txtCategory) {
    this.rootView = rootView;
    this.imgMagicalLive = imgMagicalLive;
    this.txtCategory = txtCategory;
  }

  /**
   * Returns the concrete ConstraintLayout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveWpCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveWpCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent for layout params only. The explicit addView then requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_wp_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveWpCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The image is checked before txtCategory. When both are absent, only imgMagicalLive is
      // reported.
      ShapeableImageView imgMagicalLive = ViewBindings.findChildViewById(rootView, R.id.imgMagicalLive);
      if (imgMagicalLive == null) {
        id = R.id.imgMagicalLive;
        break missingId;
      }

      // Reached only when the image was found.
      TextView txtCategory = ViewBindings.findChildViewById(rootView, R.id.txtCategory);
      if (txtCategory == null) {
        id = R.id.txtCategory;
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; another root type makes this cast throw.
      return new ItemLiveWpCategoryBinding((ConstraintLayout) rootView, imgMagicalLive,
          txtCategory);
    }
    // The id is mapped to its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
