/*
 * Wraps the drawer header layout, whose root is a LinearLayout, and binds no child views, so
 * getRoot is the only thing it offers. Both inflate overloads build the view from
 * R.layout.view_drawer_header and pass it to bind.
 */
package com.zalvabex.faceidpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvabex.faceidpro.R;

public final class ViewDrawerHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewDrawerHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand afterwards, so
    // parent may be null only when attachToParent is false; with a non-null parent the inflater
    // still uses it to build the root's layout params.
    View root = inflater.inflate(R.layout.view_drawer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDrawerHeaderBinding bind(@NonNull View rootView) {
    // The annotation is not checked at run time, and a null root would pass the cast below, giving
    // a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewDrawerHeaderBinding((LinearLayout) rootView);
  }
}
