/*
 * Wraps the home_dialog_poster layout in a typed holder exposing fifteen child views: a
 * ConstraintLayout, three image views, a RadiusConstraintLayout, nine TextViews and a plain View.
 * Inflation and binding share one path, where inflate turns the layout into a tree and bind
 * resolves each id in a fixed order. The first id that cannot be found aborts binding with a
 * NullPointerException carrying its resource name. A holder therefore exists only once all fifteen
 * lookups have succeeded.
 */
package com.branoro.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.branoro.comm.widget.imageview.CustomRoundAngleImageView;
import com.branoro.comm.widget.radius.RadiusConstraintLayout;
import com.branoro.home.R;

public final class HomeDialogPosterBinding implements ViewBinding {
  /**
   * getRoot hands this back. It is the view given to bind, cast to ConstraintLayout, and every
   * field below was found inside its tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  /**
   * findViewById returns a view of whatever class carries the id, and assigning it here inserts a
   * cast. A view of another class under iv_icon therefore throws ClassCastException in bind
   * instead of a missing-view error.
   */
  @NonNull
  public final CustomRoundAngleImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final RadiusConstraintLayout rclBottom;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWechat;

  /**
   * Declared as plain View, so bind accepts any view class under v_background.
   */
  @NonNull
  public final View vBackground;

  private HomeDialogPosterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull CustomRoundAngleImageView ivIcon,
      @NonNull AppCompatImageView ivLogo, @NonNull AppCompatImageView ivQrCode,
      @NonNull RadiusConstraintLayout rclBottom, @NonNull TextView tvCancel,
      @NonNull TextView tvFriend, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvHint1, @NonNull TextView tvHint2, @NonNull TextView tvSave,
      @NonNull TextView tvTitle, @NonNull TextView tvWechat, @NonNull View vBackground) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivIcon = ivIcon;
    this.ivLogo = ivLogo;
    this.ivQrCode = ivQrCode;
    this.rclBottom = rclBottom;
    this.tvCancel = tvCancel;
    this.tvFriend = tvFriend;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.tvWechat = tvWechat;
    this.vBackground = vBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only borrows parent's layout params. The
    // optional addView below does the attaching.
    View root = inflater.inflate(R.layout.home_dialog_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogPosterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in the order of the fields. If both iv_logo and tv_save were absent, the error
    // would name iv_logo, the earlier one, and tv_save would never be looked up.
    missingId: {
      id = R.id.cl_main;
      ConstraintLayout clMain = rootView.findViewById(id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      CustomRoundAngleImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      AppCompatImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.rcl_bottom;
      RadiusConstraintLayout rclBottom = rootView.findViewById(id);
      if (rclBottom == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_friend;
      TextView tvFriend = rootView.findViewById(id);
      if (tvFriend == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_hint1;
      TextView tvHint1 = rootView.findViewById(id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_hint2;
      TextView tvHint2 = rootView.findViewById(id);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.v_background;
      View vBackground = rootView.findViewById(id);
      if (vBackground == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. The cast demands a
      // ConstraintLayout root and throws ClassCastException for anything else.
      return new HomeDialogPosterBinding((ConstraintLayout) rootView, clMain, ivIcon, ivLogo,
          ivQrCode, rclBottom, tvCancel, tvFriend, tvGoodsName, tvGoodsPrice, tvHint1, tvHint2,
          tvSave, tvTitle, tvWechat, vBackground);
    }
    // id still holds the failed lookup's id, and getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
