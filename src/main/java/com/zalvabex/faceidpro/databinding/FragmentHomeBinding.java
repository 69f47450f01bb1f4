/*
 * Gives typed access to the fourteen views of the fragment_home layout under its CoordinatorLayout
 * root. These are text and layout rows, a SwitchMaterial, a MaterialToolbar, and the lytBannerAd
 * and nativeAdLayoutApplovin containers. inflate builds the tree and passes the root to bind. bind
 * looks up every child by id in a fixed order and builds the instance only when all are present;
 * otherwise it throws naming the first absent one.
 */
package com.zalvabex.faceidpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zalvabex.faceidpro.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView btnChangePass;

  /**
   * Held as a LinearLayout rather than a TextView. If the view with this id becomes some other
   * type, bind throws ClassCastException at the lookup instead of reporting a missing id.
   */
  @NonNull
  public final LinearLayout btnFaceId;

  @NonNull
  public final LinearLayout btnPassword;

  @NonNull
  public final TextView btnRate;

  @NonNull
  public final TextView btnRecommend;

  @NonNull
  public final TextView btnResetFaceId;

  @NonNull
  public final TextView btnSetupPass;

  @NonNull
  public final LinearLayout btnSystemLockScreen;

  @NonNull
  public final TextView btnTrainingFaceId;

  @NonNull
  public final LinearLayout btnWallpaperScreen;

  @NonNull
  public final LinearLayout lytBannerAd;

  /**
   * Found under the id native_ad_layout_applovin; the field uses the camelCase spelling of that
   * id.
   */
  @NonNull
  public final FrameLayout nativeAdLayoutApplovin;

  @NonNull
  public final SwitchMaterial swtLockScreen;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private. The fifteen arguments arrive from bind already checked non-null, in the same order as
   * the fields.
   */
  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btnChangePass, @NonNull LinearLayout btnFaceId,
      @NonNull LinearLayout btnPassword, @NonNull TextView btnRate, @NonNull TextView btnRecommend,
      @NonNull TextView btnResetFaceId, @NonNull TextView btnSetupPass,
      @NonNull LinearLayout btnSystemLockScreen, @NonNull TextView btnTrainingFaceId,
      @NonNull LinearLayout btnWallpaperScreen, @NonNull LinearLayout lytBannerAd,
      @NonNull FrameLayout nativeAdLayoutApplovin, @NonNull SwitchMaterial swtLockScreen,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnChangePass = btnChangePass;
    this.btnFaceId = btnFaceId;
    this.btnPassword = btnPassword;
    this.btnRate = btnRate;
    this.btnRecommend = btnRecommend;
    this.btnResetFaceId = btnResetFaceId;
    this.btnSetupPass = btnSetupPass;
    this.btnSystemLockScreen = btnSystemLockScreen;
    this.btnTrainingFaceId = btnTrainingFaceId;
    this.btnWallpaperScreen = btnWallpaperScreen;
    this.lytBannerAd = lytBannerAd;
    this.nativeAdLayoutApplovin = nativeAdLayoutApplovin;
    this.swtLockScreen = swtLockScreen;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller has to place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. parent, if given, only shapes the root's layout params until the
    // explicit addView below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With fourteen sequential lookups, only the first gap is reported. A layout missing both
    // btnRate and swtLockScreen yields a message for btnRate alone, and fixing that reveals the
    // next.
    missingId: {
      id = R.id.btnChangePass;
      TextView btnChangePass = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePass == null) {
        break missingId;
      }

      id = R.id.btnFaceId;
      LinearLayout btnFaceId = ViewBindings.findChildViewById(rootView, id);
      if (btnFaceId == null) {
        break missingId;
      }

      id = R.id.btnPassword;
      LinearLayout btnPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnPassword == null) {
        break missingId;
      }

      id = R.id.btnRate;
      TextView btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.btnRecommend;
      TextView btnRecommend = ViewBindings.findChildViewById(rootView, id);
      if (btnRecommend == null) {
        break missingId;
      }

      id = R.id.btnResetFaceId;
      TextView btnResetFaceId = ViewBindings.findChildViewById(rootView, id);
      if (btnResetFaceId == null) {
        break missingId;
      }

      id = R.id.btnSetupPass;
      TextView btnSetupPass = ViewBindings.findChildViewById(rootView, id);
      if (btnSetupPass == null) {
        break missingId;
      }

      id = R.id.btnSystemLockScreen;
      LinearLayout btnSystemLockScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnSystemLockScreen == null) {
        break missingId;
      }

      id = R.id.btnTrainingFaceId;
      TextView btnTrainingFaceId = ViewBindings.findChildViewById(rootView, id);
      if (btnTrainingFaceId == null) {
        break missingId;
      }

      id = R.id.btnWallpaperScreen;
      LinearLayout btnWallpaperScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnWallpaperScreen == null) {
        break missingId;
      }

      id = R.id.lytBannerAd;
      LinearLayout lytBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (lytBannerAd == null) {
        break missingId;
      }

      // The id uses underscores while the local and field names are camelCase.
      id = R.id.native_ad_layout_applovin;
      FrameLayout nativeAdLayoutApplovin = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayoutApplovin == null) {
        break missingId;
      }

      id = R.id.swtLockScreen;
      SwitchMaterial swtLockScreen = ViewBindings.findChildViewById(rootView, id);
      if (swtLockScreen == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The view with id toolbar must be a MaterialToolbar or a subclass, or this assignment
      // throws ClassCastException.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters, which follow the field
      // declarations; swapping two views of the same type would compile but bind them wrongly.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, btnChangePass, btnFaceId,
          btnPassword, btnRate, btnRecommend, btnResetFaceId, btnSetupPass, btnSystemLockScreen,
          btnTrainingFaceId, btnWallpaperScreen, lytBannerAd, nativeAdLayoutApplovin, swtLockScreen,
          toolbar);
    }
    // getResourceName returns the package:id/name form, so the message carries the entry name of
    // the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
