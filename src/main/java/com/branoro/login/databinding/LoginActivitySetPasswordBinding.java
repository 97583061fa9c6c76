/*
 * Binds the login_activity_set_password layout: two RadiusEditText fields, two clear icons, a
 * button container and a phone label, all under a ConstraintLayout root. inflate creates the tree
 * and passes its root to bind. bind resolves the six children by ID in a fixed order, returning a
 * complete binding or throwing on the first one absent.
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

public final class LoginActivitySetPasswordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flBtn;

    @NonNull
    public final AppCompatImageView ivClear;

    @NonNull
    public final AppCompatImageView ivClear2;

    @NonNull
    public final RadiusEditText retPassword;

    @NonNull
    public final RadiusEditText retPassword2;

    @NonNull
    public final AppCompatTextView tvPhone;

    /**
     * Private; the only caller is bind, after every lookup has returned non-null.
     */
    private LoginActivitySetPasswordBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flBtn, @NonNull AppCompatImageView ivClear,
            @NonNull AppCompatImageView ivClear2, @NonNull RadiusEditText retPassword,
            @NonNull RadiusEditText retPassword2, @NonNull AppCompatTextView tvPhone) {
        this.rootView = rootView;
        this.flBtn = flBtn;
        this.ivClear = ivClear;
        this.ivClear2 = ivClear2;
        this.retPassword = retPassword;
        this.retPassword2 = retPassword2;
        this.tvPhone = tvPhone;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps parent from becoming the returned view, so bind sees this layout's
        // root. A true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.login_activity_set_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginActivitySetPasswordBinding bind(@NonNull View rootView) {
        // A missing view breaks out so its resource name can be reported.
        int id;
        // Each lookup overwrites id before testing, so when a break happens id names the view that
        // failed. For example, with iv_clear present but iv_clear2 absent, id is R.id.iv_clear2
        // and the message ends in id/iv_clear2.
        missingId: {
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

            id = R.id.iv_clear2;
            AppCompatImageView ivClear2 = (AppCompatImageView) rootView.findViewById(id);
            if (ivClear2 == null) {
                break missingId;
            }

            id = R.id.ret_password;
            RadiusEditText retPassword = (RadiusEditText) rootView.findViewById(id);
            if (retPassword == null) {
                break missingId;
            }

            id = R.id.ret_password2;
            RadiusEditText retPassword2 = (RadiusEditText) rootView.findViewById(id);
            if (retPassword2 == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            AppCompatTextView tvPhone = (AppCompatTextView) rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            // The root cast comes after all six lookups, so a root that is not a ConstraintLayout
            // throws ClassCastException only when every child was found.
            return new LoginActivitySetPasswordBinding((ConstraintLayout) rootView, flBtn, ivClear,
                    ivClear2, retPassword, retPassword2, tvPhone);
        }
        // Reached only through a break, since the successful path returns inside the block.
        // getResourceName supplies the package:id/name form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
