/*
 * Wraps the login_fragment_one_key layout's ConstraintLayout root in a binding with no child
 * fields, so getRoot() is the only view it exposes. inflate builds the tree and passes it to bind,
 * which checks for null and casts.
 */
package com.branoro.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.branoro.login.R;

public final class LoginFragmentOneKeyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private LoginFragmentOneKeyBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginFragmentOneKeyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginFragmentOneKeyBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.login_fragment_one_key, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginFragmentOneKeyBinding bind(@NonNull View rootView) {
        // With no child lookups, a null root would otherwise pass the cast and be stored; the
        // message is "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException here.
        return new LoginFragmentOneKeyBinding((ConstraintLayout) rootView);
    }
}
