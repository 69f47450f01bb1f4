/*
 * Gives typed access to thirteen child views of the fragment_password_type layout, one of them
 * held as a nested binding. inflate creates the view tree and hands it to bind. bind looks up the
 * children by ID, wraps the included divider in its own DividerVerticalBinding and calls the
 * private constructor. Every field is final and marked non-null, so holders of an instance can use
 * any view without checks; a missing view shows up as an exception from bind instead of a null
 * field.
 */
package com.zalvabex.faceidpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvabex.faceidpro.R;

public final class FragmentPasswordTypeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout btnLockTypeNone;

  @NonNull
  public final LinearLayout btnLockTypePasscode;

  @NonNull
  public final LinearLayout btnLockTypePattern;

  /**
   * Holds a nested binding rather than a view, because the divider is bound through
   * DividerVerticalBinding.bind in bind below.
   */
  @NonNull
  public final DividerVerticalBinding dividerLockTypeNone;

  @NonNull
  public final LinearLayout lytBannerAd;

  @NonNull
  public final SwitchCompat swtFingerprint;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCurrentLockTypeNone;

  @NonNull
  public final TextView txtCurrentLockTypePasscode;

  @NonNull
  public final TextView txtCurrentLockTypePattern;

  @NonNull
  public final TextView txtFingerprintGuide;

  @NonNull
  public final TextView txtFingerprintNotAvailable;

  @NonNull
  public final TextView txtFingerprintTitle;

  private FragmentPasswordTypeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout btnLockTypeNone, @NonNull LinearLayout btnLockTypePasscode,
      @NonNull LinearLayout btnLockTypePattern,
      @NonNull DividerVerticalBinding dividerLockTypeNone, @NonNull LinearLayout lytBannerAd,
      @NonNull SwitchCompat swtFingerprint, @NonNull Toolbar toolbar,
      @NonNull TextView txtCurrentLockTypeNone, @NonNull TextView txtCurrentLockTypePasscode,
      @NonNull TextView txtCurrentLockTypePattern, @NonNull TextView txtFingerprintGuide,
      @NonNull TextView txtFingerprintNotAvailable, @NonNull TextView txtFingerprintTitle) {
    this.rootView = rootView;
    this.btnLockTypeNone = btnLockTypeNone;
    this.btnLockTypePasscode = btnLockTypePasscode;
    this.btnLockTypePattern = btnLockTypePattern;
    this.dividerLockTypeNone = dividerLockTypeNone;
    this.lytBannerAd = lytBannerAd;
    this.swtFingerprint = swtFingerprint;
    this.toolbar = toolbar;
    this.txtCurrentLockTypeNone = txtCurrentLockTypeNone;
    this.txtCurrentLockTypePasscode = txtCurrentLockTypePasscode;
    this.txtCurrentLockTypePattern = txtCurrentLockTypePattern;
    this.txtFingerprintGuide = txtFingerprintGuide;
    this.txtFingerprintNotAvailable = txtFingerprintNotAvailable;
    this.txtFingerprintTitle = txtFingerprintTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied to the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params; the inflater never attaches. Attaching
    // happens by hand below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_password_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its ID to id first, so breaking out of this labeled block leaves id on
    // the first view that could not be found, and the code after the block turns it into an error.
    // When all views are present the block returns instead, and the code after it is never
    // reached.
    missingId: {
      id = R.id.btnLockTypeNone;
      // The view type comes from the variable's declared type. If a view with this ID has another
      // class, ClassCastException is thrown here instead of null being returned.
      LinearLayout btnLockTypeNone = ViewBindings.findChildViewById(rootView, id);
      if (btnLockTypeNone == null) {
        break missingId;
      }

      id = R.id.btnLockTypePasscode;
      LinearLayout btnLockTypePasscode = ViewBindings.findChildViewById(rootView, id);
      if (btnLockTypePasscode == null) {
        break missingId;
      }

      id = R.id.btnLockTypePattern;
      LinearLayout btnLockTypePattern = ViewBindings.findChildViewById(rootView, id);
      if (btnLockTypePattern == null) {
        break missingId;
      }

      id = R.id.dividerLockTypeNone;
      // Looked up as a plain View because it is the root of an included layout; it gets its type
      // only through its own binding on the next step.
      View dividerLockTypeNone = ViewBindings.findChildViewById(rootView, id);
      if (dividerLockTypeNone == null) {
        break missingId;
      }
      // The included view is bound before lytBannerAd and the later IDs are looked up. If this
      // call throws, none of the remaining lookups run.
      DividerVerticalBinding binding_dividerLockTypeNone = DividerVerticalBinding.bind(dividerLockTypeNone);

      id = R.id.lytBannerAd;
      LinearLayout lytBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (lytBannerAd == null) {
        break missingId;
      }

      id = R.id.swtFingerprint;
      SwitchCompat swtFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (swtFingerprint == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtCurrentLockTypeNone;
      TextView txtCurrentLockTypeNone = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentLockTypeNone == null) {
        break missingId;
      }

      id = R.id.txtCurrentLockTypePasscode;
      TextView txtCurrentLockTypePasscode = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentLockTypePasscode == null) {
        break missingId;
      }

      id = R.id.txtCurrentLockTypePattern;
      TextView txtCurrentLockTypePattern = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentLockTypePattern == null) {
        break missingId;
      }

      id = R.id.txtFingerprintGuide;
      TextView txtFingerprintGuide = ViewBindings.findChildViewById(rootView, id);
      if (txtFingerprintGuide == null) {
        break missingId;
      }

      id = R.id.txtFingerprintNotAvailable;
      TextView txtFingerprintNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (txtFingerprintNotAvailable == null) {
        break missingId;
      }

      id = R.id.txtFingerprintTitle;
      TextView txtFingerprintTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFingerprintTitle == null) {
        break missingId;
      }

      // The cast expects rootView to be the layout's CoordinatorLayout root. A different root type
      // throws ClassCastException even after all thirteen lookups passed.
      return new FragmentPasswordTypeBinding((CoordinatorLayout) rootView, btnLockTypeNone,
          btnLockTypePasscode, btnLockTypePattern, binding_dividerLockTypeNone, lytBannerAd,
          swtFingerprint, toolbar, txtCurrentLockTypeNone, txtCurrentLockTypePasscode,
          txtCurrentLockTypePattern, txtFingerprintGuide, txtFingerprintNotAvailable,
          txtFingerprintTitle);
    }
    // getResourceName yields the full "package:type/entry" name, for example
    // "com.zalvabex.faceidpro:id/toolbar". That makes the message point at the exact layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
