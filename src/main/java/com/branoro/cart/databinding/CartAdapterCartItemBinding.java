/*
 * Binds the cart item row layout to typed view references, so callers reach each child through a
 * field instead of searching by id. Both inflate methods build the view tree from
 * R.layout.cart_adapter_cart_item and pass its root to bind. bind looks up all eleven child views
 * in a fixed order, and the private constructor only stores what bind found. Once an instance
 * exists every field is non-null, because a layout lacking any of the ids makes bind throw instead
 * of returning a partial binding.
 */
package com.branoro.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.branoro.cart.R;
import com.branoro.comm.widget.imageview.CustomRoundAngleImageView;
import com.branoro.comm.widget.radius.RadiusEditText;
import com.branoro.comm.widget.radius.RadiusTextView;

public final class CartAdapterCartItemBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
     * rather than as a plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flCheck;

    @NonNull
    public final AppCompatImageView ivAdd;

    @NonNull
    public final AppCompatImageView ivCheck;

    @NonNull
    public final CustomRoundAngleImageView ivGoodsIcon;

    @NonNull
    public final AppCompatImageView ivSub;

    @NonNull
    public final RadiusEditText retGoodsCount;

    @NonNull
    public final AppCompatTextView tvGoodsDesc;

    @NonNull
    public final RadiusTextView tvGoodsDigitalAssets;

    @NonNull
    public final AppCompatTextView tvGoodsName;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvPrice;

    /**
     * Private, so bind is the only way to get an instance, and the non-null promise on each field
     * rests on bind's checks.
     */
    private CartAdapterCartItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flCheck, @NonNull AppCompatImageView ivAdd,
            @NonNull AppCompatImageView ivCheck, @NonNull CustomRoundAngleImageView ivGoodsIcon,
            @NonNull AppCompatImageView ivSub, @NonNull RadiusEditText retGoodsCount,
            @NonNull AppCompatTextView tvGoodsDesc, @NonNull RadiusTextView tvGoodsDigitalAssets,
            @NonNull AppCompatTextView tvGoodsName, @NonNull TextView tvLevel,
            @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.flCheck = flCheck;
        this.ivAdd = ivAdd;
        this.ivCheck = ivCheck;
        this.ivGoodsIcon = ivGoodsIcon;
        this.ivSub = ivSub;
        this.retGoodsCount = retGoodsCount;
        this.tvGoodsDesc = tvGoodsDesc;
        this.tvGoodsDigitalAssets = tvGoodsDigitalAssets;
        this.tvGoodsName = tvGoodsName;
        this.tvLevel = tvLevel;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CartAdapterCartItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater drops the root's layout_ attributes from XML, because
        // there is no container to build layout parameters for.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartAdapterCartItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so that inflate returns the layout's own root rather than
        // parent. Parent is still passed so the root gets layout parameters suited to it, and any
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.cart_adapter_cart_item, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CartAdapterCartItemBinding bind(@NonNull View rootView) {
        // id is set before every lookup, so after a break out of the labeled block it still names
        // the first view that was not found.
        int id;
        missingId: {
            id = R.id.fl_check;
            // findViewById searches rootView and its descendants and casts the result to the
            // declared type, so a view with this id but another class throws ClassCastException.
            FrameLayout flCheck = rootView.findViewById(id);
            if (flCheck == null) {
                break missingId;
            }

            id = R.id.iv_add;
            AppCompatImageView ivAdd = rootView.findViewById(id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.iv_check;
            AppCompatImageView ivCheck = rootView.findViewById(id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.iv_goods_icon;
            CustomRoundAngleImageView ivGoodsIcon = rootView.findViewById(id);
            if (ivGoodsIcon == null) {
                break missingId;
            }

            id = R.id.iv_sub;
            AppCompatImageView ivSub = rootView.findViewById(id);
            if (ivSub == null) {
                break missingId;
            }

            id = R.id.ret_goods_count;
            RadiusEditText retGoodsCount = rootView.findViewById(id);
            if (retGoodsCount == null) {
                break missingId;
            }

            id = R.id.tv_goods_desc;
            AppCompatTextView tvGoodsDesc = rootView.findViewById(id);
            if (tvGoodsDesc == null) {
                break missingId;
            }

            id = R.id.tv_goods_digital_assets;
            RadiusTextView tvGoodsDigitalAssets = rootView.findViewById(id);
            if (tvGoodsDigitalAssets == null) {
                break missingId;
            }

            id = R.id.tv_goods_name;
            AppCompatTextView tvGoodsName = rootView.findViewById(id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_level;
            TextView tvLevel = rootView.findViewById(id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            // The cast requires the inflated root itself to be a ConstraintLayout; any other root
            // type throws ClassCastException.
            return new CartAdapterCartItemBinding((ConstraintLayout) rootView, flCheck, ivAdd,
                    ivCheck, ivGoodsIcon, ivSub, retGoodsCount, tvGoodsDesc, tvGoodsDigitalAssets,
                    tvGoodsName, tvLevel, tvPrice);
        }
        // Example: if fl_check and iv_add are found but iv_check is not, id is R.id.iv_check, the
        // later lookups never run, and the message ends with a name of the form
        // package:id/iv_check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
