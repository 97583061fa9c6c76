/*
 * Holds typed references to the child views of the industry_activity_shop_details layout, among
 * them a ViewPager2 and a MagicIndicator. The inflate overloads create the view tree and pass its
 * root to bind, and bind can also be called on an existing tree. bind resolves nine child IDs in a
 * fixed order and builds the object only when all are found, so each public field is non-null
 * after construction. Otherwise it throws, naming the first missing ID.
 */
package com.branoro.industry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.branoro.industry.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class IndustryActivityShopDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView baseBackImg;

  @NonNull
  public final ConstraintLayout clShop;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final AppCompatImageView ivLabel;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final AppCompatTextView tvCollection;

  @NonNull
  public final TextView tvShopDesc;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final ViewPager2 viewPager;

  private IndustryActivityShopDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView baseBackImg, @NonNull ConstraintLayout clShop,
      @NonNull ConstraintLayout clTop, @NonNull AppCompatImageView ivLabel,
      @NonNull MagicIndicator magicIndicator, @NonNull AppCompatTextView tvCollection,
      @NonNull TextView tvShopDesc, @NonNull TextView tvShopName, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.baseBackImg = baseBackImg;
    this.clShop = clShop;
    this.clTop = clTop;
    this.ivLabel = ivLabel;
    this.magicIndicator = magicIndicator;
    this.tvCollection = tvCollection;
    this.tvShopDesc = tvShopDesc;
    this.tvShopName = tvShopName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndustryActivityShopDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndustryActivityShopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is this layout's root rather than
    // parent; attaching happens just below, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.industry_activity_shop_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndustryActivityShopDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before the lookup, so breaking out leaves id on the first missing
    // view: if cl_top is absent, base_back_img and cl_shop were found, id is R.id.cl_top, and the
    // six later lookups are skipped.
    missingId: {
      id = R.id.base_back_img;
      AppCompatImageView baseBackImg = rootView.findViewById(id);
      if (baseBackImg == null) {
        break missingId;
      }

      id = R.id.cl_shop;
      ConstraintLayout clShop = rootView.findViewById(id);
      if (clShop == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_label;
      AppCompatImageView ivLabel = rootView.findViewById(id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      AppCompatTextView tvCollection = rootView.findViewById(id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_shop_desc;
      TextView tvShopDesc = rootView.findViewById(id);
      if (tvShopDesc == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new IndustryActivityShopDetailsBinding((ConstraintLayout) rootView, baseBackImg,
          clShop, clTop, ivLabel, magicIndicator, tvCollection, tvShopDesc, tvShopName, viewPager);
    }
    // Turns the numeric ID into its full resource name for the message, so the exception reports
    // an entry such as cl_top rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
