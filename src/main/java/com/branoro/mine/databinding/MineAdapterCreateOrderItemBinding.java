/*
 * Binds one goods row of the order creation list: a ConstraintLayout root with an icon, name,
 * description, digital assets label, price, quantity and a withdraw text. The inflate overloads
 * build the row and pass it to bind. bind looks up the seven children in order and throws with the
 * resource name of the first one missing. The root is also published as the public field clMain.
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
import com.branoro.comm.widget.radius.RadiusTextView;
import com.branoro.mine.R;

public final class MineAdapterCreateOrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView and getRoot, not to a separate child view.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final CustomRoundAngleImageView ivGoodsIcon;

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

  private MineAdapterCreateOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull CustomRoundAngleImageView ivGoodsIcon,
      @NonNull RadiusTextView rtvWithdraw, @NonNull AppCompatTextView tvDesc,
      @NonNull RadiusTextView tvGoodsDigitalAssets, @NonNull AppCompatTextView tvGoodsName,
      @NonNull AppCompatTextView tvGoodsNum, @NonNull AppCompatTextView tvGoodsPrice) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivGoodsIcon = ivGoodsIcon;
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
  public static MineAdapterCreateOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAdapterCreateOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The row is added by hand below when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.mine_adapter_create_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAdapterCreateOrderItemBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException even when every child exists.
    ConstraintLayout clMain = (ConstraintLayout) rootView;

    // id is written before each lookup and read only after a break, so it always names the view
    // that failed. If both the icon and the price are missing, the message reports iv_goods_icon,
    // because the icon is checked first.
    int id;
    missingId: {
      id = R.id.iv_goods_icon;
      CustomRoundAngleImageView ivGoodsIcon = (CustomRoundAngleImageView) rootView.findViewById(id);
      if (ivGoodsIcon == null) {
        break missingId;
      }

      id = R.id.rtv_withdraw;
      RadiusTextView rtvWithdraw = (RadiusTextView) rootView.findViewById(id);
      if (rtvWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = (AppCompatTextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_goods_digital_assets;
      RadiusTextView tvGoodsDigitalAssets = (RadiusTextView) rootView.findViewById(id);
      if (tvGoodsDigitalAssets == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      AppCompatTextView tvGoodsName = (AppCompatTextView) rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      AppCompatTextView tvGoodsNum = (AppCompatTextView) rootView.findViewById(id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      AppCompatTextView tvGoodsPrice = (AppCompatTextView) rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      // rootView is cast again rather than reusing clMain; both casts yield the same object.
      return new MineAdapterCreateOrderItemBinding((ConstraintLayout) rootView, clMain,
          ivGoodsIcon, rtvWithdraw, tvDesc, tvGoodsDigitalAssets, tvGoodsName, tvGoodsNum,
          tvGoodsPrice);
    }
    // The message joins the fixed text with the full resource name. For example, it ends in
    // id/tv_goods_num when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
