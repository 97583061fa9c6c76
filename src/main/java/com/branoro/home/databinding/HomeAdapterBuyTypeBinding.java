/*
 * Binds the home_adapter_buy_type layout to typed references for its ConstraintLayout root, a
 * TagFlowLayout and a TextView. bind finds those children by id after an inflate overload loads
 * the layout, and it throws if either one is missing.
 */
package com.branoro.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.branoro.comm.widget.tagflowlayout.TagFlowLayout;

public final class HomeAdapterBuyTypeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TagFlowLayout flowlayout;

    @NonNull
    public final TextView tvTitle;

    private HomeAdapterBuyTypeBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull TagFlowLayout flowlayout,
                                      @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.flowlayout = flowlayout;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeAdapterBuyTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeAdapterBuyTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so the view passed to bind is the layout root; the
        // optional addView then needs a non-null parent.
        View root = inflater.inflate(com.branoro.home.R.layout.home_adapter_buy_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeAdapterBuyTypeBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so a failed check leaves it naming the missing view
        // when control exits the block.
        missingId:
        {
            id = com.branoro.home.R.id.flowlayout;
            TagFlowLayout flowlayout = rootView.findViewById(id);
            if (flowlayout != null) {
                id = com.branoro.home.R.id.tv_title;
                TextView tvTitle = rootView.findViewById(id);
                if (tvTitle != null) {
                    return new HomeAdapterBuyTypeBinding((ConstraintLayout) rootView, flowlayout, tvTitle);
                }
            }
        }
        // Example: if tv_title is absent, flowlayout is found, id equals R.id.tv_title, and that
        // resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
