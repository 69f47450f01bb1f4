/*
 * Gives typed access to the views of the wallpaper preview dialog layout. Both inflate overloads
 * build the view tree and pass its root to bind, which finds the apply button and the picture by
 * ID and keeps them with the root. A missing view stops binding with an exception that names its
 * ID.
 */
package com.zalvabex.faceidpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvabex.faceidpro.R;

/**
 * Binding for dialog_wallpaper_preview: a FrameLayout root with the picture and the apply button.
 */
public final class DialogWallpaperPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final ImageView imgWallpaper;

  private DialogWallpaperPreviewBinding(@NonNull FrameLayout rootView, @NonNull TextView btnApply,
      @NonNull ImageView imgWallpaper) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.imgWallpaper = imgWallpaper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching happens afterwards. That way the
    // returned root is the layout's own root rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.dialog_wallpaper_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWallpaperPreviewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error below while id still
    // holds the ID not found. Lookups run button first, then picture, so the message names the
    // first missing view.
    missingId: {
      id = R.id.btnApply;
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.imgWallpaper;
      ImageView imgWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (imgWallpaper == null) {
        break missingId;
      }

      return new DialogWallpaperPreviewBinding((FrameLayout) rootView, btnApply, imgWallpaper);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
