/*
 * View binding for the jigsaw level dialog. Both inflate overloads end in bind. bind looks up each
 * required child by id, one after another, and throws naming the first one missing. On success the
 * root and the three buttons stay fixed for the binding's life.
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

/**
 * Binding for dialog_jigsaw_level: a LinearLayout root with one button per level.
 */
public final class DialogJigsawLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnEasy;

  @NonNull
  public final TextView btnHard;

  @NonNull
  public final TextView btnMedium;

  private DialogJigsawLevelBinding(@NonNull LinearLayout rootView, @NonNull TextView btnEasy,
      @NonNull TextView btnHard, @NonNull TextView btnMedium) {
    this.rootView = rootView;
    this.btnEasy = btnEasy;
    this.btnHard = btnHard;
    this.btnMedium = btnMedium;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJigsawLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against and are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJigsawLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so bind always gets the layout's own
    // root. Passing true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_jigsaw_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJigsawLevelBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break leaves id on the missing view. For
    // example, if btnHard is absent, btnMedium is never looked up and the message names btnHard.
    missingId: {
      id = R.id.btnEasy;
      TextView btnEasy = ViewBindings.findChildViewById(rootView, id);
      if (btnEasy == null) {
        break missingId;
      }

      id = R.id.btnHard;
      TextView btnHard = ViewBindings.findChildViewById(rootView, id);
      if (btnHard == null) {
        break missingId;
      }

      id = R.id.btnMedium;
      TextView btnMedium = ViewBindings.findChildViewById(rootView, id);
      if (btnMedium == null) {
        break missingId;
      }

      return new DialogJigsawLevelBinding((LinearLayout) rootView, btnEasy, btnHard, btnMedium);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
