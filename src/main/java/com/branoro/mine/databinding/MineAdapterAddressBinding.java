/*
 * Binds one row of the address list: a SwipeMenuLayout root holding name, phone and address texts,
 * two radius labels, an edit icon, a delete text and an inner RadiusConstraintLayout. bind checks
 * eight child views in a fixed order and stops at the first one that is absent. A row built from a
 * changed layout therefore fails at binding time rather than later, when code sets text on a
 * field. The root is kept private and exposed only through getRoot.
 */
package com.branoro.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.branoro.comm.widget.radius.RadiusConstraintLayout;
import com.branoro.comm.widget.radius.RadiusTextView;
import com.branoro.comm.widget.swipemenulayout.SwipeMenuLayout;
import com.branoro.mine.R;

public final class MineAdapterAddressBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final RadiusConstraintLayout rclMain;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final RadiusTextView tvCompanyLabel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final RadiusTextView tvNormalLabel;

  @NonNull
  public final AppCompatTextView tvPhone;

  private MineAdapterAddressBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull AppCompatImageView ivEdit, @NonNull RadiusConstraintLayout rclMain,
      @NonNull AppCompatTextView tvAddress, @NonNull RadiusTextView tvCompanyLabel,
      @NonNull TextView tvDelete, @NonNull AppCompatTextView tvName,
      @NonNull RadiusTextView tvNormalLabel, @NonNull AppCompatTextView tvPhone) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.rclMain = rclMain;
    this.tvAddress = tvAddress;
    this.tvCompanyLabel = tvCompanyLabel;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvNormalLabel = tvNormalLabel;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAdapterAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAdapterAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the row layout params that suit its container.
    // Attaching is left to the caller's flag, so an adapter can pass false and let the list attach
    // the row.
    View root = inflater.inflate(R.layout.mine_adapter_address, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAdapterAddressBinding bind(@NonNull View rootView) {
    int id;
    // The label block lets every failed lookup jump to one error path. The String named missingId
    // below is a separate local, since labels and variables live in different namespaces.
    missingId: {
      id = R.id.iv_edit;
      // findViewById searches the root and all its descendants. A view of the wrong class throws
      // ClassCastException here rather than reaching the break.
      AppCompatImageView ivEdit = (AppCompatImageView) rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.rcl_main;
      RadiusConstraintLayout rclMain = (RadiusConstraintLayout) rootView.findViewById(id);
      if (rclMain == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = (AppCompatTextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_company_label;
      RadiusTextView tvCompanyLabel = (RadiusTextView) rootView.findViewById(id);
      if (tvCompanyLabel == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_normal_label;
      RadiusTextView tvNormalLabel = (RadiusTextView) rootView.findViewById(id);
      if (tvNormalLabel == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = (AppCompatTextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root is cast to SwipeMenuLayout, so
      // this layout's top element must be of that type.
      return new MineAdapterAddressBinding((SwipeMenuLayout) rootView, ivEdit, rclMain, tvAddress,
          tvCompanyLabel, tvDelete, tvName, tvNormalLabel, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
