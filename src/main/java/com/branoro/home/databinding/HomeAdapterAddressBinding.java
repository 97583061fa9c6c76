/*
 * Binds the home_adapter_address layout to typed references for its ConstraintLayout root and two
 * children, iv_check and tv_content. bind finds them by id after an inflate overload loads the
 * layout, and a missing child makes it throw instead of returning.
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
import androidx.viewbinding.ViewBinding;

public final class HomeAdapterAddressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivCheck;

    @NonNull
    public final TextView tvContent;

    private HomeAdapterAddressBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull AppCompatImageView ivCheck,
                                      @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeAdapterAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeAdapterAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by the addView below, never by the inflater, so bind always gets the
        // layout root; parent must be non-null if attachToParent is true.
        View root = inflater.inflate(com.branoro.home.R.layout.home_adapter_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeAdapterAddressBinding bind(@NonNull View rootView) {
        int id;
        // If iv_check is missing, control leaves this block with id still R.id.iv_check, so
        // tv_content is never looked up.
        missingId:
        {
            id = com.branoro.home.R.id.iv_check;
            AppCompatImageView ivCheck = rootView.findViewById(id);
            if (ivCheck != null) {
                id = com.branoro.home.R.id.tv_content;
                TextView tvContent = rootView.findViewById(id);
                if (tvContent != null) {
                    // The root must be a ConstraintLayout or the cast throws.
                    return new HomeAdapterAddressBinding((ConstraintLayout) rootView, ivCheck, tvContent);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
