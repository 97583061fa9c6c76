/*
 * Wraps an inflated home_adapter_evaluate_list_item tree, whose root is a RadiusConstraintLayout,
 * as typed references to nine child views. inflate always delegates to bind, which checks the ids
 * in the order n0, q0, a1, s1, P1, Q1, l2, O2, X2. It stops at the first absent id and reports it
 * by resource name instead of returning a partial binding.
 */
package com.branoro.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.branoro.comm.widget.imageview.CircleImageView;
import com.branoro.comm.widget.radius.RadiusConstraintLayout;
import com.branoro.comm.widget.ratingbar.AndRatingBar;
import com.branoro.home.R;

/**
 * Binds the home_adapter_evaluate_list_item item. It looks up the same ids as HomeAdapterEvaluateItemBinding, plus
 * tvTime (O2), and uses vMidLine (X2) in place of vLine. All public fields are non-null once bind
 * returns.
 */
public final class HomeAdapterEvaluateListItemBinding implements ViewBinding {
  /**
   * The same object bind received, kept with its RadiusConstraintLayout type and returned by
   * getRoot.
   */
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final AppCompatImageView ivLevel;

  @NonNull
  public final AndRatingBar ratingBar;

  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vMidLine;

  private HomeAdapterEvaluateListItemBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull AppCompatImageView ivLevel,
      @NonNull AndRatingBar ratingBar, @NonNull RecyclerView rvPicture,
      @NonNull TextView tvContent, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull View vMidLine) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivLevel = ivLevel;
    this.ratingBar = ratingBar;
    this.rvPicture = rvPicture;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.vMidLine = vMidLine;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterEvaluateListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterEvaluateListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the item itself, which is what bind
    // needs. Attaching, if requested, is a separate addView on a parent that must then be
    // non-null.
    View root = inflater.inflate(R.layout.home_adapter_evaluate_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterEvaluateListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, and the block exits at the first null, leaving id set to
    // that view's id. When both O2 and X2 are absent, the error names O2 because it is checked
    // first.
    missingId: {
      id = R.id.n0;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.q0;
      AppCompatImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.a1;
      AndRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.s1;
      RecyclerView rvPicture = rootView.findViewById(id);
      if (rvPicture == null) {
        break missingId;
      }

      id = R.id.P1;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.Q1;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.l2;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.O2;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.X2;
      View vMidLine = rootView.findViewById(id);
      if (vMidLine == null) {
        break missingId;
      }

      // The root cast happens last, so a wrong root type surfaces as ClassCastException only when
      // every child was found.
      return new HomeAdapterEvaluateListItemBinding((RadiusConstraintLayout) rootView, ivHead,
          ivLevel, ratingBar, rvPicture, tvContent, tvDesc, tvName, tvTime, vMidLine);
    }
    // The resolved name, not the raw integer, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
