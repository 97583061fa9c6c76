/*
 * Turns one inflated layout into a set of typed view references. The inflate overloads build the
 * view tree from the layout resource and pass its root to bind. bind looks up 62 views under that
 * root one by one and stops at the first one it cannot find, throwing with that view's resource
 * name. Otherwise it hands all of them, together with the root cast to ConstraintLayout, to the
 * private constructor. The constructor only stores them, so every check happens before an instance
 * exists, and the finished object holds no state beyond these final references.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.branoro.comm.widget.radius.RadiusConstraintLayout;
import com.branoro.comm.widget.radius.RadiusFrameLayout;
import com.branoro.comm.widget.radius.RadiusLinearLayout;
import com.branoro.comm.widget.radius.RadiusTextView;
import com.branoro.home.R;
import com.tencent.smtt.sdk.WebView;
import com.youth.banner.Banner;

/**
 * Holds direct references to the views of layout R.layout.b, so callers read fields instead of
 * repeating findViewById. The constructor is private, so instances come only from inflate or bind,
 * both of which check that every view exists before constructing.
 */
public final class HomeActivityGoodsDetailsBinding implements ViewBinding {
    /**
     * The same object that bind received, cast to ConstraintLayout, kept private and exposed only
     * through getRoot. Unlike every other field it is not found by ID, so bind succeeds whether or
     * not the root element itself carries an ID.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Result of the first lookup in bind. If no view at or below the root has this ID, bind
     * searches for nothing else, and the error names this ID even when other views are missing
     * too.
     */
    @NonNull
    public final Banner banner;
    /**
     * This field and the next four ConstraintLayout fields are lookups two to six, made in
     * declaration order. The casts in bind require each found view to be a ConstraintLayout or a
     * subclass. A view of another class under one of these IDs ends in a ClassCastException, not
     * the missing-view message.
     */
    @NonNull
    public final ConstraintLayout clProductParam;
    @NonNull
    public final ConstraintLayout clPurchaseType;
    @NonNull
    public final ConstraintLayout clSendTo;
    @NonNull
    public final ConstraintLayout clServiceType;
    /**
     * Sixth lookup and the last of the ConstraintLayout group. None of the image views below is
     * searched until this one is found.
     */
    @NonNull
    public final ConstraintLayout clTitle;
    /**
     * First of twelve AppCompatImageView fields, lookups seven to eighteen. The cast in bind
     * requires an AppCompatImageView, so an ImageView instance that is not one fails the cast
     * rather than the null check.
     */
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final AppCompatImageView ivBack2;
    @NonNull
    public final AppCompatImageView ivProductParamMore;
    @NonNull
    public final AppCompatImageView ivPurchaseTypeMore;
    @NonNull
    public final AppCompatImageView ivRankingListArrowRight;
    @NonNull
    public final AppCompatImageView ivRankingListBg;
    @NonNull
    public final AppCompatImageView ivRankingListIcon;
    @NonNull
    public final AppCompatImageView ivRankingListTxt;
    @NonNull
    public final AppCompatImageView ivSendToMore;
    @NonNull
    public final AppCompatImageView ivServiceTypeMore;
    /**
     * ivShare and ivShare2 use distinct IDs and are checked separately, so the layout must contain
     * both for bind to succeed.
     */
    @NonNull
    public final AppCompatImageView ivShare;
    @NonNull
    public final AppCompatImageView ivShare2;
    /**
     * The only RadiusLinearLayout field, the nineteenth lookup. Its cast ties the layout to that
     * class: a view under this ID that is neither RadiusLinearLayout nor a subclass of it makes
     * bind throw ClassCastException.
     */
    @NonNull
    public final RadiusLinearLayout llOpenVip;
    /**
     * rclDetails, rclEvaluate and rclRankingList are lookups twenty to twenty-two. Each is cast to
     * RadiusConstraintLayout, so the same class rule applies to all three.
     */
    @NonNull
    public final RadiusConstraintLayout rclDetails;
    @NonNull
    public final RadiusConstraintLayout rclEvaluate;
    @NonNull
    public final RadiusConstraintLayout rclRankingList;
    /**
     * Twenty-third lookup. Its type is RadiusTextView, which is stricter than the plain TextView
     * type used for most text fields below.
     */
    @NonNull
    public final RadiusTextView rtvAllEvaluate;
    /**
     * Stored exactly as inflated. bind sets no adapter or layout manager on it, and without a
     * layout manager a RecyclerView lays out no rows, so the caller has to supply both.
     */
    @NonNull
    public final RecyclerView rvListEvaluate;
    /**
     * Twenty-fifth lookup. bind checks only that some view at or below the root has this ID and is
     * a NestedScrollView; where it sits in the tree is not checked.
     */
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Start of the text run, lookups twenty-six to fifty-five. Fields typed TextView accept any
     * TextView subclass, Button included, so the layout can change those widgets' classes without
     * any change to this class.
     */
    @NonNull
    public final TextView tvBrowse;
    @NonNull
    public final TextView tvCollect;
    @NonNull
    public final TextView tvDetails;
    @NonNull
    public final TextView tvEvaluateMore;
    @NonNull
    public final TextView tvEvaluateNum;
    /**
     * The one field in the text run typed RadiusTextView. The view under its ID must be that class
     * or a subclass, a requirement its TextView neighbours do not have.
     */
    @NonNull
    public final RadiusTextView tvGoodsDigitalAssets;
    /**
     * Lookup thirty-two, the first after the RadiusTextView. From here through tvTitle, every
     * field is a plain TextView.
     */
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvHome;
    @NonNull
    public final TextView tvJoinShoppingCart;
    @NonNull
    public final TextView tvLevel;
    @NonNull
    public final TextView tvNowBuy;
    @NonNull
    public final TextView tvOldPrice;
    @NonNull
    public final TextView tvPoster;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvProductParam;
    @NonNull
    public final TextView tvPurchaseType;
    @NonNull
    public final TextView tvSales;
    @NonNull
    public final TextView tvSendTo;
    @NonNull
    public final TextView tvService;
    @NonNull
    public final TextView tvServiceType;
    @NonNull
    public final TextView tvShoppingCart;
    /**
     * The five tvSubtitle fields are lookups forty-seven to fifty-one, checked one after another
     * in this order.
     */
    @NonNull
    public final TextView tvSubtitleEvaluate;
    @NonNull
    public final TextView tvSubtitleProductParam;
    @NonNull
    public final TextView tvSubtitlePurchaseType;
    @NonNull
    public final TextView tvSubtitleSendTo;
    @NonNull
    public final TextView tvSubtitleServiceType;
    @NonNull
    public final TextView tvSupportType1;
    @NonNull
    public final TextView tvSupportType2;
    @NonNull
    public final TextView tvSupportType3;
    /**
     * Fifty-fifth lookup and the last of the text run. It is separate from clTitle above, with its
     * own ID and its own null check.
     */
    @NonNull
    public final TextView tvTitle;
    /**
     * vLine1 to vLine3 are typed View and bind does not cast them, so a view of any class under
     * these IDs passes; only their presence is checked.
     */
    @NonNull
    public final View vLine1;
    @NonNull
    public final View vLine2;
    @NonNull
    public final View vLine3;
    /**
     * view1 and view3 are cast to RadiusFrameLayout, while view2 between them is a plain View with
     * no cast. Of the three, only view2 accepts a view of any class.
     */
    @NonNull
    public final RadiusFrameLayout view1;
    @NonNull
    public final View view2;
    @NonNull
    public final RadiusFrameLayout view3;
    /**
     * Last field and the sixty-second lookup. Its WebView type comes from the imported SDK
     * package, not android.webkit, so a platform WebView instance under this ID fails the cast in
     * bind.
     */
    @NonNull
    public final WebView webview;

    /**
     * Stores its arguments without checking them and relies on bind having already null-checked
     * each one. Many parameters share a type, so the argument order in bind's call must match this
     * list exactly. Swapping two TextView arguments still compiles, but it binds each field to the
     * other's view.
     */
    private HomeActivityGoodsDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
            @NonNull ConstraintLayout clProductParam, @NonNull ConstraintLayout clPurchaseType,
            @NonNull ConstraintLayout clSendTo, @NonNull ConstraintLayout clServiceType,
            @NonNull ConstraintLayout clTitle, @NonNull AppCompatImageView ivBack,
            @NonNull AppCompatImageView ivBack2, @NonNull AppCompatImageView ivProductParamMore,
            @NonNull AppCompatImageView ivPurchaseTypeMore, @NonNull AppCompatImageView ivRankingListArrowRight,
            @NonNull AppCompatImageView ivRankingListBg, @NonNull AppCompatImageView ivRankingListIcon,
            @NonNull AppCompatImageView ivRankingListTxt, @NonNull AppCompatImageView ivSendToMore,
            @NonNull AppCompatImageView ivServiceTypeMore, @NonNull AppCompatImageView ivShare,
            @NonNull AppCompatImageView ivShare2, @NonNull RadiusLinearLayout llOpenVip,
            @NonNull RadiusConstraintLayout rclDetails, @NonNull RadiusConstraintLayout rclEvaluate,
            @NonNull RadiusConstraintLayout rclRankingList, @NonNull RadiusTextView rtvAllEvaluate,
            @NonNull RecyclerView rvListEvaluate, @NonNull NestedScrollView scrollView, @NonNull TextView tvBrowse,
            @NonNull TextView tvCollect, @NonNull TextView tvDetails, @NonNull TextView tvEvaluateMore,
            @NonNull TextView tvEvaluateNum, @NonNull RadiusTextView tvGoodsDigitalAssets,
            @NonNull TextView tvGoodsName, @NonNull TextView tvHome, @NonNull TextView tvJoinShoppingCart,
            @NonNull TextView tvLevel, @NonNull TextView tvNowBuy, @NonNull TextView tvOldPrice,
            @NonNull TextView tvPoster, @NonNull TextView tvPrice, @NonNull TextView tvProductParam,
            @NonNull TextView tvPurchaseType, @NonNull TextView tvSales, @NonNull TextView tvSendTo,
            @NonNull TextView tvService, @NonNull TextView tvServiceType, @NonNull TextView tvShoppingCart,
            @NonNull TextView tvSubtitleEvaluate, @NonNull TextView tvSubtitleProductParam,
            @NonNull TextView tvSubtitlePurchaseType, @NonNull TextView tvSubtitleSendTo,
            @NonNull TextView tvSubtitleServiceType, @NonNull TextView tvSupportType1,
            @NonNull TextView tvSupportType2, @NonNull TextView tvSupportType3,
            @NonNull TextView tvTitle, @NonNull View vLine1,
            @NonNull View vLine2, @NonNull View vLine3, @NonNull RadiusFrameLayout view1,
            @NonNull View view2, @NonNull RadiusFrameLayout view3, @NonNull WebView webview) {
        // Assigned here and nowhere else; this is the value getRoot returns.
        this.rootView = rootView;
        // Each assignment copies its parameter one to one. The fields are final, so leaving one
        // out is a compile error, while assigning a parameter to the wrong field of the same type
        // is not.
        this.banner = banner;
        this.clProductParam = clProductParam;
        this.clPurchaseType = clPurchaseType;
        this.clSendTo = clSendTo;
        this.clServiceType = clServiceType;
        this.clTitle = clTitle;
        this.ivBack = ivBack;
        this.ivBack2 = ivBack2;
        this.ivProductParamMore = ivProductParamMore;
        this.ivPurchaseTypeMore = ivPurchaseTypeMore;
        this.ivRankingListArrowRight = ivRankingListArrowRight;
        this.ivRankingListBg = ivRankingListBg;
        this.ivRankingListIcon = ivRankingListIcon;
        this.ivRankingListTxt = ivRankingListTxt;
        this.ivSendToMore = ivSendToMore;
        this.ivServiceTypeMore = ivServiceTypeMore;
        this.ivShare = ivShare;
        this.ivShare2 = ivShare2;
        this.llOpenVip = llOpenVip;
        this.rclDetails = rclDetails;
        this.rclEvaluate = rclEvaluate;
        this.rclRankingList = rclRankingList;
        this.rtvAllEvaluate = rtvAllEvaluate;
        this.rvListEvaluate = rvListEvaluate;
        this.scrollView = scrollView;
        this.tvBrowse = tvBrowse;
        this.tvCollect = tvCollect;
        this.tvDetails = tvDetails;
        this.tvEvaluateMore = tvEvaluateMore;
        this.tvEvaluateNum = tvEvaluateNum;
        this.tvGoodsDigitalAssets = tvGoodsDigitalAssets;
        this.tvGoodsName = tvGoodsName;
        this.tvHome = tvHome;
        this.tvJoinShoppingCart = tvJoinShoppingCart;
        this.tvLevel = tvLevel;
        this.tvNowBuy = tvNowBuy;
        this.tvOldPrice = tvOldPrice;
        this.tvPoster = tvPoster;
        this.tvPrice = tvPrice;
        this.tvProductParam = tvProductParam;
        this.tvPurchaseType = tvPurchaseType;
        this.tvSales = tvSales;
        this.tvSendTo = tvSendTo;
        this.tvService = tvService;
        this.tvServiceType = tvServiceType;
        this.tvShoppingCart = tvShoppingCart;
        this.tvSubtitleEvaluate = tvSubtitleEvaluate;
        this.tvSubtitleProductParam = tvSubtitleProductParam;
        this.tvSubtitlePurchaseType = tvSubtitlePurchaseType;
        this.tvSubtitleSendTo = tvSubtitleSendTo;
        this.tvSubtitleServiceType = tvSubtitleServiceType;
        this.tvSupportType1 = tvSupportType1;
        this.tvSupportType2 = tvSupportType2;
        this.tvSupportType3 = tvSupportType3;
        this.tvTitle = tvTitle;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
        this.vLine3 = vLine3;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        // From here on the instance holds strong references to all 63 views. The whole tree
        // therefore stays reachable for as long as the binding object does.
        this.webview = webview;
    }

    /**
     * Implements ViewBinding. The return type is narrowed to ConstraintLayout, so callers need no
     * cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent ViewGroup. The root element's layout_ attributes are therefore not
     * turned into LayoutParams, and a container that later adds the root falls back on its own
     * defaults.
     */
    @NonNull
    public static HomeActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the addView branch never runs and the
        // returned root has no parent.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because the true case calls addView on
     * it.
     */
    @NonNull
    public static HomeActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the inflater build LayoutParams from parent without
        // attaching. The call also returns the inflated root rather than parent, which bind needs
        // because it searches and casts exactly this view.
        View root = inflater.inflate(R.layout.b, parent, false);
        // Attachment happens after inflation and before bind. If bind then throws, root is already
        // a child of parent.
        if (attachToParent) {
            // The one-argument addView appends root as the last child and keeps the LayoutParams
            // that inflation created from parent.
            parent.addView(root);
        }
        // bind receives the new root, never parent, so its lookups search only the freshly
        // inflated tree even when parent holds other views with the same IDs.
        return bind(root);
    }

    /**
     * Requires rootView to be a ConstraintLayout and all 62 views to be found at or below it.
     * View.findViewById checks the view itself and then its descendants and returns the first
     * match, so when IDs are duplicated, the first one found is bound. Every call builds a new
     * instance; nothing is cached.
     */
    @NonNull
    public static HomeActivityGoodsDetailsBinding bind(@NonNull View rootView) {
        // 使用int型变量来记录空View的ID
        int missingId;
        // Each step stores the ID in missingId before the lookup. When a lookup returns null,
        // control drops out of every enclosing if straight to the throw with that ID still held,
        // so the message names the view that failed. For example, if banner and the five
        // constraint layouts are found but ivBack is not, missingId is R.id.h0 at the throw. A new
        // required view needs the same three steps (assign the ID, look it up, nest the rest under
        // a null check) plus a constructor argument. Leaving out the assignment would make a
        // failure report the ID of the previous view instead.
        missingId = R.id.d;
        // The cast is applied before the null test. Casting null is allowed, so a missing view
        // still reaches the check below, while a view of the wrong class throws ClassCastException
        // right here.
        Banner banner = (Banner) rootView.findViewById(missingId);
        if (banner != null) {
            missingId = R.id.J;
            ConstraintLayout clProductParam = (ConstraintLayout) rootView.findViewById(missingId);
            if (clProductParam != null) {
                missingId = R.id.K;
                ConstraintLayout clPurchaseType = (ConstraintLayout) rootView.findViewById(missingId);
                if (clPurchaseType != null) {
                    missingId = R.id.L;
                    ConstraintLayout clSendTo = (ConstraintLayout) rootView.findViewById(missingId);
                    if (clSendTo != null) {
                        missingId = R.id.M;
                        ConstraintLayout clServiceType = (ConstraintLayout) rootView.findViewById(missingId);
                        if (clServiceType != null) {
                            missingId = R.id.N;
                            ConstraintLayout clTitle = (ConstraintLayout) rootView.findViewById(missingId);
                            if (clTitle != null) {
                                missingId = R.id.h0;
                                AppCompatImageView ivBack = (AppCompatImageView) rootView.findViewById(missingId);
                                if (ivBack != null) {
                                    missingId = R.id.i0;
                                    AppCompatImageView ivBack2 = (AppCompatImageView) rootView.findViewById(missingId);
                                    if (ivBack2 != null) {
                                        missingId = R.id.u0;
                                        AppCompatImageView ivProductParamMore = (AppCompatImageView) rootView.findViewById(missingId);
                                        if (ivProductParamMore != null) {
                                            missingId = R.id.v0;
                                            AppCompatImageView ivPurchaseTypeMore = (AppCompatImageView) rootView.findViewById(missingId);
                                            if (ivPurchaseTypeMore != null) {
                                                missingId = R.id.y0;
                                                AppCompatImageView ivRankingListArrowRight = (AppCompatImageView) rootView.findViewById(missingId);
                                                if (ivRankingListArrowRight != null) {
                                                    missingId = R.id.z0;
                                                    AppCompatImageView ivRankingListBg = (AppCompatImageView) rootView.findViewById(missingId);
                                                    if (ivRankingListBg != null) {
                                                        missingId = R.id.A0;
                                                        AppCompatImageView ivRankingListIcon = (AppCompatImageView) rootView.findViewById(missingId);
                                                        if (ivRankingListIcon != null) {
                                                            missingId = R.id.B0;
                                                            AppCompatImageView ivRankingListTxt = (AppCompatImageView) rootView.findViewById(missingId);
                                                            if (ivRankingListTxt != null) {
                                                                missingId = R.id.E0;
                                                                AppCompatImageView ivSendToMore = (AppCompatImageView) rootView.findViewById(missingId);
                                                                if (ivSendToMore != null) {
                                                                    missingId = R.id.F0;
                                                                    AppCompatImageView ivServiceTypeMore = (AppCompatImageView) rootView.findViewById(missingId);
                                                                    if (ivServiceTypeMore != null) {
                                                                        missingId = R.id.G0;
                                                                        // Example: if the tree holds everything through
                                                                        // ivServiceTypeMore but not ivShare, sixteen lookups
                                                                        // succeed. This test then fails with missingId
                                                                        // holding ivShare's ID, and the message names that
                                                                        // ID's resource.
                                                                        AppCompatImageView ivShare = (AppCompatImageView) rootView.findViewById(missingId);
                                                                        if (ivShare != null) {
                                                                            missingId = R.id.H0;
                                                                            AppCompatImageView ivShare2 = (AppCompatImageView) rootView.findViewById(missingId);
                                                                            if (ivShare2 != null) {
                                                                                missingId = R.id.M0;
                                                                                RadiusLinearLayout llOpenVip = (RadiusLinearLayout) rootView.findViewById(missingId);
                                                                                if (llOpenVip != null) {
                                                                                    missingId = R.id.c1;
                                                                                    RadiusConstraintLayout rclDetails = (RadiusConstraintLayout) rootView.findViewById(missingId);
                                                                                    if (rclDetails != null) {
                                                                                        missingId = R.id.d1;
                                                                                        RadiusConstraintLayout rclEvaluate = (RadiusConstraintLayout) rootView.findViewById(missingId);
                                                                                        if (rclEvaluate != null) {
                                                                                            missingId = R.id.e1;
                                                                                            RadiusConstraintLayout rclRankingList = (RadiusConstraintLayout) rootView.findViewById(missingId);
                                                                                            if (rclRankingList != null) {
                                                                                                missingId = R.id.n1;
                                                                                                RadiusTextView rtvAllEvaluate = (RadiusTextView) rootView.findViewById(missingId);
                                                                                                if (rtvAllEvaluate != null) {
                                                                                                // From here the nested blocks stop indenting
                                                                                                // further, but each if still encloses everything
                                                                                                // below it. The closing braces at the end match them
                                                                                                // one to one.
                                                                                                missingId = R.id.r1;
                                                                                                RecyclerView rvListEvaluate = (RecyclerView) rootView.findViewById(missingId);
                                                                                                if (rvListEvaluate != null) {
                                                                                                missingId = R.id.w1;
                                                                                                NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(missingId);
                                                                                                if (scrollView != null) {
                                                                                                missingId = R.id.K1;
                                                                                                TextView tvBrowse = (TextView) rootView.findViewById(missingId);
                                                                                                if (tvBrowse != null) {
                                                                                                missingId = R.id.N1;
                                                                                                TextView tvCollect = (TextView) rootView.findViewById(missingId);
                                                                                                if (tvCollect != null) {
                                                                                                missingId = R.id.R1;
                                                                                                TextView tvDetails = (TextView) rootView.findViewById(missingId);
                                                                                                if (tvDetails != null) {
                                                                                                missingId = R.id.S1;
                                                                                                TextView tvEvaluateMore = (TextView) rootView.findViewById(missingId);
                                                                                                if (tvEvaluateMore != null) {
                                                                                                missingId = R.id.T1;
                                                                                                TextView tvEvaluateNum = (TextView) rootView.findViewById(missingId);
                                                                                                if (tvEvaluateNum != null) {
                                                                                                missingId = R.id.a2;
                                                                                                RadiusTextView tvGoodsDigitalAssets = (RadiusTextView) rootView.findViewById(missingId);
                                                                                                if (tvGoodsDigitalAssets != null) {
                                                                                                missingId = R.id.b2;
                                                                                                TextView tvGoodsName = (TextView) rootView.findViewById(missingId);
                                                                                                if (tvGoodsName != null) {
                                                                                                missingId = R.id.h2;
                                                                                                TextView tvHome = (TextView) rootView.findViewById(missingId);
                                                                                                if (tvHome != null) {
                                                                                                missingId = R.id.j2;
                                                                                                TextView tvJoinShoppingCart = (TextView) rootView.findViewById(missingId);
                                                                                                if (tvJoinShoppingCart != null) {
                                                                                                missingId = R.id.k2;
                                                                                                TextView tvLevel = (TextView) rootView.findViewById(missingId);
                                                                                                if (tvLevel != null) {
                                                                                                missingId = R.id.n2;
                                                                                                TextView tvNowBuy = (TextView) rootView.findViewById(missingId);
                                                                                                if (tvNowBuy != null) {
                                                                                                missingId = R.id.o2;
                                                                                                TextView tvOldPrice = (TextView) rootView.findViewById(missingId);
                                                                                                if (tvOldPrice != null) {
                                                                                                missingId = R.id.p2;
                                                                                                TextView tvPoster = (TextView) rootView.findViewById(missingId);
                                                                                                if (tvPoster != null) {
                                                                                                missingId = R.id.q2;
                                                                                                // Example: if tvPrice and webview are both absent,
                                                                                                // the chain stops at this test with missingId set to
                                                                                                // tvPrice's ID. webview is never searched, so only
                                                                                                // tvPrice appears in the error.
                                                                                                TextView tvPrice = (TextView) rootView.findViewById(missingId);
                                                                                                if (tvPrice != null) {
                                                                                                missingId = R.id.s2;
                                                                                                TextView tvProductParam = (TextView) rootView.findViewById(missingId);
                                                                                                if (tvProductParam != null) {
                                                                                                missingId = R.id.t2;
                                                                                                TextView tvPurchaseType = (TextView) rootView.findViewById(missingId);
                                                                                                if (tvPurchaseType != null) {
                                                                                                missingId = R.id.u2;
                                                                                                TextView tvSales = (TextView) rootView.findViewById(missingId);
                                                                                                if (tvSales != null) {
                                                                                                missingId = R.id.z2;
                                                                                                TextView tvSendTo = (TextView) rootView.findViewById(missingId);
                                                                                                if (tvSendTo != null) {
                                                                                                missingId = R.id.A2;
                                                                                                TextView tvService = (TextView) rootView.findViewById(missingId);
                                                                                                if (tvService != null) {
                                                                                                missingId = R.id.B2;
                                                                                                TextView tvServiceType = (TextView) rootView.findViewById(missingId);
                                                                                                if (tvServiceType != null) {
                                                                                                missingId = R.id.D2;
                                                                                                TextView tvShoppingCart = (TextView) rootView.findViewById(missingId);
                                                                                                if (tvShoppingCart != null) {
                                                                                                missingId = R.id.G2;
                                                                                                TextView tvSubtitleEvaluate = (TextView) rootView.findViewById(missingId);
                                                                                                // The subtitle lookups run here in the same order as
                                                                                                // their fields. Which missing view gets reported
                                                                                                // depends on the order of these steps, not on the
                                                                                                // order of the field declarations.
                                                                                                if (tvSubtitleEvaluate != null) {
                                                                                                missingId = R.id.H2;
                                                                                                TextView tvSubtitleProductParam = (TextView) rootView.findViewById(missingId);
                                                                                                if (tvSubtitleProductParam != null) {
                                                                                                missingId = R.id.I2;
                                                                                                TextView tvSubtitlePurchaseType = (TextView) rootView.findViewById(missingId);
                                                                                                if (tvSubtitlePurchaseType != null) {
                                                                                                missingId = R.id.J2;
                                                                                                TextView tvSubtitleSendTo = (TextView) rootView.findViewById(missingId);
                                                                                                if (tvSubtitleSendTo != null) {
                                                                                                missingId = R.id.K2;
                                                                                                TextView tvSubtitleServiceType = (TextView) rootView.findViewById(missingId);
                                                                                                if (tvSubtitleServiceType != null) {
                                                                                                missingId = R.id.L2;
                                                                                                TextView tvSupportType1 = (TextView) rootView.findViewById(missingId);
                                                                                                if (tvSupportType1 != null) {
                                                                                                missingId = R.id.M2;
                                                                                                TextView tvSupportType2 = (TextView) rootView.findViewById(missingId);
                                                                                                if (tvSupportType2 != null) {
                                                                                                missingId = R.id.N2;
                                                                                                TextView tvSupportType3 = (TextView) rootView.findViewById(missingId);
                                                                                                if (tvSupportType3 != null) {
                                                                                                missingId = R.id.P2;
                                                                                                TextView tvTitle = (TextView) rootView.findViewById(missingId);
                                                                                                if (tvTitle != null) {
                                                                                                missingId = R.id.U2;
                                                                                                // No cast here or on the next two lookups, nor on
                                                                                                // view2, because these fields are plain View.
                                                                                                View vLine1 = rootView.findViewById(missingId);
                                                                                                if (vLine1 != null) {
                                                                                                missingId = R.id.V2;
                                                                                                View vLine2 = rootView.findViewById(missingId);
                                                                                                if (vLine2 != null) {
                                                                                                missingId = R.id.W2;
                                                                                                View vLine3 = rootView.findViewById(missingId);
                                                                                                if (vLine3 != null) {
                                                                                                missingId = R.id.c3;
                                                                                                RadiusFrameLayout view1 = (RadiusFrameLayout) rootView.findViewById(missingId);
                                                                                                if (view1 != null) {
                                                                                                missingId = R.id.d3;
                                                                                                View view2 = rootView.findViewById(missingId);
                                                                                                if (view2 != null) {
                                                                                                missingId = R.id.e3;
                                                                                                RadiusFrameLayout view3 = (RadiusFrameLayout) rootView.findViewById(missingId);
                                                                                                if (view3 != null) {
                                                                                                missingId = R.id.f3;
                                                                                                // Last lookup; reaching it means the previous 61 all
                                                                                                // returned non-null views.
                                                                                                WebView webview = (WebView) rootView.findViewById(missingId);
                                                                                                if (webview != null) {
                                                                                                // Reached only when all 62 lookups returned
                                                                                                // non-null. rootView is cast only here, so a root
                                                                                                // that is not a ConstraintLayout produces a
                                                                                                // ClassCastException after all the lookups, never
                                                                                                // the missing-view message.
                                                                                                return new HomeActivityGoodsDetailsBinding((ConstraintLayout) rootView, banner,
                                                                                                        clProductParam, clPurchaseType, clSendTo, clServiceType,
                                                                                                        clTitle, ivBack, ivBack2, ivProductParamMore, ivPurchaseTypeMore,
                                                                                                        ivRankingListArrowRight, ivRankingListBg, ivRankingListIcon,
                                                                                                        ivRankingListTxt, ivSendToMore, ivServiceTypeMore, ivShare,
                                                                                                        ivShare2, llOpenVip, rclDetails, rclEvaluate, rclRankingList,
                                                                                                        rtvAllEvaluate, rvListEvaluate, scrollView, tvBrowse, tvCollect,
                                                                                                        tvDetails, tvEvaluateMore, tvEvaluateNum, tvGoodsDigitalAssets,
                                                                                                        tvGoodsName, tvHome, tvJoinShoppingCart, tvLevel, tvNowBuy,
                                                                                                        tvOldPrice, tvPoster, tvPrice, tvProductParam, tvPurchaseType,
                                                                                                        tvSales, tvSendTo, tvService, tvServiceType, tvShoppingCart,
                                                                                                        tvSubtitleEvaluate, tvSubtitleProductParam, tvSubtitlePurchaseType,
                                                                                                        tvSubtitleSendTo, tvSubtitleServiceType, tvSupportType1,
                                                                                                        tvSupportType2, tvSupportType3, tvTitle, vLine1,
                                                                                                        vLine2, vLine3, view1, view2, view3, webview);
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // 使用ID值实时查找当前布局中的资源名称
        String missingResourceName = rootView.getResources().getResourceName(missingId);
        // getResourceName returns the full package:type/entry name for the ID. If the ID cannot be
        // resolved, it throws Resources.NotFoundException, which then escapes in place of this
        // NullPointerException. concat joins the fixed prefix and that name into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
