/*
 * Binds the item_face_photo layout: a MaterialCardView root containing the ImageView imgFacePhoto.
 * inflate creates the tree and passes it to bind. bind finds the image once, or throws a
 * NullPointerException naming the missing id, and stores it in a final field next to the root.
 */
package com.zalvabex.faceidpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalvabex.faceidpro.R;

public final class ItemFacePhotoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imgFacePhoto;

  private ItemFacePhotoBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imgFacePhoto) {
    this.rootView = rootView;
    this.imgFacePhoto = imgFacePhoto;
  }

  /**
   * getRoot returns the MaterialCardView type, so card-specific methods are reachable without a
   * cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFacePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // The resulting root has no parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFacePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached by the inflater; a true attachToParent then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_face_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFacePhotoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The search covers descendants of the root, so the image may sit at any depth under the
      // card.
      ImageView imgFacePhoto = ViewBindings.findChildViewById(rootView, R.id.imgFacePhoto);
      if (imgFacePhoto == null) {
        id = R.id.imgFacePhoto;
        break missingId;
      }

      // Throws ClassCastException if the given root is not a MaterialCardView.
      return new ItemFacePhotoBinding((MaterialCardView) rootView, imgFacePhoto);
    }
    // Converts the id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
