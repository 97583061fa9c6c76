/*
 * Gives typed access to a layout whose LinearLayoutCompat root holds a SmartRefreshLayout, a
 * RecyclerView and a delete text view. inflate creates the tree and hands its root to bind, which
 * finds the three children by id and only then builds the binding through the private constructor.
 */
package com.branoro.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.branoro.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of layout R.layout.N. bind looks up the same ids and root type as
 * MineFragmentIndustryCollectionBinding, so a root from either layout passes either bind.
 */
public final class MineFragmentGoodsCollectionBinding implements ViewBinding {
  /**
   * bind casts its argument to this type after the three lookups, so a root of another class
   * throws ClassCastException only once the children are found.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvDelete;

  private MineFragmentGoodsCollectionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull AppCompatTextView tvDelete) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentGoodsCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentGoodsCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own root, not parent, while parent
    // still supplies layout params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.N, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentGoodsCollectionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id still in "id".
    int id;
    missingId: {
      id = R.id.o1;
      // findViewById searches rootView and its subtree, and assigning to SmartRefreshLayout casts
      // the result, so a different view class under o1 throws instead of breaking out.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.P1;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.k2;
      AppCompatTextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      return new MineFragmentGoodsCollectionBinding((LinearLayoutCompat) rootView, refreshLayout,
          rvList, tvDelete);
    }
    // id holds the first failing id: if o1 and P1 resolve but k2 does not, the message names k2's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
