/*
 * Binds the comm_dialog_loading layout: a RadiusConstraintLayout root with a guideline, an
 * AVLoadingIndicatorView and a message TextView. bind looks up guideline2, loading and tv_msg in
 * that order and throws on the first missing one. llMain is not looked up but taken from the root
 * itself, so llMain and getRoot() return the same object.
 */
package com.branoro.comm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.branoro.comm.R;
import com.branoro.comm.widget.radius.RadiusConstraintLayout;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * 等待加载弹框
 */
public final class CommDialogLoadingBinding implements ViewBinding {
    @NonNull
    private final RadiusConstraintLayout rootView;
    @NonNull
    public final Guideline guideline2;
    /**
     * Same object as rootView.
     */
    @NonNull
    public final RadiusConstraintLayout llMain;
    @NonNull
    public final AVLoadingIndicatorView loading;
    @NonNull
    public final TextView tvMsg;

    private CommDialogLoadingBinding(@NonNull RadiusConstraintLayout rootView, @NonNull Guideline guideline2, @NonNull RadiusConstraintLayout llMain, @NonNull AVLoadingIndicatorView loading, @NonNull TextView tvMsg) {
        this.rootView = rootView;
        this.guideline2 = guideline2;
        this.llMain = llMain;
        this.loading = loading;
        this.tvMsg = tvMsg;
    }

    @Override
    @NonNull
    public RadiusConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CommDialogLoadingBinding bind(@NonNull View rootView) {
        String missingId;
        int id;
        // The Guideline must be present like any other child, even though it only positions other
        // views.
        id = R.id.guideline2;
        Guideline guideline2 = rootView.findViewById(id);
        if (guideline2 == null) {
            missingId = rootView.getResources().getResourceName(id);
        } else {
            // Taken from the root before the remaining lookups; a root that is not a
            // RadiusConstraintLayout fails here with ClassCastException once guideline2 has been
            // found.
            RadiusConstraintLayout llMain = (RadiusConstraintLayout)rootView;
            id = R.id.loading;
            AVLoadingIndicatorView loading = rootView.findViewById(id);
            if (loading == null) {
                missingId = rootView.getResources().getResourceName(id);
            } else {
                id = R.id.tv_msg;
                TextView tvMsg = rootView.findViewById(id);
                if (tvMsg == null) {
                    missingId = rootView.getResources().getResourceName(id);
                } else {
                    // The root is cast again for the rootView field; both casts yield the same
                    // reference.
                    return new CommDialogLoadingBinding((RadiusConstraintLayout)rootView, guideline2, llMain, loading, tvMsg);
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CommDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommDialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached keeps the returned view as the layout root, which bind casts; when
        // attaching, the inflater would return parent instead.
        View root = inflater.inflate(R.layout.comm_dialog_loading, parent, false);
        if (attachToParent) {
            // parent must be non-null here.
            parent.addView(root);
        }

        return bind(root);
    }
}
