/*
 * Binds item_category_magical_live, a LinearLayout holding a RecyclerView and a TextView, so a
 * list row can reach both through final fields. inflate creates the hierarchy and attaches it to a
 * parent only on request. bind confirms both child IDs before constructing the object, and a
 * missing child ends in a NullPointerException rather than a binding with null fields.
 */
package com.zalvabex.faceidpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvabex.faceidpro.R;

public final class ItemCategoryMagicalLiveBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by R.id.rvHorizontalCategory under the root; bind sets no adapter or layout manager on
     * it, so those are left to the caller.
     */
    @NonNull
    public final RecyclerView rvHorizontalCategory;

    @NonNull
    public final TextView txtCategory;

    private ItemCategoryMagicalLiveBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvHorizontalCategory, @NonNull TextView txtCategory) {
        this.rootView = rootView;
        this.rvHorizontalCategory = rvHorizontalCategory;
        this.txtCategory = txtCategory;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCategoryMagicalLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCategoryMagicalLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false keeps attaching under this method's control, through addView
        // when attachToParent is true.
        final View root = inflater.inflate(R.layout.item_category_magical_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCategoryMagicalLiveBinding bind(@NonNull View rootView) {
        int id;
        // The RecyclerView is looked up first; if it is missing, txtCategory is skipped and id
        // keeps R.id.rvHorizontalCategory for the message.
        missingId: {
            id = R.id.rvHorizontalCategory;
            RecyclerView rvHorizontalCategory = ViewBindings.findChildViewById(rootView, id);
            if (rvHorizontalCategory != null) {
                id = R.id.txtCategory;
                TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
                if (txtCategory != null) {
                    return new ItemCategoryMagicalLiveBinding((LinearLayout) rootView, rvHorizontalCategory,
                            txtCategory);
                }
            }
            break missingId;
        }
        // getResourceName gives the full name, such as "com.zalvabex.faceidpro:id/txtCategory",
        // which names the view that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
