/*
 * Gives typed access to the address list screen. inflate builds the layout, and bind collects an
 * add row, a refresh layout, a RecyclerView, a button and an included empty-state layout. The
 * included part is found as a plain View and then wrapped by its own binding class, so emptyData
 * exposes that inner binding rather than a view. As in the sibling bindings, bind either returns a
 * complete object or throws with the first missing id.
 */
package com.branoro.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.branoro.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.mine_activity_address. emptyData holds the nested binding of an included
 * layout, not a plain view.
 */
public final class MineActivityAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is built by MineLayoutEmptyDataBinding.bind from the view found under R.id.empty_data.
   */
  @NonNull
  public final MineLayoutEmptyDataBinding emptyData;

  @NonNull
  public final LinearLayoutCompat llcAdd;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvBtn;

  private MineActivityAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull MineLayoutEmptyDataBinding emptyData, @NonNull LinearLayoutCompat llcAdd,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull TextView tvBtn) {
    this.rootView = rootView;
    this.emptyData = emptyData;
    this.llcAdd = llcAdd;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attachment is done by the addView call
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_activity_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityAddressBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.empty_data;
      // This is fetched as a plain View because only the nested binding needs to know its concrete
      // type.
      View emptyData = rootView.findViewById(id);
      if (emptyData == null) {
        break missingId;
      }
      // The nested bind runs before llc_add is looked up, so whatever it does with a faulty
      // included layout happens first. Its result does not pass through this method's missingId
      // path.
      MineLayoutEmptyDataBinding binding_emptyData = MineLayoutEmptyDataBinding.bind(emptyData);

      id = R.id.llc_add;
      LinearLayoutCompat llcAdd = rootView.findViewById(id);
      if (llcAdd == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, and the arguments must
      // follow the constructor's parameter order.
      return new MineActivityAddressBinding((ConstraintLayout) rootView, binding_emptyData, llcAdd,
          refreshLayout, rvList, tvBtn);
    }
    // Reached only through a break, so id names the first view in lookup order that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
