/*
 * Turns a view tree from the mine_dialog_cancel_order layout into an object holding its
 * ConstraintLayout root and six typed children, including a text input and a height-capped list.
 * Both inflate overloads build the tree and defer to bind. bind looks up each child by id in a
 * fixed order and throws at the first one missing, so a returned instance never has a null field.
 * The private constructor is reached only from bind, after every lookup has succeeded.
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

import com.branoro.comm.widget.MaxHeightRecyclerView;
import com.branoro.comm.widget.radius.RadiusConstraintLayout;
import com.branoro.comm.widget.radius.RadiusEditText;
import com.branoro.comm.widget.radius.RadiusTextView;
import com.branoro.mine.R;

public final class MineDialogCancelOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusConstraintLayout clMain;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RadiusEditText retContent;

  @NonNull
  public final MaxHeightRecyclerView rvList;

  @NonNull
  public final RadiusTextView tvSubmit;

  @NonNull
  public final AppCompatTextView tvTitle;

  private MineDialogCancelOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusConstraintLayout clMain, @NonNull AppCompatImageView ivClose,
      @NonNull RadiusEditText retContent, @NonNull MaxHeightRecyclerView rvList,
      @NonNull RadiusTextView tvSubmit, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivClose = ivClose;
    this.retContent = retContent;
    this.rvList = rvList;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineDialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are built, so the root's layout_ attributes from the
    // XML are lost.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineDialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the new root, not parent, comes back and can be handed to bind.
    View root = inflater.inflate(R.layout.mine_dialog_cancel_order, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineDialogCancelOrderBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // cl_main is the first id checked; if it and tv_title are both missing, the message names
      // cl_main.
      id = R.id.cl_main;
      RadiusConstraintLayout clMain = rootView.findViewById(id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ret_content;
      // The variable's declared type forces a cast, so a view of another class under ret_content
      // throws ClassCastException rather than the missing-view error.
      RadiusEditText retContent = rootView.findViewById(id);
      if (retContent == null) {
        break missingId;
      }

      id = R.id.rv_list;
      MaxHeightRecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      RadiusTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, else this cast throws even when all six
      // children exist.
      return new MineDialogCancelOrderBinding((ConstraintLayout) rootView, clMain, ivClose,
          retContent, rvList, tvSubmit, tvTitle);
    }
    // The full resource name goes into the message, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
