/*
 * View binding for the new digital wallpaper dialog. Either inflate overload hands the layout's
 * root to bind. bind finds the close button, the two choice rows and the two AM labels by id, in
 * that order. If all five are present it builds the binding; otherwise it throws with the first
 * missing id. The fields never change after construction.
 */
package com.zalvabex.faceidpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvabex.faceidpro.R;

/**
 * Binding for dialog_new_digital_wp: a LinearLayout root with the close button, the two choices
 * and the AM labels of their sample clocks.
 */
public final class DialogNewDigitalWpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout btnDigitalWP;

  @NonNull
  public final LinearLayout btnEmojiClock;

  @NonNull
  public final TextView txtAm1;

  @NonNull
  public final TextView txtAm2;

  private DialogNewDigitalWpBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull LinearLayout btnDigitalWP, @NonNull LinearLayout btnEmojiClock,
      @NonNull TextView txtAm1, @NonNull TextView txtAm2) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDigitalWP = btnDigitalWP;
    this.btnEmojiClock = btnEmojiClock;
    this.txtAm1 = txtAm1;
    this.txtAm2 = txtAm2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewDigitalWpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewDigitalWpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so bind receives the layout's root and
    // not the parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_new_digital_wp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewDigitalWpBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in field order and stop at the first miss. For example, if txtAm1 is
    // absent, the first three are found, txtAm2 is never searched, and id still holds R.id.txtAm1
    // for the message.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnDigitalWP;
      LinearLayout btnDigitalWP = ViewBindings.findChildViewById(rootView, id);
      if (btnDigitalWP == null) {
        break missingId;
      }

      id = R.id.btnEmojiClock;
      LinearLayout btnEmojiClock = ViewBindings.findChildViewById(rootView, id);
      if (btnEmojiClock == null) {
        break missingId;
      }

      id = R.id.txtAm1;
      TextView txtAm1 = ViewBindings.findChildViewById(rootView, id);
      if (txtAm1 == null) {
        break missingId;
      }

      id = R.id.txtAm2;
      TextView txtAm2 = ViewBindings.findChildViewById(rootView, id);
      if (txtAm2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; binding any other root throws
      // ClassCastException.
      return new DialogNewDigitalWpBinding((LinearLayout) rootView, btnClose, btnDigitalWP,
          btnEmojiClock, txtAm1, txtAm2);
    }
    // getResourceName gives the full package:type/name form, for example
    // com.zalvabex.faceidpro:id/txtAm1, so the message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
