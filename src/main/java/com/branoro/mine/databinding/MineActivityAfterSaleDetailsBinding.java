/*
 * Wraps one inflated layout in an object with a typed, final reference to each of 39 views under a
 * ConstraintLayout root, so callers read fields instead of searching by id. Both inflate overloads
 * create the view tree from R.layout.mine_activity_after_sale_details and hand it to bind. bind
 * does every lookup once, in a fixed order, and builds the instance through the private
 * constructor. bind can also be called directly on a tree that was inflated elsewhere. A lookup
 * that returns null stops the whole bind with a NullPointerException naming the first absent id,
 * so no instance ever holds a null field.
 */
package com.branoro.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.branoro.comm.widget.imageview.CustomRoundAngleImageView;
import com.branoro.comm.widget.radius.RadiusConstraintLayout;
import com.branoro.comm.widget.radius.RadiusTextView;
import com.branoro.mine.R;

public final class MineActivityAfterSaleDetailsBinding implements ViewBinding {
  /**
   * Top of the bound tree; kept private and exposed only through getRoot, typed as
   * ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set once in the constructor and never reassigned, so a binding stays
   * tied to the views found at bind time; pointing a field at another view means building a new
   * binding.
   */
  @NonNull
  public final RadiusConstraintLayout clAddress;

  @NonNull
  public final RadiusConstraintLayout clDesc;

  @NonNull
  public final RadiusConstraintLayout clGoods;

  /**
   * Unlike the neighbouring containers this one is a plain ConstraintLayout, so the view with id
   * cl_goods_item must be that class or a subclass, or the typed assignment in bind fails.
   */
  @NonNull
  public final ConstraintLayout clGoodsItem;

  @NonNull
  public final RadiusConstraintLayout clLogistics;

  @NonNull
  public final RadiusConstraintLayout clLogisticsOrder;

  @NonNull
  public final RadiusConstraintLayout clState;

  /**
   * The only editable view in this binding; its current text is held by the view itself, so read
   * it through this reference when needed.
   */
  @NonNull
  public final AppCompatEditText etLogisticsOrder;

  @NonNull
  public final AppCompatImageView ivAddressNext;

  @NonNull
  public final AppCompatImageView ivAfterSaleState;

  @NonNull
  public final CustomRoundAngleImageView ivGoodsIcon;

  @NonNull
  public final AppCompatImageView ivLogisticsNext;

  @NonNull
  public final AppCompatImageView ivLogisticsOrderNext;

  @NonNull
  public final LinearLayoutCompat llcBottom;

  @NonNull
  public final RadiusTextView rtvChangeLogistics;

  @NonNull
  public final RadiusTextView rtvCustomerService;

  @NonNull
  public final RadiusTextView rtvReOrder;

  @NonNull
  public final RadiusTextView rtvRevoke;

  @NonNull
  public final RadiusTextView rtvSubmitLogistics;

  @NonNull
  public final AppCompatTextView tvApplyTime;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvDescDetails;

  @NonNull
  public final AppCompatTextView tvFreightPrice;

  @NonNull
  public final AppCompatTextView tvGoodsAmount;

  @NonNull
  public final AppCompatTextView tvGoodsDesc;

  /**
   * Declared as RadiusTextView even though its name begins with tv like the AppCompatTextView
   * fields; bind assigns whatever findViewById returns to this type, so the layout must use a
   * matching class for this id.
   */
  @NonNull
  public final RadiusTextView tvGoodsDigitalAssets;

  @NonNull
  public final AppCompatTextView tvGoodsName;

  @NonNull
  public final AppCompatTextView tvGoodsNum;

  @NonNull
  public final AppCompatTextView tvGoodsTitle;

  @NonNull
  public final AppCompatTextView tvLogisticsName;

  @NonNull
  public final AppCompatTextView tvLogisticsOrderTitle;

  @NonNull
  public final AppCompatTextView tvLogisticsTitle;

  @NonNull
  public final AppCompatTextView tvMainOrderNum;

  @NonNull
  public final AppCompatTextView tvOrderNum;

  @NonNull
  public final AppCompatTextView tvRefundAmount;

  @NonNull
  public final AppCompatTextView tvRefundReason;

  @NonNull
  public final AppCompatTextView tvReturnAddressTitle;

  @NonNull
  public final AppCompatTextView tvState;

  @NonNull
  public final AppCompatTextView tvStateDesc;

  /**
   * Private so instances come only from bind, after each argument has been checked for null; the
   * parameters follow the field order, and bind's final call passes them in that same order.
   */
  private MineActivityAfterSaleDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusConstraintLayout clAddress, @NonNull RadiusConstraintLayout clDesc,
      @NonNull RadiusConstraintLayout clGoods, @NonNull ConstraintLayout clGoodsItem,
      @NonNull RadiusConstraintLayout clLogistics, @NonNull RadiusConstraintLayout clLogisticsOrder,
      @NonNull RadiusConstraintLayout clState, @NonNull AppCompatEditText etLogisticsOrder,
      @NonNull AppCompatImageView ivAddressNext, @NonNull AppCompatImageView ivAfterSaleState,
      @NonNull CustomRoundAngleImageView ivGoodsIcon, @NonNull AppCompatImageView ivLogisticsNext,
      @NonNull AppCompatImageView ivLogisticsOrderNext, @NonNull LinearLayoutCompat llcBottom,
      @NonNull RadiusTextView rtvChangeLogistics, @NonNull RadiusTextView rtvCustomerService,
      @NonNull RadiusTextView rtvReOrder, @NonNull RadiusTextView rtvRevoke,
      @NonNull RadiusTextView rtvSubmitLogistics, @NonNull AppCompatTextView tvApplyTime,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvDescDetails,
      @NonNull AppCompatTextView tvFreightPrice, @NonNull AppCompatTextView tvGoodsAmount,
      @NonNull AppCompatTextView tvGoodsDesc, @NonNull RadiusTextView tvGoodsDigitalAssets,
      @NonNull AppCompatTextView tvGoodsName, @NonNull AppCompatTextView tvGoodsNum,
      @NonNull AppCompatTextView tvGoodsTitle, @NonNull AppCompatTextView tvLogisticsName,
      @NonNull AppCompatTextView tvLogisticsOrderTitle, @NonNull AppCompatTextView tvLogisticsTitle,
      @NonNull AppCompatTextView tvMainOrderNum, @NonNull AppCompatTextView tvOrderNum,
      @NonNull AppCompatTextView tvRefundAmount, @NonNull AppCompatTextView tvRefundReason,
      @NonNull AppCompatTextView tvReturnAddressTitle, @NonNull AppCompatTextView tvState,
      @NonNull AppCompatTextView tvStateDesc) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.clDesc = clDesc;
    this.clGoods = clGoods;
    this.clGoodsItem = clGoodsItem;
    this.clLogistics = clLogistics;
    this.clLogisticsOrder = clLogisticsOrder;
    this.clState = clState;
    this.etLogisticsOrder = etLogisticsOrder;
    this.ivAddressNext = ivAddressNext;
    this.ivAfterSaleState = ivAfterSaleState;
    this.ivGoodsIcon = ivGoodsIcon;
    this.ivLogisticsNext = ivLogisticsNext;
    this.ivLogisticsOrderNext = ivLogisticsOrderNext;
    this.llcBottom = llcBottom;
    this.rtvChangeLogistics = rtvChangeLogistics;
    this.rtvCustomerService = rtvCustomerService;
    this.rtvReOrder = rtvReOrder;
    this.rtvRevoke = rtvRevoke;
    this.rtvSubmitLogistics = rtvSubmitLogistics;
    this.tvApplyTime = tvApplyTime;
    this.tvDesc = tvDesc;
    this.tvDescDetails = tvDescDetails;
    this.tvFreightPrice = tvFreightPrice;
    this.tvGoodsAmount = tvGoodsAmount;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvGoodsDigitalAssets = tvGoodsDigitalAssets;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvLogisticsName = tvLogisticsName;
    this.tvLogisticsOrderTitle = tvLogisticsOrderTitle;
    this.tvLogisticsTitle = tvLogisticsTitle;
    this.tvMainOrderNum = tvMainOrderNum;
    this.tvOrderNum = tvOrderNum;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefundReason = tvRefundReason;
    this.tvReturnAddressTitle = tvReturnAddressTitle;
    this.tvState = tvState;
    this.tvStateDesc = tvStateDesc;
  }

  /**
   * Returns the same root instance on every call; when inflate was called without attaching, this
   * is the view the caller must place in a window or parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's own layout_ attributes get no parent to build layout params
   * from and the root is not attached; the caller places getRoot itself.
   */
  @NonNull
  public static MineActivityAfterSaleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView
   * directly.
   */
  @NonNull
  public static MineActivityAfterSaleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot fixed at false lets the inflater build layout params from
    // the parent while this method keeps control of attaching, so the view returned here is always
    // the layout root and not the parent.
    View root = inflater.inflate(R.layout.mine_activity_after_sale_details, parent, false);
    // Attaching after inflation adds the root as the last child of parent, using the layout params
    // created by the inflate call above.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails the root has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Looks up each required view by id in the subtree under rootView, in declaration order, and
   * needs rootView itself to be a ConstraintLayout.
   */
  @NonNull
  public static MineActivityAfterSaleDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block is a single exit for every failed lookup: a break jumps past the return to
    // the error code, and id still holds the id that was being looked up.
    missingId: {
      // findViewById is generic, so each assignment casts the result to the declared widget class;
      // a view with the right id but an unrelated class throws ClassCastException here rather than
      // the NullPointerException below.
      id = R.id.cl_address;
      RadiusConstraintLayout clAddress = rootView.findViewById(id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.cl_desc;
      RadiusConstraintLayout clDesc = rootView.findViewById(id);
      if (clDesc == null) {
        break missingId;
      }

      id = R.id.cl_goods;
      RadiusConstraintLayout clGoods = rootView.findViewById(id);
      if (clGoods == null) {
        break missingId;
      }

      id = R.id.cl_goods_item;
      ConstraintLayout clGoodsItem = rootView.findViewById(id);
      if (clGoodsItem == null) {
        break missingId;
      }

      id = R.id.cl_logistics;
      RadiusConstraintLayout clLogistics = rootView.findViewById(id);
      if (clLogistics == null) {
        break missingId;
      }

      id = R.id.cl_logistics_order;
      RadiusConstraintLayout clLogisticsOrder = rootView.findViewById(id);
      if (clLogisticsOrder == null) {
        break missingId;
      }

      id = R.id.cl_state;
      RadiusConstraintLayout clState = rootView.findViewById(id);
      if (clState == null) {
        break missingId;
      }

      // The order of these checks decides which id is reported when several are missing: with both
      // cl_desc and et_logistics_order absent, the break happens at cl_desc and only that name
      // appears in the message.
      id = R.id.et_logistics_order;
      AppCompatEditText etLogisticsOrder = rootView.findViewById(id);
      if (etLogisticsOrder == null) {
        break missingId;
      }

      id = R.id.iv_address_next;
      AppCompatImageView ivAddressNext = rootView.findViewById(id);
      if (ivAddressNext == null) {
        break missingId;
      }

      id = R.id.iv_after_sale_state;
      AppCompatImageView ivAfterSaleState = rootView.findViewById(id);
      if (ivAfterSaleState == null) {
        break missingId;
      }

      id = R.id.iv_goods_icon;
      CustomRoundAngleImageView ivGoodsIcon = rootView.findViewById(id);
      if (ivGoodsIcon == null) {
        break missingId;
      }

      id = R.id.iv_logistics_next;
      AppCompatImageView ivLogisticsNext = rootView.findViewById(id);
      if (ivLogisticsNext == null) {
        break missingId;
      }

      id = R.id.iv_logistics_order_next;
      AppCompatImageView ivLogisticsOrderNext = rootView.findViewById(id);
      if (ivLogisticsOrderNext == null) {
        break missingId;
      }

      id = R.id.llc_bottom;
      LinearLayoutCompat llcBottom = rootView.findViewById(id);
      if (llcBottom == null) {
        break missingId;
      }

      id = R.id.rtv_change_logistics;
      RadiusTextView rtvChangeLogistics = rootView.findViewById(id);
      if (rtvChangeLogistics == null) {
        break missingId;
      }

      id = R.id.rtv_customer_service;
      RadiusTextView rtvCustomerService = rootView.findViewById(id);
      if (rtvCustomerService == null) {
        break missingId;
      }

      id = R.id.rtv_re_order;
      RadiusTextView rtvReOrder = rootView.findViewById(id);
      if (rtvReOrder == null) {
        break missingId;
      }

      id = R.id.rtv_revoke;
      RadiusTextView rtvRevoke = rootView.findViewById(id);
      if (rtvRevoke == null) {
        break missingId;
      }

      id = R.id.rtv_submit_logistics;
      RadiusTextView rtvSubmitLogistics = rootView.findViewById(id);
      if (rtvSubmitLogistics == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      AppCompatTextView tvApplyTime = rootView.findViewById(id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc_details;
      AppCompatTextView tvDescDetails = rootView.findViewById(id);
      if (tvDescDetails == null) {
        break missingId;
      }

      id = R.id.tv_freight_price;
      AppCompatTextView tvFreightPrice = rootView.findViewById(id);
      if (tvFreightPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_amount;
      AppCompatTextView tvGoodsAmount = rootView.findViewById(id);
      if (tvGoodsAmount == null) {
        break missingId;
      }

      id = R.id.tv_goods_desc;
      AppCompatTextView tvGoodsDesc = rootView.findViewById(id);
      if (tvGoodsDesc == null) {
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

      id = R.id.tv_goods_title;
      AppCompatTextView tvGoodsTitle = rootView.findViewById(id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_logistics_name;
      AppCompatTextView tvLogisticsName = rootView.findViewById(id);
      if (tvLogisticsName == null) {
        break missingId;
      }

      id = R.id.tv_logistics_order_title;
      AppCompatTextView tvLogisticsOrderTitle = rootView.findViewById(id);
      if (tvLogisticsOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_logistics_title;
      AppCompatTextView tvLogisticsTitle = rootView.findViewById(id);
      if (tvLogisticsTitle == null) {
        break missingId;
      }

      id = R.id.tv_main_order_num;
      AppCompatTextView tvMainOrderNum = rootView.findViewById(id);
      if (tvMainOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      AppCompatTextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_refund_amount;
      AppCompatTextView tvRefundAmount = rootView.findViewById(id);
      if (tvRefundAmount == null) {
        break missingId;
      }

      id = R.id.tv_refund_reason;
      AppCompatTextView tvRefundReason = rootView.findViewById(id);
      if (tvRefundReason == null) {
        break missingId;
      }

      id = R.id.tv_return_address_title;
      AppCompatTextView tvReturnAddressTitle = rootView.findViewById(id);
      if (tvReturnAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_state;
      AppCompatTextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // Last check; reaching the return below means all 39 lookups found a view.
      id = R.id.tv_state_desc;
      AppCompatTextView tvStateDesc = rootView.findViewById(id);
      if (tvStateDesc == null) {
        break missingId;
      }

      // The cast assumes the root of the tree is a ConstraintLayout; a different root class fails
      // with ClassCastException even when every child was found.
      return new MineActivityAfterSaleDetailsBinding((ConstraintLayout) rootView, clAddress,
          clDesc, clGoods, clGoodsItem, clLogistics, clLogisticsOrder, clState, etLogisticsOrder,
          ivAddressNext, ivAfterSaleState, ivGoodsIcon, ivLogisticsNext, ivLogisticsOrderNext,
          llcBottom, rtvChangeLogistics, rtvCustomerService, rtvReOrder, rtvRevoke,
          rtvSubmitLogistics, tvApplyTime, tvDesc, tvDescDetails, tvFreightPrice, tvGoodsAmount,
          tvGoodsDesc, tvGoodsDigitalAssets, tvGoodsName, tvGoodsNum, tvGoodsTitle, tvLogisticsName,
          tvLogisticsOrderTitle, tvLogisticsTitle, tvMainOrderNum, tvOrderNum, tvRefundAmount,
          tvRefundReason, tvReturnAddressTitle, tvState, tvStateDesc);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name of
    // the form package:id/entry, for example package:id/cl_desc when cl_desc was the first absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail at bind time instead of when a
    // field is later used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
