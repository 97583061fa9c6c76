/*
 * Binds the comm_dialog_custom dialog layout: a ConstraintLayout root with title, content, cancel
 * and confirm texts and a divider view. bind checks tv_cancel, tv_confirm, tv_content, tv_title
 * and v_line in that order, each lookup nested in the success branch of the one before. The
 * constructor is therefore reached only after all five were found. Both inflate overloads inflate
 * the layout detached and then call bind.
 */
package com.branoro.comm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.branoro.comm.R;

/**
 * 自定义弹框
 */
public final class CommDialogCustomBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView tvCancel;
    @NonNull
    public final AppCompatTextView tvConfirm;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final AppCompatTextView tvTitle;
    /**
     * Typed as plain View, so any view class carrying v_line satisfies the lookup.
     */
    @NonNull
    public final View vLine;

    private CommDialogCustomBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvConfirm, @NonNull TextView tvContent, @NonNull AppCompatTextView tvTitle, @NonNull View vLine) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CommDialogCustomBinding bind(@NonNull View rootView) {
        // missingId is assigned on each failing path before the throw, while the success path
        // returns first, so the throw always has a name to report.
        String missingId;
        int id;
        id = R.id.tv_cancel;
        AppCompatTextView tvCancel = rootView.findViewById(id);
        if (tvCancel == null) {
            missingId = rootView.getResources().getResourceName(id);
        } else {
            id = R.id.tv_confirm;
            AppCompatTextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                missingId = rootView.getResources().getResourceName(id);
            } else {
                id = R.id.tv_content;
                // tvContent is a plain TextView while the other three texts are AppCompatTextView;
                // the lookup result is cast to the declared type, so a view with an incompatible
                // class fails with ClassCastException.
                TextView tvContent = rootView.findViewById(id);
                if (tvContent == null) {
                    missingId = rootView.getResources().getResourceName(id);
                } else {
                    id = R.id.tv_title;
                    AppCompatTextView tvTitle = rootView.findViewById(id);
                    if (tvTitle == null) {
                        missingId = rootView.getResources().getResourceName(id);
                    } else {
                        id = R.id.v_line;
                        View vLine = rootView.findViewById(id);
                        if (vLine == null) {
                            missingId = rootView.getResources().getResourceName(id);
                        } else {
                            // Every child passed here is non-null, matching the @NonNull fields.
                            return new CommDialogCustomBinding((ConstraintLayout) rootView, tvCancel, tvConfirm, tvContent, tvTitle, vLine);
                        }
                    }
                }
            }
        }

        // Example: if tv_confirm is absent, the message ends with the full resource name of
        // tv_confirm, and tv_content, tv_title and v_line are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CommDialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommDialogCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so its layout params apply to the root; attaching happens below.
        View root = inflater.inflate(R.layout.comm_dialog_custom, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }

        return bind(root);
    }
}
