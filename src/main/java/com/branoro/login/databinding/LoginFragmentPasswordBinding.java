/*
 * Binds the views of the login_fragment_password layout to typed, non-null fields so that callers
 * reach them without repeated lookups. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated root to bind. Both routes end in bind, which finds
 * all sixteen child views by id and hands them to the private constructor. After construction the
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

public final class LoginFragmentPasswordBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so every public field below lies under this one
   * view.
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
  public final AppCompatImageView ivClear2;

  @NonNull
  public final RadiusEditText retPassword;

  @NonNull
  public final RadiusEditText retPhone;

  @NonNull
  public final AppCompatTextView rightBtn;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView view2;

  @NonNull
  public final TextView view3;

  /**
   * Private so that instances come only from bind, which has already proved every argument
   * non-null; the constructor does no checks of its own and just stores each reference.
   */
  private LoginFragmentPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView baseBackImg, @NonNull ConstraintLayout clAgreement,
      @NonNull ConstraintLayout clTop, @NonNull FrameLayout flBtn,
      @NonNull AppCompatImageView ivAgreement, @NonNull AppCompatImageView ivClear,
      @NonNull AppCompatImageView ivClear2, @NonNull RadiusEditText retPassword,
      @NonNull RadiusEditText retPhone, @NonNull AppCompatTextView rightBtn,
      @NonNull TextView tvAgreement, @NonNull TextView tvForget, @NonNull TextView tvPrivacy,
      @NonNull AppCompatTextView tvTitle, @NonNull TextView view2, @NonNull TextView view3) {
    this.rootView = rootView;
    this.baseBackImg = baseBackImg;
    this.clAgreement = clAgreement;
    this.clTop = clTop;
    this.flBtn = flBtn;
    this.ivAgreement = ivAgreement;
    this.ivClear = ivClear;
    this.ivClear2 = ivClear2;
    this.retPassword = retPassword;
    this.retPhone = retPhone;
    this.rightBtn = rightBtn;
    this.tvAgreement = tvAgreement;
    this.tvForget = tvForget;
    this.tvPrivacy = tvPrivacy;
    this.tvTitle = tvTitle;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Returns the same root instance for the life of the binding, typed as ConstraintLayout because
   * bind casts the root to that class.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attaching, the root gets no layout params from a parent and sits in
   * no hierarchy, so the caller must add getRoot somewhere itself.
   */
  @NonNull
  public static LoginFragmentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so the parent only supplies layout
   * params; the root is then added by hand. A true attachToParent with a null parent throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static LoginFragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_fragment_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root that holds all sixteen ids, but the final cast throws ClassCastException,
   * after every lookup has passed, if the root is not a ConstraintLayout.
   */
  @NonNull
  public static LoginFragmentPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // The lookups run in a fixed order, so when several views are missing the message names the
    // first one in that order. For example, a layout lacking both iv_clear2 and ret_phone reports
    // iv_clear2.
    missingId: {
      id = R.id.base_back_img;
      // findViewById searches the root and its descendants, and the result type is inferred from
      // the variable. A view that has this id but a different class therefore throws
      // ClassCastException here instead of taking the missing-id path.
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

      id = R.id.iv_clear2;
      AppCompatImageView ivClear2 = rootView.findViewById(id);
      if (ivClear2 == null) {
        break missingId;
      }

      id = R.id.ret_password;
      RadiusEditText retPassword = rootView.findViewById(id);
      if (retPassword == null) {
        break missingId;
      }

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

      id = R.id.tv_forget;
      TextView tvForget = rootView.findViewById(id);
      if (tvForget == null) {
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

      // Reached only when no lookup broke out of the block, so every argument is non-null.
      return new LoginFragmentPasswordBinding((ConstraintLayout) rootView, baseBackImg, clAgreement,
          clTop, flBtn, ivAgreement, ivClear, ivClear2, retPassword, retPhone, rightBtn, tvAgreement,
          tvForget, tvPrivacy, tvTitle, view2, view3);
    }
    // Reached only through a break, so id still holds the id that was not found; getResourceName
    // turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
