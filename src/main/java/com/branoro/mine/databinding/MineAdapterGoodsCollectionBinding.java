/*
 * Binds one item of the goods collection list: a ConstraintLayout root with an icon, name, price
 * and level texts, a digital assets label, and a check area made of a frame and an icon. bind
 * resolves all seven children in a fixed order. It either returns a complete binding or throws a
 * NullPointerException naming the first missing id, so callers never hold a binding with null
 * fields.
 */
package com.branoro.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.branoro.comm.widget.imageview.CustomRoundAngleImageView;
import com.branoro.comm.widget.radius.RadiusTextView;
import com.branoro.mine.R;

public final class MineAdapterGoodsCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flCheck;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final CustomRoundAngleImageView ivIcon;

  @NonNull
  public final RadiusTextView tvGoodsDigitalAssets;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvLevel;

  private MineAdapterGoodsCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flCheck, @NonNull AppCompatImageView ivCheck,
      @NonNull CustomRoundAngleImageView ivIcon, @NonNull RadiusTextView tvGoodsDigitalAssets,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice, @NonNull TextView tvLevel) {
    this.rootView = rootView;
    this.flCheck = flCheck;
    this.ivCheck = ivCheck;
    this.ivIcon = ivIcon;
    this.tvGoodsDigitalAssets = tvGoodsDigitalAssets;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAdapterGoodsCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAdapterGoodsCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute layout params. inflate(inflater) passes null, so layout
    // attributes on the root tag are dropped in that case.
    View root = inflater.inflate(R.layout.mine_adapter_goods_collection, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAdapterGoodsCollectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order the fields are declared. The first null jumps out of the block
      // with id still holding that view's resource.
      id = R.id.fl_check;
      FrameLayout flCheck = (FrameLayout) rootView.findViewById(id);
      if (flCheck == null) {
        break missingId;
      }

      id = R.id.iv_check;
      AppCompatImageView ivCheck = (AppCompatImageView) rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      CustomRoundAngleImageView ivIcon = (CustomRoundAngleImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_goods_digital_assets;
      RadiusTextView tvGoodsDigitalAssets = (RadiusTextView) rootView.findViewById(id);
      if (tvGoodsDigitalAssets == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      // The name, price and level views are taken as plain TextView, so any TextView subclass in
      // the layout satisfies these casts.
      TextView tvGoodsName = (TextView) rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = (TextView) rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = (TextView) rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. A ClassCastException from a wrong view
      // type escapes before this point, in place of the missing-id error.
      return new MineAdapterGoodsCollectionBinding((ConstraintLayout) rootView, flCheck, ivCheck,
          ivIcon, tvGoodsDigitalAssets, tvGoodsName, tvGoodsPrice, tvLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
