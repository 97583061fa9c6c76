/*
 * Binds the four views of the dialog_user_agreement layout to typed, non-null fields. Both inflate
 * methods lead to bind, which finds each view by id, passes them to the private constructor, or
 * throws naming the first view that is missing.
 */
package com.branoro.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.branoro.comm.widget.radius.RadiusTextView;
import com.branoro.mall.R;

public final class DialogUserAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView rtvAgree;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvNotUsed;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private so that only bind, which has checked every view, can create instances.
   */
  private DialogUserAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView rtvAgree, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvNotUsed, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rtvAgree = rtvAgree;
    this.tvContent = tvContent;
    this.tvNotUsed = tvNotUsed;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and stays detached until the
   * caller adds getRoot somewhere.
   */
  @NonNull
  public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false so the binding controls attaching; with attachToParent true the
   * parent must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_user_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserAgreementBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // Lookup order decides the error: a layout missing both tv_content and tv_title reports
    // tv_content, since it is tried first.
    missingId: {
      id = R.id.rtv_agree;
      // A view with this id but a class other than RadiusTextView fails with ClassCastException
      // here, not with the missing-id message.
      RadiusTextView rtvAgree = rootView.findViewById(id);
      if (rtvAgree == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_not_used;
      AppCompatTextView tvNotUsed = rootView.findViewById(id);
      if (tvNotUsed == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and runs only once all four lookups
      // have passed.
      return new DialogUserAgreementBinding((ConstraintLayout) rootView, rtvAgree, tvContent,
          tvNotUsed, tvTitle);
    }
    // id still holds the failed lookup's id; getResourceName turns it into a readable name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
