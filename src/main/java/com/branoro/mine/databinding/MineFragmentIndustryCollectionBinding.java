/*
 * Binds a layout rooted at a LinearLayoutCompat that contains a SmartRefreshLayout, a RecyclerView
 * and a delete text view. Both inflate overloads funnel into bind, which resolves the three
 * children by id in a fixed order and constructs the binding only when none is missing.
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
 * Holds the views of layout R.layout.O. bind checks only the ids o1, P1 and k2 and the root type,
 * which MineFragmentGoodsCollectionBinding checks too, so a root from either layout binds here.
 */
public final class MineFragmentIndustryCollectionBinding implements ViewBinding {
  /**
   * Returned by getRoot and set from bind's cast of the view it was given, so it is the same
   * object the caller passed in or inflate produced.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvDelete;

  private MineFragmentIndustryCollectionBinding(@NonNull LinearLayoutCompat rootView,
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
  public static MineFragmentIndustryCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes from the XML are not applied, since the
    // inflater cannot generate params for them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentIndustryCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches below only when asked, so bind always gets the layout's own
    // root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.O, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentIndustryCollectionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id still in "id".
    int id;
    missingId: {
      id = R.id.o1;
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

      return new MineFragmentIndustryCollectionBinding((LinearLayoutCompat) rootView, refreshLayout,
          rvList, tvDelete);
    }
    // Lookup order is o1, P1, k2, and id keeps the first that failed, so a tree lacking both P1
    // and k2 reports P1. getResourceName throws Resources.NotFoundException for an id these
    // resources don't contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
