/*
 * Binds the comm_dialog_update layout by its LinearLayout root alone, with no child views looked
 * up; inflate inflates the layout detached and passes the root to bind.
 */
package com.branoro.comm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branoro.comm.R;

/**
 * @description app 版本更新弹框
 */
public final class CommDialogUpdateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private CommDialogUpdateBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CommDialogUpdateBinding bind(@NonNull View rootView) {
        // The explicit null check throws a NullPointerException naming rootView before the cast is
        // attempted.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // The cast is the only check on the view; a root that is not a LinearLayout throws
            // ClassCastException.
            return new CommDialogUpdateBinding((LinearLayout)rootView);
        }
    }

    @NonNull
    public static CommDialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommDialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that bind gets the layout root and not parent.
        View root = inflater.inflate(R.layout.comm_dialog_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
