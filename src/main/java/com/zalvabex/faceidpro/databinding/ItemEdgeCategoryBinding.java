/*
 * Holds direct references into the view tree inflated from R.layout.item_edge_category: a
 * ConstraintLayout root and the EdgeCategoryTextView with id tvCategoryName inside it. Both
 * inflate overloads end in bind, which looks the child up once and stores it in a final field, so
 * callers reach it later without searching again. If the child is absent, bind throws a
 * NullPointerException that names the missing resource.
 */
package com.zalvabex.faceidpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvabex.faceidpro.R;
import com.zalvabex.faceidpro.widget.EdgeCategoryTextView;

public final class ItemEdgeCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EdgeCategoryTextView tvCategoryName;

  private ItemEdgeCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull EdgeCategoryTextView tvCategoryName) {
    this.rootView = rootView;
    this.tvCategoryName = tvCategoryName;
  }

  /**
   * The override narrows the return type from View to ConstraintLayout, so callers can use layout
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEdgeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root, and nothing attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEdgeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from parent's layout
    // params without adding it yet. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_edge_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEdgeCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      EdgeCategoryTextView tvCategoryName = ViewBindings.findChildViewById(rootView, R.id.tvCategoryName);
      if (tvCategoryName == null) {
        id = R.id.tvCategoryName;
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a
      // ConstraintLayout.
      return new ItemEdgeCategoryBinding((ConstraintLayout) rootView, tvCategoryName);
    }
    // getResourceName turns the int id into its readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
