/*
 * Holds typed, final references to eight views in the tree inflated from
 * R.layout.mine_activity_apply_after_sales under a ConstraintLayout root. The inflate overloads
 * build the tree and pass it to bind, which looks each view up once in a fixed order and builds
 * the instance through the private constructor. On the first lookup that finds nothing it throws
 * NullPointerException with that id's resource name instead of returning a partial binding.
 */
package com.branoro.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.branoro.comm.widget.imageview.CustomRoundAngleImageView;
import com.branoro.comm.widget.radius.RadiusConstraintLayout;
import com.branoro.comm.widget.radius.RadiusTextView;
import com.branoro.mine.R;

public final class MineActivityApplyAfterSalesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusConstraintLayout clGoods;

  /**
   * The only RelativeLayout among these fields, so the layout must use RelativeLayout or a
   * subclass for empty_view or the typed assignment in bind fails.
   */
  @NonNull
  public final RelativeLayout emptyView;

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

  /**
   * Private so the only way to get an instance is through bind, after all eight arguments have
   * passed their null checks.
   */
  private MineActivityApplyAfterSalesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusConstraintLayout clGoods, @NonNull RelativeLayout emptyView,
      @NonNull CustomRoundAngleImageView ivGoodsIcon, @NonNull AppCompatTextView tvDesc,
      @NonNull RadiusTextView tvGoodsDigitalAssets, @NonNull AppCompatTextView tvGoodsName,
      @NonNull AppCompatTextView tvGoodsNum, @NonNull AppCompatTextView tvGoodsPrice) {
    this.rootView = rootView;
    this.clGoods = clGoods;
    this.emptyView = emptyView;
    this.ivGoodsIcon = ivGoodsIcon;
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
  public static MineActivityApplyAfterSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true parent must be non-null, since it is used directly in addView; the
   * view is inflated with attachToRoot false so the returned root is the layout root itself.
   */
  @NonNull
  public static MineActivityApplyAfterSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_activity_apply_after_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityApplyAfterSalesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this block skips the return and leaves id at the first lookup that found
    // nothing; for example, if tv_desc is absent the later ids are never checked and tv_desc is
    // the name reported.
    missingId: {
      id = R.id.cl_goods;
      RadiusConstraintLayout clGoods = rootView.findViewById(id);
      if (clGoods == null) {
        break missingId;
      }

      id = R.id.empty_view;
      RelativeLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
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

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new MineActivityApplyAfterSalesBinding((ConstraintLayout) rootView, clGoods, emptyView,
          ivGoodsIcon, tvDesc, tvGoodsDigitalAssets, tvGoodsName, tvGoodsNum, tvGoodsPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
