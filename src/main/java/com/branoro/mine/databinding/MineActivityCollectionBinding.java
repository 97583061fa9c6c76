/*
 * Holds typed references to the root, an image view, a nested ConstraintLayout, an indicator, a
 * text view and a ViewPager2 from layout mine_activity_collection. inflate creates the tree and
 * delegates to bind. bind finds the five views by id in turn and either returns a complete holder
 * or throws, naming the first id it could not find. The binding only looks views up: it sets no
 * adapter on the pager and does not connect the indicator to it.
 */
package com.branoro.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.branoro.mine.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MineActivityCollectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView baseBackImg;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final ViewPager2 viewPager;

    private MineActivityCollectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView baseBackImg, @NonNull ConstraintLayout clTop,
            @NonNull MagicIndicator magicIndicator, @NonNull TextView tvEdit,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.baseBackImg = baseBackImg;
        this.clTop = clTop;
        this.magicIndicator = magicIndicator;
        this.tvEdit = tvEdit;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and adding afterwards keeps the returned view as the layout root
        // rather than the parent. bind needs that root to search for the views and to cast it.
        View root = inflater.inflate(R.layout.mine_activity_collection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineActivityCollectionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.c;
            AppCompatImageView baseBackImg = rootView.findViewById(id);
            if (baseBackImg == null) {
                break missingId;
            }

            // clTop is a ConstraintLayout nested inside the root ConstraintLayout. findViewById
            // searches the root and its descendants, so the nested match is found.
            id = R.id.H;
            ConstraintLayout clTop = rootView.findViewById(id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.h1;
            MagicIndicator magicIndicator = rootView.findViewById(id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.s2;
            TextView tvEdit = rootView.findViewById(id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.q4;
            ViewPager2 viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The root passed to bind must itself be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return new MineActivityCollectionBinding((ConstraintLayout) rootView, baseBackImg,
                    clTop, magicIndicator, tvEdit, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
