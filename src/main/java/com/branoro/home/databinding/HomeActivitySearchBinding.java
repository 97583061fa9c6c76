/*
 * Gives typed, non-null references to the root and six child views of the home_activity_search
 * layout. inflate loads the layout and bind finds each child by id, returning an instance only
 * when all six exist and otherwise throwing with the first missing id.
 */
package com.branoro.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.branoro.comm.widget.radius.RadiusEditText;
import com.branoro.comm.widget.tagflowlayout.TagFlowLayout;

public final class HomeActivitySearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The view with id et_content must be a RadiusEditText; bind casts findViewById's result on
     * assignment, so another class fails there with ClassCastException.
     */
    @NonNull
    public final RadiusEditText etContent;

    @NonNull
    public final TagFlowLayout flowlayout;

    @NonNull
    public final AppCompatImageView ivDelete;

    @NonNull
    public final LinearLayoutCompat llcTop;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvSubtitle;

    private HomeActivitySearchBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull RadiusEditText etContent,
                                      @NonNull TagFlowLayout flowlayout,
                                      @NonNull AppCompatImageView ivDelete,
                                      @NonNull LinearLayoutCompat llcTop,
                                      @NonNull TextView tvCancel,
                                      @NonNull TextView tvSubtitle) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.flowlayout = flowlayout;
        this.ivDelete = ivDelete;
        this.llcTop = llcTop;
        this.tvCancel = tvCancel;
        this.tvSubtitle = tvSubtitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater, so the view handed to bind is always the layout
        // root, not the parent.
        View root = inflater.inflate(com.branoro.home.R.layout.home_activity_search, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeActivitySearchBinding bind(@NonNull View rootView) {
        int id;
        // Each failed null check falls out of this block with id still set to the view just looked
        // up.
        missingId:
        {
            id = com.branoro.home.R.id.et_content;
            RadiusEditText etContent = rootView.findViewById(id);
            if (etContent != null) {
                id = com.branoro.home.R.id.flowlayout;
                TagFlowLayout flowlayout = rootView.findViewById(id);
                if (flowlayout != null) {
                    id = com.branoro.home.R.id.iv_delete;
                    AppCompatImageView ivDelete = rootView.findViewById(id);
                    if (ivDelete != null) {
                        id = com.branoro.home.R.id.llc_top;
                        LinearLayoutCompat llcTop = rootView.findViewById(id);
                        if (llcTop != null) {
                            id = com.branoro.home.R.id.tv_cancel;
                            TextView tvCancel = rootView.findViewById(id);
                            if (tvCancel != null) {
                                id = com.branoro.home.R.id.tv_subtitle;
                                TextView tvSubtitle = rootView.findViewById(id);
                                if (tvSubtitle != null) {
                                    // The root must be a ConstraintLayout for this cast to
                                    // succeed.
                                    return new HomeActivitySearchBinding((ConstraintLayout) rootView, etContent, flowlayout, ivDelete, llcTop, tvCancel, tvSubtitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if tv_cancel is missing, the first four lookups pass, id stays R.id.tv_cancel,
        // and its resource name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
