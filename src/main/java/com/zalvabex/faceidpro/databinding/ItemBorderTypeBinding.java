/*
 * Binds item_border_type, whose ConstraintLayout root contains a CusImageView and a nested
 * ConstraintLayout, both exposed as final fields. inflate creates the view, attaches it if asked
 * and then calls bind. bind looks up the two children and either returns the binding or throws
 * naming the missing one.
 */
package com.zalvabex.faceidpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvabex.faceidpro.R;
import com.zalvabex.faceidpro.widget.CusImageView;

public final class ItemBorderTypeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CusImageView imgBorderType;

    /**
     * A view separate from the root: bind finds it by R.id.vContainer among the views under
     * rootView, while the root itself comes from the cast.
     */
    @NonNull
    public final ConstraintLayout vContainer;

    private ItemBorderTypeBinding(@NonNull ConstraintLayout rootView, @NonNull CusImageView imgBorderType,
            @NonNull ConstraintLayout vContainer) {
        this.rootView = rootView;
        this.imgBorderType = imgBorderType;
        this.vContainer = vContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBorderTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBorderTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Layout params come from parent when one is given; a true attachToParent needs parent to
        // be non-null for the addView below.
        final View root = inflater.inflate(R.layout.item_border_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBorderTypeBinding bind(@NonNull View rootView) {
        int id;
        // Two-step chain: if imgBorderType is missing, vContainer is never looked up and the
        // message names imgBorderType.
        missingId: {
            id = R.id.imgBorderType;
            CusImageView imgBorderType = ViewBindings.findChildViewById(rootView, id);
            if (imgBorderType != null) {
                id = R.id.vContainer;
                ConstraintLayout vContainer = ViewBindings.findChildViewById(rootView, id);
                if (vContainer != null) {
                    return new ItemBorderTypeBinding((ConstraintLayout) rootView, imgBorderType, vContainer);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
