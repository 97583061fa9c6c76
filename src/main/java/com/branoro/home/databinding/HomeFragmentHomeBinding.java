/*
 * Wraps the home_fragment_home layout in a typed holder for nineteen views: two Banners, a
 * SmartRefreshLayout, a NestedScrollView, four RecyclerViews, six image views, several containers
 * and a plain View. inflate builds the tree from the layout, and bind walks the nineteen ids in
 * declaration order, searching the root's subtree for each. Binding is all or nothing. The first
 * id that yields null ends the walk and is reported by name in a NullPointerException, and only a
 * full set produces a holder whose fields are final.
 */
package com.branoro.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.branoro.comm.widget.radius.RadiusConstraintLayout;
import com.branoro.comm.widget.radius.RadiusFrameLayout;
import com.branoro.home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class HomeFragmentHomeBinding implements ViewBinding {
  /**
   * getRoot returns this. It is the view given to bind, so it must be a ConstraintLayout, or the
   * constructor call in bind fails its cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Banner and SmartRefreshLayout come from outside libraries. bind only checks that views of
   * those classes exist under their ids and does no setup on them.
   */
  @NonNull
  public final Banner bannerMid;

  @NonNull
  public final Banner bannerTop;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final AppCompatImageView ivIndustryTitle;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivMessage;

  @NonNull
  public final AppCompatImageView ivMidBackground;

  @NonNull
  public final AppCompatImageView ivQrScan;

  @NonNull
  public final AppCompatImageView ivRecommend;

  @NonNull
  public final LinearLayoutCompat llcHint;

  @NonNull
  public final RadiusConstraintLayout rclTodayNew;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvBtn;

  @NonNull
  public final RecyclerView rvIndustry;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final RecyclerView rvTodayNew;

  /**
   * This view is only found by id here. bind wires no scrolling behaviour between it and the
   * refresh layout.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Holds a RadiusFrameLayout, so the view under tv_search must be of that class or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final RadiusFrameLayout tvSearch;

  /**
   * Plain View type, so any view class under v_top_background is accepted.
   */
  @NonNull
  public final View vTopBackground;

  private HomeFragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerMid,
      @NonNull Banner bannerTop, @NonNull ConstraintLayout clTop,
      @NonNull AppCompatImageView ivIndustryTitle, @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatImageView ivMessage, @NonNull AppCompatImageView ivMidBackground,
      @NonNull AppCompatImageView ivQrScan, @NonNull AppCompatImageView ivRecommend,
      @NonNull LinearLayoutCompat llcHint, @NonNull RadiusConstraintLayout rclTodayNew,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvBtn,
      @NonNull RecyclerView rvIndustry, @NonNull RecyclerView rvRecommend,
      @NonNull RecyclerView rvTodayNew, @NonNull NestedScrollView scrollView,
      @NonNull RadiusFrameLayout tvSearch, @NonNull View vTopBackground) {
    this.rootView = rootView;
    this.bannerMid = bannerMid;
    this.bannerTop = bannerTop;
    this.clTop = clTop;
    this.ivIndustryTitle = ivIndustryTitle;
    this.ivLogo = ivLogo;
    this.ivMessage = ivMessage;
    this.ivMidBackground = ivMidBackground;
    this.ivQrScan = ivQrScan;
    this.ivRecommend = ivRecommend;
    this.llcHint = llcHint;
    this.rclTodayNew = rclTodayNew;
    this.refreshLayout = refreshLayout;
    this.rvBtn = rvBtn;
    this.rvIndustry = rvIndustry;
    this.rvRecommend = rvRecommend;
    this.rvTodayNew = rvTodayNew;
    this.scrollView = scrollView;
    this.tvSearch = tvSearch;
    this.vTopBackground = vTopBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to give the root layout params, because the inflater never attaches. The
    // addView below attaches the root only when attachToParent is true.
    View root = inflater.inflate(R.layout.home_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Each step overwrites id before searching, so at the break id always names the view that came
    // back null.
    missingId: {
      // Example: if the layout lacked both rv_btn and scroll_view, lookups would succeed through
      // refresh_layout and fail at rv_btn. The message would name rv_btn alone.
      id = R.id.banner_mid;
      Banner bannerMid = rootView.findViewById(id);
      if (bannerMid == null) {
        break missingId;
      }

      id = R.id.banner_top;
      Banner bannerTop = rootView.findViewById(id);
      if (bannerTop == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_industry_title;
      AppCompatImageView ivIndustryTitle = rootView.findViewById(id);
      if (ivIndustryTitle == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_message;
      AppCompatImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_mid_background;
      AppCompatImageView ivMidBackground = rootView.findViewById(id);
      if (ivMidBackground == null) {
        break missingId;
      }

      id = R.id.iv_qr_scan;
      AppCompatImageView ivQrScan = rootView.findViewById(id);
      if (ivQrScan == null) {
        break missingId;
      }

      id = R.id.iv_recommend;
      AppCompatImageView ivRecommend = rootView.findViewById(id);
      if (ivRecommend == null) {
        break missingId;
      }

      id = R.id.llc_hint;
      LinearLayoutCompat llcHint = rootView.findViewById(id);
      if (llcHint == null) {
        break missingId;
      }

      id = R.id.rcl_today_new;
      RadiusConstraintLayout rclTodayNew = rootView.findViewById(id);
      if (rclTodayNew == null) {
        break missingId;
      }

      // A subclass of the declared type found under this id is also accepted, since findViewById
      // only has to produce something assignable.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_btn;
      RecyclerView rvBtn = rootView.findViewById(id);
      if (rvBtn == null) {
        break missingId;
      }

      id = R.id.rv_industry;
      RecyclerView rvIndustry = rootView.findViewById(id);
      if (rvIndustry == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = rootView.findViewById(id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.rv_today_new;
      RecyclerView rvTodayNew = rootView.findViewById(id);
      if (rvTodayNew == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_search;
      RadiusFrameLayout tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.v_top_background;
      View vTopBackground = rootView.findViewById(id);
      if (vTopBackground == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned non-null views.
      return new HomeFragmentHomeBinding((ConstraintLayout) rootView, bannerMid, bannerTop, clTop,
          ivIndustryTitle, ivLogo, ivMessage, ivMidBackground, ivQrScan, ivRecommend, llcHint,
          rclTodayNew, refreshLayout, rvBtn, rvIndustry, rvRecommend, rvTodayNew, scrollView,
          tvSearch, vTopBackground);
    }
    // getResourceName gives the full package:type/entry name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
