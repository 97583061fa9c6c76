/*
 * Holds typed references to the eleven child views of the mine_activity_settings layout, whose
 * outer view is a NestedScrollView. Callers get a binding from inflate, which builds the layout
 * and then calls bind, or from bind called on an existing tree. bind resolves the ids in the order
 * the fields are declared and returns only when every one is present. Six of the fields share the
 * LayoutControllerView type and differ only by id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.branoro.comm.widget.LayoutControllerView;
import com.branoro.comm.widget.imageview.CircleImageView;
import com.branoro.mine.R;

public final class MineActivitySettingsBinding implements ViewBinding {
  /**
   * The scroll container itself; getRoot returns it as a NestedScrollView, not as a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LayoutControllerView lcvAboutUs;

  @NonNull
  public final LayoutControllerView lcvChangePassword;

  @NonNull
  public final LayoutControllerView lcvCheckUpdate;

  @NonNull
  public final LayoutControllerView lcvPrivacyPolicy;

  @NonNull
  public final LayoutControllerView lcvReceivingAddress;

  @NonNull
  public final LayoutControllerView lcvUserAgreement;

  @NonNull
  public final AppCompatTextView tvLogout;

  /**
   * Typed as a plain TextView, so bind accepts any TextView subclass under tv_name.
   */
  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances exist only after bind has resolved all eleven views.
   */
  private MineActivitySettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clHead, @NonNull AppCompatImageView ivArrow,
      @NonNull CircleImageView ivHead, @NonNull LayoutControllerView lcvAboutUs,
      @NonNull LayoutControllerView lcvChangePassword, @NonNull LayoutControllerView lcvCheckUpdate,
      @NonNull LayoutControllerView lcvPrivacyPolicy,
      @NonNull LayoutControllerView lcvReceivingAddress,
      @NonNull LayoutControllerView lcvUserAgreement, @NonNull AppCompatTextView tvLogout,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clHead = clHead;
    this.ivArrow = ivArrow;
    this.ivHead = ivHead;
    this.lcvAboutUs = lcvAboutUs;
    this.lcvChangePassword = lcvChangePassword;
    this.lcvCheckUpdate = lcvCheckUpdate;
    this.lcvPrivacyPolicy = lcvPrivacyPolicy;
    this.lcvReceivingAddress = lcvReceivingAddress;
    this.lcvUserAgreement = lcvUserAgreement;
    this.tvLogout = tvLogout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no LayoutParams until it is attached elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind always receives this layout's root; with true, the
    // inflater would return parent instead.
    View root = inflater.inflate(R.layout.mine_activity_settings, parent, false);
    // parent must be non-null whenever attachToParent is true; addView then appends the root as
    // the last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block past the return, so the code after it runs only for a failed
    // lookup, with id still set to that lookup's id.
    missingId: {
      id = R.id.cl_head;
      ConstraintLayout clHead = rootView.findViewById(id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.lcv_about_us;
      // Each of the six LayoutControllerView lookups uses its own id. If two of those ids were
      // swapped in the layout, the fields would bind to the wrong rows without any error here.
      LayoutControllerView lcvAboutUs = rootView.findViewById(id);
      if (lcvAboutUs == null) {
        break missingId;
      }

      id = R.id.lcv_change_password;
      LayoutControllerView lcvChangePassword = rootView.findViewById(id);
      if (lcvChangePassword == null) {
        break missingId;
      }

      id = R.id.lcv_check_update;
      LayoutControllerView lcvCheckUpdate = rootView.findViewById(id);
      if (lcvCheckUpdate == null) {
        break missingId;
      }

      id = R.id.lcv_privacy_policy;
      LayoutControllerView lcvPrivacyPolicy = rootView.findViewById(id);
      if (lcvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.lcv_receiving_address;
      LayoutControllerView lcvReceivingAddress = rootView.findViewById(id);
      if (lcvReceivingAddress == null) {
        break missingId;
      }

      id = R.id.lcv_user_agreement;
      LayoutControllerView lcvUserAgreement = rootView.findViewById(id);
      if (lcvUserAgreement == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      AppCompatTextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast needs the layout's outer view to be a NestedScrollView; any other type throws
      // ClassCastException here, after all the lookups have passed.
      return new MineActivitySettingsBinding((NestedScrollView) rootView, clHead, ivArrow, ivHead,
          lcvAboutUs, lcvChangePassword, lcvCheckUpdate, lcvPrivacyPolicy, lcvReceivingAddress,
          lcvUserAgreement, tvLogout, tvName);
    }
    // Example: if only lcv_check_update is absent, the first five checks pass, the sixth breaks,
    // and the message names lcv_check_update.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
