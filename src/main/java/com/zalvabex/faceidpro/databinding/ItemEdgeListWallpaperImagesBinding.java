/*
 * Binds the item_edge_list_wallpaper_images layout, whose ConstraintLayout root contains a
 * RecyclerView with id rvBackgroundImage. Callers either inflate a fresh tree, which is passed
 * straight to bind, or call bind on a tree they already have. In both cases the RecyclerView is
 * found once and kept in a final field. A layout lacking that id fails fast with a
 * NullPointerException naming the resource.
 */
package com.zalvabex.faceidpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvabex.faceidpro.R;

public final class ItemEdgeListWallpaperImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvBackgroundImage;

  private ItemEdgeListWallpaperImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvBackgroundImage) {
    this.rootView = rootView;
    this.rvBackgroundImage = rvBackgroundImage;
  }

  /**
   * Returns the concrete ConstraintLayout rather than a plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEdgeListWallpaperImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEdgeListWallpaperImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but added manually afterwards, so attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_edge_list_wallpaper_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEdgeListWallpaperImagesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById searches below the root, not the root itself, so the RecyclerView must
      // be a descendant of the root.
      RecyclerView rvBackgroundImage = ViewBindings.findChildViewById(rootView, R.id.rvBackgroundImage);
      if (rvBackgroundImage == null) {
        id = R.id.rvBackgroundImage;
        break missingId;
      }

      // A root of any type other than ConstraintLayout makes this cast throw ClassCastException.
      return new ItemEdgeListWallpaperImagesBinding((ConstraintLayout) rootView, rvBackgroundImage);
    }
    // The id is resolved to its resource name so the exception text says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
