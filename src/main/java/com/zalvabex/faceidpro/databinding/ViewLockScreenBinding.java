/*
 * Binds the lock screen container, a FrameLayout holding three child layouts for face, passcode
 * and pattern unlocking, and exposes each one as its own binding object rather than as a plain
 * View. bind finds each child by id and passes it straight to that layout's own bind, which
 * resolves the widgets inside it. Callers therefore reach inner widgets through two levels, as in
 * viewLockScreenPasscode.viewPinLock or viewLockScreenFaceId.previewCamera. The children are
 * checked in the order face, passcode, pattern, and the first failure ends the whole bind.
 */
package com.zalvabex.faceidpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvabex.faceidpro.R;

public final class ViewLockScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The nested binding's getRoot returns the same child view that was found under this root by id.
   */
  @NonNull
  public final ViewLockScreenFaceIdBinding viewLockScreenFaceId;

  @NonNull
  public final ViewLockScreenPasscodeBinding viewLockScreenPasscode;

  @NonNull
  public final ViewLockScreenPatternBinding viewLockScreenPattern;

  private ViewLockScreenBinding(@NonNull FrameLayout rootView,
      @NonNull ViewLockScreenFaceIdBinding viewLockScreenFaceId,
      @NonNull ViewLockScreenPasscodeBinding viewLockScreenPasscode,
      @NonNull ViewLockScreenPatternBinding viewLockScreenPattern) {
    this.rootView = rootView;
    this.viewLockScreenFaceId = viewLockScreenFaceId;
    this.viewLockScreenPasscode = viewLockScreenPasscode;
    this.viewLockScreenPattern = viewLockScreenPattern;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLockScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLockScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the view is added to it by
    // hand after inflation.
    View root = inflater.inflate(R.layout.view_lock_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLockScreenBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure reports the missing one.
    int id;
    // Labeled block: a missing direct child breaks out with id naming that child, and the children
    // after it are not examined.
    missingId: {
      id = R.id.viewLockScreenFaceId;
      View viewLockScreenFaceId = ViewBindings.findChildViewById(rootView, id);
      if (viewLockScreenFaceId == null) {
        break missingId;
      }
      // The child is bound before the next lookup, so a view missing inside the face layout throws
      // from ViewLockScreenFaceIdBinding.bind with that inner id, and the passcode and pattern
      // children are never looked up.
      ViewLockScreenFaceIdBinding binding_viewLockScreenFaceId = ViewLockScreenFaceIdBinding.bind(viewLockScreenFaceId);

      id = R.id.viewLockScreenPasscode;
      View viewLockScreenPasscode = ViewBindings.findChildViewById(rootView, id);
      if (viewLockScreenPasscode == null) {
        break missingId;
      }
      ViewLockScreenPasscodeBinding binding_viewLockScreenPasscode = ViewLockScreenPasscodeBinding.bind(viewLockScreenPasscode);

      id = R.id.viewLockScreenPattern;
      View viewLockScreenPattern = ViewBindings.findChildViewById(rootView, id);
      if (viewLockScreenPattern == null) {
        break missingId;
      }
      // The pattern child is checked last, so its inner view is validated only after the face and
      // passcode layouts have both bound.
      ViewLockScreenPatternBinding binding_viewLockScreenPattern = ViewLockScreenPatternBinding.bind(viewLockScreenPattern);

      return new ViewLockScreenBinding((FrameLayout) rootView, binding_viewLockScreenFaceId,
          binding_viewLockScreenPasscode, binding_viewLockScreenPattern);
    }
    // Only a missing direct child of this root reaches this point; a failure inside a nested
    // layout is thrown from that layout's bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
