/*
 * Binds the industry_fragment_recommend layout, whose root is the only bound view: a
 * RecyclerViewFitWebView exposed both as getRoot() and as the web field. inflate creates the tree
 * and delegates to bind, which does no ID lookups.
 */
package com.branoro.industry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branoro.comm.widget.webview.RecyclerViewFitWebView;
import com.branoro.industry.R;

public final class IndustryFragmentRecommendBinding implements ViewBinding {
    @NonNull
    private final RecyclerViewFitWebView rootView;

    @NonNull
    public final RecyclerViewFitWebView web;

    private IndustryFragmentRecommendBinding(@NonNull RecyclerViewFitWebView rootView,
            @NonNull RecyclerViewFitWebView web) {
        this.rootView = rootView;
        this.web = web;
    }

    @Override
    @NonNull
    public RecyclerViewFitWebView getRoot() {
        return rootView;
    }

    @NonNull
    public static IndustryFragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IndustryFragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.industry_fragment_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IndustryFragmentRecommendBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so without this check a null root would be stored in both
        // fields; the exception message is just "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The same object is cast twice, once for web and once for the root. A root of another
        // type throws ClassCastException here.
        RecyclerViewFitWebView web = (RecyclerViewFitWebView) rootView;

        return new IndustryFragmentRecommendBinding((RecyclerViewFitWebView) rootView, web);
    }
}
