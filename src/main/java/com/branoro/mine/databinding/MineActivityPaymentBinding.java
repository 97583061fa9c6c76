/*
 * Holds typed references to the views of the mine_activity_payment layout, so callers do not
 * repeat lookups. Callers get an instance from inflate, which builds the layout and then calls
 * bind, or from bind called directly on a view tree built elsewhere. The private constructor is
 * reached only through bind. bind resolves each of the thirteen child ids in a fixed order and
 * either returns a binding with every field set or throws, so no field is null afterwards. Every
 * field is final, and getRoot returns the same outer ConstraintLayout each time.
 */
package com.branoro.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.branoro.mine.R;

public final class MineActivityPaymentBinding implements ViewBinding {
  /**
   * Outer view of the layout; it is kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAliyun;

  @NonNull
  public final ConstraintLayout clWechat;

  @NonNull
  public final AppCompatImageView ivAliyunCb;

  @NonNull
  public final AppCompatImageView ivAliyunIcon;

  @NonNull
  public final AppCompatImageView ivWechatCb;

  @NonNull
  public final AppCompatImageView ivWechatIcon;

  @NonNull
  public final LinearLayoutCompat llcPrice;

  @NonNull
  public final AppCompatTextView tvAliyun;

  @NonNull
  public final AppCompatTextView tvPayment;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPriceS;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvWechat;

  /**
   * Private, so every instance passes through the null checks in bind; it stores its arguments
   * without checking them again.
   */
  private MineActivityPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAliyun, @NonNull ConstraintLayout clWechat,
      @NonNull AppCompatImageView ivAliyunCb, @NonNull AppCompatImageView ivAliyunIcon,
      @NonNull AppCompatImageView ivWechatCb, @NonNull AppCompatImageView ivWechatIcon,
      @NonNull LinearLayoutCompat llcPrice, @NonNull AppCompatTextView tvAliyun,
      @NonNull AppCompatTextView tvPayment, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvPriceS, @NonNull AppCompatTextView tvSubtitle,
      @NonNull AppCompatTextView tvWechat) {
    this.rootView = rootView;
    this.clAliyun = clAliyun;
    this.clWechat = clWechat;
    this.ivAliyunCb = ivAliyunCb;
    this.ivAliyunIcon = ivAliyunIcon;
    this.ivWechatCb = ivWechatCb;
    this.ivWechatIcon = ivWechatIcon;
    this.llcPrice = llcPrice;
    this.tvAliyun = tvAliyun;
    this.tvPayment = tvPayment;
    this.tvPrice = tvPrice;
    this.tvPriceS = tvPriceS;
    this.tvSubtitle = tvSubtitle;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root has none
    // until a caller attaches it with its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, the inflater would return parent instead of
    // this layout's root, and bind would cast the wrong view. parent only supplies LayoutParams
    // for the root, and attaching is done in the step below.
    View root = inflater.inflate(R.layout.mine_activity_payment, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityPaymentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block, which skips the return and falls through
    // to the throw below.
    missingId: {
      id = R.id.cl_aliyun;
      // findViewById searches rootView and all its descendants, and null means no view in the tree
      // has this id. The assignment casts to the declared type, so a view with this id but another
      // class raises ClassCastException instead of returning null.
      ConstraintLayout clAliyun = rootView.findViewById(id);
      if (clAliyun == null) {
        break missingId;
      }

      id = R.id.cl_wechat;
      ConstraintLayout clWechat = rootView.findViewById(id);
      if (clWechat == null) {
        break missingId;
      }

      id = R.id.iv_aliyun_cb;
      AppCompatImageView ivAliyunCb = rootView.findViewById(id);
      if (ivAliyunCb == null) {
        break missingId;
      }

      id = R.id.iv_aliyun_icon;
      AppCompatImageView ivAliyunIcon = rootView.findViewById(id);
      if (ivAliyunIcon == null) {
        break missingId;
      }

      id = R.id.iv_wechat_cb;
      AppCompatImageView ivWechatCb = rootView.findViewById(id);
      if (ivWechatCb == null) {
        break missingId;
      }

      id = R.id.iv_wechat_icon;
      AppCompatImageView ivWechatIcon = rootView.findViewById(id);
      if (ivWechatIcon == null) {
        break missingId;
      }

      id = R.id.llc_price;
      LinearLayoutCompat llcPrice = rootView.findViewById(id);
      if (llcPrice == null) {
        break missingId;
      }

      id = R.id.tv_aliyun;
      AppCompatTextView tvAliyun = rootView.findViewById(id);
      if (tvAliyun == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      AppCompatTextView tvPayment = rootView.findViewById(id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_s;
      AppCompatTextView tvPriceS = rootView.findViewById(id);
      if (tvPriceS == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      AppCompatTextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      AppCompatTextView tvWechat = rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast assumes the layout's outer view
      // is a ConstraintLayout.
      return new MineActivityPaymentBinding((ConstraintLayout) rootView, clAliyun, clWechat,
          ivAliyunCb, ivAliyunIcon, ivWechatCb, ivWechatIcon, llcPrice, tvAliyun, tvPayment,
          tvPrice, tvPriceS, tvSubtitle, tvWechat);
    }
    // Example: if tv_price and tv_wechat are both absent, the checks stop at tv_price, so only
    // that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException that carries the resource name, which
    // Resources gives in package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
