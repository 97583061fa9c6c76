/*
 * Binds the home_dialog_buy_type layout, the largest of these bindings: a RadiusConstraintLayout
 * root with sixteen required descendants. Among them are an edit text, image views, two
 * LinearLayoutCompats, a RecyclerView, a NestedScrollView, several text views and a plain View.
 * inflate turns the resource into a view tree and passes it to bind. bind assigns the root to
 * clMain and then checks the sixteen ids in a fixed order, throwing on the first absent one. The
 * constructor stores every reference once, so all fields stay tied to the view tree that was
 * bound.
 */
package com.branoro.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.branoro.comm.widget.imageview.CustomRoundAngleImageView;
import com.branoro.comm.widget.radius.RadiusConstraintLayout;
import com.branoro.comm.widget.radius.RadiusEditText;
import com.branoro.comm.widget.radius.RadiusTextView;
import com.branoro.home.R;

public final class HomeDialogBuyTypeBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  /**
   * The same object as rootView: bind casts the root into this field rather than searching for a
   * child.
   */
  @NonNull
  public final RadiusConstraintLayout clMain;

  @NonNull
  public final RadiusEditText etNum;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final CustomRoundAngleImageView ivGoodsIcon;

  @NonNull
  public final AppCompatImageView ivSub;

  @NonNull
  public final LinearLayoutCompat llcBottom;

  @NonNull
  public final LinearLayoutCompat llcCount;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvBuyNum;

  @NonNull
  public final RadiusTextView tvGoodsDigitalAssets;

  @NonNull
  public final AppCompatTextView tvGoodsPrice;

  @NonNull
  public final AppCompatTextView tvJoinShoppingCart;

  @NonNull
  public final AppCompatTextView tvNowBuy;

  @NonNull
  public final AppCompatTextView tvSelected;

  @NonNull
  public final AppCompatTextView tvStock;

  /**
   * Declared as plain View, so any widget type with the v_line id satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  /**
   * Private with eighteen arguments in a fixed order; the order must match both the declarations
   * and the call at the end of bind, because several neighbours share the type AppCompatTextView
   * and a swap would still compile.
   */
  private HomeDialogBuyTypeBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RadiusConstraintLayout clMain, @NonNull RadiusEditText etNum,
      @NonNull AppCompatImageView ivAdd, @NonNull CustomRoundAngleImageView ivGoodsIcon,
      @NonNull AppCompatImageView ivSub, @NonNull LinearLayoutCompat llcBottom,
      @NonNull LinearLayoutCompat llcCount, @NonNull RecyclerView rvList,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView tvBuyNum,
      @NonNull RadiusTextView tvGoodsDigitalAssets, @NonNull AppCompatTextView tvGoodsPrice,
      @NonNull AppCompatTextView tvJoinShoppingCart, @NonNull AppCompatTextView tvNowBuy,
      @NonNull AppCompatTextView tvSelected, @NonNull AppCompatTextView tvStock, @NonNull View vLine) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.etNum = etNum;
    this.ivAdd = ivAdd;
    this.ivGoodsIcon = ivGoodsIcon;
    this.ivSub = ivSub;
    this.llcBottom = llcBottom;
    this.llcCount = llcCount;
    this.rvList = rvList;
    this.scrollView = scrollView;
    this.tvBuyNum = tvBuyNum;
    this.tvGoodsDigitalAssets = tvGoodsDigitalAssets;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvJoinShoppingCart = tvJoinShoppingCart;
    this.tvNowBuy = tvNowBuy;
    this.tvSelected = tvSelected;
    this.tvStock = tvStock;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogBuyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogBuyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only builds layout params here; addView below attaches it and throws if
    // attachToParent is true while the parent is null.
    View root = inflater.inflate(R.layout.home_dialog_buy_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogBuyTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another class fails with ClassCastException before
      // any id is checked.
      RadiusConstraintLayout clMain = (RadiusConstraintLayout) rootView;

      id = R.id.et_num;
      // findViewById searches every descendant, so views nested inside scroll_view or the
      // LinearLayoutCompats are still found from the root. If the found view's class does not
      // match the declared type, the assignment throws ClassCastException.
      RadiusEditText etNum = rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.iv_add;
      AppCompatImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_goods_icon;
      CustomRoundAngleImageView ivGoodsIcon = rootView.findViewById(id);
      if (ivGoodsIcon == null) {
        break missingId;
      }

      id = R.id.iv_sub;
      AppCompatImageView ivSub = rootView.findViewById(id);
      if (ivSub == null) {
        break missingId;
      }

      id = R.id.llc_bottom;
      LinearLayoutCompat llcBottom = rootView.findViewById(id);
      if (llcBottom == null) {
        break missingId;
      }

      id = R.id.llc_count;
      LinearLayoutCompat llcCount = rootView.findViewById(id);
      if (llcCount == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // Found like any other id even if it contains some of the views above, since the search is
      // by id through the whole tree, not by nesting.
      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_buy_num;
      AppCompatTextView tvBuyNum = rootView.findViewById(id);
      if (tvBuyNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_digital_assets;
      RadiusTextView tvGoodsDigitalAssets = rootView.findViewById(id);
      if (tvGoodsDigitalAssets == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      AppCompatTextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_join_shopping_cart;
      AppCompatTextView tvJoinShoppingCart = rootView.findViewById(id);
      if (tvJoinShoppingCart == null) {
        break missingId;
      }

      id = R.id.tv_now_buy;
      AppCompatTextView tvNowBuy = rootView.findViewById(id);
      if (tvNowBuy == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      AppCompatTextView tvSelected = rootView.findViewById(id);
      if (tvSelected == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      AppCompatTextView tvStock = rootView.findViewById(id);
      if (tvStock == null) {
        break missingId;
      }

      // The last of sixteen checks; reaching it means the first fifteen ids were all present.
      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // rootView and clMain are passed as the same object, once as the root and once as a field.
      return new HomeDialogBuyTypeBinding((RadiusConstraintLayout) rootView, clMain, etNum, ivAdd,
          ivGoodsIcon, ivSub, llcBottom, llcCount, rvList, scrollView, tvBuyNum,
          tvGoodsDigitalAssets, tvGoodsPrice, tvJoinShoppingCart, tvNowBuy, tvSelected, tvStock,
          vLine);
    }
    // Only the first gap is reported. If iv_add and tv_stock are both missing, the message names
    // iv_add, because the later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
