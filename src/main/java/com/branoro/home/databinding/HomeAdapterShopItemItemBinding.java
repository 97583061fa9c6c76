/*
 * Binds the home_adapter_shop_item_item layout, exposing six child views (one
 * CustomRoundAngleImageView, one RadiusTextView and four TextViews) alongside the root. inflate
 * turns the resource into a view tree and passes it to bind. bind checks the ids in a fixed order
 * and stops at the first one that is absent. The root is exposed twice, through getRoot and
 * through clMain, and both refer to the same object, so a listener or background set on clMain
 * applies to the whole cell.
 */
package com.branoro.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.branoro.comm.widget.imageview.CustomRoundAngleImageView;
import com.branoro.comm.widget.radius.RadiusTextView;
import com.branoro.home.R;

public final class HomeAdapterShopItemItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child view: bind fills this with the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final CustomRoundAngleImageView ivGoods1Icon;

  @NonNull
  public final RadiusTextView tvGoods1DigitalAssets;

  @NonNull
  public final TextView tvGoods1Name;

  @NonNull
  public final TextView tvGoods1OldPrice;

  @NonNull
  public final TextView tvGoods1Price;

  @NonNull
  public final TextView tvGoods1Sold;

  private HomeAdapterShopItemItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull CustomRoundAngleImageView ivGoods1Icon,
      @NonNull RadiusTextView tvGoods1DigitalAssets, @NonNull TextView tvGoods1Name,
      @NonNull TextView tvGoods1OldPrice, @NonNull TextView tvGoods1Price,
      @NonNull TextView tvGoods1Sold) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivGoods1Icon = ivGoods1Icon;
    this.tvGoods1DigitalAssets = tvGoods1DigitalAssets;
    this.tvGoods1Name = tvGoods1Name;
    this.tvGoods1OldPrice = tvGoods1OldPrice;
    this.tvGoods1Price = tvGoods1Price;
    this.tvGoods1Sold = tvGoods1Sold;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterShopItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root's layout_ attributes have no container to resolve against;
    // prefer the three-argument form inside an adapter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterShopItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params, and attachment happens in the next step.
    // Passing attachToParent true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.home_adapter_shop_item_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterShopItemItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // A cast rather than a lookup, so it can never be missing. Because it runs before any
      // findViewById, a root of another type fails at once with ClassCastException.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.iv_goods1_icon;
      CustomRoundAngleImageView ivGoods1Icon = rootView.findViewById(id);
      if (ivGoods1Icon == null) {
        break missingId;
      }

      id = R.id.tv_goods1_digital_assets;
      RadiusTextView tvGoods1DigitalAssets = rootView.findViewById(id);
      if (tvGoods1DigitalAssets == null) {
        break missingId;
      }

      id = R.id.tv_goods1_name;
      TextView tvGoods1Name = rootView.findViewById(id);
      if (tvGoods1Name == null) {
        break missingId;
      }

      id = R.id.tv_goods1_old_price;
      TextView tvGoods1OldPrice = rootView.findViewById(id);
      if (tvGoods1OldPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods1_price;
      TextView tvGoods1Price = rootView.findViewById(id);
      if (tvGoods1Price == null) {
        break missingId;
      }

      id = R.id.tv_goods1_sold;
      TextView tvGoods1Sold = rootView.findViewById(id);
      if (tvGoods1Sold == null) {
        break missingId;
      }

      // The first two arguments are the same root view, cast twice to the same type.
      return new HomeAdapterShopItemItemBinding((ConstraintLayout) rootView, clMain, ivGoods1Icon,
          tvGoods1DigitalAssets, tvGoods1Name, tvGoods1OldPrice, tvGoods1Price, tvGoods1Sold);
    }
    // Only the first absent id is reported. For example, if tv_goods1_name and tv_goods1_sold are
    // both missing, the message names tv_goods1_name and the lookup stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
