/*
 * Wraps one inflated layout so callers reach its eight child views (images, texts and
 * RadiusConstraintLayouts) through typed fields instead of repeated lookups. Both inflate
 * overloads end in bind, which is the sole caller of the private constructor, so an instance
 * exists only after every child has been found. getRoot returns the same ConstraintLayout that
 * bind was given.
 */
package com.branoro.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.branoro.comm.widget.radius.RadiusConstraintLayout;
import com.branoro.mine.R;

/**
 * Holds the views of layout R.layout.L. Every public field is non-null, because the private
 * constructor is reached only from bind after each lookup has succeeded.
 */
public final class MineFragmentAfterSalesBinding implements ViewBinding {
  /**
   * Reached only through getRoot; bind casts its argument to this type after all lookups, so a
   * root of another class throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivRefund;

  @NonNull
  public final AppCompatImageView ivReturnGoods;

  @NonNull
  public final RadiusConstraintLayout rclRefund;

  @NonNull
  public final RadiusConstraintLayout rclReturnGoods;

  @NonNull
  public final AppCompatTextView tvNote1;

  @NonNull
  public final AppCompatTextView tvNote2;

  @NonNull
  public final AppCompatTextView tvRefund;

  @NonNull
  public final AppCompatTextView tvReturnGoods;

  private MineFragmentAfterSalesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivRefund, @NonNull AppCompatImageView ivReturnGoods,
      @NonNull RadiusConstraintLayout rclRefund, @NonNull RadiusConstraintLayout rclReturnGoods,
      @NonNull AppCompatTextView tvNote1, @NonNull AppCompatTextView tvNote2,
      @NonNull AppCompatTextView tvRefund, @NonNull AppCompatTextView tvReturnGoods) {
    this.rootView = rootView;
    this.ivRefund = ivRefund;
    this.ivReturnGoods = ivReturnGoods;
    this.rclRefund = rclRefund;
    this.rclReturnGoods = rclReturnGoods;
    this.tvNote1 = tvNote1;
    this.tvNote2 = tvNote2;
    this.tvRefund = tvRefund;
    this.tvReturnGoods = tvReturnGoods;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentAfterSalesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's layout_
    // attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentAfterSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, yet is given parent so it can make fitting layout
    // params. Attaching by hand below keeps root as the layout's own root, which bind needs,
    // rather than the parent that an attaching inflate returns. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.L, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentAfterSalesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id still in "id".
    int id;
    missingId: {
      id = R.id.F0;
      // findViewById searches rootView and its descendants, and the assignment casts the result,
      // so a view of another class under this id throws ClassCastException instead of breaking
      // out.
      AppCompatImageView ivRefund = rootView.findViewById(id);
      if (ivRefund == null) {
        break missingId;
      }

      id = R.id.H0;
      AppCompatImageView ivReturnGoods = rootView.findViewById(id);
      if (ivReturnGoods == null) {
        break missingId;
      }

      id = R.id.l1;
      RadiusConstraintLayout rclRefund = rootView.findViewById(id);
      if (rclRefund == null) {
        break missingId;
      }

      id = R.id.m1;
      RadiusConstraintLayout rclReturnGoods = rootView.findViewById(id);
      if (rclReturnGoods == null) {
        break missingId;
      }

      id = R.id.d3;
      AppCompatTextView tvNote1 = rootView.findViewById(id);
      if (tvNote1 == null) {
        break missingId;
      }

      id = R.id.e3;
      AppCompatTextView tvNote2 = rootView.findViewById(id);
      if (tvNote2 == null) {
        break missingId;
      }

      id = R.id.F3;
      AppCompatTextView tvRefund = rootView.findViewById(id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.M3;
      AppCompatTextView tvReturnGoods = rootView.findViewById(id);
      if (tvReturnGoods == null) {
        break missingId;
      }

      return new MineFragmentAfterSalesBinding((ConstraintLayout) rootView, ivRefund, ivReturnGoods,
          rclRefund, rclReturnGoods, tvNote1, tvNote2, tvRefund, tvReturnGoods);
    }
    // id holds the first id that failed, in lookup order: if F0 and H0 are found but l1 is not,
    // the message names l1's resource. An id unknown to these resources makes getResourceName
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
