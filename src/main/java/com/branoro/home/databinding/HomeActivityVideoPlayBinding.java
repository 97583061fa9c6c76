/*
 * Gives typed references to the ConstraintLayout root and four child views of the
 * home_activity_video_play layout. inflate loads the layout and hands its root to bind, which
 * looks each child up by id and returns an instance only if all four are present.
 */
package com.branoro.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.branoro.home.widget.video.CustomVideo;

public final class HomeActivityVideoPlayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivShare;

    /**
     * Must be a CustomVideo in the layout; bind casts the result of findViewById on assignment, so
     * any other class throws ClassCastException there.
     */
    @NonNull
    public final CustomVideo video;

    private HomeActivityVideoPlayBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull ConstraintLayout clTitle,
                                         @NonNull AppCompatImageView ivBack,
                                         @NonNull AppCompatImageView ivShare,
                                         @NonNull CustomVideo video) {
        this.rootView = rootView;
        this.clTitle = clTitle;
        this.ivBack = ivBack;
        this.ivShare = ivShare;
        this.video = video;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is kept from the inflater so that the returned view is always the layout
        // root.
        View root = inflater.inflate(com.branoro.home.R.layout.home_activity_video_play, parent, false);
        if (attachToParent) {
            // Needs parent to be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeActivityVideoPlayBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order cl_title, ivBack, iv_share, video decides which missing id is reported,
        // since only the first failing lookup is named.
        missingId:
        {
            id = com.branoro.home.R.id.cl_title;
            ConstraintLayout clTitle = rootView.findViewById(id);
            if (clTitle != null) {
                id = com.branoro.home.R.id.ivBack;
                AppCompatImageView ivBack = rootView.findViewById(id);
                if (ivBack != null) {
                    id = com.branoro.home.R.id.iv_share;
                    AppCompatImageView ivShare = rootView.findViewById(id);
                    if (ivShare != null) {
                        id = com.branoro.home.R.id.video;
                        CustomVideo video = rootView.findViewById(id);
                        if (video != null) {
                            return new HomeActivityVideoPlayBinding((ConstraintLayout) rootView, clTitle, ivBack, ivShare, video);
                        }
                    }
                }
            }
        }
        // Example: with ivBack missing, cl_title is found, id holds R.id.ivBack, and that name
        // ends up in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
