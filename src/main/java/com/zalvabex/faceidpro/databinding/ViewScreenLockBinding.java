/*
 * Binds the screen-lock layout, a FrameLayout holding a wallpaper ImageView and the app's
 * LockableViewPager. bind finds imgWallpaper and then vpgScreenLock and throws for the first one
 * that is absent. The pager is only referenced here; its pages and adapter are set elsewhere.
 */
package com.zalvabex.faceidpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvabex.faceidpro.R;
import com.zalvabex.faceidpro.widget.LockableViewPager;

public final class ViewScreenLockBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgWallpaper;

  /**
   * A pager class from the app's widget package; this binding sets no adapter and changes no lock
   * state on it.
   */
  @NonNull
  public final LockableViewPager vpgScreenLock;

  private ViewScreenLockBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgWallpaper,
      @NonNull LockableViewPager vpgScreenLock) {
    this.rootView = rootView;
    this.imgWallpaper = imgWallpaper;
    this.vpgScreenLock = vpgScreenLock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScreenLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScreenLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually after inflation, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_screen_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScreenLockBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure reports the missing one.
    int id;
    // Labeled block: a missing imgWallpaper breaks out with id naming it, and vpgScreenLock is
    // then not looked up.
    missingId: {
      id = R.id.imgWallpaper;
      ImageView imgWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (imgWallpaper == null) {
        break missingId;
      }

      id = R.id.vpgScreenLock;
      LockableViewPager vpgScreenLock = ViewBindings.findChildViewById(rootView, id);
      if (vpgScreenLock == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root and throws ClassCastException otherwise.
      return new ViewScreenLockBinding((FrameLayout) rootView, imgWallpaper, vpgScreenLock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
