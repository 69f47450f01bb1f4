/*
 * Wraps the item_position_gravity layout as a ViewBinding whose MaterialCardView root holds an
 * image, a row container and nine position views. Both inflate overloads end in bind, so every
 * instance carries all eleven child references in final fields, and callers read them directly
 * instead of calling findViewById. bind looks the children up in a fixed order and stops at the
 * first absent ID, throwing a NullPointerException that names it, so no partly filled binding is
 * ever returned.
 */
package com.zalvabex.faceidpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalvabex.faceidpro.R;

public final class ItemPositionGravityBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the ViewBinding return type to
   * MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imgDefault;

  @NonNull
  public final LinearLayout lytAllPosition;

  /**
   * pos1 to pos9 are typed as plain View, so bind checks only that each ID exists under the root,
   * not which widget class it is.
   */
  @NonNull
  public final View pos1;

  @NonNull
  public final View pos2;

  @NonNull
  public final View pos3;

  @NonNull
  public final View pos4;

  @NonNull
  public final View pos5;

  @NonNull
  public final View pos6;

  @NonNull
  public final View pos7;

  @NonNull
  public final View pos8;

  @NonNull
  public final View pos9;

  private ItemPositionGravityBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imgDefault, @NonNull LinearLayout lytAllPosition, @NonNull View pos1,
      @NonNull View pos2, @NonNull View pos3, @NonNull View pos4, @NonNull View pos5,
      @NonNull View pos6, @NonNull View pos7, @NonNull View pos8, @NonNull View pos9) {
    this.rootView = rootView;
    this.imgDefault = imgDefault;
    this.lytAllPosition = lytAllPosition;
    this.pos1 = pos1;
    this.pos2 = pos2;
    this.pos3 = pos3;
    this.pos4 = pos4;
    this.pos5 = pos5;
    this.pos6 = pos6;
    this.pos7 = pos7;
    this.pos8 = pos8;
    this.pos9 = pos9;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPositionGravityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params derived from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPositionGravityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true, because LayoutInflater would
    // then return the parent instead of the inflated root, and bind needs the root. The parent is
    // still used to build the root's layout params.
    View root = inflater.inflate(R.layout.item_position_gravity, parent, false);
    // The root is attached by hand here so the inflated view stays in hand; a caller passing
    // attachToParent true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPositionGravityBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup most recently tried, so on any break it is exactly the
    // view that was not found.
    int id;
    // Breaking out of this labelled block is the only failure path; reaching the return at its end
    // means all eleven lookups succeeded.
    missingId: {
      id = R.id.imgDefault;
      ImageView imgDefault = ViewBindings.findChildViewById(rootView, id);
      if (imgDefault == null) {
        break missingId;
      }

      id = R.id.lytAllPosition;
      LinearLayout lytAllPosition = ViewBindings.findChildViewById(rootView, id);
      if (lytAllPosition == null) {
        break missingId;
      }

      id = R.id.pos1;
      View pos1 = ViewBindings.findChildViewById(rootView, id);
      if (pos1 == null) {
        break missingId;
      }

      id = R.id.pos2;
      View pos2 = ViewBindings.findChildViewById(rootView, id);
      if (pos2 == null) {
        break missingId;
      }

      id = R.id.pos3;
      View pos3 = ViewBindings.findChildViewById(rootView, id);
      if (pos3 == null) {
        break missingId;
      }

      id = R.id.pos4;
      View pos4 = ViewBindings.findChildViewById(rootView, id);
      if (pos4 == null) {
        break missingId;
      }

      id = R.id.pos5;
      View pos5 = ViewBindings.findChildViewById(rootView, id);
      if (pos5 == null) {
        break missingId;
      }

      id = R.id.pos6;
      View pos6 = ViewBindings.findChildViewById(rootView, id);
      if (pos6 == null) {
        break missingId;
      }

      id = R.id.pos7;
      View pos7 = ViewBindings.findChildViewById(rootView, id);
      if (pos7 == null) {
        break missingId;
      }

      id = R.id.pos8;
      View pos8 = ViewBindings.findChildViewById(rootView, id);
      if (pos8 == null) {
        break missingId;
      }

      id = R.id.pos9;
      View pos9 = ViewBindings.findChildViewById(rootView, id);
      if (pos9 == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a MaterialCardView; any other root type
      // throws ClassCastException here.
      return new ItemPositionGravityBinding((MaterialCardView) rootView, imgDefault,
          lytAllPosition, pos1, pos2, pos3, pos4, pos5, pos6, pos7, pos8, pos9);
    }
    // getResourceName returns the package:type/entry form. For example, if pos4 is absent, id was
    // last set to R.id.pos4 and the message ends with com.zalvabex.faceidpro:id/pos4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
