/*
 * Wraps an inflated R.layout.m tree with a RadiusConstraintLayout root as references to five child
 * views. Both inflate overloads end in bind, which looks each id up in order and throws with the
 * name of the first missing one. A returned instance therefore always has all five fields set.
 */
package com.branoro.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branoro.comm.widget.imageview.CustomRoundAngleImageView;
import com.branoro.comm.widget.radius.RadiusConstraintLayout;
import com.branoro.home.R;

/**
 * Views of R.layout.m, using a subset of the ids in HomeAdapterGoodsItemBinding (m0, b2, d2, e2,
 * k2). A layout lacking a2 or c2 therefore still binds here.
 */
public final class HomeAdapterGoodsListItemBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  /**
   * Uses the same id, m0, as ivGoodsIcon in HomeAdapterGoodsItemBinding. The view must be a
   * CustomRoundAngleImageView, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomRoundAngleImageView ivGoodsIcon;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsSold;

  @NonNull
  public final TextView tvLevel;

  private HomeAdapterGoodsListItemBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull CustomRoundAngleImageView ivGoodsIcon, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsSold, @NonNull TextView tvLevel) {
    this.rootView = rootView;
    this.ivGoodsIcon = ivGoodsIcon;
    this.tvGoodsName = tvGoodsName;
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
  public static HomeAdapterGoodsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterGoodsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so that the returned view is the item root. When attachToParent is
    // true, the explicit addView needs a non-null parent.
    View root = inflater.inflate(R.layout.m, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterGoodsListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, and breaking out leaves it on the missing view. For
    // example, a layout with m0 and b2 but no d2 reports d2.
    missingId: {
      id = R.id.m0;
      CustomRoundAngleImageView ivGoodsIcon = rootView.findViewById(id);
      if (ivGoodsIcon == null) {
        break missingId;
      }

      id = R.id.b2;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.d2;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.e2;
      TextView tvGoodsSold = rootView.findViewById(id);
      if (tvGoodsSold == null) {
        break missingId;
      }

      id = R.id.k2;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      return new HomeAdapterGoodsListItemBinding((RadiusConstraintLayout) rootView, ivGoodsIcon,
          tvGoodsName, tvGoodsPrice, tvGoodsSold, tvLevel);
    }
    // The resource name of the missing id, used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
