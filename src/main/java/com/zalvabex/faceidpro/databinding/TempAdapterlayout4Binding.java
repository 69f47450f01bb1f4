/*
 * Binds the views of layout temp_adapterlayout4 to typed fields so callers reach them without
 * repeated id lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * resolves every required child by id and either returns a fully populated instance or throws,
 * naming the first id it could not find. The root FrameLayout is held twice, as rootView and as
 * the public clock field.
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

/**
 * Holds only final references, all set once by the private constructor, which only bind calls.
 */
public final class TempAdapterlayout4Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView battery;

  /**
   * Not a child lookup: bind fills this with the root itself, so clock and getRoot() return the
   * same FrameLayout.
   */
  @NonNull
  public final FrameLayout clock;

  @NonNull
  public final ImageView icBattery;

  @NonNull
  public final TextView tc1Ampm;

  @NonNull
  public final TextView tc1Date;

  @NonNull
  public final TextView tc1Devider;

  @NonNull
  public final TextClock tc1Hour;

  @NonNull
  public final TextView tc1Label;

  @NonNull
  public final TextClock tc1Minute;

  private TempAdapterlayout4Binding(@NonNull FrameLayout rootView, @NonNull TextView battery,
      @NonNull FrameLayout clock, @NonNull ImageView icBattery, @NonNull TextView tc1Ampm,
      @NonNull TextView tc1Date, @NonNull TextView tc1Devider, @NonNull TextClock tc1Hour,
      @NonNull TextView tc1Label, @NonNull TextClock tc1Minute) {
    this.rootView = rootView;
    this.battery = battery;
    this.clock = clock;
    this.icBattery = icBattery;
    this.tc1Ampm = tc1Ampm;
    this.tc1Date = tc1Date;
    this.tc1Devider = tc1Devider;
    this.tc1Hour = tc1Hour;
    this.tc1Label = tc1Label;
    this.tc1Minute = tc1Minute;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TempAdapterlayout4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TempAdapterlayout4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout params from parent, while
    // adding the view is left to the next step.
    View root = inflater.inflate(R.layout.temp_adapterlayout4, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TempAdapterlayout4Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.battery;
      // The battery lookup comes first, so a missing battery view is reported before the root cast
      // below is tried.
      TextView battery = ViewBindings.findChildViewById(rootView, id);
      if (battery == null) {
        break missingId;
      }

      // Casts rather than looks up; a root that is not a FrameLayout throws ClassCastException
      // here instead of the missing-view exception.
      FrameLayout clock = (FrameLayout) rootView;

      id = R.id.ic_battery;
      ImageView icBattery = ViewBindings.findChildViewById(rootView, id);
      if (icBattery == null) {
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

      id = R.id.tc1_label;
      TextView tc1Label = ViewBindings.findChildViewById(rootView, id);
      if (tc1Label == null) {
        break missingId;
      }

      id = R.id.tc1_minute;
      TextClock tc1Minute = ViewBindings.findChildViewById(rootView, id);
      if (tc1Minute == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view, so every @NonNull field receives a
      // non-null reference.
      return new TempAdapterlayout4Binding((FrameLayout) rootView, battery, clock, icBattery,
          tc1Ampm, tc1Date, tc1Devider, tc1Hour, tc1Label, tc1Minute);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, if
    // tc1_hour is absent, id is R.id.tc1_hour and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
