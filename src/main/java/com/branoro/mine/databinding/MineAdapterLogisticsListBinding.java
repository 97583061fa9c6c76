/*
 * Binds one logistics list row. The `inflate` methods build `R.layout.mine_adapter_logistics_list`
 * and pass the tree to `bind`. `bind` looks up ten views at any depth under the root: a
 * `ConstraintLayout`, an image and eight text views. It stores them with the
 * `RadiusConstraintLayout` root in final fields. Instances come only from `bind`, so every field
 * refers to a view that was present when the binding was made.
 */
package com.branoro.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.branoro.comm.widget.imageview.CustomRoundAngleImageView;
import com.branoro.comm.widget.radius.RadiusConstraintLayout;
import com.branoro.comm.widget.radius.RadiusTextView;
import com.branoro.mine.R;

/**
 * 物流单品
 */
public final class MineAdapterLogisticsListBinding implements ViewBinding {
  /**
   * Kept private. `getRoot` exposes it with the narrower `RadiusConstraintLayout` type so callers
   * need no cast.
   */
  @NonNull
  private final RadiusConstraintLayout rootView;

  /**
   * Separate from `rootView`: `bind` finds it by `R.id.cl_goods_item` rather than reusing the
   * root.
   */
  @NonNull
  public final ConstraintLayout clGoodsItem;

  @NonNull
  public final CustomRoundAngleImageView ivGoodsIcon;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final RadiusTextView tvGoodsDigitalAssets;

  @NonNull
  public final AppCompatTextView tvGoodsName;

  @NonNull
  public final AppCompatTextView tvGoodsNum;

  @NonNull
  public final AppCompatTextView tvGoodsPrice;

  @NonNull
  public final AppCompatTextView tvLogistics;

  @NonNull
  public final AppCompatTextView tvState;

  @NonNull
  public final RadiusTextView tvView;

  /**
   * Arguments must already be non-null; `bind` checks each one before this constructor runs.
   */
  private MineAdapterLogisticsListBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull ConstraintLayout clGoodsItem, @NonNull CustomRoundAngleImageView ivGoodsIcon,
      @NonNull AppCompatTextView tvDesc, @NonNull RadiusTextView tvGoodsDigitalAssets,
      @NonNull AppCompatTextView tvGoodsName, @NonNull AppCompatTextView tvGoodsNum,
      @NonNull AppCompatTextView tvGoodsPrice, @NonNull AppCompatTextView tvLogistics,
      @NonNull AppCompatTextView tvState, @NonNull RadiusTextView tvView) {
    this.rootView = rootView;
    this.clGoodsItem = clGoodsItem;
    this.ivGoodsIcon = ivGoodsIcon;
    this.tvDesc = tvDesc;
    this.tvGoodsDigitalAssets = tvGoodsDigitalAssets;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvLogistics = tvLogistics;
    this.tvState = tvState;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAdapterLogisticsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAdapterLogisticsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives `parent` only to derive layout params for the root. Attaching is left
    // to the `addView` call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_adapter_logistics_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAdapterLogisticsListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Checks run in the order written, from `cl_goods_item` to `tv_view`. The first null result
    // breaks out with `id` pointing at that view.
    missingId: {
      id = R.id.cl_goods_item;
      ConstraintLayout clGoodsItem = rootView.findViewById(id);
      if (clGoodsItem == null) {
        break missingId;
      }

      id = R.id.iv_goods_icon;
      CustomRoundAngleImageView ivGoodsIcon = rootView.findViewById(id);
      if (ivGoodsIcon == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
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

      id = R.id.tv_goods_num;
      AppCompatTextView tvGoodsNum = rootView.findViewById(id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      AppCompatTextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_logistics;
      AppCompatTextView tvLogistics = rootView.findViewById(id);
      if (tvLogistics == null) {
        break missingId;
      }

      id = R.id.tv_state;
      AppCompatTextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_view;
      RadiusTextView tvView = rootView.findViewById(id);
      if (tvView == null) {
        break missingId;
      }

      // The root cast throws `ClassCastException` when the layout's root is not a
      // `RadiusConstraintLayout`.
      return new MineAdapterLogisticsListBinding((RadiusConstraintLayout) rootView, clGoodsItem,
          ivGoodsIcon, tvDesc, tvGoodsDigitalAssets, tvGoodsName, tvGoodsNum, tvGoodsPrice,
          tvLogistics, tvState, tvView);
    }
    // For example, a layout that lacks `tv_state` but has everything else leaves `id` equal to
    // `R.id.tv_state`, giving a message that ends in `id/tv_state`.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
