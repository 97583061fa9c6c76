/*
 * Holds typed references to the views of the circle_fragment_circle layout: a WebView, a
 * SmartRefreshLayout and a title TextView under a ConstraintLayout root. Each inflate overload
 * inflates the layout and hands the root to bind. bind looks up each child by id and builds the
 * binding only when all three are found. Callers therefore get either a complete binding or a
 * NullPointerException.
 */
package com.branoro.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.branoro.circle.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.smtt.sdk.WebView;

/**
 * 圈子页
 */
public final class CircleFragmentCircleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final WebView loadWebview;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvTitle;

    /**
     * Private so that instances come only from bind, which has already checked that every view is
     * present.
     */
    private CircleFragmentCircleBinding(@NonNull ConstraintLayout rootView, @NonNull WebView loadWebview, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.loadWebview = loadWebview;
        this.refreshLayout = refreshLayout;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CircleFragmentCircleBinding bind(@NonNull View rootView) {
        // missingId is set by whichever lookup fails first; id is reused so the failing id can be
        // named in the error.
        String missingId;
        int id;
        id = R.id.load_webview;
        WebView loadWebview = rootView.findViewById(id);
        if (loadWebview == null) {
            missingId = rootView.getResources().getResourceName(id);
        } else {
            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                missingId = rootView.getResources().getResourceName(id);
            } else {
                id = R.id.tv_title;
                TextView tvTitle = rootView.findViewById(id);
                if (tvTitle == null) {
                    missingId = rootView.getResources().getResourceName(id);
                } else {
                    // The root is cast to ConstraintLayout, so binding a view of any other type
                    // throws ClassCastException here.
                    return new CircleFragmentCircleBinding((ConstraintLayout) rootView, loadWebview, refreshLayout, tvTitle);
                }
            }
        }

        // Reached only when a lookup returned null; the message carries the full resource name of
        // the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CircleFragmentCircleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CircleFragmentCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; parent only supplies layout params, and
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.circle_fragment_circle, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null, or addView throws.
            parent.addView(root);
        }

        return bind(root);
    }
}
