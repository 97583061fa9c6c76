/*
 * Holds typed references to the views of one inflated layout, rooted at a ConstraintLayout. Either
 * inflate method builds the view tree and passes its root to bind, which looks up each child view
 * by id, casts it to its field type and hands all of them to the private constructor. Because bind
 * is the only caller of that constructor and stops at the first lookup that returns null, a
 * returned binding never has a null field. A missing view surfaces as a NullPointerException
 * naming that id's resource.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.branoro.comm.widget.UnreadCountTextView;
import com.branoro.comm.widget.imageview.CircleImageView;
import com.branoro.comm.widget.radius.RadiusConstraintLayout;
import com.branoro.comm.widget.radius.RadiusFrameLayout;
import com.branoro.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Implements ViewBinding so callers can handle it generically through getRoot. Every view field is
 * public final and is set once in the constructor.
 */
public final class MineFragmentMineBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerMid;

  @NonNull
  public final AppCompatTextView baseTitleText;

  @NonNull
  public final RadiusConstraintLayout clMid;

  @NonNull
  public final RadiusConstraintLayout clOrder;

  /**
   * clOrderState1 to clOrderState5 line up by number with tvOrderState1 to tvOrderState5 and
   * tvOrderState1Num to tvOrderState5Num below. Adding a sixth slot takes a field, a constructor
   * parameter, an assignment, a lookup in bind and a constructor argument, all kept in the same
   * numbered order.
   */
  @NonNull
  public final ConstraintLayout clOrderState1;

  @NonNull
  public final ConstraintLayout clOrderState2;

  @NonNull
  public final ConstraintLayout clOrderState3;

  @NonNull
  public final ConstraintLayout clOrderState4;

  @NonNull
  public final ConstraintLayout clOrderState5;

  @NonNull
  public final RadiusConstraintLayout clService;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final AppCompatImageView ivMessage;

  @NonNull
  public final AppCompatImageView ivMessage2;

  @NonNull
  public final AppCompatImageView ivRecommendTitle;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final AppCompatImageView ivSetting2;

  /**
   * Found by id under the root like any other child, unlike the order-list binding, where the
   * refresh layout is the root itself.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadiusFrameLayout rflHead;

  @NonNull
  public final AppCompatTextView rtvLevel;

  @NonNull
  public final RecyclerView rvBtn;

  @NonNull
  public final RecyclerView rvListGoods;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvDigitalAssets;

  @NonNull
  public final AppCompatTextView tvDigitalAssetsTitle;

  @NonNull
  public final AppCompatTextView tvIntegral;

  @NonNull
  public final AppCompatTextView tvIntegralSubtitle;

  @NonNull
  public final AppCompatTextView tvIntegralTitle;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvOrderState1;

  @NonNull
  public final UnreadCountTextView tvOrderState1Num;

  @NonNull
  public final AppCompatTextView tvOrderState2;

  @NonNull
  public final UnreadCountTextView tvOrderState2Num;

  @NonNull
  public final AppCompatTextView tvOrderState3;

  @NonNull
  public final UnreadCountTextView tvOrderState3Num;

  @NonNull
  public final AppCompatTextView tvOrderState4;

  @NonNull
  public final UnreadCountTextView tvOrderState4Num;

  @NonNull
  public final AppCompatTextView tvOrderState5;

  @NonNull
  public final UnreadCountTextView tvOrderState5Num;

  @NonNull
  public final AppCompatTextView tvOrderSubtitle;

  @NonNull
  public final AppCompatTextView tvSeeIntro;

  @NonNull
  public final AppCompatTextView tvSeeMore;

  @NonNull
  public final AppCompatTextView tvServiceTitle;

  /**
   * These six fields use the plain View type, so bind stores the findViewById result without a
   * cast and accepts any widget class at these ids.
   */
  @NonNull
  public final View vBackground;

  @NonNull
  public final View vDigitalAssets;

  @NonNull
  public final View vIntegral;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  private MineFragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerMid,
      @NonNull AppCompatTextView baseTitleText, @NonNull RadiusConstraintLayout clMid,
      @NonNull RadiusConstraintLayout clOrder, @NonNull ConstraintLayout clOrderState1,
      @NonNull ConstraintLayout clOrderState2, @NonNull ConstraintLayout clOrderState3,
      @NonNull ConstraintLayout clOrderState4, @NonNull ConstraintLayout clOrderState5,
      @NonNull RadiusConstraintLayout clService, @NonNull ConstraintLayout clTitle,
      @NonNull CircleImageView ivHead, @NonNull AppCompatImageView ivMessage,
      @NonNull AppCompatImageView ivMessage2, @NonNull AppCompatImageView ivRecommendTitle,
      @NonNull AppCompatImageView ivSetting, @NonNull AppCompatImageView ivSetting2,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RadiusFrameLayout rflHead,
      @NonNull AppCompatTextView rtvLevel, @NonNull RecyclerView rvBtn,
      @NonNull RecyclerView rvListGoods, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView tvDigitalAssets, @NonNull AppCompatTextView tvDigitalAssetsTitle,
      @NonNull AppCompatTextView tvIntegral, @NonNull AppCompatTextView tvIntegralSubtitle,
      @NonNull AppCompatTextView tvIntegralTitle, @NonNull AppCompatTextView tvNickname,
      @NonNull AppCompatTextView tvOrderState1, @NonNull UnreadCountTextView tvOrderState1Num,
      @NonNull AppCompatTextView tvOrderState2, @NonNull UnreadCountTextView tvOrderState2Num,
      @NonNull AppCompatTextView tvOrderState3, @NonNull UnreadCountTextView tvOrderState3Num,
      @NonNull AppCompatTextView tvOrderState4, @NonNull UnreadCountTextView tvOrderState4Num,
      @NonNull AppCompatTextView tvOrderState5, @NonNull UnreadCountTextView tvOrderState5Num,
      @NonNull AppCompatTextView tvOrderSubtitle, @NonNull AppCompatTextView tvSeeIntro,
      @NonNull AppCompatTextView tvSeeMore, @NonNull AppCompatTextView tvServiceTitle,
      @NonNull View vBackground, @NonNull View vDigitalAssets, @NonNull View vIntegral,
      @NonNull View vLine1, @NonNull View vLine2, @NonNull View vLine3) {
    // Only assignments happen here. No view is configured, so listeners and content are left to
    // whoever owns the binding.
    this.rootView = rootView;
    this.bannerMid = bannerMid;
    this.baseTitleText = baseTitleText;
    this.clMid = clMid;
    this.clOrder = clOrder;
    this.clOrderState1 = clOrderState1;
    this.clOrderState2 = clOrderState2;
    this.clOrderState3 = clOrderState3;
    this.clOrderState4 = clOrderState4;
    this.clOrderState5 = clOrderState5;
    this.clService = clService;
    this.clTitle = clTitle;
    this.ivHead = ivHead;
    this.ivMessage = ivMessage;
    this.ivMessage2 = ivMessage2;
    this.ivRecommendTitle = ivRecommendTitle;
    this.ivSetting = ivSetting;
    this.ivSetting2 = ivSetting2;
    this.refreshLayout = refreshLayout;
    this.rflHead = rflHead;
    this.rtvLevel = rtvLevel;
    this.rvBtn = rvBtn;
    this.rvListGoods = rvListGoods;
    this.scrollView = scrollView;
    this.tvDigitalAssets = tvDigitalAssets;
    this.tvDigitalAssetsTitle = tvDigitalAssetsTitle;
    this.tvIntegral = tvIntegral;
    this.tvIntegralSubtitle = tvIntegralSubtitle;
    this.tvIntegralTitle = tvIntegralTitle;
    this.tvNickname = tvNickname;
    this.tvOrderState1 = tvOrderState1;
    this.tvOrderState1Num = tvOrderState1Num;
    this.tvOrderState2 = tvOrderState2;
    this.tvOrderState2Num = tvOrderState2Num;
    this.tvOrderState3 = tvOrderState3;
    this.tvOrderState3Num = tvOrderState3Num;
    this.tvOrderState4 = tvOrderState4;
    this.tvOrderState4Num = tvOrderState4Num;
    this.tvOrderState5 = tvOrderState5;
    this.tvOrderState5Num = tvOrderState5Num;
    this.tvOrderSubtitle = tvOrderSubtitle;
    this.tvSeeIntro = tvSeeIntro;
    this.tvSeeMore = tvSeeMore;
    this.tvServiceTitle = tvServiceTitle;
    this.vBackground = vBackground;
    this.vDigitalAssets = vDigitalAssets;
    this.vIntegral = vIntegral;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes get no container to resolve
   * against. The caller must attach getRoot itself.
   */
  @NonNull
  public static MineFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the addView branch of the
    // three-argument form is never taken from here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflate would otherwise return the parent
    // instead of the new root, and bind needs the root. A non-null parent is still used to build
    // the root's layout params.
    View root = inflater.inflate(R.layout.P, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child with findViewById, which searches the root and its descendants. The
   * lookups run in field order, so the first missing view in that order is the one reported, and
   * the remaining lookups are skipped.
   */
  @NonNull
  public static MineFragmentMineBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // returned null, which the code after the block reports.
    int id;
    // The labeled block is a single failure exit: each null check breaks out of it, skipping the
    // remaining lookups and the return. Example: if bannerMid and baseTitleText are found but the
    // clMid lookup returns null, id still holds the value assigned just before that lookup, and
    // the exception names that resource.
    missingId: {
      id = R.id.b;
      // A view found at this id but of another class throws ClassCastException here, not the
      // missing-view exception. The same holds for every cast lookup below.
      Banner bannerMid = (Banner) rootView.findViewById(id);
      if (bannerMid == null) {
        break missingId;
      }

      // Each step assigns id before its lookup, so id is correct at the moment of any break.
      id = R.id.d;
      AppCompatTextView baseTitleText = (AppCompatTextView) rootView.findViewById(id);
      if (baseTitleText == null) {
        break missingId;
      }

      id = R.id.t;
      RadiusConstraintLayout clMid = (RadiusConstraintLayout) rootView.findViewById(id);
      if (clMid == null) {
        break missingId;
      }

      id = R.id.u;
      RadiusConstraintLayout clOrder = (RadiusConstraintLayout) rootView.findViewById(id);
      if (clOrder == null) {
        break missingId;
      }

      id = R.id.v;
      ConstraintLayout clOrderState1 = (ConstraintLayout) rootView.findViewById(id);
      if (clOrderState1 == null) {
        break missingId;
      }

      id = R.id.w;
      ConstraintLayout clOrderState2 = (ConstraintLayout) rootView.findViewById(id);
      if (clOrderState2 == null) {
        break missingId;
      }

      id = R.id.x;
      ConstraintLayout clOrderState3 = (ConstraintLayout) rootView.findViewById(id);
      if (clOrderState3 == null) {
        break missingId;
      }

      id = R.id.y;
      ConstraintLayout clOrderState4 = (ConstraintLayout) rootView.findViewById(id);
      if (clOrderState4 == null) {
        break missingId;
      }

      id = R.id.z;
      ConstraintLayout clOrderState5 = (ConstraintLayout) rootView.findViewById(id);
      if (clOrderState5 == null) {
        break missingId;
      }

      id = R.id.E;
      RadiusConstraintLayout clService = (RadiusConstraintLayout) rootView.findViewById(id);
      if (clService == null) {
        break missingId;
      }

      id = R.id.G;
      ConstraintLayout clTitle = (ConstraintLayout) rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      // CircleImageView, RadiusConstraintLayout and RadiusFrameLayout are widget classes from the
      // comm module. The layout must declare these classes, or subclasses of them, at the matching
      // ids for the casts to pass.
      id = R.id.s0;
      CircleImageView ivHead = (CircleImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.A0;
      AppCompatImageView ivMessage = (AppCompatImageView) rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.B0;
      AppCompatImageView ivMessage2 = (AppCompatImageView) rootView.findViewById(id);
      if (ivMessage2 == null) {
        break missingId;
      }

      id = R.id.E0;
      AppCompatImageView ivRecommendTitle = (AppCompatImageView) rootView.findViewById(id);
      if (ivRecommendTitle == null) {
        break missingId;
      }

      id = R.id.I0;
      AppCompatImageView ivSetting = (AppCompatImageView) rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.J0;
      AppCompatImageView ivSetting2 = (AppCompatImageView) rootView.findViewById(id);
      if (ivSetting2 == null) {
        break missingId;
      }

      // refreshLayout and scrollView are looked up by id like the other children, so bind does not
      // depend on where they sit in the tree under the root.
      id = R.id.o1;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.q1;
      RadiusFrameLayout rflHead = (RadiusFrameLayout) rootView.findViewById(id);
      if (rflHead == null) {
        break missingId;
      }

      id = R.id.C1;
      AppCompatTextView rtvLevel = (AppCompatTextView) rootView.findViewById(id);
      if (rtvLevel == null) {
        break missingId;
      }

      id = R.id.O1;
      RecyclerView rvBtn = (RecyclerView) rootView.findViewById(id);
      if (rvBtn == null) {
        break missingId;
      }

      id = R.id.Q1;
      RecyclerView rvListGoods = (RecyclerView) rootView.findViewById(id);
      if (rvListGoods == null) {
        break missingId;
      }

      id = R.id.R1;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.o2;
      AppCompatTextView tvDigitalAssets = (AppCompatTextView) rootView.findViewById(id);
      if (tvDigitalAssets == null) {
        break missingId;
      }

      id = R.id.p2;
      AppCompatTextView tvDigitalAssetsTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvDigitalAssetsTitle == null) {
        break missingId;
      }

      id = R.id.H2;
      AppCompatTextView tvIntegral = (AppCompatTextView) rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.I2;
      AppCompatTextView tvIntegralSubtitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvIntegralSubtitle == null) {
        break missingId;
      }

      id = R.id.J2;
      AppCompatTextView tvIntegralTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvIntegralTitle == null) {
        break missingId;
      }

      id = R.id.Y2;
      AppCompatTextView tvNickname = (AppCompatTextView) rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.i3;
      AppCompatTextView tvOrderState1 = (AppCompatTextView) rootView.findViewById(id);
      if (tvOrderState1 == null) {
        break missingId;
      }

      // Each order-state text lookup comes before its count lookup, so a missing count view is
      // reported only after its text view was found.
      id = R.id.j3;
      UnreadCountTextView tvOrderState1Num = (UnreadCountTextView) rootView.findViewById(id);
      if (tvOrderState1Num == null) {
        break missingId;
      }

      id = R.id.k3;
      AppCompatTextView tvOrderState2 = (AppCompatTextView) rootView.findViewById(id);
      if (tvOrderState2 == null) {
        break missingId;
      }

      id = R.id.l3;
      UnreadCountTextView tvOrderState2Num = (UnreadCountTextView) rootView.findViewById(id);
      if (tvOrderState2Num == null) {
        break missingId;
      }

      id = R.id.m3;
      AppCompatTextView tvOrderState3 = (AppCompatTextView) rootView.findViewById(id);
      if (tvOrderState3 == null) {
        break missingId;
      }

      id = R.id.n3;
      UnreadCountTextView tvOrderState3Num = (UnreadCountTextView) rootView.findViewById(id);
      if (tvOrderState3Num == null) {
        break missingId;
      }

      id = R.id.o3;
      AppCompatTextView tvOrderState4 = (AppCompatTextView) rootView.findViewById(id);
      if (tvOrderState4 == null) {
        break missingId;
      }

      id = R.id.p3;
      UnreadCountTextView tvOrderState4Num = (UnreadCountTextView) rootView.findViewById(id);
      if (tvOrderState4Num == null) {
        break missingId;
      }

      id = R.id.q3;
      AppCompatTextView tvOrderState5 = (AppCompatTextView) rootView.findViewById(id);
      if (tvOrderState5 == null) {
        break missingId;
      }

      id = R.id.r3;
      UnreadCountTextView tvOrderState5Num = (UnreadCountTextView) rootView.findViewById(id);
      if (tvOrderState5Num == null) {
        break missingId;
      }

      id = R.id.s3;
      AppCompatTextView tvOrderSubtitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvOrderSubtitle == null) {
        break missingId;
      }

      id = R.id.O3;
      AppCompatTextView tvSeeIntro = (AppCompatTextView) rootView.findViewById(id);
      if (tvSeeIntro == null) {
        break missingId;
      }

      id = R.id.P3;
      AppCompatTextView tvSeeMore = (AppCompatTextView) rootView.findViewById(id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.Q3;
      AppCompatTextView tvServiceTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      id = R.id.i4;
      // No cast is needed, because the field type is View.
      View vBackground = rootView.findViewById(id);
      if (vBackground == null) {
        break missingId;
      }

      id = R.id.j4;
      View vDigitalAssets = rootView.findViewById(id);
      if (vDigitalAssets == null) {
        break missingId;
      }

      id = R.id.k4;
      View vIntegral = rootView.findViewById(id);
      if (vIntegral == null) {
        break missingId;
      }

      id = R.id.m4;
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.n4;
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.o4;
      View vLine3 = rootView.findViewById(id);
      if (vLine3 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast throws ClassCastException if the
      // top view is not a ConstraintLayout. Arguments must follow the constructor's parameter
      // order: many neighbouring parameters share a type, so a swap would still compile but bind
      // the wrong views.
      return new MineFragmentMineBinding((ConstraintLayout) rootView, bannerMid, baseTitleText,
          clMid, clOrder, clOrderState1, clOrderState2, clOrderState3, clOrderState4, clOrderState5,
          clService, clTitle, ivHead, ivMessage, ivMessage2, ivRecommendTitle, ivSetting,
          ivSetting2, refreshLayout, rflHead, rtvLevel, rvBtn, rvListGoods, scrollView,
          tvDigitalAssets, tvDigitalAssetsTitle, tvIntegral, tvIntegralSubtitle, tvIntegralTitle,
          tvNickname, tvOrderState1, tvOrderState1Num, tvOrderState2, tvOrderState2Num, tvOrderState3,
          tvOrderState3Num, tvOrderState4, tvOrderState4Num, tvOrderState5, tvOrderState5Num,
          tvOrderSubtitle, tvSeeIntro, tvSeeMore, tvServiceTitle, vBackground, vDigitalAssets,
          vIntegral, vLine1, vLine2, vLine3);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message, and throws Resources.NotFoundException if the id
    // has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
