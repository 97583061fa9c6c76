/*
 * Gives typed, non-null access to the eight child views of the mine_activity_publish_evaluate
 * layout and to its outer ConstraintLayout. inflate creates the layout and delegates to bind. bind
 * checks each id in a fixed order, from et_content to v_line, and either builds the binding
 * through the private constructor or throws, naming the first id it could not find. The fields are
 * final, so a binding points at the same view tree for its whole lifetime.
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

import com.branoro.comm.widget.imageview.CustomRoundAngleImageView;
import com.branoro.comm.widget.ratingbar.AndRatingBar;
import com.branoro.mine.R;

public final class MineActivityPublishEvaluateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final CustomRoundAngleImageView ivGoodsIcon;

  @NonNull
  public final AndRatingBar ratingBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvDescTitle;

  @NonNull
  public final AppCompatTextView tvGrade;

  @NonNull
  public final AppCompatTextView tvPublish;

  /**
   * Declared as a plain View, so any view class under v_line passes the type check in bind.
   */
  @NonNull
  public final View vLine;

  /**
   * Reachable only from bind, which has already rejected null lookups.
   */
  private MineActivityPublishEvaluateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etContent, @NonNull CustomRoundAngleImageView ivGoodsIcon,
      @NonNull AndRatingBar ratingBar, @NonNull RecyclerView rvList,
      @NonNull AppCompatTextView tvDescTitle, @NonNull AppCompatTextView tvGrade,
      @NonNull AppCompatTextView tvPublish, @NonNull View vLine) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivGoodsIcon = ivGoodsIcon;
    this.ratingBar = ratingBar;
    this.rvList = rvList;
    this.tvDescTitle = tvDescTitle;
    this.tvGrade = tvGrade;
    this.tvPublish = tvPublish;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityPublishEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the returned root has no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityPublishEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns this layout's own root instead of parent;
    // parent only provides LayoutParams.
    View root = inflater.inflate(R.layout.mine_activity_publish_evaluate, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityPublishEvaluateBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this block. Control then skips the return and reaches the
    // throw, where id names the lookup that failed.
    missingId: {
      id = R.id.et_content;
      AppCompatEditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_goods_icon;
      CustomRoundAngleImageView ivGoodsIcon = rootView.findViewById(id);
      if (ivGoodsIcon == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      // A view under this id that is not an AndRatingBar fails the implicit cast with
      // ClassCastException instead of reaching the null check.
      AndRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_desc_title;
      AppCompatTextView tvDescTitle = rootView.findViewById(id);
      if (tvDescTitle == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      AppCompatTextView tvGrade = rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      AppCompatTextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The outer view must be a ConstraintLayout for this cast to succeed.
      return new MineActivityPublishEvaluateBinding((ConstraintLayout) rootView, etContent,
          ivGoodsIcon, ratingBar, rvList, tvDescTitle, tvGrade, tvPublish, vLine);
    }
    // Example: if a layout lacks only tv_grade, the first five checks pass, the sixth breaks, and
    // the message names tv_grade.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
