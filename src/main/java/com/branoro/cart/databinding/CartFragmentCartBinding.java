/*
 * Binds the cart screen layout to typed references for its fifteen child views: three
 * ConstraintLayout containers, a SmartRefreshLayout, two RecyclerViews, a LinearLayoutCompat, and
 * the image and text views around them. inflate builds the tree from R.layout.cart_fragment_cart
 * and hands the root to bind. bind resolves each id in declared order, and the constructor only
 * stores the found views and the root. A layout missing any one of the ids yields no binding at
 * all, so code holding an instance can use every field without null checks.
 */
package com.branoro.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.branoro.cart.R;
import com.branoro.comm.widget.radius.RadiusTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CartFragmentCartBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, typed as ConstraintLayout to match the cast done in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final ConstraintLayout clCheck;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final AppCompatImageView ivCheck;

    @NonNull
    public final AppCompatImageView ivRecommendTitle;

    @NonNull
    public final LinearLayoutCompat llcEmpty;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvListCart;

    @NonNull
    public final RecyclerView rvListGoods;

    @NonNull
    public final RadiusTextView tvDelete;

    @NonNull
    public final AppCompatTextView tvPrice;

    @NonNull
    public final AppCompatTextView tvSettleAccounts;

    @NonNull
    public final RadiusTextView tvStroll;

    @NonNull
    public final AppCompatTextView tvSummation;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so every instance comes from bind and holds views that all belong to a single
     * inflated tree.
     */
    private CartFragmentCartBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clCheck,
            @NonNull ConstraintLayout clTop, @NonNull AppCompatImageView ivCheck,
            @NonNull AppCompatImageView ivRecommendTitle, @NonNull LinearLayoutCompat llcEmpty,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvListCart,
            @NonNull RecyclerView rvListGoods, @NonNull RadiusTextView tvDelete,
            @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvSettleAccounts,
            @NonNull RadiusTextView tvStroll, @NonNull AppCompatTextView tvSummation,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clBottom = clBottom;
        this.clCheck = clCheck;
        this.clTop = clTop;
        this.ivCheck = ivCheck;
        this.ivRecommendTitle = ivRecommendTitle;
        this.llcEmpty = llcEmpty;
        this.refreshLayout = refreshLayout;
        this.rvListCart = rvListCart;
        this.rvListGoods = rvListGoods;
        this.tvDelete = tvDelete;
        this.tvPrice = tvPrice;
        this.tvSettleAccounts = tvSettleAccounts;
        this.tvStroll = tvStroll;
        this.tvSummation = tvSummation;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CartFragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root's layout_ attributes from XML are ignored, since
        // there is no container to build layout parameters for.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartFragmentCartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the returned view is the layout root and not parent. The
        // parent argument still gives that root layout parameters of the parent's type.
        View root = inflater.inflate(R.layout.cart_fragment_cart, parent, false);
        if (attachToParent) {
            // A caller asking to attach must pass a non-null parent, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CartFragmentCartBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so the code after the labeled block knows which
        // view was missing.
        int id;
        missingId: {
            id = R.id.cl_bottom;
            ConstraintLayout clBottom = rootView.findViewById(id);
            if (clBottom == null) {
                break missingId;
            }

            id = R.id.cl_check;
            ConstraintLayout clCheck = rootView.findViewById(id);
            if (clCheck == null) {
                break missingId;
            }

            id = R.id.cl_top;
            ConstraintLayout clTop = rootView.findViewById(id);
            if (clTop == null) {
                break missingId;
            }

            // iv_check is also an id in the cart item layout. The lookup only searches this
            // rootView's tree, so a row's view is never returned here.
            id = R.id.iv_check;
            AppCompatImageView ivCheck = rootView.findViewById(id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.iv_recommend_title;
            AppCompatImageView ivRecommendTitle = rootView.findViewById(id);
            if (ivRecommendTitle == null) {
                break missingId;
            }

            id = R.id.llc_empty;
            LinearLayoutCompat llcEmpty = rootView.findViewById(id);
            if (llcEmpty == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_list_cart;
            RecyclerView rvListCart = rootView.findViewById(id);
            if (rvListCart == null) {
                break missingId;
            }

            id = R.id.rv_list_goods;
            RecyclerView rvListGoods = rootView.findViewById(id);
            if (rvListGoods == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            RadiusTextView tvDelete = rootView.findViewById(id);
            if (tvDelete == null) {
                break missingId;
            }

            // tv_price is typed AppCompatTextView here but TextView in the cart item binding. The
            // declared type only decides the cast applied to the view found in this layout.
            id = R.id.tv_price;
            AppCompatTextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_settle_accounts;
            AppCompatTextView tvSettleAccounts = rootView.findViewById(id);
            if (tvSettleAccounts == null) {
                break missingId;
            }

            id = R.id.tv_stroll;
            RadiusTextView tvStroll = rootView.findViewById(id);
            if (tvStroll == null) {
                break missingId;
            }

            id = R.id.tv_summation;
            AppCompatTextView tvSummation = rootView.findViewById(id);
            if (tvSummation == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root view must itself be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return new CartFragmentCartBinding((ConstraintLayout) rootView, clBottom, clCheck,
                    clTop, ivCheck, ivRecommendTitle, llcEmpty, refreshLayout, rvListCart,
                    rvListGoods, tvDelete, tvPrice, tvSettleAccounts, tvStroll, tvSummation,
                    tvTitle);
        }
        // Example: if every lookup up to tv_stroll succeeds but tv_summation fails, id holds
        // R.id.tv_summation and tv_title is never looked up. getResourceName turns that id into
        // its full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
