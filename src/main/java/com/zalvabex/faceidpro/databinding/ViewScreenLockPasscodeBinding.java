/*
 * Gives typed access to the views of the passcode lock-screen layout so callers avoid repeated id
 * lookups. Both inflate overloads inflate the layout and end in bind, while bind alone wraps a
 * root that is already inflated. bind requires all four listed children and fails with the name of
 * the first one absent before any object is built. The root LinearLayout is returned by getRoot
 * and is also stored as viewScreenLockPasscode; both refer to the same view.
 */
package com.zalvabex.faceidpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockView;
import com.zalvabex.faceidpro.R;

public final class ViewScreenLockPasscodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final PinLockView lockViewPasscode;

  @NonNull
  public final IndicatorDots lockViewPasscodeIndicator;

  @NonNull
  public final TextView txtPasscodeHint;

  @NonNull
  public final LinearLayout viewScreenLockPasscode;

  private ViewScreenLockPasscodeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBack,
      @NonNull PinLockView lockViewPasscode,
      @NonNull IndicatorDots lockViewPasscodeIndicator, @NonNull TextView txtPasscodeHint,
      @NonNull LinearLayout viewScreenLockPasscode) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.lockViewPasscode = lockViewPasscode;
    this.lockViewPasscodeIndicator = lockViewPasscodeIndicator;
    this.txtPasscodeHint = txtPasscodeHint;
    this.viewScreenLockPasscode = viewScreenLockPasscode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScreenLockPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScreenLockPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than parent, which
    // bind needs for its LinearLayout cast; with attachToParent true and a null parent, the
    // addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.view_screen_lock_passcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScreenLockPasscodeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it names the first absent view: if btnBack and
    // lockViewPasscode exist but lockViewPasscodeIndicator does not, the message reports
    // lockViewPasscodeIndicator.
    missingId: {
      id = R.id.btnBack;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.lockViewPasscode;
      PinLockView lockViewPasscode = ViewBindings.findChildViewById(rootView, id);
      if (lockViewPasscode == null) {
        break missingId;
      }

      id = R.id.lockViewPasscodeIndicator;
      IndicatorDots lockViewPasscodeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (lockViewPasscodeIndicator == null) {
        break missingId;
      }

      id = R.id.txtPasscodeHint;
      TextView txtPasscodeHint = ViewBindings.findChildViewById(rootView, id);
      if (txtPasscodeHint == null) {
        break missingId;
      }

      // The cast follows every lookup, so a missing child is reported before a root of the wrong
      // type would raise ClassCastException.
      LinearLayout viewScreenLockPasscode = (LinearLayout) rootView;

      return new ViewScreenLockPasscodeBinding((LinearLayout) rootView, btnBack, lockViewPasscode,
          lockViewPasscodeIndicator, txtPasscodeHint, viewScreenLockPasscode);
    }
    // For example, "com.zalvabex.faceidpro:id/btnBack" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
