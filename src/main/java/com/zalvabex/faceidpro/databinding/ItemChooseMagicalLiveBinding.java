/*
 * Binds item_choose_magical_live, a ConstraintLayout root containing a CusImageView and a TextView
 * reached as final fields. bind looks up imgMagicalLive and then imgMagicalLiveActive, and throws
 * naming whichever is missing first. inflate creates the hierarchy, attaches it when asked, and
 * hands it to bind.
 */
package com.zalvabex.faceidpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvabex.faceidpro.R;
import com.zalvabex.faceidpro.widget.CusImageView;

public final class ItemChooseMagicalLiveBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CusImageView imgMagicalLive;

    /**
     * Looked up as a TextView, so the layout element with this ID must be a TextView for the
     * assignment in bind to succeed.
     */
    @NonNull
    public final TextView imgMagicalLiveActive;

    private ItemChooseMagicalLiveBinding(@NonNull ConstraintLayout rootView, @NonNull CusImageView imgMagicalLive,
            @NonNull TextView imgMagicalLiveActive) {
        this.rootView = rootView;
        this.imgMagicalLive = imgMagicalLive;
        this.imgMagicalLiveActive = imgMagicalLiveActive;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChooseMagicalLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChooseMagicalLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is not left to the inflater; the root joins parent only through addView when
        // attachToParent is true, which then needs a non-null parent.
        final View root = inflater.inflate(R.layout.item_choose_magical_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChooseMagicalLiveBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.imgMagicalLive;
            CusImageView imgMagicalLive = ViewBindings.findChildViewById(rootView, id);
            if (imgMagicalLive != null) {
                id = R.id.imgMagicalLiveActive;
                TextView imgMagicalLiveActive = ViewBindings.findChildViewById(rootView, id);
                if (imgMagicalLiveActive != null) {
                    return new ItemChooseMagicalLiveBinding((ConstraintLayout) rootView, imgMagicalLive,
                            imgMagicalLiveActive);
                }
            }
            break missingId;
        }
        // Reached only through the break after a null lookup, never after a successful return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
