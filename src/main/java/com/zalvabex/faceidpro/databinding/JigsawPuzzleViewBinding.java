/*
 * Binds the jigsaw_puzzle_view layout, whose ConstraintLayout root holds an ImageView and a
 * RelativeLayout. inflate loads the layout and hands the root to bind, which finds imgImage and
 * then layout. Both are kept in final fields; the first absent ID produces a NullPointerException
 * naming it.
 */
package com.zalvabex.faceidpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvabex.faceidpro.R;

public final class JigsawPuzzleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgImage;

  /**
   * This field is the RelativeLayout child found by the ID layout, not the root view.
   */
  @NonNull
  public final RelativeLayout layout;

  private JigsawPuzzleViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgImage,
      @NonNull RelativeLayout layout) {
    this.rootView = rootView;
    this.imgImage = imgImage;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JigsawPuzzleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JigsawPuzzleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the ConstraintLayout root instead of the parent; the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.jigsaw_puzzle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JigsawPuzzleViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgImage;
      ImageView imgImage = ViewBindings.findChildViewById(rootView, id);
      if (imgImage == null) {
        break missingId;
      }

      id = R.id.layout;
      // The result is assigned as RelativeLayout, so a view of another class under this ID throws
      // ClassCastException.
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new JigsawPuzzleViewBinding((ConstraintLayout) rootView, imgImage, layout);
    }
    // id holds imgImage or layout, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
