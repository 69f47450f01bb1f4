/*
 * Binds the fragment_app_lock_themes layout, holding the theme list RecyclerView, the lytBannerAd
 * container and the toolbar under a CoordinatorLayout root. Callers get an instance from inflate,
 * which creates the view tree and forwards its root to bind, or call bind directly on a root they
 * inflated themselves. bind resolves the three views by id and either returns a fully populated
 * object or throws with the name of the first id it could not find.
 */
package com.zalvabex.faceidpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvabex.faceidpro.R;

public final class FragmentAppLockThemesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView lstTheme;

  @NonNull
  public final LinearLayout lytBannerAd;

  @NonNull
  public final Toolbar toolbar;

  private FragmentAppLockThemesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView lstTheme, @NonNull LinearLayout lytBannerAd, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.lstTheme = lstTheme;
    this.lytBannerAd = lytBannerAd;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppLockThemesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppLockThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is attached only through addView,
    // and only when the flag is true.
    View root = inflater.inflate(R.layout.fragment_app_lock_themes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppLockThemesBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it still names the view that was
    // not found.
    missingId: {
      id = R.id.lstTheme;
      // A null here means the layout has no view with id lstTheme under rootView, which ends the
      // block and reports that id.
      RecyclerView lstTheme = ViewBindings.findChildViewById(rootView, id);
      if (lstTheme == null) {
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

      // The root cast to CoordinatorLayout runs last, after every child lookup has passed.
      return new FragmentAppLockThemesBinding((CoordinatorLayout) rootView, lstTheme, lytBannerAd,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
