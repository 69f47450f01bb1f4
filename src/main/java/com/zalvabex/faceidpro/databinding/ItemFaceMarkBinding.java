/*
 * Wraps the item_face_mark layout, whose root is exposed only as a plain View with no child
 * references. inflate builds the tree, and bind just checks the root and wraps it.
 */
package com.zalvabex.faceidpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvabex.faceidpro.R;

public final class ItemFaceMarkBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemFaceMarkBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaceMarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaceMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; with attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_face_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaceMarkBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would touch rootView here, so this check is what makes a
    // null root fail inside bind.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemFaceMarkBinding(rootView);
  }
}
