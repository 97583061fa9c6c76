/*
 * Wraps the activity_base layout, whose LinearLayout root holds a FrameLayout for the title.
 * inflate inflates the layout and passes the root to bind. bind requires only base_title_layout
 * and reuses the root itself as clMain, so rootView and clMain always refer to the same
 * LinearLayout.
 */
package com.branoro.comm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branoro.comm.R;

public final class ActivityBaseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FrameLayout baseTitleLayout;
    /**
     * Same object as the root; no separate lookup is made for it.
     */
    @NonNull
    public final LinearLayout clMain;

    private ActivityBaseBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout baseTitleLayout, @NonNull LinearLayout clMain) {
        this.rootView = rootView;
        this.baseTitleLayout = baseTitleLayout;
        this.clMain = clMain;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityBaseBinding bind(@NonNull View rootView) {
        String missingId;
        int id;

        id = R.id.base_title_layout;
        FrameLayout baseTitleLayout = rootView.findViewById(id);
        if (baseTitleLayout == null) {
            missingId = rootView.getResources().getResourceName(id);
        } else {

            // The root is cast twice, once as the binding root and once as clMain; a root that is
            // not a LinearLayout fails with ClassCastException.
            return new ActivityBaseBinding((LinearLayout) rootView, baseTitleLayout, (LinearLayout)rootView);
        }

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, because LayoutInflater returns the parent instead of the
        // inflated root when it attaches, and bind needs the layout's own root.
        View root = inflater.inflate(R.layout.activity_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
