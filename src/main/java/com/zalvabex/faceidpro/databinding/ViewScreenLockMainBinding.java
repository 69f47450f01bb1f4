/*
 * Binds the main lock screen page, a ConstraintLayout with an ImageView named imgFingerprint, a
 * TextClock and two TextViews, txtDate and txtMessage. bind looks them up in that order and throws
 * for the first one that is absent. Of these, only TextClock shows the time by itself; txtDate and
 * txtMessage are plain TextViews whose text is left to the caller.
 */
package com.zalvabex.faceidpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvabex.faceidpro.R;

public final class ViewScreenLockMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgFingerprint;

  /**
   * A platform TextClock, which formats the current time without code here; the date is not drawn
   * by this view but by txtDate.
   */
  @NonNull
  public final TextClock textClock;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtMessage;

  private ViewScreenLockMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgFingerprint, @NonNull TextClock textClock, @NonNull TextView txtDate,
      @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.imgFingerprint = imgFingerprint;
    this.textClock = textClock;
    this.txtDate = txtDate;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScreenLockMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScreenLockMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must not be null, since the view is added to it by hand
    // after inflation.
    View root = inflater.inflate(R.layout.view_screen_lock_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScreenLockMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure reports the missing one.
    int id;
    // Labeled block: each failed lookup breaks out with id still naming the view just tried, so
    // the exception reports only the first absent view.
    missingId: {
      id = R.id.imgFingerprint;
      ImageView imgFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (imgFingerprint == null) {
        break missingId;
      }

      id = R.id.textClock;
      TextClock textClock = ViewBindings.findChildViewById(rootView, id);
      if (textClock == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      // Looked up last, so a missing txtMessage is reported only when the other three views were
      // all found.
      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewScreenLockMainBinding((ConstraintLayout) rootView, imgFingerprint, textClock,
          txtDate, txtMessage);
    }
    // Reached only by a break, so id is always the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
