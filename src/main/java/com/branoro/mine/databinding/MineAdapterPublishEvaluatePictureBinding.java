/*
 * Wraps the mine_adapter_publish_evaluate_picture layout: a ConstraintLayout root holding an image
 * under iv_delete and a rounded-corner image view under iv_picture. inflate builds the tree and
 * passes it to bind. bind must find both children before it calls the private constructor, so a
 * returned holder has both references set.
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

public final class MineAdapterPublishEvaluatePictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final CustomRoundAngleImageView ivPicture;

  private MineAdapterPublishEvaluatePictureBinding(@NonNull ConstraintLayout rootView,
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
  public static MineAdapterPublishEvaluatePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAdapterPublishEvaluatePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new root is returned, not parent, because attach is false; attaching, if asked for,
    // happens on the next line.
    View root = inflater.inflate(R.layout.mine_adapter_publish_evaluate_picture, parent, false);
    // A true attachToParent with a null parent throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAdapterPublishEvaluatePictureBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.iv_delete;
      AppCompatImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      // Reached only when iv_delete was found; if both children are absent, the error names
      // iv_delete.
      id = R.id.iv_picture;
      CustomRoundAngleImageView ivPicture = rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      // Needs the root itself to be a ConstraintLayout, or this cast throws ClassCastException.
      return new MineAdapterPublishEvaluatePictureBinding((ConstraintLayout) rootView, ivDelete,
          ivPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
