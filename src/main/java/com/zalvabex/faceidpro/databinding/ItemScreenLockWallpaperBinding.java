/*
 * Binds the item_screen_lock_wallpaper layout: a MaterialCardView root holding a single ImageView,
 * imgWallpaper. Both inflate overloads end in bind, which finds the image under the root. If it is
 * absent, bind throws a NullPointerException naming the ID.
 */
package com.zalvabex.faceidpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalvabex.faceidpro.R;

public final class ItemScreenLockWallpaperBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imgWallpaper;

  private ItemScreenLockWallpaperBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imgWallpaper) {
    this.rootView = rootView;
    this.imgWallpaper = imgWallpaper;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScreenLockWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is for callers without a parent: nothing is attached and no parent layout
    // params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScreenLockWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the card itself rather than the parent; bind needs
    // that root.
    View root = inflater.inflate(R.layout.item_screen_lock_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScreenLockWallpaperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgWallpaper;
      ImageView imgWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (imgWallpaper == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MaterialCardView.
      return new ItemScreenLockWallpaperBinding((MaterialCardView) rootView, imgWallpaper);
    }
    // Only one lookup runs in the block, so id here can only be R.id.imgWallpaper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
