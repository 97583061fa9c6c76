/*
 * Binds one after-sale picture cell: a ConstraintLayout holding a rounded picture and a delete
 * icon. inflate builds the cell, and bind resolves both children or throws a NullPointerException
 * that names the first missing id.
 */
package com.branoro.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.branoro.comm.widget.imageview.CustomRoundAngleImageView;
import com.branoro.mine.R;

public final class MineAdapterAfterSalePictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final CustomRoundAngleImageView ivPicture;

  private MineAdapterAfterSalePictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDelete, @NonNull CustomRoundAngleImageView ivPicture) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivPicture = ivPicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAdapterAfterSalePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAdapterAfterSalePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while still passing parent gives the cell layout params
    // from that parent. The manual addView below runs only on request.
    View root = inflater.inflate(R.layout.mine_adapter_after_sale_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAdapterAfterSalePictureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivDelete is looked up first, so if both views are missing the message reports iv_delete.
      id = R.id.iv_delete;
      AppCompatImageView ivDelete = (AppCompatImageView) rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      CustomRoundAngleImageView ivPicture = (CustomRoundAngleImageView) rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      return new MineAdapterAfterSalePictureBinding((ConstraintLayout) rootView, ivDelete,
          ivPicture);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a layout id rather than a number. It throws Resources.NotFoundException if the id has no
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
