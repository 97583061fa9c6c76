/*
 * Binds the base_title_layout title bar: a RelativeLayout root with a back image, a title text, a
 * RadiusTextView button and an image on the right. bind looks up the four children in that order,
 * stops at the first missing one and throws with its resource name. inflate always routes through
 * bind, so an instance exists only when all four were found.
 */
package com.branoro.comm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.branoro.comm.R;
import com.branoro.comm.widget.radius.RadiusTextView;

public final class BaseTitleLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final AppCompatImageView baseBackImg;
    @NonNull
    public final AppCompatTextView baseTitleText;
    /**
     * rightBtn and rightImg are both required, so a layout variant that leaves out either one
     * cannot be bound.
     */
    @NonNull
    public final RadiusTextView rightBtn;
    @NonNull
    public final AppCompatImageView rightImg;

    private BaseTitleLayoutBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView baseBackImg, @NonNull AppCompatTextView baseTitleText, @NonNull RadiusTextView rightBtn, @NonNull AppCompatImageView rightImg) {
        this.rootView = rootView;
        this.baseBackImg = baseBackImg;
        this.baseTitleText = baseTitleText;
        this.rightBtn = rightBtn;
        this.rightImg = rightImg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BaseTitleLayoutBinding bind(@NonNull View rootView) {
        String missingId;
        // id holds the id being checked, so after a failed lookup it still names the view that was
        // missing.
        int id;
        // Lookups run back image, title text, right button, right image; if several views are
        // absent, only the first in this order is reported.
        id = R.id.base_back_img;
        AppCompatImageView baseBackImg = rootView.findViewById(id);
        if (baseBackImg == null) {
            missingId = rootView.getResources().getResourceName(id);
        } else {
            id = R.id.base_title_text;
            AppCompatTextView baseTitleText = rootView.findViewById(id);
            if (baseTitleText == null) {
                missingId = rootView.getResources().getResourceName(id);
            } else {
                id = R.id.right_btn;
                RadiusTextView rightBtn = rootView.findViewById(id);
                if (rightBtn == null) {
                    missingId = rootView.getResources().getResourceName(id);
                } else {
                    id = R.id.right_img;
                    AppCompatImageView rightImg = rootView.findViewById(id);
                    if (rightImg == null) {
                        missingId = rootView.getResources().getResourceName(id);
                    } else {
                        // The root is cast to RelativeLayout; any other root type throws
                        // ClassCastException here instead of the NullPointerException below.
                        return new BaseTitleLayoutBinding((RelativeLayout)rootView, baseBackImg, baseTitleText, rightBtn, rightImg);
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BaseTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that the returned view is the layout root rather than
        // parent.
        View root = inflater.inflate(R.layout.base_title_layout, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent; the one-argument inflate passes null
            // with false, so it never reaches here.
            parent.addView(root);
        }

        return bind(root);
    }
}
