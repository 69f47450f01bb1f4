/*
 * Binds item_bg_colour, a FrameLayout root with two ShapeableImageViews and one ImageView, so the
 * three children are available as non-null final fields. bind checks btnAddBg, imgBg and imgBorder
 * in that order and throws with the resource name of the first one missing. inflate only creates
 * the hierarchy, optionally adds it to a parent and then defers to bind.
 */
package com.zalvabex.faceidpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalvabex.faceidpro.R;

public final class ItemBgColourBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ShapeableImageView btnAddBg;

    @NonNull
    public final ShapeableImageView imgBg;

    @NonNull
    public final ImageView imgBorder;

    private ItemBgColourBinding(@NonNull FrameLayout rootView, @NonNull ShapeableImageView btnAddBg,
            @NonNull ShapeableImageView imgBg, @NonNull ImageView imgBorder) {
        this.rootView = rootView;
        this.btnAddBg = btnAddBg;
        this.imgBg = imgBg;
        this.imgBorder = imgBorder;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBgColourBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBgColourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach is false here so that the addView below is the only place the root joins parent.
        final View root = inflater.inflate(R.layout.item_bg_colour, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBgColourBinding bind(@NonNull View rootView) {
        int id;
        // Because id is assigned before each findChildViewById call, the value reaching the error
        // path is always the ID whose view was null.
        missingId: {
            id = R.id.btnAddBg;
            ShapeableImageView btnAddBg = ViewBindings.findChildViewById(rootView, id);
            if (btnAddBg != null) {
                id = R.id.imgBg;
                ShapeableImageView imgBg = ViewBindings.findChildViewById(rootView, id);
                if (imgBg != null) {
                    id = R.id.imgBorder;
                    ImageView imgBorder = ViewBindings.findChildViewById(rootView, id);
                    if (imgBorder != null) {
                        // The cast to FrameLayout requires the inflated layout's top element to be
                        // a FrameLayout.
                        return new ItemBgColourBinding((FrameLayout) rootView, btnAddBg, imgBg, imgBorder);
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
