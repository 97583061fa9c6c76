/*
 * Binds one industry collection row. The `inflate` methods build
 * `R.layout.mine_adapter_industry_collection` and pass the tree to `bind`. `bind` looks up a frame
 * layout, three image views and two text views by ID and keeps them in final fields together with
 * the `ConstraintLayout` root. Both entry points share `bind`'s checks, so an instance exists only
 * if all six views were found.
 */
package com.branoro.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.branoro.comm.widget.imageview.CircleImageView;
import com.branoro.mine.R;

/**
 * 产业列表
 */
public final class MineAdapterIndustryCollectionBinding implements ViewBinding {
  /**
   * Returned by `getRoot`. If the row came from `inflate` with `attachToParent` true, this view is
   * already inside the parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flCheck;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final CircleImageView ivIndustryIcon;

  @NonNull
  public final AppCompatImageView ivLabel;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvIndustryName;

  private MineAdapterIndustryCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flCheck, @NonNull AppCompatImageView ivCheck,
      @NonNull CircleImageView ivIndustryIcon, @NonNull AppCompatImageView ivLabel,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvIndustryName) {
    this.rootView = rootView;
    this.flCheck = flCheck;
    this.ivCheck = ivCheck;
    this.ivIndustryIcon = ivIndustryIcon;
    this.ivLabel = ivLabel;
    this.tvDesc = tvDesc;
    this.tvIndustryName = tvIndustryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAdapterIndustryCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAdapterIndustryCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with `attach` false even when attaching, so the inflater only derives layout params
    // from `parent`. The explicit `addView` below needs `parent` to be non-null whenever
    // `attachToParent` is true.
    View root = inflater.inflate(R.layout.mine_adapter_industry_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAdapterIndustryCollectionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Leaving this block by break means a lookup returned null. The code after the block turns the
    // last assigned `id` into an error.
    missingId: {
      id = R.id.fl_check;
      FrameLayout flCheck = rootView.findViewById(id);
      if (flCheck == null) {
        break missingId;
      }

      id = R.id.iv_check;
      AppCompatImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_industry_icon;
      CircleImageView ivIndustryIcon = rootView.findViewById(id);
      if (ivIndustryIcon == null) {
        break missingId;
      }

      id = R.id.iv_label;
      AppCompatImageView ivLabel = rootView.findViewById(id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_industry_name;
      AppCompatTextView tvIndustryName = rootView.findViewById(id);
      if (tvIndustryName == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. Casting `rootView` throws `ClassCastException`
      // if the layout root is not a `ConstraintLayout`.
      return new MineAdapterIndustryCollectionBinding((ConstraintLayout) rootView, flCheck,
          ivCheck, ivIndustryIcon, ivLabel, tvDesc, tvIndustryName);
    }
    // If `fl_check` and `tv_desc` are both absent, only `fl_check` is reported, because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
