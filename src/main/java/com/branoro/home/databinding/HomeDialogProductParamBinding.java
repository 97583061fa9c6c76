/*
 * Wraps the home_dialog_product_param layout in a typed holder for a MaxHeightRecyclerView and two
 * TextViews, rooted in a RadiusConstraintLayout. inflate builds the tree and defers to bind. bind
 * checks the three ids in turn and either builds the holder or throws, naming the first id it
 * failed to find.
 */
package com.branoro.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branoro.comm.widget.MaxHeightRecyclerView;
import com.branoro.comm.widget.radius.RadiusConstraintLayout;
import com.branoro.home.R;

public final class HomeDialogProductParamBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the bound view itself, so it must be a RadiusConstraintLayout.
   */
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final MaxHeightRecyclerView rvList;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvTitle;

  private HomeDialogProductParamBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull MaxHeightRecyclerView rvList, @NonNull TextView tvComplete,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvComplete = tvComplete;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogProductParamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogProductParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at this point. The root is added to it by hand below
    // when attachToParent is set.
    View root = inflater.inflate(R.layout.home_dialog_product_param, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogProductParamBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Example: with rv_list present but tv_complete absent, id is left as R.id.tv_complete, the
    // block exits and tv_title is never checked.
    missingId: {
      id = R.id.rv_list;
      MaxHeightRecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RadiusConstraintLayout, or
      // ClassCastException is thrown here.
      return new HomeDialogProductParamBinding((RadiusConstraintLayout) rootView, rvList,
          tvComplete, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
