/*
 * Provides typed fields for the views of layout wall_temp_emojiadapterlayout8. Inflation runs
 * through either inflate overload into bind, or bind is called on a tree from elsewhere. bind
 * checks six child IDs in order, throwing on the first one not found, and otherwise calls the
 * private constructor. getRoot and clock both give the same root FrameLayout.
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

public final class WallTempEmojiadapterlayout8Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the root view cast in bind, not a child found by ID, so it is the object getRoot
   * returns.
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

  private WallTempEmojiadapterlayout8Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout clock, @NonNull ImageView emojiicon, @NonNull TextView tc1Ampm,
      @NonNull TextView tc1Date, @NonNull TextView tc1Devider, @NonNull TextClock tc1Hour,
      @NonNull TextClock tc1Minute) {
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

  /**
   * Inflates with no parent and no attach, so the root carries no layout params from a container.
   */
  @NonNull
  public static WallTempEmojiadapterlayout8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallTempEmojiadapterlayout8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false makes the inflater derive the root's layout params from it while
    // leaving the root detached. The manual addView needs parent non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.wall_temp_emojiadapterlayout8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallTempEmojiadapterlayout8Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // A root that is not a FrameLayout throws ClassCastException here, before any child ID is
      // checked.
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

      return new WallTempEmojiadapterlayout8Binding((FrameLayout) rootView, clock, emojiicon,
          tc1Ampm, tc1Date, tc1Devider, tc1Hour, tc1Minute);
    }
    // id keeps the ID of the lookup that returned null. With tc1_ampm missing, the message names
    // tc1_ampm and the four lookups after it never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
