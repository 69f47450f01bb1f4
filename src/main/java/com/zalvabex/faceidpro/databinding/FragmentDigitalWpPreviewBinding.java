/*
 * Holds typed references to the seven id-bearing views of the fragment_digital_wp_preview layout,
 * whose root is a FrameLayout. inflate inflates the layout without attaching it, optionally adds
 * it to parent, and passes it to bind. bind finds the seven ids in order and either builds the
 * binding or throws a NullPointerException naming the first id it did not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalvabex.faceidpro.R;

public final class FragmentDigitalWpPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView btnBack;

  @NonNull
  public final ShapeableImageView btnDelete;

  @NonNull
  public final ShapeableImageView btnEdit;

  /**
   * Declared as a TextView, so it exposes TextView methods rather than image ones.
   */
  @NonNull
  public final TextView btnSetWp;

  @NonNull
  public final LinearLayout lytBottom;

  /**
   * A FrameLayout below the root, found by id, and separate from rootView.
   */
  @NonNull
  public final FrameLayout lytRootFrame;

  @NonNull
  public final ImageView wallpaper;

  private FragmentDigitalWpPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView btnBack, @NonNull ShapeableImageView btnDelete,
      @NonNull ShapeableImageView btnEdit, @NonNull TextView btnSetWp,
      @NonNull LinearLayout lytBottom, @NonNull FrameLayout lytRootFrame,
      @NonNull ImageView wallpaper) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnSetWp = btnSetWp;
    this.lytBottom = lytBottom;
    this.lytRootFrame = lytRootFrame;
    this.wallpaper = wallpaper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDigitalWpPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDigitalWpPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout's own root, which bind needs;
    // parent is still passed so it can supply LayoutParams.
    View root = inflater.inflate(R.layout.fragment_digital_wp_preview, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDigitalWpPreviewBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and falls through to the error path; after a break, id holds the
    // failed id.
    missingId: {
      id = R.id.btnBack;
      ShapeableImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ShapeableImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      ShapeableImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnSetWp;
      TextView btnSetWp = ViewBindings.findChildViewById(rootView, id);
      if (btnSetWp == null) {
        break missingId;
      }

      id = R.id.lytBottom;
      LinearLayout lytBottom = ViewBindings.findChildViewById(rootView, id);
      if (lytBottom == null) {
        break missingId;
      }

      id = R.id.lytRootFrame;
      FrameLayout lytRootFrame = ViewBindings.findChildViewById(rootView, id);
      if (lytRootFrame == null) {
        break missingId;
      }

      id = R.id.wallpaper;
      ImageView wallpaper = ViewBindings.findChildViewById(rootView, id);
      if (wallpaper == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, even when all seven children
      // were found.
      return new FragmentDigitalWpPreviewBinding((FrameLayout) rootView, btnBack, btnDelete, btnEdit,
          btnSetWp, lytBottom, lytRootFrame, wallpaper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of the first missing id; ids after it were
    // never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
