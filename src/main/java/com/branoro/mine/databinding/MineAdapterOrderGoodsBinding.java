/*
 * Wraps a view tree built from the mine_adapter_order_goods layout in an object that holds its
 * ConstraintLayout root and eleven typed child views. Both inflate overloads create the tree and
 * pass its root to bind. bind looks up each child by id, stops at the first one absent, and calls
 * the private constructor only after every lookup succeeds, so every public field of a returned
 * instance is non-null. The fields are final and set once, so a holder keeps pointing at the same
 * view objects for its whole life.
 */
package com.branoro.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.branoro.comm.widget.imageview.CustomRoundAngleImageView;
import com.branoro.comm.widget.radius.RadiusTextView;
import com.branoro.mine.R;

public final class MineAdapterOrderGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomRoundAngleImageView ivGoodsIcon;

  @NonNull
  public final LinearLayoutCompat llcBottom;

  @NonNull
  public final RadiusTextView rtvApplyAfterSales;

  @NonNull
  public final RadiusTextView rtvEvaluate;

  @NonNull
  public final RadiusTextView rtvRefund;

  @NonNull
  public final RadiusTextView rtvWithdraw;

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

  private MineAdapterOrderGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomRoundAngleImageView ivGoodsIcon, @NonNull LinearLayoutCompat llcBottom,
      @NonNull RadiusTextView rtvApplyAfterSales, @NonNull RadiusTextView rtvEvaluate,
      @NonNull RadiusTextView rtvRefund, @NonNull RadiusTextView rtvWithdraw,
      @NonNull AppCompatTextView tvDesc, @NonNull RadiusTextView tvGoodsDigitalAssets,
      @NonNull AppCompatTextView tvGoodsName, @NonNull AppCompatTextView tvGoodsNum,
      @NonNull AppCompatTextView tvGoodsPrice) {
    this.rootView = rootView;
    this.ivGoodsIcon = ivGoodsIcon;
    this.llcBottom = llcBottom;
    this.rtvApplyAfterSales = rtvApplyAfterSales;
    this.rtvEvaluate = rtvEvaluate;
    this.rtvRefund = rtvRefund;
    this.rtvWithdraw = rtvWithdraw;
    this.tvDesc = tvDesc;
    this.tvGoodsDigitalAssets = tvGoodsDigitalAssets;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsPrice = tvGoodsPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAdapterOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAdapterOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the new root itself rather than parent, which
    // is the view bind needs; a non-null parent is still used to build the root's layout params
    // from the XML.
    View root = inflater.inflate(R.layout.mine_adapter_order_goods, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // when it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAdapterOrderGoodsBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Labeled block: a break jumps straight to the error path below it, and the only normal way
    // out is the return at the end of the block.
    missingId: {
      id = R.id.iv_goods_icon;
      // findViewById searches rootView and its descendants; a view found under this id but of
      // another class fails the assignment with ClassCastException, not with the missing-view
      // error.
      CustomRoundAngleImageView ivGoodsIcon = rootView.findViewById(id);
      if (ivGoodsIcon == null) {
        break missingId;
      }

      id = R.id.llc_bottom;
      LinearLayoutCompat llcBottom = rootView.findViewById(id);
      if (llcBottom == null) {
        break missingId;
      }

      id = R.id.rtv_apply_after_sales;
      RadiusTextView rtvApplyAfterSales = rootView.findViewById(id);
      if (rtvApplyAfterSales == null) {
        break missingId;
      }

      id = R.id.rtv_evaluate;
      RadiusTextView rtvEvaluate = rootView.findViewById(id);
      if (rtvEvaluate == null) {
        break missingId;
      }

      id = R.id.rtv_refund;
      RadiusTextView rtvRefund = rootView.findViewById(id);
      if (rtvRefund == null) {
        break missingId;
      }

      id = R.id.rtv_withdraw;
      RadiusTextView rtvWithdraw = rootView.findViewById(id);
      if (rtvWithdraw == null) {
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

      // The root itself must be a ConstraintLayout; any other root throws ClassCastException here
      // even when all eleven children were found.
      return new MineAdapterOrderGoodsBinding((ConstraintLayout) rootView, ivGoodsIcon, llcBottom,
          rtvApplyAfterSales, rtvEvaluate, rtvRefund, rtvWithdraw, tvDesc, tvGoodsDigitalAssets,
          tvGoodsName, tvGoodsNum, tvGoodsPrice);
    }
    // Lookups run in field order and stop at the first miss, so if both tv_desc and tv_goods_name
    // are absent the message names only tv_desc, as the full package:id/tv_desc name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull promise on bind's return
    // value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
