/*
 * Binds the login_activity_login layout: a ConstraintLayout root with one required RelativeLayout
 * exposed as emptyView. inflate builds the tree and passes its root to bind, which looks up the
 * child by ID and throws if it is absent.
 */
package com.branoro.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.branoro.login.R;

public final class LoginActivityLoginBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout emptyView;

    private LoginActivityLoginBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout emptyView) {
        this.rootView = rootView;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root, which bind needs. With
        // attachToParent true, the parent must be non-null.
        View root = inflater.inflate(R.layout.login_activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginActivityLoginBinding bind(@NonNull View rootView) {
        // A missing view breaks out so its resource name can be reported.
        int id;
        missingId: {
            // findViewById also matches the root itself, so the check passes whenever any view in
            // the tree carries empty_view.
            id = R.id.empty_view;
            RelativeLayout emptyView = (RelativeLayout) rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            return new LoginActivityLoginBinding((ConstraintLayout) rootView, emptyView);
        }
        // getResourceName turns the numeric ID into its "package:id/name" form for the message,
        // which here would end in id/empty_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
