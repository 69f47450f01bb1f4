/*
 * Binds the notification_service layout, whose root LinearLayout is also exposed as
 * lnOverlayWindow. bind does no child lookups: it checks for null, casts the root and passes it
 * twice to the constructor, so getRoot and lnOverlayWindow return the same object.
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

public final class NotificationServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same reference as rootView, so a change made through either one affects the same
   * view.
   */
  @NonNull
  public final LinearLayout lnOverlayWindow;

  private NotificationServiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnOverlayWindow) {
    this.rootView = rootView;
    this.lnOverlayWindow = lnOverlayWindow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationServiceBinding bind(@NonNull View rootView) {
    // Casting null would pass silently, so this check is what rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout view = (LinearLayout) rootView;
    // The same view is passed for both parameters; lnOverlayWindow has no separate child view.
    return new NotificationServiceBinding(view, view);
  }
}
