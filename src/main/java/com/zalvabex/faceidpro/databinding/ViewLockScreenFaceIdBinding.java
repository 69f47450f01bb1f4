/*
 * Holds the views of the face unlock layout: a CameraX PreviewView, the app's FaceOverlayView, an
 * ImageView named imgFaceAnalyzing, and two TextViews, btnPassword and txtWelcome. bind looks them
 * up in a fixed order (btnPassword, faceOverlayView, imgFaceAnalyzing, previewCamera, txtWelcome)
 * and stops at the first one that is absent, throwing with its resource name. The binding can
 * stand alone through inflate, or be built by ViewLockScreenBinding from the matching child of the
 * lock screen.
 */
package com.zalvabex.faceidpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvabex.faceidpro.R;
import com.zalvabex.faceidpro.widget.FaceOverlayView;

public final class ViewLockScreenFaceIdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnPassword;

  /**
   * A custom view class from the app's widget package; the binding only holds it and calls nothing
   * on it.
   */
  @NonNull
  public final FaceOverlayView faceOverlayView;

  @NonNull
  public final ImageView imgFaceAnalyzing;

  /**
   * Only the view reference is kept here; nothing in this class binds a camera to it.
   */
  @NonNull
  public final PreviewView previewCamera;

  @NonNull
  public final TextView txtWelcome;

  private ViewLockScreenFaceIdBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnPassword, @NonNull FaceOverlayView faceOverlayView,
      @NonNull ImageView imgFaceAnalyzing, @NonNull PreviewView previewCamera,
      @NonNull TextView txtWelcome) {
    this.rootView = rootView;
    this.btnPassword = btnPassword;
    this.faceOverlayView = faceOverlayView;
    this.imgFaceAnalyzing = imgFaceAnalyzing;
    this.previewCamera = previewCamera;
    this.txtWelcome = txtWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLockScreenFaceIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLockScreenFaceIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView, since the view is attached by
    // hand.
    View root = inflater.inflate(R.layout.view_lock_screen_face_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLockScreenFaceIdBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure reports the missing one.
    int id;
    // Labeled block: each failed lookup breaks out with id set to the view just tried, so the
    // message names the first absent view, e.g. imgFaceAnalyzing when the two before it were
    // found.
    missingId: {
      id = R.id.btnPassword;
      TextView btnPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnPassword == null) {
        break missingId;
      }

      id = R.id.faceOverlayView;
      // The lookup's return type is inferred from this variable, so a view with this id but of
      // another class fails with ClassCastException at the assignment rather than returning null.
      FaceOverlayView faceOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (faceOverlayView == null) {
        break missingId;
      }

      id = R.id.imgFaceAnalyzing;
      ImageView imgFaceAnalyzing = ViewBindings.findChildViewById(rootView, id);
      if (imgFaceAnalyzing == null) {
        break missingId;
      }

      id = R.id.previewCamera;
      PreviewView previewCamera = ViewBindings.findChildViewById(rootView, id);
      if (previewCamera == null) {
        break missingId;
      }

      id = R.id.txtWelcome;
      TextView txtWelcome = ViewBindings.findChildViewById(rootView, id);
      if (txtWelcome == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ViewLockScreenFaceIdBinding((ConstraintLayout) rootView, btnPassword,
          faceOverlayView, imgFaceAnalyzing, previewCamera, txtWelcome);
    }
    // Reached only through a break, so id always holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
