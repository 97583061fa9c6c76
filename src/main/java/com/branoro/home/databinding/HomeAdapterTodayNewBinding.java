/*
 * Binds the home_adapter_today_new layout: a ConstraintLayout root holding one
 * CustomRoundAngleImageView and three TextViews. inflate creates the tree and passes it to bind,
 * which checks each id in order and throws naming the first absent one. Success yields an instance
 * whose fields are fixed for its lifetime, with the root available both as getRoot and as clMain.
 */
package com.branoro.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.branoro.comm.widget.imageview.CustomRoundAngleImageView;
import com.branoro.home.R;

public final class HomeAdapterTodayNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the root to it instead of looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final CustomRoundAngleImageView ivIcon;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvPrice;

  private HomeAdapterTodayNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull CustomRoundAngleImageView ivIcon,
      @NonNull TextView tvGoodsName, @NonNull TextView tvLevel, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivIcon = ivIcon;
    this.tvGoodsName = tvGoodsName;
    this.tvLevel = tvLevel;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterTodayNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_ attributes on the root are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterTodayNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only shapes layout params; a true attachToParent with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.home_adapter_today_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterTodayNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any id is checked.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.iv_icon;
      CustomRoundAngleImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      return new HomeAdapterTodayNewBinding((ConstraintLayout) rootView, clMain, ivIcon,
          tvGoodsName, tvLevel, tvPrice);
    }
    // With iv_icon present but tv_level absent, the message names tv_level, and tv_price is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
