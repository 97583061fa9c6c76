/*
 * Connects an already-built or freshly inflated view tree to typed fields so callers reach each
 * child without their own id lookups. Both inflate overloads create the tree from R.layout.n
 * without attaching it, optionally add it to a parent, and then hand the root to bind. bind looks
 * up every child by id in a fixed sequence, stops at the first one absent and reports it by
 * resource name, or else passes all references to the private constructor in one call. After
 * construction nothing in the holder changes, and getRoot returns the tree's root for the caller
 * to display.
 */
package com.branoro.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.branoro.comm.widget.radius.RadiusConstraintLayout;
import com.branoro.comm.widget.radius.RadiusLinearLayout;
import com.branoro.comm.widget.radius.RadiusTextView;
import com.branoro.mine.R;

/**
 * Holds one reference to every view that this binding requires in layout R.layout.n. Each instance
 * comes from bind, which either finds all of them or throws, so every field is non-null from the
 * moment the binding exists.
 */
public final class MineActivityOrderDetailsBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. Its declared type means bind must receive a
   * ConstraintLayout, since it casts the root to this type before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView baseBackImg;

  @NonNull
  public final AppCompatTextView baseTitleText;

  @NonNull
  public final RadiusConstraintLayout clAddress;

  @NonNull
  public final RadiusConstraintLayout clAmount;

  /**
   * Unlike the other fields whose names start with cl, this one is declared as a
   * RadiusLinearLayout. bind assigns the lookup result to that type, so the layout must hold a
   * view assignable to it under this id or the assignment throws ClassCastException.
   */
  @NonNull
  public final RadiusLinearLayout clCustomerService;

  @NonNull
  public final RadiusConstraintLayout clGoods;

  @NonNull
  public final RadiusConstraintLayout clOrder;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * clTopState1 and clTopState2 are both always looked up and held; this class never decides which
   * of them is shown, so any visibility switching belongs to the caller.
   */
  @NonNull
  public final ConstraintLayout clTopState1;

  @NonNull
  public final ConstraintLayout clTopState2;

  @NonNull
  public final AppCompatImageView ivAddressNext;

  @NonNull
  public final AppCompatImageView ivCopyOrder;

  @NonNull
  public final AppCompatImageView ivProgressState;

  @NonNull
  public final LinearLayoutCompat llcBottom;

  @NonNull
  public final RadiusConstraintLayout rclNote;

  @NonNull
  public final RadiusTextView rtvBuyAgain;

  @NonNull
  public final RadiusTextView rtvCancelOrder;

  @NonNull
  public final RadiusTextView rtvConfirmReceipt;

  @NonNull
  public final RadiusTextView rtvDeleteOrder;

  @NonNull
  public final RadiusTextView rtvModifyAddress;

  @NonNull
  public final RadiusTextView rtvNowPayment;

  @NonNull
  public final RadiusTextView rtvViewLogistic;

  /**
   * Only the reference is held here; nothing in this class configures the list.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Declared as a plain TextView rather than AppCompatTextView, like tvConsultCustomerService,
   * tvCustomerService and tvGoodsSubtitle, so any TextView subclass under this id satisfies the
   * assignment in bind.
   */
  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final AppCompatTextView tvAddressName;

  @NonNull
  public final AppCompatTextView tvAddressPhone;

  @NonNull
  public final TextView tvConsultCustomerService;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final AppCompatTextView tvDigitalAssets;

  @NonNull
  public final AppCompatTextView tvDisbursement;

  @NonNull
  public final AppCompatTextView tvDiscountPrice;

  @NonNull
  public final AppCompatTextView tvGoodsFreight;

  @NonNull
  public final AppCompatTextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsSubtitle;

  @NonNull
  public final AppCompatTextView tvNote;

  @NonNull
  public final AppCompatTextView tvOrderNum;

  @NonNull
  public final AppCompatTextView tvOrderNumTitle;

  @NonNull
  public final AppCompatTextView tvOrderTime;

  @NonNull
  public final AppCompatTextView tvOrderTimeTitle;

  @NonNull
  public final AppCompatTextView tvPendingPaymentState;

  @NonNull
  public final AppCompatTextView tvPendingPaymentTime;

  @NonNull
  public final AppCompatTextView tvProgressState;

  @NonNull
  public final AppCompatTextView tvSubtitle1;

  @NonNull
  public final AppCompatTextView tvSubtitle2;

  @NonNull
  public final AppCompatTextView tvSubtitle3;

  @NonNull
  public final AppCompatTextView tvSubtitle4;

  @NonNull
  public final AppCompatTextView tvSubtitle5;

  @NonNull
  public final AppCompatTextView tvSubtitle6;

  /**
   * Only bind calls this. Many parameters share a type, for example dozens of AppCompatTextView in
   * a row, so swapping two arguments at the call site would still compile but would silently point
   * fields at the wrong views. The argument order in bind's final call must match this list
   * exactly.
   */
  private MineActivityOrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView baseBackImg, @NonNull AppCompatTextView baseTitleText,
      @NonNull RadiusConstraintLayout clAddress, @NonNull RadiusConstraintLayout clAmount,
      @NonNull RadiusLinearLayout clCustomerService, @NonNull RadiusConstraintLayout clGoods,
      @NonNull RadiusConstraintLayout clOrder, @NonNull ConstraintLayout clTitle,
      @NonNull ConstraintLayout clTop, @NonNull ConstraintLayout clTopState1,
      @NonNull ConstraintLayout clTopState2, @NonNull AppCompatImageView ivAddressNext,
      @NonNull AppCompatImageView ivCopyOrder, @NonNull AppCompatImageView ivProgressState,
      @NonNull LinearLayoutCompat llcBottom, @NonNull RadiusConstraintLayout rclNote,
      @NonNull RadiusTextView rtvBuyAgain, @NonNull RadiusTextView rtvCancelOrder,
      @NonNull RadiusTextView rtvConfirmReceipt, @NonNull RadiusTextView rtvDeleteOrder,
      @NonNull RadiusTextView rtvModifyAddress, @NonNull RadiusTextView rtvNowPayment,
      @NonNull RadiusTextView rtvViewLogistic, @NonNull RecyclerView rvList,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvAddressDetail,
      @NonNull AppCompatTextView tvAddressName, @NonNull AppCompatTextView tvAddressPhone,
      @NonNull TextView tvConsultCustomerService, @NonNull TextView tvCustomerService,
      @NonNull AppCompatTextView tvDigitalAssets, @NonNull AppCompatTextView tvDisbursement,
      @NonNull AppCompatTextView tvDiscountPrice, @NonNull AppCompatTextView tvGoodsFreight,
      @NonNull AppCompatTextView tvGoodsPrice, @NonNull TextView tvGoodsSubtitle,
      @NonNull AppCompatTextView tvNote, @NonNull AppCompatTextView tvOrderNum,
      @NonNull AppCompatTextView tvOrderNumTitle, @NonNull AppCompatTextView tvOrderTime,
      @NonNull AppCompatTextView tvOrderTimeTitle, @NonNull AppCompatTextView tvPendingPaymentState,
      @NonNull AppCompatTextView tvPendingPaymentTime, @NonNull AppCompatTextView tvProgressState,
      @NonNull AppCompatTextView tvSubtitle1, @NonNull AppCompatTextView tvSubtitle2,
      @NonNull AppCompatTextView tvSubtitle3, @NonNull AppCompatTextView tvSubtitle4,
      @NonNull AppCompatTextView tvSubtitle5, @NonNull AppCompatTextView tvSubtitle6) {
    // Plain one-to-one assignments; the constructor does no checks of its own and relies on bind
    // having rejected every null before calling it.
    this.rootView = rootView;
    this.baseBackImg = baseBackImg;
    this.baseTitleText = baseTitleText;
    this.clAddress = clAddress;
    this.clAmount = clAmount;
    this.clCustomerService = clCustomerService;
    this.clGoods = clGoods;
    this.clOrder = clOrder;
    this.clTitle = clTitle;
    this.clTop = clTop;
    this.clTopState1 = clTopState1;
    this.clTopState2 = clTopState2;
    this.ivAddressNext = ivAddressNext;
    this.ivCopyOrder = ivCopyOrder;
    this.ivProgressState = ivProgressState;
    this.llcBottom = llcBottom;
    this.rclNote = rclNote;
    this.rtvBuyAgain = rtvBuyAgain;
    this.rtvCancelOrder = rtvCancelOrder;
    this.rtvConfirmReceipt = rtvConfirmReceipt;
    this.rtvDeleteOrder = rtvDeleteOrder;
    this.rtvModifyAddress = rtvModifyAddress;
    this.rtvNowPayment = rtvNowPayment;
    this.rtvViewLogistic = rtvViewLogistic;
    this.rvList = rvList;
    this.scrollView = scrollView;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressName = tvAddressName;
    this.tvAddressPhone = tvAddressPhone;
    this.tvConsultCustomerService = tvConsultCustomerService;
    this.tvCustomerService = tvCustomerService;
    this.tvDigitalAssets = tvDigitalAssets;
    this.tvDisbursement = tvDisbursement;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvGoodsFreight = tvGoodsFreight;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSubtitle = tvGoodsSubtitle;
    this.tvNote = tvNote;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderNumTitle = tvOrderNumTitle;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTimeTitle = tvOrderTimeTitle;
    this.tvPendingPaymentState = tvPendingPaymentState;
    this.tvPendingPaymentTime = tvPendingPaymentTime;
    this.tvProgressState = tvProgressState;
    this.tvSubtitle1 = tvSubtitle1;
    this.tvSubtitle2 = tvSubtitle2;
    this.tvSubtitle3 = tvSubtitle3;
    this.tvSubtitle4 = tvSubtitle4;
    this.tvSubtitle5 = tvSubtitle5;
    this.tvSubtitle6 = tvSubtitle6;
  }

  /**
   * Returns the same root instance on every call, so it can serve as the content view and as the
   * anchor for further lookups.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the inflater has no parent to build layout params from, so the
   * root's own layout_ attributes are not applied until something adds it to a container.
   */
  @NonNull
  public static MineActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater,  null, false);
  }

  @NonNull
  public static MineActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when the caller wants attaching. With true,
    // LayoutInflater would return the parent instead of the inflated root, and bind would then
    // search from the wrong view. The parent is still passed so the root gets layout params that
    // match it.
    View root = inflater.inflate(R.layout.n, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, otherwise addView is
    // invoked on null and throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from bind propagates to the caller; if attachToParent was true the root has
    // already been added to parent by then.
    return bind(root);
  }

  @NonNull
  public static MineActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup currently in progress, so after leaving the block early it still
    // names the view that was not found.
    int id;
    // Labeled block used as a single exit for failures. Every successful path ends in the return
    // inside it, so control reaches the code after the block only through one of the break
    // statements.
    missingId: {
      id = R.id.c;
      // findViewById searches rootView and all its descendants, including rootView itself, and
      // returns the first match; if a layout ever reuses an id, whichever match it finds first is
      // the one bound.
      AppCompatImageView baseBackImg = rootView.findViewById(id);
      if (baseBackImg == null) {
        break missingId;
      }

      // Lookups run strictly in this order and stop at the first null, so when several views are
      // absent only the earliest one in this sequence is reported.
      id = R.id.d;
      AppCompatTextView baseTitleText = rootView.findViewById(id);
      if (baseTitleText == null) {
        break missingId;
      }

      id = R.id.e;
      RadiusConstraintLayout clAddress = rootView.findViewById(id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.g;
      RadiusConstraintLayout clAmount = rootView.findViewById(id);
      if (clAmount == null) {
        break missingId;
      }

      id = R.id.j;
      RadiusLinearLayout clCustomerService = rootView.findViewById(id);
      if (clCustomerService == null) {
        break missingId;
      }

      id = R.id.l;
      RadiusConstraintLayout clGoods = rootView.findViewById(id);
      if (clGoods == null) {
        break missingId;
      }

      // Worked case: if the six lookups before this one succeed and this returns null, id still
      // equals R.id.u when the block is left, so the exception message names that resource and not
      // any of the earlier, found ones.
      id = R.id.u;
      RadiusConstraintLayout clOrder = rootView.findViewById(id);
      if (clOrder == null) {
        break missingId;
      }

      id = R.id.G;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.H;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.I;
      ConstraintLayout clTopState1 = rootView.findViewById(id);
      if (clTopState1 == null) {
        break missingId;
      }

      id = R.id.J;
      ConstraintLayout clTopState2 = rootView.findViewById(id);
      if (clTopState2 == null) {
        break missingId;
      }

      id = R.id.g0;
      AppCompatImageView ivAddressNext = rootView.findViewById(id);
      if (ivAddressNext == null) {
        break missingId;
      }

      id = R.id.o0;
      AppCompatImageView ivCopyOrder = rootView.findViewById(id);
      if (ivCopyOrder == null) {
        break missingId;
      }

      id = R.id.D0;
      AppCompatImageView ivProgressState = rootView.findViewById(id);
      if (ivProgressState == null) {
        break missingId;
      }

      id = R.id.a1;
      LinearLayoutCompat llcBottom = rootView.findViewById(id);
      if (llcBottom == null) {
        break missingId;
      }

      id = R.id.k1;
      RadiusConstraintLayout rclNote = rootView.findViewById(id);
      if (rclNote == null) {
        break missingId;
      }

      id = R.id.u1;
      RadiusTextView rtvBuyAgain = rootView.findViewById(id);
      if (rtvBuyAgain == null) {
        break missingId;
      }

      id = R.id.v1;
      RadiusTextView rtvCancelOrder = rootView.findViewById(id);
      if (rtvCancelOrder == null) {
        break missingId;
      }

      id = R.id.y1;
      RadiusTextView rtvConfirmReceipt = rootView.findViewById(id);
      if (rtvConfirmReceipt == null) {
        break missingId;
      }

      id = R.id.A1;
      RadiusTextView rtvDeleteOrder = rootView.findViewById(id);
      if (rtvDeleteOrder == null) {
        break missingId;
      }

      id = R.id.D1;
      RadiusTextView rtvModifyAddress = rootView.findViewById(id);
      if (rtvModifyAddress == null) {
        break missingId;
      }

      id = R.id.E1;
      RadiusTextView rtvNowPayment = rootView.findViewById(id);
      if (rtvNowPayment == null) {
        break missingId;
      }

      id = R.id.M1;
      RadiusTextView rtvViewLogistic = rootView.findViewById(id);
      if (rtvViewLogistic == null) {
        break missingId;
      }

      id = R.id.P1;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The scroll container is looked up by id like any other child; bind does not check where in
      // the tree it sits relative to the other views.
      id = R.id.R1;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.V1;
      TextView tvAddressDetail = rootView.findViewById(id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.X1;
      AppCompatTextView tvAddressName = rootView.findViewById(id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.Y1;
      AppCompatTextView tvAddressPhone = rootView.findViewById(id);
      if (tvAddressPhone == null) {
        break missingId;
      }

      id = R.id.g2;
      TextView tvConsultCustomerService = rootView.findViewById(id);
      if (tvConsultCustomerService == null) {
        break missingId;
      }

      id = R.id.j2;
      TextView tvCustomerService = rootView.findViewById(id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.o2;
      AppCompatTextView tvDigitalAssets = rootView.findViewById(id);
      if (tvDigitalAssets == null) {
        break missingId;
      }

      id = R.id.q2;
      AppCompatTextView tvDisbursement = rootView.findViewById(id);
      if (tvDisbursement == null) {
        break missingId;
      }

      id = R.id.r2;
      AppCompatTextView tvDiscountPrice = rootView.findViewById(id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.x2;
      AppCompatTextView tvGoodsFreight = rootView.findViewById(id);
      if (tvGoodsFreight == null) {
        break missingId;
      }

      id = R.id.B2;
      AppCompatTextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      // Each null check guards the constructor call below; without it a null would be stored in a
      // field the class marks as non-null.
      id = R.id.D2;
      TextView tvGoodsSubtitle = rootView.findViewById(id);
      if (tvGoodsSubtitle == null) {
        break missingId;
      }

      id = R.id.c3;
      AppCompatTextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.g3;
      AppCompatTextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.h3;
      AppCompatTextView tvOrderNumTitle = rootView.findViewById(id);
      if (tvOrderNumTitle == null) {
        break missingId;
      }

      id = R.id.t3;
      AppCompatTextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.u3;
      AppCompatTextView tvOrderTimeTitle = rootView.findViewById(id);
      if (tvOrderTimeTitle == null) {
        break missingId;
      }

      id = R.id.w3;
      AppCompatTextView tvPendingPaymentState = rootView.findViewById(id);
      if (tvPendingPaymentState == null) {
        break missingId;
      }

      id = R.id.x3;
      AppCompatTextView tvPendingPaymentTime = rootView.findViewById(id);
      if (tvPendingPaymentTime == null) {
        break missingId;
      }

      id = R.id.D3;
      AppCompatTextView tvProgressState = rootView.findViewById(id);
      if (tvProgressState == null) {
        break missingId;
      }

      id = R.id.X3;
      AppCompatTextView tvSubtitle1 = rootView.findViewById(id);
      if (tvSubtitle1 == null) {
        break missingId;
      }

      id = R.id.Y3;
      AppCompatTextView tvSubtitle2 = rootView.findViewById(id);
      if (tvSubtitle2 == null) {
        break missingId;
      }

      id = R.id.Z3;
      AppCompatTextView tvSubtitle3 = rootView.findViewById(id);
      if (tvSubtitle3 == null) {
        break missingId;
      }

      id = R.id.a4;
      AppCompatTextView tvSubtitle4 = rootView.findViewById(id);
      if (tvSubtitle4 == null) {
        break missingId;
      }

      id = R.id.b4;
      AppCompatTextView tvSubtitle5 = rootView.findViewById(id);
      if (tvSubtitle5 == null) {
        break missingId;
      }

      // Final lookup; reaching the return below means every one of the fifty id searches produced
      // a view.
      id = R.id.c4;
      AppCompatTextView tvSubtitle6 = rootView.findViewById(id);
      if (tvSubtitle6 == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. A root of another type with every child
      // present therefore fails here with ClassCastException, whereas a root missing a child fails
      // first with the NullPointerException below.
      return new MineActivityOrderDetailsBinding((ConstraintLayout) rootView, baseBackImg,
          baseTitleText, clAddress, clAmount, clCustomerService, clGoods, clOrder, clTitle, clTop,
          clTopState1, clTopState2, ivAddressNext, ivCopyOrder, ivProgressState, llcBottom,
          rclNote, rtvBuyAgain, rtvCancelOrder, rtvConfirmReceipt, rtvDeleteOrder, rtvModifyAddress,
          rtvNowPayment, rtvViewLogistic, rvList, scrollView, tvAddressDetail, tvAddressName,
          tvAddressPhone, tvConsultCustomerService, tvCustomerService, tvDigitalAssets,
          tvDisbursement, tvDiscountPrice, tvGoodsFreight, tvGoodsPrice, tvGoodsSubtitle, tvNote,
          tvOrderNum, tvOrderNumTitle, tvOrderTime, tvOrderTimeTitle, tvPendingPaymentState,
          tvPendingPaymentTime, tvProgressState, tvSubtitle1, tvSubtitle2, tvSubtitle3, tvSubtitle4,
          tvSubtitle5, tvSubtitle6);
    }
    // getResources().getResourceName turns the numeric id into a readable package:type/entry
    // string for the message; it throws Resources.NotFoundException instead if the id is not a
    // known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing-view failure surfaces as NullPointerException, so a caller that wants to recover
    // from an incomplete layout must catch that type rather than a dedicated one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
