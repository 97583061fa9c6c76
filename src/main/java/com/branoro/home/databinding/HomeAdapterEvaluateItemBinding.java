/*
 * Wraps an inflated home_adapter_evaluate_item view tree as typed references to eight child views
 * plus its ConstraintLayout root. Both inflate overloads end in bind. bind finds each child by id
 * in a fixed order and then either builds the instance through the private constructor or throws,
 * naming the first id it could not find, so a partly filled binding is never returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.branoro.comm.widget.imageview.CircleImageView;
import com.branoro.comm.widget.ratingbar.AndRatingBar;
import com.branoro.home.R;

/**
 * Holds the views of the home_adapter_evaluate_item item so callers don't repeat findViewById. Every public field
 * is non-null, because bind refuses to build an instance while any of these views is absent.
 */
public final class HomeAdapterEvaluateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
  public final View vLine;

  /**
   * Private, so instances come only from bind, after every argument has been checked.
   */
  private HomeAdapterEvaluateItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull AppCompatImageView ivLevel,
      @NonNull AndRatingBar ratingBar, @NonNull RecyclerView rvPicture,
      @NonNull TextView tvContent, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivLevel = ivLevel;
    this.ratingBar = ratingBar;
    this.rvPicture = rvPicture;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterEvaluateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterEvaluateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the item root rather than the parent, which
    // is the view bind needs. The parent still lets the inflater give the root its layout params,
    // and attaching happens through addView below.
    View root = inflater.inflate(R.layout.home_adapter_evaluate_item, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterEvaluateItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and the block is left on the first miss, so id names the
    // failing view. For example, if n0 is found but q0 is not, id ends as R.id.q0.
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

      id = R.id.T2;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails on this cast with ClassCastException, and only
      // after all eight lookups have succeeded.
      return new HomeAdapterEvaluateItemBinding((ConstraintLayout) rootView, ivHead, ivLevel,
          ratingBar, rvPicture, tvContent, tvDesc, tvName, vLine);
    }
    // getResourceName gives the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
