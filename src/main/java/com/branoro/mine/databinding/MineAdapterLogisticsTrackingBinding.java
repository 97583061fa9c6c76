/*
 * Binds one logistics tracking entry. The `inflate` methods build
 * `R.layout.mine_adapter_logistics_tracking` and pass the tree to `bind`. `bind` finds a state
 * image, three text views and two plain `View` objects, storing them with the `ConstraintLayout`
 * root. `vLine` and `vLineTop` are typed as `View`, so callers get only `View` methods on them. A
 * binding is created only when all six IDs resolve.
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

import com.branoro.mine.R;

/**
 * 物流跟踪item
 */
public final class MineAdapterLogisticsTrackingBinding implements ViewBinding {
  /**
   * Handed out by `getRoot` and stays the same object for the life of the binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivState;

  @NonNull
  public final AppCompatTextView tvLogisticsContent;

  @NonNull
  public final AppCompatTextView tvLogisticsTime;

  @NonNull
  public final AppCompatTextView tvLogisticsTitle;

  /**
   * Typed as plain `View`, so a view of any class with ID `v_line` satisfies the lookup without a
   * cast failure.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineTop;

  private MineAdapterLogisticsTrackingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivState, @NonNull AppCompatTextView tvLogisticsContent,
      @NonNull AppCompatTextView tvLogisticsTime, @NonNull AppCompatTextView tvLogisticsTitle,
      @NonNull View vLine, @NonNull View vLineTop) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.tvLogisticsContent = tvLogisticsContent;
    this.tvLogisticsTime = tvLogisticsTime;
    this.tvLogisticsTitle = tvLogisticsTitle;
    this.vLine = vLine;
    this.vLineTop = vLineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAdapterLogisticsTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAdapterLogisticsTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false whatever `attachToParent` is, so that `addView` below does the
    // attaching. With `attachToParent` true, a null `parent` fails at that call.
    View root = inflater.inflate(R.layout.mine_adapter_logistics_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAdapterLogisticsTrackingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Breaking from this labeled block skips the constructor and reaches the error code with `id`
    // set to the lookup that failed.
    missingId: {
      id = R.id.iv_state;
      AppCompatImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tv_logistics_content;
      AppCompatTextView tvLogisticsContent = rootView.findViewById(id);
      if (tvLogisticsContent == null) {
        break missingId;
      }

      id = R.id.tv_logistics_time;
      AppCompatTextView tvLogisticsTime = rootView.findViewById(id);
      if (tvLogisticsTime == null) {
        break missingId;
      }

      id = R.id.tv_logistics_title;
      AppCompatTextView tvLogisticsTitle = rootView.findViewById(id);
      if (tvLogisticsTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line_top;
      View vLineTop = rootView.findViewById(id);
      if (vLineTop == null) {
        break missingId;
      }

      // Throws `ClassCastException` here if the inflated root is not a `ConstraintLayout`.
      return new MineAdapterLogisticsTrackingBinding((ConstraintLayout) rootView, ivState,
          tvLogisticsContent, tvLogisticsTime, tvLogisticsTitle, vLine, vLineTop);
    }
    // For example, if only `v_line_top` is missing, the message is the fixed prefix followed by a
    // name ending in `id/v_line_top`.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
