/*
 * Gives typed handles on the views of the wall_tempemojilayout5 layout. inflate creates the views,
 * and bind takes the root, verifies six children by ID in a fixed sequence, and returns the
 * binding. If a child is missing, bind stops at it and throws a NullPointerException with that
 * ID's resource name. The root FrameLayout fills both rootView and clock.
 */
package com.zalvabex.faceidpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvabex.faceidpro.R;

public final class WallTempemojilayout5Binding implements ViewBinding {
    /**
     * The root of the layout; also stored as clock.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout clock;

    @NonNull
    public final ImageView emojiicon;

    @NonNull
    public final TextView tc1Ampm;

    @NonNull
    public final TextView tc1Date;

    @NonNull
    public final TextView tc1Devider;

    @NonNull
    public final TextClock tc1Hour;

    @NonNull
    public final TextClock tc1Minute;

    /**
     * Called only by bind with views it has already found, so every field here is non-null.
     */
    private WallTempemojilayout5Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout clock,
            @NonNull ImageView emojiicon, @NonNull TextView tc1Ampm, @NonNull TextView tc1Date,
            @NonNull TextView tc1Devider, @NonNull TextClock tc1Hour, @NonNull TextClock tc1Minute) {
        this.rootView = rootView;
        this.clock = clock;
        this.emojiicon = emojiicon;
        this.tc1Ampm = tc1Ampm;
        this.tc1Date = tc1Date;
        this.tc1Devider = tc1Devider;
        this.tc1Hour = tc1Hour;
        this.tc1Minute = tc1Minute;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WallTempemojilayout5Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WallTempemojilayout5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach is false so the inflater returns the layout root. Manual attaching below runs
        // only when asked and then needs a non-null parent.
        View root = inflater.inflate(R.layout.wall_tempemojilayout5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WallTempemojilayout5Binding bind(@NonNull View rootView) {
        // The first missing child view breaks out with its ID so it can be reported.
        int id;
        missingId: {
            // No search for clock, since it is the root; a non-FrameLayout root throws
            // ClassCastException.
            FrameLayout clock = (FrameLayout) rootView;
            id = R.id.emojiicon;
            ImageView emojiicon = ViewBindings.findChildViewById(rootView, id);
            if (emojiicon == null) {
                break missingId;
            }

            id = R.id.tc1_ampm;
            TextView tc1Ampm = ViewBindings.findChildViewById(rootView, id);
            if (tc1Ampm == null) {
                break missingId;
            }

            // Because lookups run in order, a missing tc1_date is reported even if tc1_hour is
            // also missing.
            id = R.id.tc1_date;
            TextView tc1Date = ViewBindings.findChildViewById(rootView, id);
            if (tc1Date == null) {
                break missingId;
            }

            id = R.id.tc1_devider;
            TextView tc1Devider = ViewBindings.findChildViewById(rootView, id);
            if (tc1Devider == null) {
                break missingId;
            }

            id = R.id.tc1_hour;
            TextClock tc1Hour = ViewBindings.findChildViewById(rootView, id);
            if (tc1Hour == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means all six children were found.
            id = R.id.tc1_minute;
            TextClock tc1Minute = ViewBindings.findChildViewById(rootView, id);
            if (tc1Minute == null) {
                break missingId;
            }

            return new WallTempemojilayout5Binding((FrameLayout) rootView, clock, emojiicon, tc1Ampm,
                    tc1Date, tc1Devider, tc1Hour, tc1Minute);
        }
        // id is the ID that failed; getResourceName renders it as package:id/name, e.g. ending
        // id/tc1_devider when that view is gone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
