/*
 * Maps the industry_adapter_industry_item layout onto nine typed child-view fields under a
 * RadiusConstraintLayout root. Inflation goes through inflate, which always routes the new root
 * into bind, and bind on its own can wrap a tree inflated elsewhere. Lookups run in a fixed order
 * and construction happens only after all of them succeed. The first missing ID ends the process
 * with an exception.
 */
package com.branoro.industry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branoro.comm.widget.imageview.CircleImageView;
import com.branoro.comm.widget.imageview.CustomRoundAngleImageView;
import com.branoro.comm.widget.radius.RadiusConstraintLayout;
import com.branoro.comm.widget.radius.RadiusTextView;
import com.branoro.industry.R;

public final class IndustryAdapterIndustryItemBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final CustomRoundAngleImageView ivGoods1Icon;

  @NonNull
  public final CustomRoundAngleImageView ivGoods2Icon;

  @NonNull
  public final CustomRoundAngleImageView ivGoods3Icon;

  @NonNull
  public final CircleImageView ivShopHead;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final RadiusTextView tvInto;

  @NonNull
  public final TextView tvShopName;

  /**
   * view1 and view2 are typed as plain View, so any widget class under those IDs satisfies bind;
   * only their presence is checked.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private IndustryAdapterIndustryItemBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull CustomRoundAngleImageView ivGoods1Icon,
      @NonNull CustomRoundAngleImageView ivGoods2Icon,
      @NonNull CustomRoundAngleImageView ivGoods3Icon, @NonNull CircleImageView ivShopHead,
      @NonNull TextView tvDesc, @NonNull RadiusTextView tvInto, @NonNull TextView tvShopName,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.ivGoods1Icon = ivGoods1Icon;
    this.ivGoods2Icon = ivGoods2Icon;
    this.ivGoods3Icon = ivGoods3Icon;
    this.ivShopHead = ivShopHead;
    this.tvDesc = tvDesc;
    this.tvInto = tvInto;
    this.tvShopName = tvShopName;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment; the caller must add the
   * returned root to a container.
   */
  @NonNull
  public static IndustryAdapterIndustryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndustryAdapterIndustryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as this layout's root; when attachToParent is set, the
    // root is added to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.industry_adapter_industry_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndustryAdapterIndustryItemBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before each findViewById, a break leaves it on the first absent view:
    // if iv_goods2_icon is missing, only iv_goods1_icon was found and id is R.id.iv_goods2_icon,
    // so the remaining seven lookups never run.
    missingId: {
      id = R.id.iv_goods1_icon;
      CustomRoundAngleImageView ivGoods1Icon = rootView.findViewById(id);
      if (ivGoods1Icon == null) {
        break missingId;
      }

      id = R.id.iv_goods2_icon;
      CustomRoundAngleImageView ivGoods2Icon = rootView.findViewById(id);
      if (ivGoods2Icon == null) {
        break missingId;
      }

      id = R.id.iv_goods3_icon;
      CustomRoundAngleImageView ivGoods3Icon = rootView.findViewById(id);
      if (ivGoods3Icon == null) {
        break missingId;
      }

      id = R.id.iv_shop_head;
      CircleImageView ivShopHead = rootView.findViewById(id);
      if (ivShopHead == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_into;
      RadiusTextView tvInto = rootView.findViewById(id);
      if (tvInto == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RadiusConstraintLayout; by this point the
      // constructor receives only non-null views.
      return new IndustryAdapterIndustryItemBinding((RadiusConstraintLayout) rootView, ivGoods1Icon,
          ivGoods2Icon, ivGoods3Icon, ivShopHead, tvDesc, tvInto, tvShopName, view1, view2);
    }
    // getResourceName resolves the failing numeric ID to its package:type/name form for the
    // message; it throws Resources.NotFoundException instead if the ID is not in rootView's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
