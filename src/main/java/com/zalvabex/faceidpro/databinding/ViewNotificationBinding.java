/*
 * Holds the clickable rows and icons of the notification layout, a LinearLayout root with four
 * LinearLayout buttons and three ImageViews. The btnFaceId, btnFlash and btnLighting rows each
 * pair with an image of the same suffix (imgFaceId, imgFlash, imgLighting); btnDigitalWP has no
 * paired image. bind checks all four buttons first and then the three images, and throws for the
 * first id that is absent. The binding only holds references and attaches no listeners or state.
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

import com.zalvabex.faceidpro.R;

public final class ViewNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, not Button, so callers set click handling on the layout itself.
   */
  @NonNull
  public final LinearLayout btnDigitalWP;

  @NonNull
  public final LinearLayout btnFaceId;

  @NonNull
  public final LinearLayout btnFlash;

  @NonNull
  public final LinearLayout btnLighting;

  /**
   * Bound separately from btnFaceId, so callers can change the icon without searching inside the
   * button row.
   */
  @NonNull
  public final ImageView imgFaceId;

  @NonNull
  public final ImageView imgFlash;

  @NonNull
  public final ImageView imgLighting;

  private ViewNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnDigitalWP, @NonNull LinearLayout btnFaceId,
      @NonNull LinearLayout btnFlash, @NonNull LinearLayout btnLighting,
      @NonNull ImageView imgFaceId, @NonNull ImageView imgFlash, @NonNull ImageView imgLighting) {
    this.rootView = rootView;
    this.btnDigitalWP = btnDigitalWP;
    this.btnFaceId = btnFaceId;
    this.btnFlash = btnFlash;
    this.btnLighting = btnLighting;
    this.imgFaceId = imgFaceId;
    this.imgFlash = imgFlash;
    this.imgLighting = imgLighting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView, because attachment is done by
    // hand after inflation.
    View root = inflater.inflate(R.layout.view_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotificationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure reports the missing one.
    int id;
    // Labeled block: each failed lookup breaks out with id set to that view, so the exception
    // names the first absent one in the order the buttons and then the images are listed.
    missingId: {
      id = R.id.btnDigitalWP;
      LinearLayout btnDigitalWP = ViewBindings.findChildViewById(rootView, id);
      if (btnDigitalWP == null) {
        break missingId;
      }

      id = R.id.btnFaceId;
      LinearLayout btnFaceId = ViewBindings.findChildViewById(rootView, id);
      if (btnFaceId == null) {
        break missingId;
      }

      id = R.id.btnFlash;
      LinearLayout btnFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.btnLighting;
      LinearLayout btnLighting = ViewBindings.findChildViewById(rootView, id);
      if (btnLighting == null) {
        break missingId;
      }

      // The image lookups begin only after all four buttons were found, so a layout missing both
      // btnFlash and imgFlash reports btnFlash.
      id = R.id.imgFaceId;
      ImageView imgFaceId = ViewBindings.findChildViewById(rootView, id);
      if (imgFaceId == null) {
        break missingId;
      }

      id = R.id.imgFlash;
      ImageView imgFlash = ViewBindings.findChildViewById(rootView, id);
      if (imgFlash == null) {
        break missingId;
      }

      id = R.id.imgLighting;
      ImageView imgLighting = ViewBindings.findChildViewById(rootView, id);
      if (imgLighting == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ViewNotificationBinding((LinearLayout) rootView, btnDigitalWP, btnFaceId, btnFlash,
          btnLighting, imgFaceId, imgFlash, imgLighting);
    }
    // id still holds the value set just before the failed lookup, which getResourceName turns into
    // the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
