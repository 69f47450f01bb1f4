/*
 * Binds item_choose_color, a ConstraintLayout root with an ImageView and a CusImageView as final
 * fields. bind verifies imgChecked and then imgColor. It returns a binding when both exist and
 * otherwise throws with the missing view's resource name. Both inflate overloads funnel into bind.
 */
package com.zalvabex.faceidpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvabex.faceidpro.R;
import com.zalvabex.faceidpro.widget.CusImageView;

public final class ItemChooseColorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgChecked;

    @NonNull
    public final CusImageView imgColor;

    private ItemChooseColorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgChecked,
            @NonNull CusImageView imgColor) {
        this.rootView = rootView;
        this.imgChecked = imgChecked;
        this.imgColor = imgColor;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChooseColorBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached view; with no parent, the root's layout attributes have no container
        // to apply to until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChooseColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        final View root = inflater.inflate(R.layout.item_choose_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChooseColorBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so the error path below reports imgChecked if the
        // first lookup fails and imgColor if only the second does.
        missingId: {
            id = R.id.imgChecked;
            ImageView imgChecked = ViewBindings.findChildViewById(rootView, id);
            if (imgChecked != null) {
                id = R.id.imgColor;
                CusImageView imgColor = ViewBindings.findChildViewById(rootView, id);
                if (imgColor != null) {
                    // Requires the layout's top element to be a ConstraintLayout, since rootView
                    // is cast rather than searched.
                    return new ItemChooseColorBinding((ConstraintLayout) rootView, imgChecked, imgColor);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
