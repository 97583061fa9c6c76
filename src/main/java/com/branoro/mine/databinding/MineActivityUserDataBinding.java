/*
 * Holds typed references to the six child views of the mine_activity_user_data layout and to its
 * outer ConstraintLayout. inflate builds the layout and passes the root to bind. bind looks up
 * each id in order, from cl_head to lcv_sex, and throws on the first one that is absent, so a
 * returned binding has every field set.
 */
package com.branoro.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.branoro.comm.widget.LayoutControllerView;
import com.branoro.comm.widget.imageview.CircleImageView;
import com.branoro.mine.R;

public final class MineActivityUserDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LayoutControllerView lcvBirthday;

  @NonNull
  public final LayoutControllerView lcvNickname;

  @NonNull
  public final LayoutControllerView lcvPhone;

  @NonNull
  public final LayoutControllerView lcvSex;

  /**
   * Private; only bind calls it, after every lookup has returned non-null.
   */
  private MineActivityUserDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHead, @NonNull CircleImageView ivHead,
      @NonNull LayoutControllerView lcvBirthday, @NonNull LayoutControllerView lcvNickname,
      @NonNull LayoutControllerView lcvPhone, @NonNull LayoutControllerView lcvSex) {
    this.rootView = rootView;
    this.clHead = clHead;
    this.ivHead = ivHead;
    this.lcvBirthday = lcvBirthday;
    this.lcvNickname = lcvNickname;
    this.lcvPhone = lcvPhone;
    this.lcvSex = lcvSex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns this layout's root, which bind then
    // casts; parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.mine_activity_user_data, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityUserDataBinding bind(@NonNull View rootView) {
    int id;
    // A failed check breaks out of this labeled block to the throw below, leaving id at the value
    // that failed.
    missingId: {
      id = R.id.cl_head;
      ConstraintLayout clHead = rootView.findViewById(id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // A view under iv_head that is not a CircleImageView causes a ClassCastException at this
      // assignment instead of a null result.
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.lcv_birthday;
      LayoutControllerView lcvBirthday = rootView.findViewById(id);
      if (lcvBirthday == null) {
        break missingId;
      }

      id = R.id.lcv_nickname;
      LayoutControllerView lcvNickname = rootView.findViewById(id);
      if (lcvNickname == null) {
        break missingId;
      }

      id = R.id.lcv_phone;
      LayoutControllerView lcvPhone = rootView.findViewById(id);
      if (lcvPhone == null) {
        break missingId;
      }

      id = R.id.lcv_sex;
      LayoutControllerView lcvSex = rootView.findViewById(id);
      if (lcvSex == null) {
        break missingId;
      }

      return new MineActivityUserDataBinding((ConstraintLayout) rootView, clHead, ivHead,
          lcvBirthday, lcvNickname, lcvPhone, lcvSex);
    }
    // Example: if only lcv_phone is absent, four checks pass and the fifth breaks, so the message
    // names lcv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resource name in package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
