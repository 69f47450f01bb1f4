/*
 * Gives typed access to the views of the fragment_face_id layout. Both inflate overloads create
 * the view tree and pass its root to bind. bind finds each required child by id and either returns
 * one instance holding all of them or throws naming the first one absent. getRoot then returns the
 * CoordinatorLayout root.
 */
package com.zalvabex.faceidpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvabex.faceidpro.R;
import com.zalvabex.faceidpro.widget.FaceOverlayView;

public final class FragmentFaceIdBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FaceOverlayView faceOverlayView;

  @NonNull
  public final RecyclerView lstFaceMark;

  @NonNull
  public final RecyclerView lstFacePhoto;

  @NonNull
  public final PreviewView previewCamera;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to build one, and it calls this only after every view has
   * been found.
   */
  private FragmentFaceIdBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FaceOverlayView faceOverlayView, @NonNull RecyclerView lstFaceMark,
      @NonNull RecyclerView lstFacePhoto, @NonNull PreviewView previewCamera,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.faceOverlayView = faceOverlayView;
    this.lstFaceMark = lstFaceMark;
    this.lstFacePhoto = lstFacePhoto;
    this.previewCamera = previewCamera;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaceIdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaceIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent only supplies layout params, and attaching, when
    // asked for, is done separately below.
    View root = inflater.inflate(R.layout.fragment_face_id, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaceIdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order. If lstFaceMark and toolbar are both absent, id stops at
    // R.id.lstFaceMark and only that view is named.
    missingId: {
      id = R.id.faceOverlayView;
      FaceOverlayView faceOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (faceOverlayView == null) {
        break missingId;
      }

      id = R.id.lstFaceMark;
      RecyclerView lstFaceMark = ViewBindings.findChildViewById(rootView, id);
      if (lstFaceMark == null) {
        break missingId;
      }

      id = R.id.lstFacePhoto;
      RecyclerView lstFacePhoto = ViewBindings.findChildViewById(rootView, id);
      if (lstFacePhoto == null) {
        break missingId;
      }

      id = R.id.previewCamera;
      PreviewView previewCamera = ViewBindings.findChildViewById(rootView, id);
      if (previewCamera == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a CoordinatorLayout, even when
      // every child was found.
      return new FragmentFaceIdBinding((CoordinatorLayout) rootView, faceOverlayView, lstFaceMark,
          lstFacePhoto, previewCamera, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
