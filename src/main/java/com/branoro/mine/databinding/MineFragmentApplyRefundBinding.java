/*
 * Wraps an inflated layout so code reaches its sixteen child views (containers, an editable text
 * field, a RecyclerView and text views) through final typed fields. inflate builds the view tree
 * and passes its root to bind, which looks up each child by id and constructs the binding only
 * when all are present; the private constructor has no other caller. getRoot hands back the
 * ConstraintLayout that bind was given.
 */
package com.branoro.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.branoro.comm.widget.radius.RadiusConstraintLayout;
import com.branoro.mine.R;

/**
 * Holds the views of layout R.layout.M. All sixteen public fields are non-null, since the
 * constructor runs only after every lookup in bind has succeeded.
 */
public final class MineFragmentApplyRefundBinding implements ViewBinding {
  /**
   * Exposed only via getRoot, whose covariant return type spares callers a cast; bind casts its
   * argument to ConstraintLayout as its last step.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusConstraintLayout clBottom;

  @NonNull
  public final RadiusConstraintLayout clProblem;

  @NonNull
  public final RadiusConstraintLayout clRefundAmount;

  @NonNull
  public final RadiusConstraintLayout clRefundReason;

  @NonNull
  public final RadiusConstraintLayout clUploadVoucher;

  /**
   * bind only stores this reference; nothing in this class reads or sets the field's contents.
   */
  @NonNull
  public final AppCompatEditText etProblem;

  /**
   * Looked up under R.id.P1, the same id the collection bindings in this package use for their
   * lists.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvProblemStar;

  @NonNull
  public final AppCompatTextView tvProblemSubtitle;

  @NonNull
  public final AppCompatTextView tvRefundAmountSubtitle;

  @NonNull
  public final AppCompatTextView tvRefundReason;

  @NonNull
  public final AppCompatTextView tvRefundReasonSubtitle;

  @NonNull
  public final AppCompatTextView tvReturnPrice;

  @NonNull
  public final AppCompatTextView tvStar;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final AppCompatTextView tvUploadVoucherSubtitle;

  private MineFragmentApplyRefundBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusConstraintLayout clBottom, @NonNull RadiusConstraintLayout clProblem,
      @NonNull RadiusConstraintLayout clRefundAmount,
      @NonNull RadiusConstraintLayout clRefundReason,
      @NonNull RadiusConstraintLayout clUploadVoucher, @NonNull AppCompatEditText etProblem,
      @NonNull RecyclerView rvList, @NonNull AppCompatTextView tvProblemStar,
      @NonNull AppCompatTextView tvProblemSubtitle,
      @NonNull AppCompatTextView tvRefundAmountSubtitle, @NonNull AppCompatTextView tvRefundReason,
      @NonNull AppCompatTextView tvRefundReasonSubtitle, @NonNull AppCompatTextView tvReturnPrice,
      @NonNull AppCompatTextView tvStar, @NonNull AppCompatTextView tvSubmit,
      @NonNull AppCompatTextView tvUploadVoucherSubtitle) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clProblem = clProblem;
    this.clRefundAmount = clRefundAmount;
    this.clRefundReason = clRefundReason;
    this.clUploadVoucher = clUploadVoucher;
    this.etProblem = etProblem;
    this.rvList = rvList;
    this.tvProblemStar = tvProblemStar;
    this.tvProblemSubtitle = tvProblemSubtitle;
    this.tvRefundAmountSubtitle = tvRefundAmountSubtitle;
    this.tvRefundReason = tvRefundReason;
    this.tvRefundReasonSubtitle = tvRefundReasonSubtitle;
    this.tvReturnPrice = tvReturnPrice;
    this.tvStar = tvStar;
    this.tvSubmit = tvSubmit;
    this.tvUploadVoucherSubtitle = tvUploadVoucherSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentApplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflater nothing to generate layout params from, so the root's
    // layout_ attributes in the XML are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, while parent still lets the inflater generate layout
    // params. Attaching separately keeps root pointing at the layout's own root, whereas an
    // attaching inflate would return parent, and bind would then search from the parent.
    View root = inflater.inflate(R.layout.M, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentApplyRefundBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id still in "id".
    int id;
    missingId: {
      id = R.id.h;
      // findViewById looks at rootView and everything below it. The assignment casts the result,
      // so a view of another class here throws ClassCastException rather than breaking out.
      RadiusConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.A;
      RadiusConstraintLayout clProblem = rootView.findViewById(id);
      if (clProblem == null) {
        break missingId;
      }

      id = R.id.B;
      RadiusConstraintLayout clRefundAmount = rootView.findViewById(id);
      if (clRefundAmount == null) {
        break missingId;
      }

      id = R.id.C;
      RadiusConstraintLayout clRefundReason = rootView.findViewById(id);
      if (clRefundReason == null) {
        break missingId;
      }

      id = R.id.L;
      RadiusConstraintLayout clUploadVoucher = rootView.findViewById(id);
      if (clUploadVoucher == null) {
        break missingId;
      }

      id = R.id.a0;
      AppCompatEditText etProblem = rootView.findViewById(id);
      if (etProblem == null) {
        break missingId;
      }

      id = R.id.P1;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.B3;
      AppCompatTextView tvProblemStar = rootView.findViewById(id);
      if (tvProblemStar == null) {
        break missingId;
      }

      id = R.id.C3;
      AppCompatTextView tvProblemSubtitle = rootView.findViewById(id);
      if (tvProblemSubtitle == null) {
        break missingId;
      }

      id = R.id.H3;
      AppCompatTextView tvRefundAmountSubtitle = rootView.findViewById(id);
      if (tvRefundAmountSubtitle == null) {
        break missingId;
      }

      id = R.id.I3;
      AppCompatTextView tvRefundReason = rootView.findViewById(id);
      if (tvRefundReason == null) {
        break missingId;
      }

      id = R.id.J3;
      AppCompatTextView tvRefundReasonSubtitle = rootView.findViewById(id);
      if (tvRefundReasonSubtitle == null) {
        break missingId;
      }

      id = R.id.N3;
      AppCompatTextView tvReturnPrice = rootView.findViewById(id);
      if (tvReturnPrice == null) {
        break missingId;
      }

      id = R.id.R3;
      AppCompatTextView tvStar = rootView.findViewById(id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.V3;
      AppCompatTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // This is the last of the sixteen lookups, so reaching the constructor below means every id
      // from h to f4 resolved to a view.
      id = R.id.f4;
      AppCompatTextView tvUploadVoucherSubtitle = rootView.findViewById(id);
      if (tvUploadVoucherSubtitle == null) {
        break missingId;
      }

      // The root cast comes after the lookups, so a root of the wrong class is reported as
      // ClassCastException only once all children were found.
      return new MineFragmentApplyRefundBinding((ConstraintLayout) rootView, clBottom, clProblem,
          clRefundAmount, clRefundReason, clUploadVoucher, etProblem, rvList, tvProblemStar,
          tvProblemSubtitle, tvRefundAmountSubtitle, tvRefundReason, tvRefundReasonSubtitle,
          tvReturnPrice, tvStar, tvSubmit, tvUploadVoucherSubtitle);
    }
    // Only reached via break, with id left at the first failing lookup. For example, if h, A and B
    // resolve but C does not, id is R.id.C and the message ends with that resource's full name.
    // getResourceName throws Resources.NotFoundException if these resources don't know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
