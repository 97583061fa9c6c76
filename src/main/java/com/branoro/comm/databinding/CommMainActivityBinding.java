/*
 * Binds comm_main_activity, a LinearLayout root with one TextView, tv_page_name. inflate inflates
 * the layout detached, and bind builds the binding once that text view is found, throwing
 * otherwise.
 */
package com.branoro.comm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branoro.comm.R;

/**
 * 主界面
 */
public final class CommMainActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvPageName;

    private CommMainActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPageName) {
        this.rootView = rootView;
        this.tvPageName = tvPageName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CommMainActivityBinding bind(@NonNull View rootView) {
        String missingId;
        // With only one required child, the throw sits inside the failing branch instead of after
        // nested checks.
        int id = R.id.tv_page_name;
        TextView tvPageName = rootView.findViewById(id);
        if (tvPageName == null) {
            // getResourceName gives the full package:type/entry name of the id for the message.
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            // The root is cast to LinearLayout; another root type throws ClassCastException.
            return new CommMainActivityBinding((LinearLayout)rootView, tvPageName);
        }
    }

    @NonNull
    public static CommMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false mean the root is created without parent layout params and left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.comm_main_activity, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
}
