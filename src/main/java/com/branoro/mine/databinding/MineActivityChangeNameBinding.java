/*
 * Wraps the views of layout R.layout.g in one holder. inflate creates the tree and hands it to
 * bind, and bind looks up the edit text and the clear icon by id and stores them with the root.
 * Both entry points end in bind, which either returns a holder with every field set or throws.
 */
package com.branoro.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.branoro.mine.R;

public final class MineActivityChangeNameBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatEditText etName;

    @NonNull
    public final AppCompatImageView ivClear;

    private MineActivityChangeNameBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatEditText etName, @NonNull AppCompatImageView ivClear) {
        this.rootView = rootView;
        this.etName = etName;
        this.ivClear = ivClear;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies layout params. The
        // addView below does the attaching, and it needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.g, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineActivityChangeNameBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the last id tried, so a break leaves it on the first view not found. A tree
        // with R.id.Y but without R.id.m0 names m0 in the message.
        missingId: {
            id = R.id.Y;
            AppCompatEditText etName = rootView.findViewById(id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.m0;
            AppCompatImageView ivClear = rootView.findViewById(id);
            if (ivClear == null) {
                break missingId;
            }

            return new MineActivityChangeNameBinding((ConstraintLayout) rootView, etName, ivClear);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
