/*
 * Holds typed references to a layout's root ConstraintLayout, its SmartRefreshLayout and its
 * RecyclerView. Both inflate overloads inflate the layout and pass the root to bind. bind looks up
 * each required view by id and throws with the name of the first id it cannot find.
 */
package com.branoro.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.branoro.home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for home_activity_all_evaluate (all reviews of a product): the refresh layout and the
 * list inside it. Written by hand as the view binding generator writes it.
 */
public final class HomeActivityAllEvaluateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvList;

    private HomeActivityAllEvaluateBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull SmartRefreshLayout refreshLayout,
                                           @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeActivityAllEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout parameters have no parent layout to be resolved
        // against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeActivityAllEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached so that the root itself comes back; attaching
        // is then done by hand, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.home_activity_all_evaluate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeActivityAllEvaluateBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of the labelled block while id still holds the missing
        // view's id. Only when every view is found does the return skip the throw.
        missingId:
        {
            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.rv_list;
            RecyclerView rvList = rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a ConstraintLayout; any other root throws
            // ClassCastException.
            return new HomeActivityAllEvaluateBinding((ConstraintLayout) rootView, refreshLayout, rvList);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
