/*
 * Binds the item_preset layout, whose ConstraintLayout root holds a check icon, a CusImageView
 * preview and a border view. inflate creates the view tree and passes its root to bind, which
 * looks up the three children in order and keeps them in final fields. If one is absent, bind
 * throws a NullPointerException naming that ID.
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

public final class ItemPresetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgChecked;

  @NonNull
  public final CusImageView imgPreset;

  @NonNull
  public final View viewBorder;

  private ItemPresetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgChecked,
      @NonNull CusImageView imgPreset, @NonNull View viewBorder) {
    this.rootView = rootView;
    this.imgChecked = imgChecked;
    this.imgPreset = imgPreset;
    this.viewBorder = viewBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPresetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind expects; attaching, when
    // requested, happens on the next line.
    View root = inflater.inflate(R.layout.item_preset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPresetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgChecked;
      ImageView imgChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgChecked == null) {
        break missingId;
      }

      id = R.id.imgPreset;
      // The lookup result is assigned as CusImageView, so the view under this ID must be that
      // class or a subclass, or the assignment throws ClassCastException.
      CusImageView imgPreset = ViewBindings.findChildViewById(rootView, id);
      if (imgPreset == null) {
        break missingId;
      }

      id = R.id.viewBorder;
      View viewBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewBorder == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemPresetBinding((ConstraintLayout) rootView, imgChecked, imgPreset, viewBorder);
    }
    // Reached only after a break, so id is the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
