/*
 * Holds the single PatternLockView, from the patternlockview library, of the pattern unlock
 * layout, under a LinearLayout root. bind looks it up by id and throws, naming it, if it is
 * absent. ViewLockScreenBinding builds this binding from the pattern child of the lock screen, and
 * inflate can also create it on its own.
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

import com.andrognito.patternlockview.PatternLockView;
import com.zalvabex.faceidpro.R;

public final class ViewLockScreenPatternBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PatternLockView viewPatternLock;

  private ViewLockScreenPatternBinding(@NonNull LinearLayout rootView,
      @NonNull PatternLockView viewPatternLock) {
    this.rootView = rootView;
    this.viewPatternLock = viewPatternLock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLockScreenPatternBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLockScreenPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_lock_screen_pattern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLockScreenPatternBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure reports the missing one.
    int id;
    // Labeled block kept for a single lookup: a miss breaks out to the code that turns id into a
    // resource name for the exception.
    missingId: {
      id = R.id.viewPatternLock;
      PatternLockView viewPatternLock = ViewBindings.findChildViewById(rootView, id);
      if (viewPatternLock == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a LinearLayout.
      return new ViewLockScreenPatternBinding((LinearLayout) rootView, viewPatternLock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
