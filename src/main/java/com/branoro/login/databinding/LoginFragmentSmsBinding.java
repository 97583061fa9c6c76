/*
 * Binds the views of the login_fragment_sms layout to typed, non-null fields. Both inflate methods
 * end in bind, which finds the thirteen child views by id and passes them to the private
 * constructor. Any missing view stops construction with an exception that names it. The finished
 * object holds only final references and no other state.
 */
package com.branoro.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.branoro.comm.widget.radius.RadiusEditText;
import com.branoro.login.R;

public final class LoginFragmentSmsBinding implements ViewBinding {
  /**
   * Exposed through getRoot; the public fields all lie somewhere under this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView baseBackImg;

  @NonNull
  public final ConstraintLayout clAgreement;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final FrameLayout flBtn;

  @NonNull
  public final AppCompatImageView ivAgreement;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final RadiusEditText retPhone;

  @NonNull
  public final AppCompatTextView rightBtn;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView view2;

  @NonNull
  public final TextView view3;

  /**
   * Only bind calls this, after it has checked each view, so the constructor just stores
   * references.
   */
  private LoginFragmentSmsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView baseBackImg, @NonNull ConstraintLayout clAgreement,
      @NonNull ConstraintLayout clTop, @NonNull FrameLayout flBtn,
      @NonNull AppCompatImageView ivAgreement, @NonNull AppCompatImageView ivClear,
      @NonNull RadiusEditText retPhone, @NonNull AppCompatTextView rightBtn,
      @NonNull TextView tvAgreement, @NonNull TextView tvPrivacy, @NonNull AppCompatTextView tvTitle,
      @NonNull TextView view2, @NonNull TextView view3) {
    this.rootView = rootView;
    this.baseBackImg = baseBackImg;
    this.clAgreement = clAgreement;
    this.clTop = clTop;
    this.flBtn = flBtn;
    this.ivAgreement = ivAgreement;
    this.ivClear = ivClear;
    this.retPhone = retPhone;
    this.rightBtn = rightBtn;
    this.tvAgreement = tvAgreement;
    this.tvPrivacy = tvPrivacy;
    this.tvTitle = tvTitle;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root gets no parent layout params and is left detached, so the caller must attach getRoot.
   */
  @NonNull
  public static LoginFragmentSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, only shapes the layout params because attachToRoot is always false;
   * attaching happens afterwards via addView, which needs a non-null parent whenever
   * attachToParent is true.
   */
  @NonNull
  public static LoginFragmentSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_fragment_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, since the final cast runs only after all thirteen lookups
   * have succeeded.
   */
  @NonNull
  public static LoginFragmentSmsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // Checks run in the order below. If both iv_clear and ret_phone were absent, the exception
    // would name iv_clear because it is tried first.
    missingId: {
      id = R.id.base_back_img;
      AppCompatImageView baseBackImg = rootView.findViewById(id);
      if (baseBackImg == null) {
        break missingId;
      }

      id = R.id.cl_agreement;
      ConstraintLayout clAgreement = rootView.findViewById(id);
      if (clAgreement == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.fl_btn;
      FrameLayout flBtn = rootView.findViewById(id);
      if (flBtn == null) {
        break missingId;
      }

      id = R.id.iv_agreement;
      AppCompatImageView ivAgreement = rootView.findViewById(id);
      if (ivAgreement == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      AppCompatImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      // The type is inferred from the variable, so a view with this id that is not a
      // RadiusEditText fails with ClassCastException rather than being reported as missing.
      id = R.id.ret_phone;
      RadiusEditText retPhone = rootView.findViewById(id);
      if (retPhone == null) {
        break missingId;
      }

      id = R.id.right_btn;
      AppCompatTextView rightBtn = rootView.findViewById(id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view2;
      TextView view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      TextView view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // Only reached when every lookup found its view.
      return new LoginFragmentSmsBinding((ConstraintLayout) rootView, baseBackImg, clAgreement,
          clTop, flBtn, ivAgreement, ivClear, retPhone, rightBtn, tvAgreement, tvPrivacy, tvTitle,
          view2, view3);
    }
    // id still holds the failed lookup's id, and its resource name makes the error readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
