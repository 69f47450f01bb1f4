/*
 * Maps the item_app_store layout, a LinearLayout with one ImageView and two TextViews, onto public
 * final fields. Inflation and binding are split. inflate builds the view tree and attaches it when
 * asked. bind alone checks that imgAppIcon, txtAppDescription and txtAppName all exist before
 * constructing the object.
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

public final class ItemAppStoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgAppIcon;

    @NonNull
    public final TextView txtAppDescription;

    @NonNull
    public final TextView txtAppName;

    private ItemAppStoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAppIcon,
            @NonNull TextView txtAppDescription, @NonNull TextView txtAppName) {
        this.rootView = rootView;
        this.imgAppIcon = imgAppIcon;
        this.txtAppDescription = txtAppDescription;
        this.txtAppName = txtAppName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAppStoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attaching, so the caller decides later where the
        // returned root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAppStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        final View root = inflater.inflate(R.layout.item_app_store, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAppStoreBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup skips the remaining ones and drops out of the nested ifs to the break,
        // carrying the failed ID in id.
        missingId: {
            id = R.id.imgAppIcon;
            ImageView imgAppIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgAppIcon != null) {
                id = R.id.txtAppDescription;
                TextView txtAppDescription = ViewBindings.findChildViewById(rootView, id);
                if (txtAppDescription != null) {
                    id = R.id.txtAppName;
                    TextView txtAppName = ViewBindings.findChildViewById(rootView, id);
                    if (txtAppName != null) {
                        // The root is cast, not looked up, so it must itself be a LinearLayout.
                        return new ItemAppStoreBinding((LinearLayout) rootView, imgAppIcon, txtAppDescription,
                                txtAppName);
                    }
                }
            }
            break missingId;
        }
        // For example, a layout without txtAppName fails on the third lookup, and the message
        // gives the full resource name for that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
