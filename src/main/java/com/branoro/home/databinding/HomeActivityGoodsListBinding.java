/*
 * Gives typed, non-null references to the root and eleven child views of the
 * home_activity_goods_list layout. Both inflate overloads load that layout and pass its root to
 * bind, which finds each child by id and only then calls the private constructor. bind can also be
 * used on a view inflated elsewhere. Because an instance is built only after every lookup
 * succeeds, its final fields always hold a complete set of views.
 */
package com.branoro.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class HomeActivityGoodsListBinding implements ViewBinding {
    /**
     * Reached only through getRoot; it is the view passed to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clPrice;

    @NonNull
    public final AppCompatImageView ivArrowDown;

    @NonNull
    public final AppCompatImageView ivArrowUp;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final LinearLayoutCompat rgTop;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvNewSort;

    @NonNull
    public final TextView tvPriceSort;

    @NonNull
    public final TextView tvSalesSort;

    @NonNull
    public final TextView tvTotalSort;

    private HomeActivityGoodsListBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull ConstraintLayout clPrice,
                                         @NonNull AppCompatImageView ivArrowDown,
                                         @NonNull AppCompatImageView ivArrowUp,
                                         @NonNull MagicIndicator magicIndicator,
                                         @NonNull SmartRefreshLayout refreshLayout,
                                         @NonNull LinearLayoutCompat rgTop,
                                         @NonNull RecyclerView rvList,
                                         @NonNull TextView tvNewSort,
                                         @NonNull TextView tvPriceSort,
                                         @NonNull TextView tvSalesSort,
                                         @NonNull TextView tvTotalSort) {
        this.rootView = rootView;
        this.clPrice = clPrice;
        this.ivArrowDown = ivArrowDown;
        this.ivArrowUp = ivArrowUp;
        this.magicIndicator = magicIndicator;
        this.refreshLayout = refreshLayout;
        this.rgTop = rgTop;
        this.rvList = rvList;
        this.tvNewSort = tvNewSort;
        this.tvPriceSort = tvPriceSort;
        this.tvSalesSort = tvSalesSort;
        this.tvTotalSort = tvTotalSort;
    }

    /**
     * Narrows the View return type declared by ViewBinding to ConstraintLayout, so callers get the
     * root's real type without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is attached
     * nowhere; the caller must place it.
     */
    @NonNull
    public static HomeActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, but it still gets the parent so it can build
        // matching layout params; attaching is left to the addView below, so bind receives the
        // layout root rather than the parent.
        View root = inflater.inflate(com.branoro.home.R.layout.home_activity_goods_list, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Children are looked up in a fixed order and the first missing one ends the search, so that
     * order decides which id the exception names when several are absent.
     */
    @NonNull
    public static HomeActivityGoodsListBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after leaving the block it holds the id of the view that was
        // not found.
        int id;
        // Any failed null check falls through to the end of this labeled block without reaching
        // the return, which leads to the exception below.
        missingId:
        {
            id = com.branoro.home.R.id.cl_price;
            // findViewById searches rootView and every descendant, so each child may sit at any
            // depth, but only the first view with a given id is returned.
            ConstraintLayout clPrice = rootView.findViewById(id);
            if (clPrice != null) {
                id = com.branoro.home.R.id.iv_arrow_down;
                AppCompatImageView ivArrowDown = rootView.findViewById(id);
                if (ivArrowDown != null) {
                    id = com.branoro.home.R.id.iv_arrow_up;
                    AppCompatImageView ivArrowUp = rootView.findViewById(id);
                    if (ivArrowUp != null) {
                        id = com.branoro.home.R.id.magic_indicator;
                        MagicIndicator magicIndicator = rootView.findViewById(id);
                        if (magicIndicator != null) {
                            id = com.branoro.home.R.id.refresh_layout;
                            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
                            if (refreshLayout != null) {
                                id = com.branoro.home.R.id.rg_top;
                                LinearLayoutCompat rgTop = rootView.findViewById(id);
                                if (rgTop != null) {
                                    id = com.branoro.home.R.id.rv_list;
                                    RecyclerView rvList = rootView.findViewById(id);
                                    if (rvList != null) {
                                        id = com.branoro.home.R.id.tv_new_sort;
                                        TextView tvNewSort = rootView.findViewById(id);
                                        if (tvNewSort != null) {
                                            id = com.branoro.home.R.id.tv_price_sort;
                                            TextView tvPriceSort = rootView.findViewById(id);
                                            if (tvPriceSort != null) {
                                                id = com.branoro.home.R.id.tv_sales_sort;
                                                TextView tvSalesSort = rootView.findViewById(id);
                                                if (tvSalesSort != null) {
                                                    id = com.branoro.home.R.id.tv_total_sort;
                                                    TextView tvTotalSort = rootView.findViewById(id);
                                                    if (tvTotalSort != null) {
                                                        // The cast requires the root to be a
                                                        // ConstraintLayout; any other root type ends in
                                                        // ClassCastException even when every child was
                                                        // found.
                                                        return new HomeActivityGoodsListBinding((ConstraintLayout) rootView, clPrice, ivArrowDown, ivArrowUp, magicIndicator, refreshLayout, rgTop, rvList, tvNewSort, tvPriceSort, tvSalesSort, tvTotalSort);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if iv_arrow_up is absent, the checks for cl_price and iv_arrow_down pass, id
        // still equals R.id.iv_arrow_up here, and the message carries that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never get a partly bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
