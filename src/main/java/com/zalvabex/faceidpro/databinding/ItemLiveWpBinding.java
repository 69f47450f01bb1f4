/*
 * Binds the item_live_wp layout: a ConstraintLayout root containing the CusImageView
 * imgMagicalLive and the TextView imgMagicalLiveActive. inflate builds the tree and delegates to
 * bind. bind finds both children once, in that order, and stores them in final fields. If either
 * is missing, bind throws a NullPointerException naming the first absent id.
 */
package com.zalvabex.faceidpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvabex.faceidpro.R;
import com.zalvabex.faceidpro.widget.CusImageView;

public final class ItemLiveWpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CusImageView imgMagicalLive;

  /**
   * Declared and looked up as a TextView despite its name, so only TextView methods are available
   * on it without a cast.
   */
  @NonNull
  public final TextView imgMagicalLiveActive;

  private ItemLiveWpBinding(@NonNull ConstraintLayout rootView,
      @NonNull CusImageView imgMagicalLive, @NonNull TextView imgMagicalLiveActive) {
    this.rootView = rootView;
    this.imgMagicalLive = imgMagicalLive;
    this.imgMagicalLiveActive = imgMagicalLiveActive;
  }

  /**
   * Exposes the root as a ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveWpBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent and no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveWpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. With attachToParent true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_live_wp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveWpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Searched first. If it is missing, imgMagicalLiveActive is not looked up and the message
      // names imgMagicalLive.
      CusImageView imgMagicalLive = ViewBindings.findChildViewById(rootView, R.id.imgMagicalLive);
      if (imgMagicalLive == null) {
        id = R.id.imgMagicalLive;
        break missingId;
      }

      // Reached only after imgMagicalLive was found.
      TextView imgMagicalLiveActive = ViewBindings.findChildViewById(rootView, R.id.imgMagicalLiveActive);
      if (imgMagicalLiveActive == null) {
        id = R.id.imgMagicalLiveActive;
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemLiveWpBinding((ConstraintLayout) rootView, imgMagicalLive, imgMagicalLiveActive
          );
    }
    // getResourceName produces the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
