/*
 * Binds the pattern lock-screen layout to typed fields holding its back button, Lock9View and hint
 * text. The inflate overloads produce the root view and pass it to bind, which can also be called
 * on a root inflated elsewhere. bind checks the three required children in a fixed order and only
 * constructs the holder once all are found. The root LinearLayout is kept twice, as rootView and
 * as viewScreenLockPattern.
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

import com.zalvabex.faceidpro.R;
import com.takwolf.android.lock9.Lock9View;

public final class ViewScreenLockPatternBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final Lock9View lockViewPattern;

  @NonNull
  public final TextView txtPatternHint;

  @NonNull
  public final LinearLayout viewScreenLockPattern;

  private ViewScreenLockPatternBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBack,
      @NonNull Lock9View lockViewPattern, @NonNull TextView txtPatternHint,
      @NonNull LinearLayout viewScreenLockPattern) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.lockViewPattern = lockViewPattern;
    this.txtPatternHint = txtPatternHint;
    this.viewScreenLockPattern = viewScreenLockPattern;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScreenLockPatternBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScreenLockPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root instead of parent keeps bind's argument the layout root;
    // attaching afterwards with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.view_screen_lock_pattern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScreenLockPatternBinding bind(@NonNull View rootView) {
    int id;
    // Because each id is assigned before its null check, a break leaves id on the failing lookup;
    // a layout lacking only txtPatternHint yields a message naming txtPatternHint.
    missingId: {
      id = R.id.btnBack;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.lockViewPattern;
      Lock9View lockViewPattern = ViewBindings.findChildViewById(rootView, id);
      if (lockViewPattern == null) {
        break missingId;
      }

      id = R.id.txtPatternHint;
      TextView txtPatternHint = ViewBindings.findChildViewById(rootView, id);
      if (txtPatternHint == null) {
        break missingId;
      }

      LinearLayout viewScreenLockPattern = (LinearLayout) rootView;

      return new ViewScreenLockPatternBinding((LinearLayout) rootView, btnBack, lockViewPattern,
          txtPatternHint, viewScreenLockPattern);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
