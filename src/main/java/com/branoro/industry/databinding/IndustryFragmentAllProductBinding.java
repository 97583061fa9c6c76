/*
 * Binds the views of the industry_fragment_all_product layout to typed fields. inflate builds the
 * view tree and hands its root to bind, which casts the root and looks up the list by ID. The root
 * of this layout is itself the refresh container, so refreshLayout and getRoot() return the same
 * object.
 */
package com.branoro.industry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.branoro.industry.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class IndustryFragmentAllProductBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvList;

    private IndustryFragmentAllProductBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IndustryFragmentAllProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IndustryFragmentAllProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view while still letting parent
        // supply layout parameters. Attaching happens below only when asked, and then parent must
        // be non-null because addView is called on it directly.
        View root = inflater.inflate(R.layout.industry_fragment_all_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IndustryFragmentAllProductBinding bind(@NonNull View rootView) {
        // A missing view breaks out so its resource name can be reported.
        int id;
        missingId: {
            // No lookup is needed for the refresh container because it is the root itself; the
            // cast throws ClassCastException if the root view is not a SmartRefreshLayout.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            id = R.id.rv_list;
            RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            return new IndustryFragmentAllProductBinding((SmartRefreshLayout) rootView, refreshLayout,
                    rvList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
