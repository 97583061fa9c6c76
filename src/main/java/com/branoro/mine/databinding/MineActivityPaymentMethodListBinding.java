/*
 * Gives typed access to the mine_activity_payment_method_list layout: three direct views plus a
 * nested binding for the included empty-state layout. inflate builds the layout and passes its
 * root to bind. bind looks up each id in order, throws on the first one that is absent, and
 * otherwise returns a binding with every field set.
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

import com.branoro.mine.databinding.MineLayoutEmptyDataBinding;
import com.branoro.comm.widget.radius.RadiusLinearLayout;
import com.branoro.mine.R;

public final class MineActivityPaymentMethodListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding object rather than a View: bind wraps the view found under layout_empty with
   * MineLayoutEmptyDataBinding.bind.
   */
  @NonNull
  public final MineLayoutEmptyDataBinding layoutEmpty;

  @NonNull
  public final RadiusLinearLayout rllBtn;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvBtn;

  private MineActivityPaymentMethodListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MineLayoutEmptyDataBinding layoutEmpty, @NonNull RadiusLinearLayout rllBtn,
      @NonNull RecyclerView rvList, @NonNull AppCompatTextView tvBtn) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.rllBtn = rllBtn;
    this.rvList = rvList;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityPaymentMethodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityPaymentMethodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives this layout's root; parent only supplies
    // LayoutParams, and attaching is done below.
    View root = inflater.inflate(R.layout.mine_activity_payment_method_list, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityPaymentMethodListBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and leads to the throw, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.layout_empty;
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The nested bind runs only after the null check has passed. Anything it throws propagates
      // unchanged out of this method, before rll_btn and the later ids are checked.
      MineLayoutEmptyDataBinding binding_layoutEmpty = MineLayoutEmptyDataBinding.bind(layoutEmpty);

      id = R.id.rll_btn;
      RadiusLinearLayout rllBtn = rootView.findViewById(id);
      if (rllBtn == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      AppCompatTextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      // The cast requires the layout's outer view to be a ConstraintLayout.
      return new MineActivityPaymentMethodListBinding((ConstraintLayout) rootView,
          binding_layoutEmpty, rllBtn, rvList, tvBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
