/*
 * Provides typed access to the views of one inflated layout with a FrameLayout root. Both inflate
 * overloads finish in bind, which finds every required child before the private constructor runs.
 * Binding fails with an exception naming the first missing id, so no instance is built with a gap.
 */
package com.zalvabex.faceidpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvabex.faceidpro.R;

public final class WallTempemojilayout9aBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * bind puts the root itself here, so clock and getRoot() are the same FrameLayout.
   */
  @NonNull
  public final FrameLayout clock;

  @NonNull
  public final ImageView emojiicon;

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

  /**
   * Called from bind only, once all six lookups have found their views.
   */
  private WallTempemojilayout9aBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout clock,
      @NonNull ImageView emojiicon, @NonNull TextView tc1Ampm, @NonNull TextView tc1Date,
      @NonNull TextView tc1Devider, @NonNull TextClock tc1Hour, @NonNull TextClock tc1Minute) {
    this.rootView = rootView;
    this.clock = clock;
    this.emojiicon = emojiicon;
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
  public static WallTempemojilayout9aBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallTempemojilayout9aBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent is passed only for layout params, and the manual add
    // below does the attach. A non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.wall_tempemojilayout9a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallTempemojilayout9aBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the child that was
    // not found.
    missingId: {
      // If the root is not a FrameLayout, this cast throws ClassCastException before any lookup.
      FrameLayout clock = (FrameLayout) rootView;

      id = R.id.emojiicon;
      ImageView emojiicon = ViewBindings.findChildViewById(rootView, id);
      if (emojiicon == null) {
        break missingId;
      }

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

      return new WallTempemojilayout9aBinding((FrameLayout) rootView, clock, emojiicon, tc1Ampm,
          tc1Date, tc1Devider, tc1Hour, tc1Minute);
    }
    // Example: with emojiicon missing, the first check breaks with id equal to R.id.emojiicon, and
    // the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
