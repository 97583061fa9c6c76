/*
 * Wraps an inflated home_adapter_goods_item tree, whose root is a RadiusConstraintLayout, as
 * references to seven child views. inflate produces the view and hands it to bind, which must find
 * every id before building the instance. On the first absent id, bind throws with that id's
 * resource name.
 */
package com.branoro.home.databinding;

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
import com.branoro.home.R;

/**
 * Views of the home_adapter_goods_item goods item. Unlike HomeAdapterGoodsListItemBinding, it also requires
 * tvGoodsDigitalAssets (a2) and tvGoodsOldPrice (c2), so a layout without them fails to bind here.
 */
public final class HomeAdapterGoodsItemBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final CustomRoundAngleImageView ivGoodsIcon;

  /**
   * Typed as RadiusTextView rather than a plain TextView, so the a2 view in the layout must be of
   * that type or the typed assignment from findViewById in bind throws ClassCastException.
   */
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

  private HomeAdapterGoodsItemBinding(@NonNull RadiusConstraintLayout rootView,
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
  public static HomeAdapterGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item root for bind. The parent only
    // supplies layout params, and attaching is done by addView below when asked.
    View root = inflater.inflate(R.layout.home_adapter_goods_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterGoodsItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order m0, a2, b2, c2, d2, e2, k2, and a break leaves id on the first one
    // missing. A layout that has all the others but lacks c2 therefore reports c2.
    missingId: {
      id = R.id.m0;
      CustomRoundAngleImageView ivGoodsIcon = rootView.findViewById(id);
      if (ivGoodsIcon == null) {
        break missingId;
      }

      id = R.id.a2;
      RadiusTextView tvGoodsDigitalAssets = rootView.findViewById(id);
      if (tvGoodsDigitalAssets == null) {
        break missingId;
      }

      id = R.id.b2;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.c2;
      TextView tvGoodsOldPrice = rootView.findViewById(id);
      if (tvGoodsOldPrice == null) {
        break missingId;
      }

      id = R.id.d2;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.e2;
      TextView tvGoodsSold = rootView.findViewById(id);
      if (tvGoodsSold == null) {
        break missingId;
      }

      id = R.id.k2;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      // The root cast is reached only after all seven lookups pass.
      return new HomeAdapterGoodsItemBinding((RadiusConstraintLayout) rootView, ivGoodsIcon,
          tvGoodsDigitalAssets, tvGoodsName, tvGoodsOldPrice, tvGoodsPrice, tvGoodsSold, tvLevel);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
