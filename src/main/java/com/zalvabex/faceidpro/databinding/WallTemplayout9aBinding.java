/*
 * Gives typed access to the wall_templayout9a layout, a root FrameLayout holding two TextClocks
 * and three TextViews. inflate turns the layout resource into views, attaches them only when
 * asked, and delegates to bind. bind finds the five children by id in a fixed order and throws a
 * NullPointerException naming the first one absent, so any returned instance has all six views.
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

public final class WallTemplayout9aBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Points at the root FrameLayout, not a child, because bind assigns the cast root here.
   */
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

  private WallTemplayout9aBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout clock,
      @NonNull TextView tc1Ampm, @NonNull TextView tc1Date, @NonNull TextView tc1Devider,
      @NonNull TextClock tc1Hour, @NonNull TextClock tc1Minute) {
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
  public static WallTemplayout9aBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallTemplayout9aBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches in this call, and the parent is used for layout params only.
    View root = inflater.inflate(R.layout.wall_templayout9a, parent, false);
    if (attachToParent) {
      // If attachToParent is true the parent must be non-null, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallTemplayout9aBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Throws ClassCastException if the view handed to bind is not a FrameLayout.
      FrameLayout clock = (FrameLayout) rootView;

      id = R.id.tc1_ampm;
      // Each step sets id before searching, so a missing tc1_ampm is reported even when later
      // views are missing too.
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

      return new WallTemplayout9aBinding((FrameLayout) rootView, clock, tc1Ampm, tc1Date,
          tc1Devider, tc1Hour, tc1Minute);
    }
    // Reached only by a break, and id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
