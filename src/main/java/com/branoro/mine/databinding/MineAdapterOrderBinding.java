/*
 * Binds one order list item. The `inflate` methods build `R.layout.mine_adapter_order` and pass
 * the tree to `bind`. `bind` collects seventeen views by ID into final fields: two
 * `LinearLayoutCompat` containers, eight `RadiusTextView` buttons, a `RecyclerView` and six text
 * views. `clGoods` is not looked up: `bind` assigns the root itself to it, so `clGoods` and
 * `getRoot` return the same object. A binding exists only after all seventeen lookups succeed.
 */
package com.branoro.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.branoro.comm.widget.radius.RadiusConstraintLayout;
import com.branoro.comm.widget.radius.RadiusTextView;
import com.branoro.mine.R;

/**
 * 我的订单列表item
 */
public final class MineAdapterOrderBinding implements ViewBinding {
  /**
   * Same instance as `clGoods`; both are assigned from the view passed to `bind`.
   */
  @NonNull
  private final RadiusConstraintLayout rootView;

  /**
   * Not found by ID. It is the root view cast to `RadiusConstraintLayout`, so changes made through
   * it act on the whole item.
   */
  @NonNull
  public final RadiusConstraintLayout clGoods;

  @NonNull
  public final LinearLayoutCompat clTotal;

  @NonNull
  public final LinearLayoutCompat llcBottomBtn;

  @NonNull
  public final RadiusTextView rtvConfirmReceipt;

  @NonNull
  public final RadiusTextView rtvDeleteOrder;

  @NonNull
  public final RadiusTextView rtvModifyAddress;

  @NonNull
  public final RadiusTextView rtvNowPayment;

  @NonNull
  public final RadiusTextView rtvReturnOrder;

  @NonNull
  public final RadiusTextView rtvRevoke;

  @NonNull
  public final RadiusTextView rtvViewDetails;

  @NonNull
  public final RadiusTextView rtvViewLogistic;

  /**
   * Found like any other child. The binding only holds it and sets nothing on it, so callers
   * supply its adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvGoodsFreight;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsSubtitle;

  @NonNull
  public final AppCompatTextView tvRefund;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Takes the root twice, once as `rootView` and once as `clGoods`; `bind` passes the same view
   * for both.
   */
  private MineAdapterOrderBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RadiusConstraintLayout clGoods, @NonNull LinearLayoutCompat clTotal,
      @NonNull LinearLayoutCompat llcBottomBtn, @NonNull RadiusTextView rtvConfirmReceipt,
      @NonNull RadiusTextView rtvDeleteOrder, @NonNull RadiusTextView rtvModifyAddress,
      @NonNull RadiusTextView rtvNowPayment, @NonNull RadiusTextView rtvReturnOrder,
      @NonNull RadiusTextView rtvRevoke, @NonNull RadiusTextView rtvViewDetails,
      @NonNull RadiusTextView rtvViewLogistic, @NonNull RecyclerView rvList,
      @NonNull AppCompatTextView tvGoodsFreight, @NonNull TextView tvGoodsNum,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsSubtitle,
      @NonNull AppCompatTextView tvRefund, @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.clGoods = clGoods;
    this.clTotal = clTotal;
    this.llcBottomBtn = llcBottomBtn;
    this.rtvConfirmReceipt = rtvConfirmReceipt;
    this.rtvDeleteOrder = rtvDeleteOrder;
    this.rtvModifyAddress = rtvModifyAddress;
    this.rtvNowPayment = rtvNowPayment;
    this.rtvReturnOrder = rtvReturnOrder;
    this.rtvRevoke = rtvRevoke;
    this.rtvViewDetails = rtvViewDetails;
    this.rtvViewLogistic = rtvViewLogistic;
    this.rvList = rvList;
    this.tvGoodsFreight = tvGoodsFreight;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSubtitle = tvGoodsSubtitle;
    this.tvRefund = tvRefund;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAdapterOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout params come from the layout alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAdapterOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `parent` is passed only so the inflater can make layout params. Attaching is the separate
    // `addView` step, which requires a non-null `parent` when `attachToParent` is true.
    View root = inflater.inflate(R.layout.mine_adapter_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAdapterOrderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // Assigned before the first lookup and without a null check. A root of another type throws
      // `ClassCastException` here, before any ID is tested.
      RadiusConstraintLayout clGoods = (RadiusConstraintLayout) rootView;

      // `id` is first set here, so every break below leaves it holding an assigned ID.
      id = R.id.cl_total;
      LinearLayoutCompat clTotal = rootView.findViewById(id);
      if (clTotal == null) {
        break missingId;
      }

      id = R.id.llc_bottom_btn;
      LinearLayoutCompat llcBottomBtn = rootView.findViewById(id);
      if (llcBottomBtn == null) {
        break missingId;
      }

      id = R.id.rtv_confirm_receipt;
      RadiusTextView rtvConfirmReceipt = rootView.findViewById(id);
      if (rtvConfirmReceipt == null) {
        break missingId;
      }

      id = R.id.rtv_delete_order;
      RadiusTextView rtvDeleteOrder = rootView.findViewById(id);
      if (rtvDeleteOrder == null) {
        break missingId;
      }

      id = R.id.rtv_modify_address;
      RadiusTextView rtvModifyAddress = rootView.findViewById(id);
      if (rtvModifyAddress == null) {
        break missingId;
      }

      id = R.id.rtv_now_payment;
      RadiusTextView rtvNowPayment = rootView.findViewById(id);
      if (rtvNowPayment == null) {
        break missingId;
      }

      id = R.id.rtv_return_order;
      RadiusTextView rtvReturnOrder = rootView.findViewById(id);
      if (rtvReturnOrder == null) {
        break missingId;
      }

      id = R.id.rtv_revoke;
      RadiusTextView rtvRevoke = rootView.findViewById(id);
      if (rtvRevoke == null) {
        break missingId;
      }

      id = R.id.rtv_view_details;
      RadiusTextView rtvViewDetails = rootView.findViewById(id);
      if (rtvViewDetails == null) {
        break missingId;
      }

      id = R.id.rtv_view_logistic;
      RadiusTextView rtvViewLogistic = rootView.findViewById(id);
      if (rtvViewLogistic == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_goods_freight;
      AppCompatTextView tvGoodsFreight = rootView.findViewById(id);
      if (tvGoodsFreight == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = rootView.findViewById(id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_subtitle;
      TextView tvGoodsSubtitle = rootView.findViewById(id);
      if (tvGoodsSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      AppCompatTextView tvRefund = rootView.findViewById(id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast a second time for the `rootView` argument. The two casts cannot disagree
      // because they read the same view.
      return new MineAdapterOrderBinding((RadiusConstraintLayout) rootView, clGoods, clTotal,
          llcBottomBtn, rtvConfirmReceipt, rtvDeleteOrder, rtvModifyAddress, rtvNowPayment,
          rtvReturnOrder, rtvRevoke, rtvViewDetails, rtvViewLogistic, rvList, tvGoodsFreight,
          tvGoodsNum, tvGoodsPrice, tvGoodsSubtitle, tvRefund, tvStatus);
    }
    // With seventeen ordered checks, only the earliest missing view is named. For example, if
    // `rtv_revoke` and `tv_status` are both absent, the message ends in `id/rtv_revoke` and
    // `tv_status` is never tested.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
