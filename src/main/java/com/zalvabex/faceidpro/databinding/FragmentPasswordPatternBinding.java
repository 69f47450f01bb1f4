/*
 * Wraps the password pattern layout, a CoordinatorLayout root with a Lock9View, a hint TextView, a
 * toolbar and a banner LinearLayout, in an object with one final field per view. inflate creates
 * the tree from R.layout.fragment_password_pattern and passes it to bind, which finds the four
 * children in order and constructs the binding only when none is missing.
 */
package com.zalvabex.faceidpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvabex.faceidpro.R;
import com.takwolf.android.lock9.Lock9View;

public final class FragmentPasswordPatternBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Lock9View lockViewPattern;

  @NonNull
  public final LinearLayout lytBannerAd;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtPatternHint;

  private FragmentPasswordPatternBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Lock9View lockViewPattern, @NonNull LinearLayout lytBannerAd,
      @NonNull Toolbar toolbar, @NonNull TextView txtPatternHint) {
    this.rootView = rootView;
    this.lockViewPattern = lockViewPattern;
    this.lytBannerAd = lytBannerAd;
    this.toolbar = toolbar;
    this.txtPatternHint = txtPatternHint;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordPatternBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only shapes layout params, and attachToParent
    // true requires that parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_password_pattern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordPatternBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A null lookup breaks to the throw with id left on that view, so lockViewPattern is reported
    // ahead of any later missing view.
    missingId: {
      id = R.id.lockViewPattern;
      Lock9View lockViewPattern = ViewBindings.findChildViewById(rootView, id);
      if (lockViewPattern == null) {
        break missingId;
      }

      id = R.id.lytBannerAd;
      LinearLayout lytBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (lytBannerAd == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtPatternHint;
      TextView txtPatternHint = ViewBindings.findChildViewById(rootView, id);
      if (txtPatternHint == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout and throws ClassCastException
      // otherwise.
      return new FragmentPasswordPatternBinding((CoordinatorLayout) rootView, lockViewPattern,
          lytBannerAd, toolbar, txtPatternHint);
    }
    // If txtPatternHint alone is missing, all three earlier lookups pass and the message names
    // id/txtPatternHint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
