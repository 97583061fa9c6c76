/*
 * Binds the login_activity_phone_verification layout to typed fields for its seven required child
 * views under a ConstraintLayout root. inflate creates the tree and hands its root to bind. bind
 * resolves the children by ID in declaration order, casts each to its field type and throws on the
 * first one absent, so a returned binding never holds a null view.
 */
package com.branoro.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.branoro.comm.widget.radius.RadiusEditText;
import com.branoro.login.R;
import com.tencent.smtt.sdk.WebView;

public final class LoginActivityPhoneVerificationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flBtn;

    @NonNull
    public final AppCompatImageView ivClear;

    @NonNull
    public final RadiusEditText retCode;

    @NonNull
    public final TextView tvGetCode;

    @NonNull
    public final AppCompatTextView tvPhone;

    @NonNull
    public final View vLine;

    /**
     * This WebView is the type imported above, not the platform android.webkit.WebView. The view
     * with ID web must be an instance of the imported class, or bind throws ClassCastException.
     */
    @NonNull
    public final WebView web;

    private LoginActivityPhoneVerificationBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flBtn, @NonNull AppCompatImageView ivClear,
            @NonNull RadiusEditText retCode, @NonNull TextView tvGetCode,
            @NonNull AppCompatTextView tvPhone, @NonNull View vLine, @NonNull WebView web) {
        this.rootView = rootView;
        this.flBtn = flBtn;
        this.ivClear = ivClear;
        this.retCode = retCode;
        this.tvGetCode = tvGetCode;
        this.tvPhone = tvPhone;
        this.vLine = vLine;
        this.web = web;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginActivityPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginActivityPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout parameters during inflation. Setting attachToParent true
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.login_activity_phone_verification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginActivityPhoneVerificationBinding bind(@NonNull View rootView) {
        // A missing view breaks out so its resource name can be reported.
        int id;
        missingId: {
            // The seven lookups run in a fixed order ending at web. A layout lacking both iv_clear
            // and web reports only iv_clear, the first one tried.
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

            id = R.id.ret_code;
            RadiusEditText retCode = (RadiusEditText) rootView.findViewById(id);
            if (retCode == null) {
                break missingId;
            }

            id = R.id.tv_get_code;
            TextView tvGetCode = (TextView) rootView.findViewById(id);
            if (tvGetCode == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            AppCompatTextView tvPhone = (AppCompatTextView) rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.v_line;
            // No cast is needed because the field is a plain View; any view type with ID v_line
            // satisfies it.
            View vLine = rootView.findViewById(id);
            if (vLine == null) {
                break missingId;
            }

            id = R.id.web;
            WebView web = (WebView) rootView.findViewById(id);
            if (web == null) {
                break missingId;
            }

            // The root is cast last, so a wrong root type surfaces as ClassCastException only
            // after all children are found.
            return new LoginActivityPhoneVerificationBinding((ConstraintLayout) rootView, flBtn,
                    ivClear, retCode, tvGetCode, tvPhone, vLine, web);
        }
        // id still holds the ID whose lookup returned null, so the message names the first absent
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
