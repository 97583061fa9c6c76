/*
 * Binds the home_activity_temp_api layout, whose root is a LinearLayoutCompat, to typed references
 * for its two children. bind finds those children by id after either inflate overload loads the
 * layout.
 */
package com.branoro.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class HomeActivityTempApiBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TabLayout tabsLyout;

    @NonNull
    public final ViewPager2 tabsViewpager;

    private HomeActivityTempApiBinding(@NonNull LinearLayoutCompat rootView,
                                       @NonNull TabLayout tabsLyout,
                                       @NonNull ViewPager2 tabsViewpager) {
        this.rootView = rootView;
        this.tabsLyout = tabsLyout;
        this.tabsViewpager = tabsViewpager;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        // Returns the LinearLayoutCompat root that bind cast from its argument.
        return rootView;
    }

    @NonNull
    public static HomeActivityTempApiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeActivityTempApiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the optional addView below does, so bind gets the layout
        // root.
        View root = inflater.inflate(com.branoro.home.R.layout.home_activity_temp_api, parent, false);
        // A true attachToParent needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeActivityTempApiBinding bind(@NonNull View rootView) {
        int id;
        // If tabs_lyout is missing, id still equals R.id.tabs_lyout when control leaves this
        // block, so the message names it and tabs_viewpager is never looked up.
        missingId:
        {
            id = com.branoro.home.R.id.tabs_lyout;
            TabLayout tabsLyout = rootView.findViewById(id);
            if (tabsLyout != null) {
                id = com.branoro.home.R.id.tabs_viewpager;
                ViewPager2 tabsViewpager = rootView.findViewById(id);
                if (tabsViewpager != null) {
                    // Both children were found; the root must still be a LinearLayoutCompat or
                    // this cast throws ClassCastException.
                    return new HomeActivityTempApiBinding((LinearLayoutCompat) rootView, tabsLyout, tabsViewpager);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
