/*
 * Binds the login_activity_recommender layout to typed fields for five required children under a
 * ConstraintLayout root. These include a RadiusEditText for the recommender entry and two
 * AppCompatTextView labels. inflate builds the tree and delegates to bind. bind looks each child
 * up by ID in a fixed order and either returns a fully populated binding or throws naming the
 * first absent ID.
 */
package com.branoro.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.branoro.comm.widget.radius.RadiusEditText;
import com.branoro.login.R;

/**
 * The class is final, with public final fields and a private constructor. Callers read views
 * through the fields but can obtain an instance only from inflate or bind.
 */
public final class LoginActivityRecommenderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flBtn;

    @NonNull
    public final AppCompatImageView ivClear;

    @NonNull
    public final RadiusEditText retRecommender;

    @NonNull
    public final AppCompatTextView tvCheck;

    @NonNull
    public final AppCompatTextView tvPhone;

    private LoginActivityRecommenderBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flBtn, @NonNull AppCompatImageView ivClear,
            @NonNull RadiusEditText retRecommender, @NonNull AppCompatTextView tvCheck,
            @NonNull AppCompatTextView tvPhone) {
        this.rootView = rootView;
        this.flBtn = flBtn;
        this.ivClear = ivClear;
        this.retRecommender = retRecommender;
        this.tvCheck = tvCheck;
        this.tvPhone = tvPhone;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginActivityRecommenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginActivityRecommenderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, so root is always the layout's own top view.
        // Attaching with attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.login_activity_recommender, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginActivityRecommenderBinding bind(@NonNull View rootView) {
        // A missing view breaks out so its resource name can be reported.
        int id;
        missingId: {
            // findViewById searches only rootView and its descendants, so a view with the same ID
            // elsewhere in the window is not picked up.
            id = R.id.fl_btn;
            FrameLayout flBtn = (FrameLayout) rootView.findViewById(id);
            if (flBtn == null) {
                break missingId;
            }

            id = R.id.iv_clear;
            AppCompatImageView ivClear = (AppCompatImageView) rootView.findViewById(id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.ret_recommender;
            RadiusEditText retRecommender = (RadiusEditText) rootView.findViewById(id);
            if (retRecommender == null) {
                break missingId;
            }

            id = R.id.tv_check;
            // The cast is not checked against the layout. A view with ID tv_check of another type
            // throws ClassCastException rather than taking the missing-view path.
            AppCompatTextView tvCheck = (AppCompatTextView) rootView.findViewById(id);
            if (tvCheck == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            AppCompatTextView tvPhone = (AppCompatTextView) rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            return new LoginActivityRecommenderBinding((ConstraintLayout) rootView, flBtn, ivClear,
                    retRecommender, tvCheck, tvPhone);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
