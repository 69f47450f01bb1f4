/*
 * Binds the item_main_digital_clock layout: a ConstraintLayout root holding two FrameLayouts,
 * lytContent and lytRootFrame, and an ImageView wallpaper. inflate creates the tree and passes it
 * to bind. bind looks up the three children in that order and returns a binding only if every one
 * is present. Otherwise it throws a NullPointerException for the first missing id.
 */
package com.zalvabex.faceidpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvabex.faceidpro.R;

public final class ItemMainDigitalClockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * lytContent and lytRootFrame share the FrameLayout type but are separate views with separate
   * ids.
   */
  @NonNull
  public final FrameLayout lytContent;

  @NonNull
  public final FrameLayout lytRootFrame;

  @NonNull
  public final ImageView wallpaper;

  private ItemMainDigitalClockBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout lytContent, @NonNull FrameLayout lytRootFrame,
      @NonNull ImageView wallpaper) {
    this.rootView = rootView;
    this.lytContent = lytContent;
    this.lytRootFrame = lytRootFrame;
    this.wallpaper = wallpaper;
  }

  /**
   * Returns the root typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainDigitalClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root without parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainDigitalClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params during inflation, and the addView below is the only
    // attachment. It requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_digital_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainDigitalClockBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order of checks is lytContent, lytRootFrame, wallpaper. For example, with lytContent
      // present and both others missing, id becomes R.id.lytRootFrame and wallpaper is never
      // searched.
      FrameLayout lytContent = ViewBindings.findChildViewById(rootView, R.id.lytContent);
      if (lytContent == null) {
        id = R.id.lytContent;
        break missingId;
      }

      FrameLayout lytRootFrame = ViewBindings.findChildViewById(rootView, R.id.lytRootFrame);
      if (lytRootFrame == null) {
        id = R.id.lytRootFrame;
        break missingId;
      }

      // Checked last, so it is named in the error only when both frames were found.
      ImageView wallpaper = ViewBindings.findChildViewById(rootView, R.id.wallpaper);
      if (wallpaper == null) {
        id = R.id.wallpaper;
        break missingId;
      }

      // All three children exist; the cast still requires the root to be a ConstraintLayout.
      return new ItemMainDigitalClockBinding((ConstraintLayout) rootView, lytContent, lytRootFrame,
          wallpaper);
    }
    // Resolves the failing id to a package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
