/*
 * Gives typed access to the seven child views of the industry_adapter_goods_item layout, whose
 * root is a RadiusConstraintLayout. The three-argument inflate creates the tree against an
 * optional parent and hands the root to bind. bind finds each child in a fixed order and
 * constructs the object only if none is missing. The one-argument inflate does the same with no
 * parent, and a missing child stops either path with an exception naming its ID.
 */
package com.branoro.industry.databinding;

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
import com.branoro.industry.R;

public final class IndustryAdapterGoodsItemBinding implements ViewBinding {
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

  private IndustryAdapterGoodsItemBinding(@NonNull RadiusConstraintLayout rootView,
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
  public static IndustryAdapterGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndustryAdapterGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.industry_adapter_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndustryAdapterGoodsItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so on a break it names the first gap: with
    // tv_goods_price missing, the four lookups before it succeeded and id is R.id.tv_goods_price.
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

      // Reached only after every lookup succeeded; the cast needs the layout root to be a
      // RadiusConstraintLayout or subclass, otherwise ClassCastException.
      return new IndustryAdapterGoodsItemBinding((RadiusConstraintLayout) rootView, ivGoodsIcon,
          tvGoodsDigitalAssets, tvGoodsName, tvGoodsOldPrice, tvGoodsPrice, tvGoodsSold, tvLevel);
    }
    // The resource name of the recorded id goes into the message so the failing view can be
    // located in the layout file; an ID unknown to these resources makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
