/*
 * Binds one goods item row. The `inflate` methods build the view tree from
 * `R.layout.mine_adapter_goods_item` and pass it to `bind`. `bind` finds the icon and six text
 * views by ID and stores them, with the root, in final fields of a new instance. Callers either
 * inflate fresh views or call `bind` on a tree they already hold. Both paths run the same checks,
 * so a layout that lacks any required ID ends in an exception instead of a binding with null
 * fields.
 */
package com.branoro.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branoro.comm.widget.imageview.CustomRoundAngleImageView;
import com.branoro.comm.widget.radius.RadiusConstraintLayout;
import com.branoro.comm.widget.radius.RadiusTextView;
import com.branoro.mine.R;

/**
 * 商品单品
 */
public final class MineAdapterGoodsItemBinding implements ViewBinding {
  /**
   * The view passed to `bind`. It can only be read through `getRoot`, whose return type is
   * narrowed to `RadiusConstraintLayout` so callers need no cast.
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

  /**
   * Private, so instances only come from `bind`, which has already checked every argument for
   * null.
   */
  private MineAdapterGoodsItemBinding(@NonNull RadiusConstraintLayout rootView,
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
  public static MineAdapterGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAdapterGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `parent` is passed with `attach` set to false so the inflater builds layout params for the
    // root without adding it. Attaching happens below only on request, so a true `attachToParent`
    // needs a non-null `parent`.
    View root = inflater.inflate(R.layout.mine_adapter_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAdapterGoodsItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A break anywhere in this block skips the constructor call and falls through to the error
    // path, with `id` still holding the ID that was not found.
    missingId: {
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

      // The cast assumes the layout's root is a `RadiusConstraintLayout`; any other root type
      // throws `ClassCastException` here.
      return new MineAdapterGoodsItemBinding((RadiusConstraintLayout) rootView, ivGoodsIcon,
          tvGoodsDigitalAssets, tvGoodsName, tvGoodsOldPrice, tvGoodsPrice, tvGoodsSold, tvLevel);
    }
    // `getResourceName` returns a name of the form `package:id/entry`. For example, when only
    // `tv_goods_sold` is absent, the message ends in `id/tv_goods_sold`.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
