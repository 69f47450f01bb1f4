/*
 * Binds the item_font_style layout: a MaterialCardView root holding a TextView with id txtFont.
 * Both inflate overloads delegate to bind. bind resolves txtFont a single time and keeps it in a
 * final public field, so callers can set text on the card without further lookups.
 */
package com.zalvabex.faceidpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalvabex.faceidpro.R;

public final class ItemFontStyleBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView txtFont;

  private ItemFontStyleBinding(@NonNull MaterialCardView rootView, @NonNull TextView txtFont) {
    this.rootView = rootView;
    this.txtFont = txtFont;
  }

  /**
   * Exposes the root as a MaterialCardView rather than a plain View.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFontStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFontStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params; addView below is the only attachment step and requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.item_font_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFontStyleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // If txtFont is absent, control leaves the labeled block and the id is turned into an error
      // message.
      TextView txtFont = ViewBindings.findChildViewById(rootView, R.id.txtFont);
      if (txtFont == null) {
        id = R.id.txtFont;
        break missingId;
      }

      // The root must be a MaterialCardView, or this cast throws ClassCastException.
      return new ItemFontStyleBinding((MaterialCardView) rootView, txtFont);
    }
    // getResourceName turns the id into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
