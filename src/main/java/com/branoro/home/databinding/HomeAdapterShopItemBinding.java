/*
 * Wraps the home_adapter_shop_item layout so callers reach its views through typed fields instead
 * of repeated lookups. inflate builds the view tree from the resource and always ends in bind, so
 * both entry points run the same checks. bind looks up six child views by id and throws on the
 * first one that is absent; otherwise it hands them to the private constructor. The fields never
 * change afterwards, so one instance stays tied to one view tree.
 */
package com.branoro.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.branoro.comm.widget.imageview.CircleImageView;
import com.branoro.comm.widget.radius.RadiusTextView;
import com.branoro.home.R;

public final class HomeAdapterShopItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLevel;

  @NonNull
  public final CircleImageView ivShopHead;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final RadiusTextView tvInto;

  @NonNull
  public final TextView tvShopName;

  /**
   * Private, so every instance comes from bind, which has already confirmed that none of these
   * arguments is null.
   */
  private HomeAdapterShopItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLevel, @NonNull CircleImageView ivShopHead,
      @NonNull RecyclerView rvList, @NonNull TextView tvDesc, @NonNull RadiusTextView tvInto,
      @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.ivLevel = ivLevel;
    this.ivShopHead = ivShopHead;
    this.rvList = rvList;
    this.tvDesc = tvDesc;
    this.tvInto = tvInto;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against a container, so
    // adapters that have a parent should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent only supplies layout params, and the view is
    // added separately below. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.home_adapter_shop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterShopItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_level;
      AppCompatImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_shop_head;
      CircleImageView ivShopHead = rootView.findViewById(id);
      if (ivShopHead == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_into;
      RadiusTextView tvInto = rootView.findViewById(id);
      if (tvInto == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed, so a root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-id error.
      return new HomeAdapterShopItemBinding((ConstraintLayout) rootView, ivLevel, ivShopHead,
          rvList, tvDesc, tvInto, tvShopName);
    }
    // getResourceName returns the full package:type/entry name. If iv_shop_head is absent, the
    // message names that entry, and no later id such as rv_list is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
