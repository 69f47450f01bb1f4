/*
 * Binds the item_app layout, a LinearLayout root holding an icon ImageView and three TextViews,
 * reached as public final fields. inflate creates the view hierarchy and hands it to bind, which
 * resolves the four children in declaration order. bind returns a binding only when every child is
 * present and otherwise throws a NullPointerException.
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

public final class ItemAppBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgAppIconLauncher;

    @NonNull
    public final TextView txtAds;

    @NonNull
    public final TextView txtAppDescription;

    @NonNull
    public final TextView txtAppName;

    /**
     * Private, so instances come only from bind, which has already checked that each argument is
     * non-null.
     */
    private ItemAppBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAppIconLauncher,
            @NonNull TextView txtAds, @NonNull TextView txtAppDescription, @NonNull TextView txtAppName) {
        this.rootView = rootView;
        this.imgAppIconLauncher = imgAppIconLauncher;
        this.txtAds = txtAds;
        this.txtAppDescription = txtAppDescription;
        this.txtAppName = txtAppName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // At this step the parent, when given, only supplies layout params; the view is added to
        // it just below, and only when attachToParent is true.
        final View root = inflater.inflate(R.layout.item_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAppBinding bind(@NonNull View rootView) {
        int id;
        // Each nested if runs only when the previous view was found, so a missing view stops the
        // chain and the break reports the ID most recently assigned to id.
        missingId: {
            id = R.id.imgAppIconLauncher;
            ImageView imgAppIconLauncher = ViewBindings.findChildViewById(rootView, id);
            if (imgAppIconLauncher != null) {
                id = R.id.txtAds;
                TextView txtAds = ViewBindings.findChildViewById(rootView, id);
                if (txtAds != null) {
                    id = R.id.txtAppDescription;
                    TextView txtAppDescription = ViewBindings.findChildViewById(rootView, id);
                    if (txtAppDescription != null) {
                        id = R.id.txtAppName;
                        TextView txtAppName = ViewBindings.findChildViewById(rootView, id);
                        if (txtAppName != null) {
                            // rootView itself is cast to LinearLayout, so the layout's top element
                            // must be of that type or a ClassCastException follows.
                            return new ItemAppBinding((LinearLayout) rootView, imgAppIconLauncher, txtAds,
                                    txtAppDescription, txtAppName);
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName gives the full name, such as "com.zalvabex.faceidpro:id/txtAds", so
        // the failing view and package are visible in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
