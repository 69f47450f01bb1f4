/*
 * Binds the item_image_category layout: a LinearLayout root holding a ViewPager2 lstImage and a
 * TextView txtCategory. inflate produces the tree and passes it to bind. bind checks the children
 * in declaration order and returns a binding only when both exist. A missing view ends in a
 * NullPointerException naming the first absent id.
 */
package com.zalvabex.faceidpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalvabex.faceidpro.R;

public final class ItemImageCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ViewPager2 despite the lst prefix, so callers set an adapter on it as a pager.
   */
  @NonNull
  public final ViewPager2 lstImage;

  @NonNull
  public final TextView txtCategory;

  private ItemImageCategoryBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 lstImage,
      @NonNull TextView txtCategory) {
    this.rootView = rootView;
    this.lstImage = lstImage;
    this.txtCategory = txtCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params and attached separately. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_image_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first. If lstImage is missing, txtCategory is never searched and only lstImage
      // appears in the message.
      ViewPager2 lstImage = ViewBindings.findChildViewById(rootView, R.id.lstImage);
      if (lstImage == null) {
        id = R.id.lstImage;
        break missingId;
      }

      // Reached only when lstImage was found.
      TextView txtCategory = ViewBindings.findChildViewById(rootView, R.id.txtCategory);
      if (txtCategory == null) {
        id = R.id.txtCategory;
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemImageCategoryBinding((LinearLayout) rootView, lstImage, txtCategory);
    }
    // Turns the int id into a package:type/entry string for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
