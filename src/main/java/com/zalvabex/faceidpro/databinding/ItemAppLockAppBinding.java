/*
 * Gives typed access to the item_app_lock_app layout, a LinearLayout root with two ImageViews and
 * a TextView. inflate builds the hierarchy and delegates to bind, which finds each child by ID and
 * returns a binding only when all three exist, throwing otherwise.
 */
package com.zalvabex.faceidpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvabex.faceidpro.R;

public final class ItemAppLockAppBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnLock;

    @NonNull
    public final ImageView imgApp;

    @NonNull
    public final TextView txtAppName;

    private ItemAppLockAppBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnLock,
            @NonNull ImageView imgApp, @NonNull TextView txtAppName) {
        this.rootView = rootView;
        this.btnLock = btnLock;
        this.imgApp = imgApp;
        this.txtAppName = txtAppName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAppLockAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAppLockAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params from that
        // parent; adding it is left to the attachToParent check, which then needs a non-null
        // parent.
        final View root = inflater.inflate(R.layout.item_app_lock_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAppLockAppBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run btnLock, imgApp, txtAppName; with btnLock present but imgApp absent, id
        // holds R.id.imgApp at the break, so the message names imgApp.
        missingId: {
            id = R.id.btnLock;
            ImageView btnLock = ViewBindings.findChildViewById(rootView, id);
            if (btnLock != null) {
                id = R.id.imgApp;
                ImageView imgApp = ViewBindings.findChildViewById(rootView, id);
                if (imgApp != null) {
                    id = R.id.txtAppName;
                    TextView txtAppName = ViewBindings.findChildViewById(rootView, id);
                    if (txtAppName != null) {
                        return new ItemAppLockAppBinding((LinearLayout) rootView, btnLock, imgApp, txtAppName);
                    }
                }
            }
            break missingId;
        }
        // Reached only through the break, since every successful path returns inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
