/*
 * Binds the login_fragment_forget layout to typed fields for seven required children under a
 * ConstraintLayout root, one of which, clTop, is itself a ConstraintLayout. inflate builds the
 * tree and passes its root to bind. bind finds each child by ID in a fixed order, casts it and
 * throws on the first one absent. getRoot returns the outer root, never clTop.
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

public final class LoginFragmentForgetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView baseBackImg;

    /**
     * A nested ConstraintLayout distinct from rootView, found by cl_top. Because findViewById
     * checks the root too, a root view carrying that ID would also satisfy the lookup.
     */
    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final FrameLayout flBtn;

    @NonNull
    public final AppCompatImageView ivClear;

    @NonNull
    public final RadiusEditText retPhone;

    @NonNull
    public final AppCompatTextView rightBtn;

    @NonNull
    public final AppCompatTextView tvTitle;

    private LoginFragmentForgetBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView baseBackImg, @NonNull ConstraintLayout clTop,
            @NonNull FrameLayout flBtn, @NonNull AppCompatImageView ivClear,
            @NonNull RadiusEditText retPhone, @NonNull AppCompatTextView rightBtn,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.baseBackImg = baseBackImg;
        this.clTop = clTop;
        this.flBtn = flBtn;
        this.ivClear = ivClear;
        this.retPhone = retPhone;
        this.rightBtn = rightBtn;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginFragmentForgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginFragmentForgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout parameters here. Attaching is deferred to the next step
        // so the returned root is this layout's own view, and attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.login_fragment_forget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginFragmentForgetBinding bind(@NonNull View rootView) {
        // A missing view breaks out so its resource name can be reported.
        int id;
        missingId: {
            // The order base_back_img, cl_top, fl_btn, iv_clear, ret_phone, right_btn, tv_title
            // decides which ID is reported. If both cl_top and tv_title are absent, only cl_top
            // appears in the message.
            id = R.id.base_back_img;
            AppCompatImageView baseBackImg = (AppCompatImageView) rootView.findViewById(id);
            if (baseBackImg == null) {
                break missingId;
            }

            id = R.id.cl_top;
            ConstraintLayout clTop = (ConstraintLayout) rootView.findViewById(id);
            if (clTop == null) {
                break missingId;
            }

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

            id = R.id.ret_phone;
            RadiusEditText retPhone = (RadiusEditText) rootView.findViewById(id);
            if (retPhone == null) {
                break missingId;
            }

            id = R.id.right_btn;
            // A view with ID right_btn or tv_title that is not an AppCompatTextView fails the cast
            // with ClassCastException, not the missing-view message.
            AppCompatTextView rightBtn = (AppCompatTextView) rootView.findViewById(id);
            if (rightBtn == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Only now is rootView cast. The binding holds the outer root and the nested clTop as
            // separate fields.
            return new LoginFragmentForgetBinding((ConstraintLayout) rootView, baseBackImg, clTop,
                    flBtn, ivClear, retPhone, rightBtn, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
