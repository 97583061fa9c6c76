/*
 * Binds the home_dialog_address layout, whose root is a RadiusConstraintLayout holding a
 * RecyclerView and two TextViews. inflate creates the tree from the resource and passes it to
 * bind. bind looks up each id in turn and throws naming the first one missing. getRoot is typed as
 * RadiusConstraintLayout, so callers can use that class's members without casting.
 */
package com.branoro.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.branoro.comm.widget.radius.RadiusConstraintLayout;
import com.branoro.home.R;

public final class HomeDialogAddressBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvTitle;

  private HomeDialogAddressBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RecyclerView rvList, @NonNull TextView tvComplete, @NonNull TextView tvTitle) {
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
  public static HomeDialogAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not resolved, which matters when this
    // view is then placed into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes layout params; attachToParent true needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.home_dialog_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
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

      // A root of any class other than RadiusConstraintLayout passes every lookup and then fails
      // here with ClassCastException.
      return new HomeDialogAddressBinding((RadiusConstraintLayout) rootView, rvList, tvComplete,
          tvTitle);
    }
    // With rv_list present and tv_complete missing, the message names tv_complete and tv_title is
    // not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
