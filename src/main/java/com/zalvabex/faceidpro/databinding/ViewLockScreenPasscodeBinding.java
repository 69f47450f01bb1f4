/*
 * Holds the two views of the passcode unlock layout, a PinLockView keypad and its IndicatorDots,
 * both from the pinlockview library, under a LinearLayout root. bind finds indicatorPinLock and
 * then viewPinLock and throws for the first one that is absent. The binding only collects the two
 * views; any connection between keypad and dots has to be made by the caller.
 */
package com.zalvabex.faceidpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockView;
import com.zalvabex.faceidpro.R;

public final class ViewLockScreenPasscodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IndicatorDots indicatorPinLock;

  /**
   * The keypad widget; this class sets no listener on it and does not link it to indicatorPinLock.
   */
  @NonNull
  public final PinLockView viewPinLock;

  private ViewLockScreenPasscodeBinding(@NonNull LinearLayout rootView,
      @NonNull IndicatorDots indicatorPinLock, @NonNull PinLockView viewPinLock) {
    this.rootView = rootView;
    this.indicatorPinLock = indicatorPinLock;
    this.viewPinLock = viewPinLock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLockScreenPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLockScreenPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must not be null, since the view is added to it manually
    // after inflation.
    View root = inflater.inflate(R.layout.view_lock_screen_passcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLockScreenPasscodeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure reports the missing one.
    int id;
    // Labeled block: a failed lookup breaks out with id set to that view, so a missing
    // indicatorPinLock is reported without looking up viewPinLock.
    missingId: {
      id = R.id.indicatorPinLock;
      IndicatorDots indicatorPinLock = ViewBindings.findChildViewById(rootView, id);
      if (indicatorPinLock == null) {
        break missingId;
      }

      id = R.id.viewPinLock;
      PinLockView viewPinLock = ViewBindings.findChildViewById(rootView, id);
      if (viewPinLock == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ViewLockScreenPasscodeBinding((LinearLayout) rootView, indicatorPinLock,
          viewPinLock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
