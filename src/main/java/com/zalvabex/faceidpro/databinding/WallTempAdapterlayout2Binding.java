/*
 * Binds the wall_temp_adapterlayout2 layout to a holder of final view fields: a FrameLayout root,
 * the TextClock views tc1Hour and tc1Minute, and the TextView views tc1Ampm, tc1Date and
 * tc1Devider. The inflate overloads produce the root and pass it to bind, which also accepts a
 * root inflated by other means. The holder is built only once every child is found, and clock and
 * rootView hold the same FrameLayout.
 */
package com.zalvabex.faceidpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvabex.faceidpro.R;

public final class WallTempAdapterlayout2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout clock;

  @NonNull
  public final TextView tc1Ampm;

  @NonNull
  public final TextView tc1Date;

  @NonNull
  public final TextView tc1Devider;

  @NonNull
  public final TextClock tc1Hour;

  @NonNull
  public final TextClock tc1Minute;

  private WallTempAdapterlayout2Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout clock, @NonNull TextView tc1Ampm, @NonNull TextView tc1Date,
      @NonNull TextView tc1Devider, @NonNull TextClock tc1Hour, @NonNull TextClock tc1Minute) {
    this.rootView = rootView;
    this.clock = clock;
    this.tc1Ampm = tc1Ampm;
    this.tc1Date = tc1Date;
    this.tc1Devider = tc1Devider;
    this.tc1Hour = tc1Hour;
    this.tc1Minute = tc1Minute;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallTempAdapterlayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallTempAdapterlayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the root itself rather than parent, keeping bind's
    // FrameLayout cast valid; the manual addView then throws NullPointerException when
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.wall_temp_adapterlayout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallTempAdapterlayout2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root type is checked first: a root that is not a FrameLayout throws ClassCastException
      // before any child id is looked up.
      FrameLayout clock = (FrameLayout) rootView;

      // Each assignment to id precedes its lookup, so the thrown message names the earliest
      // missing child; with tc1_date and tc1_minute both absent, it reports tc1_date.
      id = R.id.tc1_ampm;
      TextView tc1Ampm = ViewBindings.findChildViewById(rootView, id);
      if (tc1Ampm == null) {
        break missingId;
      }

      id = R.id.tc1_date;
      TextView tc1Date = ViewBindings.findChildViewById(rootView, id);
      if (tc1Date == null) {
        break missingId;
      }

      id = R.id.tc1_devider;
      TextView tc1Devider = ViewBindings.findChildViewById(rootView, id);
      if (tc1Devider == null) {
        break missingId;
      }

      id = R.id.tc1_hour;
      TextClock tc1Hour = ViewBindings.findChildViewById(rootView, id);
      if (tc1Hour == null) {
        break missingId;
      }

      id = R.id.tc1_minute;
      TextClock tc1Minute = ViewBindings.findChildViewById(rootView, id);
      if (tc1Minute == null) {
        break missingId;
      }

      return new WallTempAdapterlayout2Binding((FrameLayout) rootView, clock, tc1Ampm, tc1Date,
          tc1Devider, tc1Hour, tc1Minute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a complete binding or this exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
