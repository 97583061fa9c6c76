/*
 * Binds the goods item card layout, whose root is a RadiusConstraintLayout, to seven typed child
 * views. inflate builds the tree from R.layout.cart_adapter_goods_item. bind then resolves each
 * child by id in a fixed order and throws on the first one that is missing, and the constructor
 * just stores the results.
 */
package com.branoro.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branoro.cart.R;
import com.branoro.comm.widget.imageview.CustomRoundAngleImageView;
import com.branoro.comm.widget.radius.RadiusConstraintLayout;
import com.branoro.comm.widget.radius.RadiusTextView;

public final class CartAdapterGoodsItemBinding implements ViewBinding {
    /**
     * getRoot hands this back with its RadiusConstraintLayout type, so callers can use that
     * class's own methods without a cast.
     */
    @NonNull
    private final RadiusConstraintLayout rootView;

    @NonNull
    public final CustomRoundAngleImageView ivGoodsIcon;

    @NonNull
    public final RadiusTextView tvGoodsDigitalAssets;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvGoodsOldPrice;

    @NonNull
    public final TextView tvGoodsPrice;

    @NonNull
    public final TextView tvGoodsSold;

    @NonNull
    public final TextView tvLevel;

    private CartAdapterGoodsItemBinding(@NonNull RadiusConstraintLayout rootView,
            @NonNull CustomRoundAngleImageView ivGoodsIcon,
            @NonNull RadiusTextView tvGoodsDigitalAssets, @NonNull TextView tvGoodsName,
            @NonNull TextView tvGoodsOldPrice, @NonNull TextView tvGoodsPrice,
            @NonNull TextView tvGoodsSold, @NonNull TextView tvLevel) {
        this.rootView = rootView;
        this.ivGoodsIcon = ivGoodsIcon;
        this.tvGoodsDigitalAssets = tvGoodsDigitalAssets;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsOldPrice = tvGoodsOldPrice;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvGoodsSold = tvGoodsSold;
        this.tvLevel = tvLevel;
    }

    @Override
    @NonNull
    public RadiusConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CartAdapterGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from XML are not turned into layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartAdapterGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the return value as this layout's root instead of
        // parent, while parent still shapes its layout parameters.
        View root = inflater.inflate(R.layout.cart_adapter_goods_item, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CartAdapterGoodsItemBinding bind(@NonNull View rootView) {
        // id is kept outside the labeled block so the code after it can report which lookup
        // failed.
        int id;
        missingId: {
            // iv_goods_icon, tv_goods_digital_assets, tv_goods_name and tv_level share their R.id
            // constants with the cart item layout. Each lookup is confined to this rootView's
            // tree, so the same constant finds this layout's view.
            id = R.id.iv_goods_icon;
            CustomRoundAngleImageView ivGoodsIcon = rootView.findViewById(id);
            if (ivGoodsIcon == null) {
                break missingId;
            }

            id = R.id.tv_goods_digital_assets;
            RadiusTextView tvGoodsDigitalAssets = rootView.findViewById(id);
            if (tvGoodsDigitalAssets == null) {
                break missingId;
            }

            id = R.id.tv_goods_name;
            TextView tvGoodsName = rootView.findViewById(id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_goods_old_price;
            TextView tvGoodsOldPrice = rootView.findViewById(id);
            if (tvGoodsOldPrice == null) {
                break missingId;
            }

            id = R.id.tv_goods_price;
            TextView tvGoodsPrice = rootView.findViewById(id);
            if (tvGoodsPrice == null) {
                break missingId;
            }

            id = R.id.tv_goods_sold;
            TextView tvGoodsSold = rootView.findViewById(id);
            if (tvGoodsSold == null) {
                break missingId;
            }

            id = R.id.tv_level;
            TextView tvLevel = rootView.findViewById(id);
            if (tvLevel == null) {
                break missingId;
            }

            // Throws ClassCastException unless the root view is a RadiusConstraintLayout.
            return new CartAdapterGoodsItemBinding((RadiusConstraintLayout) rootView, ivGoodsIcon,
                    tvGoodsDigitalAssets, tvGoodsName, tvGoodsOldPrice, tvGoodsPrice, tvGoodsSold,
                    tvLevel);
        }
        // Example: if the icon, digital assets and name views are found but tv_goods_old_price is
        // not, id holds R.id.tv_goods_old_price and tv_goods_price, tv_goods_sold and tv_level are
        // never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
