/*
 * Binds the views of the industry_fragment_industry layout to typed fields: a ConstraintLayout
 * root holding a refresh container, a list and a title. inflate creates the tree and delegates to
 * bind, which resolves each child by ID in a fixed order and either returns a complete binding or
 * throws.
 */
package com.branoro.industry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.branoro.industry.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class IndustryFragmentIndustryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so every instance comes from bind and holds only non-null views.
     */
    private IndustryFragmentIndustryBinding(@NonNull ConstraintLayout rootView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IndustryFragmentIndustryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IndustryFragmentIndustryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflation so that bind always receives the layout's own
        // root rather than the parent. With attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.industry_fragment_industry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IndustryFragmentIndustryBinding bind(@NonNull View rootView) {
        // A missing view breaks out so its resource name can be reported.
        int id;
        missingId: {
            // Lookups run in the order refresh_layout, rv_list, tv_title, and id always holds the
            // ID last tried, so a break reports the first absent view. For example, if
            // refresh_layout and rv_list are found but tv_title is not, the message names
            // tv_title.
            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new IndustryFragmentIndustryBinding((ConstraintLayout) rootView, refreshLayout,
                    rvList, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
