/*
 * Binds the fragment_app_lock_v2 layout, whose root is a LinearLayout holding clickable rows, text
 * views, a SwitchMaterial and two containers. inflate creates the view tree and hands its root to
 * bind; bind resolves all nine child views by id in a fixed order and stores them as public final
 * fields, so callers reach every view through one object instead of looking them up again. If any
 * lookup fails, no instance is created and bind throws an exception carrying the resource name of
 * the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zalvabex.faceidpro.R;

public final class FragmentAppLockV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAppLockType;

  @NonNull
  public final LinearLayout btnApplications;

  @NonNull
  public final TextView btnChangePass;

  @NonNull
  public final TextView btnSetupPass;

  @NonNull
  public final LinearLayout btnThemes;

  @NonNull
  public final LinearLayout lytBannerAd;

  @NonNull
  public final FrameLayout nativeAdLayoutApplovin;

  @NonNull
  public final SwitchMaterial swtAppLock;

  @NonNull
  public final TextView txtCurrentLockType;

  private FragmentAppLockV2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAppLockType, @NonNull LinearLayout btnApplications,
      @NonNull TextView btnChangePass, @NonNull TextView btnSetupPass,
      @NonNull LinearLayout btnThemes, @NonNull LinearLayout lytBannerAd,
      @NonNull FrameLayout nativeAdLayoutApplovin, @NonNull SwitchMaterial swtAppLock,
      @NonNull TextView txtCurrentLockType) {
    this.rootView = rootView;
    this.btnAppLockType = btnAppLockType;
    this.btnApplications = btnApplications;
    this.btnChangePass = btnChangePass;
    this.btnSetupPass = btnSetupPass;
    this.btnThemes = btnThemes;
    this.lytBannerAd = lytBannerAd;
    this.nativeAdLayoutApplovin = nativeAdLayoutApplovin;
    this.swtAppLock = swtAppLock;
    this.txtCurrentLockType = txtCurrentLockType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppLockV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppLockV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout parameters matched to
    // parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_app_lock_v2, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppLockV2Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup a single exit; id keeps the id that failed, e.g.
    // if btnSetupPass is missing, the checks for btnThemes and later views never run and the
    // message names btnSetupPass.
    missingId: {
      id = R.id.btnAppLockType;
      LinearLayout btnAppLockType = ViewBindings.findChildViewById(rootView, id);
      if (btnAppLockType == null) {
        break missingId;
      }

      id = R.id.btnApplications;
      LinearLayout btnApplications = ViewBindings.findChildViewById(rootView, id);
      if (btnApplications == null) {
        break missingId;
      }

      id = R.id.btnChangePass;
      TextView btnChangePass = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePass == null) {
        break missingId;
      }

      id = R.id.btnSetupPass;
      TextView btnSetupPass = ViewBindings.findChildViewById(rootView, id);
      if (btnSetupPass == null) {
        break missingId;
      }

      id = R.id.btnThemes;
      LinearLayout btnThemes = ViewBindings.findChildViewById(rootView, id);
      if (btnThemes == null) {
        break missingId;
      }

      id = R.id.lytBannerAd;
      LinearLayout lytBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (lytBannerAd == null) {
        break missingId;
      }

      // The id entry is spelled native_ad_layout_applovin while the field is
      // nativeAdLayoutApplovin, so an error for this view shows the id's spelling, not the field
      // name.
      id = R.id.native_ad_layout_applovin;
      FrameLayout nativeAdLayoutApplovin = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayoutApplovin == null) {
        break missingId;
      }

      id = R.id.swtAppLock;
      // The assignment to a SwitchMaterial local inserts a checked cast, so a view of another
      // class under this id throws ClassCastException rather than breaking out to the missing-id
      // path.
      SwitchMaterial swtAppLock = ViewBindings.findChildViewById(rootView, id);
      if (swtAppLock == null) {
        break missingId;
      }

      id = R.id.txtCurrentLockType;
      TextView txtCurrentLockType = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentLockType == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views; the root cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentAppLockV2Binding((LinearLayout) rootView, btnAppLockType, btnApplications,
          btnChangePass, btnSetupPass, btnThemes, lytBannerAd, nativeAdLayoutApplovin, swtAppLock,
          txtCurrentLockType);
    }
    // getResourceName converts the numeric id into a "package:type/entry" name so the exception
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
