/*
 * Holds typed references to the views of the lock help layout: a LinearLayout root with two
 * PlayerView children and a Toolbar. Both inflate overloads build the view tree and pass it to
 * bind, which finds each required child and creates the instance through the private constructor,
 * so an instance exists only when every field is set.
 */
package com.zalvabex.faceidpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvabex.faceidpro.R;

public final class FragmentLockHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PlayerView appLockPlayer;

  @NonNull
  public final PlayerView lockScreenPlayer;

  @NonNull
  public final Toolbar toolbar;

  private FragmentLockHelpBinding(@NonNull LinearLayout rootView,
      @NonNull PlayerView appLockPlayer, @NonNull PlayerView lockScreenPlayer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appLockPlayer = appLockPlayer;
    this.lockScreenPlayer = lockScreenPlayer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLockHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLockHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches the root; a non-null parent only supplies
    // layout params, and attachToParent true needs that parent to be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.fragment_lock_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLockHelpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and falls through to the throw, with id still
    // set to the lookup that failed.
    missingId: {
      id = R.id.appLockPlayer;
      PlayerView appLockPlayer = ViewBindings.findChildViewById(rootView, id);
      if (appLockPlayer == null) {
        break missingId;
      }

      id = R.id.lockScreenPlayer;
      PlayerView lockScreenPlayer = ViewBindings.findChildViewById(rootView, id);
      if (lockScreenPlayer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here instead of a missing-view error.
      return new FragmentLockHelpBinding((LinearLayout) rootView, appLockPlayer, lockScreenPlayer,
          toolbar);
    }
    // If appLockPlayer is found but lockScreenPlayer is not, id is R.id.lockScreenPlayer here, and
    // the message ends with the readable name id/lockScreenPlayer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
