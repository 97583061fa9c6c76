/*
 * Binds the mine_activity_logistics_details layout to typed fields for ten required views,
 * including a RecyclerView and a plain View. inflate builds the tree, and bind looks up each view
 * by ID under the root in a set order. The private constructor receives the results only when none
 * is null, so every field of an instance refers to a live view in that tree. A missing ID stops
 * binding with a NullPointerException carrying the ID's resource name.
 */
package com.branoro.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.branoro.comm.widget.imageview.CustomRoundAngleImageView;
import com.branoro.comm.widget.radius.RadiusConstraintLayout;
import com.branoro.comm.widget.radius.RadiusTextView;
import com.branoro.mine.R;

public final class MineActivityLogisticsDetailsBinding implements ViewBinding {
  /**
   * Held so getRoot can return it. bind obtains it by casting, so the layout's top element must be
   * a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusConstraintLayout clLogisticsHead;

  @NonNull
  public final RadiusConstraintLayout clLogisticsInfo;

  @NonNull
  public final CustomRoundAngleImageView ivLogisticsIcon;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RadiusTextView tvCopy;

  @NonNull
  public final AppCompatTextView tvLogisticsName;

  @NonNull
  public final AppCompatTextView tvLogisticsOrder;

  @NonNull
  public final AppCompatTextView tvOfficialTelephone;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  /**
   * Typed as plain View, so any widget with the v_line ID satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  /**
   * Private, so bind is the only way in, and bind calls it only after all ten lookups succeeded.
   */
  private MineActivityLogisticsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusConstraintLayout clLogisticsHead,
      @NonNull RadiusConstraintLayout clLogisticsInfo,
      @NonNull CustomRoundAngleImageView ivLogisticsIcon, @NonNull RecyclerView rvList,
      @NonNull RadiusTextView tvCopy, @NonNull AppCompatTextView tvLogisticsName,
      @NonNull AppCompatTextView tvLogisticsOrder, @NonNull AppCompatTextView tvOfficialTelephone,
      @NonNull AppCompatTextView tvSubtitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.clLogisticsHead = clLogisticsHead;
    this.clLogisticsInfo = clLogisticsInfo;
    this.ivLogisticsIcon = ivLogisticsIcon;
    this.rvList = rvList;
    this.tvCopy = tvCopy;
    this.tvLogisticsName = tvLogisticsName;
    this.tvLogisticsOrder = tvLogisticsOrder;
    this.tvOfficialTelephone = tvOfficialTelephone;
    this.tvSubtitle = tvSubtitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root's own layout
   * params from the XML are not applied.
   */
  @NonNull
  public static MineActivityLogisticsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static MineActivityLogisticsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view equal to the layout root even
    // when a parent is given. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.mine_activity_logistics_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById result is assigned to a typed local, so a view whose ID matches but whose
   * class does not throws ClassCastException at that assignment. Each null result exits the
   * labeled block instead.
   */
  @NonNull
  public static MineActivityLogisticsDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup. When a break exits here, id holds the first ID that
    // was not found, and later IDs are never searched.
    missingId: {
      id = R.id.cl_logistics_head;
      RadiusConstraintLayout clLogisticsHead = rootView.findViewById(id);
      if (clLogisticsHead == null) {
        break missingId;
      }

      id = R.id.cl_logistics_info;
      RadiusConstraintLayout clLogisticsInfo = rootView.findViewById(id);
      if (clLogisticsInfo == null) {
        break missingId;
      }

      id = R.id.iv_logistics_icon;
      CustomRoundAngleImageView ivLogisticsIcon = rootView.findViewById(id);
      if (ivLogisticsIcon == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      RadiusTextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_logistics_name;
      AppCompatTextView tvLogisticsName = rootView.findViewById(id);
      if (tvLogisticsName == null) {
        break missingId;
      }

      id = R.id.tv_logistics_order;
      AppCompatTextView tvLogisticsOrder = rootView.findViewById(id);
      if (tvLogisticsOrder == null) {
        break missingId;
      }

      id = R.id.tv_official_telephone;
      AppCompatTextView tvOfficialTelephone = rootView.findViewById(id);
      if (tvOfficialTelephone == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      AppCompatTextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Runs only when all ten views exist. The cast fails if rootView is not a ConstraintLayout.
      return new MineActivityLogisticsDetailsBinding((ConstraintLayout) rootView,
          clLogisticsHead, clLogisticsInfo, ivLogisticsIcon, rvList, tvCopy, tvLogisticsName,
          tvLogisticsOrder, tvOfficialTelephone, tvSubtitle, vLine);
    }
    // Example: with tv_copy absent, this yields the full name of R.id.tv_copy, and the thrown
    // message appends that name after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
