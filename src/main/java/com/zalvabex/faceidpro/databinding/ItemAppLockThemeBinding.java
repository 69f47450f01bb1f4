/*
 * Binds the item_app_lock_theme layout, whose ConstraintLayout root holds a MaterialCardView, two
 * ImageViews and two TextViews. Callers get an instance from either inflate overload or from bind
 * on an already inflated view. Every path runs through bind, which checks five child IDs one after
 * another. The first one not found ends the search and becomes the subject of a
 * NullPointerException, so no partly filled binding is ever returned.
 */
package com.zalvabex.faceidpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalvabex.faceidpro.R;

public final class ItemAppLockThemeBinding implements ViewBinding {
    /**
     * Returned by getRoot as a ConstraintLayout; kept private so only that accessor exposes it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView btnTheme;

    @NonNull
    public final ImageView imgThemeActive;

    @NonNull
    public final ImageView imgThemePreview;

    @NonNull
    public final TextView txtThemeDefault;

    @NonNull
    public final TextView txtThemeSaved;

    private ItemAppLockThemeBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView btnTheme,
            @NonNull ImageView imgThemeActive, @NonNull ImageView imgThemePreview,
            @NonNull TextView txtThemeDefault, @NonNull TextView txtThemeSaved) {
        this.rootView = rootView;
        this.btnTheme = btnTheme;
        this.imgThemeActive = imgThemeActive;
        this.imgThemePreview = imgThemePreview;
        this.txtThemeDefault = txtThemeDefault;
        this.txtThemeSaved = txtThemeSaved;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAppLockThemeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, giving a detached view whose root layout
        // attributes have no container to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAppLockThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The third argument stays false even when attachToParent is true, because attaching is
        // done by addView below; a null parent with attachToParent true fails there.
        final View root = inflater.inflate(R.layout.item_app_lock_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAppLockThemeBinding bind(@NonNull View rootView) {
        int id;
        // The five lookups are nested in field order; id is reassigned before each one, so at the
        // break it names the lookup that returned null.
        missingId: {
            id = R.id.btnTheme;
            MaterialCardView btnTheme = ViewBindings.findChildViewById(rootView, id);
            if (btnTheme != null) {
                id = R.id.imgThemeActive;
                ImageView imgThemeActive = ViewBindings.findChildViewById(rootView, id);
                if (imgThemeActive != null) {
                    id = R.id.imgThemePreview;
                    ImageView imgThemePreview = ViewBindings.findChildViewById(rootView, id);
                    if (imgThemePreview != null) {
                        id = R.id.txtThemeDefault;
                        TextView txtThemeDefault = ViewBindings.findChildViewById(rootView, id);
                        if (txtThemeDefault != null) {
                            id = R.id.txtThemeSaved;
                            TextView txtThemeSaved = ViewBindings.findChildViewById(rootView, id);
                            if (txtThemeSaved != null) {
                                // Reached only with all five views found, and it also requires the
                                // root to be a ConstraintLayout, as the cast demands.
                                return new ItemAppLockThemeBinding((ConstraintLayout) rootView, btnTheme,
                                        imgThemeActive, imgThemePreview, txtThemeDefault, txtThemeSaved);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
