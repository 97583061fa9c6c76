/*
 * Wraps one inflated copy of the layout_jzstd_custom layout as typed view references, so callers
 * need no findViewById calls of their own. Callers start with either inflate overload, which
 * inflates the layout and hands its root to bind, or call bind directly on a view tree they
 * already have. bind looks up each required child by resource ID in a fixed order and only then
 * runs the private constructor, so a built object never holds a null reference. The first ID that
 * cannot be found stops the whole lookup with an exception naming it.
 */
package com.branoro.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branoro.home.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * 视频播放自定义布局
 */
public final class LayoutJzstdCustomBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and returned by getRoot; bind casts the view it
     * receives to RelativeLayout before storing it here, so a root of any other type fails with
     * ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView backTiny;

    @NonNull
    public final ImageView batteryLevel;

    @NonNull
    public final LinearLayout batteryTimeLayout;

    @NonNull
    public final ProgressBar bottomProgress;

    @NonNull
    public final SeekBar bottomSeekProgress;

    @NonNull
    public final TextView clarity;

    @NonNull
    public final TextView current;

    @NonNull
    public final ImageView fullscreen;

    /**
     * findViewById's generic result is assigned here without an explicit check, so the layout must
     * declare this library's AVLoadingIndicatorView (or a subclass) under indicator_view; a
     * different class throws ClassCastException at the assignment in bind.
     */
    @NonNull
    public final AVLoadingIndicatorView indicatorView;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final RelativeLayout layoutTop;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final ImageView poster;

    @NonNull
    public final TextView replayText;

    @NonNull
    public final TextView retryBtn;

    @NonNull
    public final LinearLayout retryLayout;

    @NonNull
    public final ImageView start;

    @NonNull
    public final LinearLayout startLayout;

    @NonNull
    public final FrameLayout surfaceContainer;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView total;

    @NonNull
    public final TextView videoCurrentTime;

    /**
     * Only reachable through bind, which passes views already found under their expected IDs; the
     * constructor just stores them.
     */
    private LayoutJzstdCustomBinding(@NonNull RelativeLayout rootView,
                                     @NonNull ImageView back,
                                     @NonNull ImageView backTiny,
                                     @NonNull ImageView batteryLevel,
                                     @NonNull LinearLayout batteryTimeLayout,
                                     @NonNull ProgressBar bottomProgress,
                                     @NonNull SeekBar bottomSeekProgress,
                                     @NonNull TextView clarity,
                                     @NonNull TextView current,
                                     @NonNull ImageView fullscreen,
                                     @NonNull AVLoadingIndicatorView indicatorView,
                                     @NonNull LinearLayout layoutBottom,
                                     @NonNull RelativeLayout layoutTop,
                                     @NonNull ProgressBar loading,
                                     @NonNull ImageView poster,
                                     @NonNull TextView replayText,
                                     @NonNull TextView retryBtn,
                                     @NonNull LinearLayout retryLayout,
                                     @NonNull ImageView start,
                                     @NonNull LinearLayout startLayout,
                                     @NonNull FrameLayout surfaceContainer,
                                     @NonNull TextView title,
                                     @NonNull TextView total,
                                     @NonNull TextView videoCurrentTime) {
        this.rootView = rootView;
        this.back = back;
        this.backTiny = backTiny;
        this.batteryLevel = batteryLevel;
        this.batteryTimeLayout = batteryTimeLayout;
        this.bottomProgress = bottomProgress;
        this.bottomSeekProgress = bottomSeekProgress;
        this.clarity = clarity;
        this.current = current;
        this.fullscreen = fullscreen;
        this.indicatorView = indicatorView;
        this.layoutBottom = layoutBottom;
        this.layoutTop = layoutTop;
        this.loading = loading;
        this.poster = poster;
        this.replayText = replayText;
        this.retryBtn = retryBtn;
        this.retryLayout = retryLayout;
        this.start = start;
        this.startLayout = startLayout;
        this.surfaceContainer = surfaceContainer;
        this.title = title;
        this.total = total;
        this.videoCurrentTime = videoCurrentTime;
    }

    /**
     * Returns the same root instance that bind received, typed as RelativeLayout, on every call.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no LayoutParams from a container
     * and the caller must add it somewhere itself.
     */
    @NonNull
    public static LayoutJzstdCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false here so the inflater returns the layout's own root rather than
     * parent; parent is still passed so LayoutParams can be built for that parent type. When
     * attachToParent is true the root is added afterwards with addView, which needs a non-null
     * parent. Either way the root then goes through bind, so a missing view surfaces from this
     * call as the same exception.
     */
    @NonNull
    public static LayoutJzstdCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_jzstd_custom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves every child view from rootView and builds the binding, or throws if any is missing;
     * findViewById checks rootView's own ID as well as its descendants.
     */
    @NonNull
    public static LayoutJzstdCustomBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block is the single failure exit: each step writes the ID it is about to
        // look up into id before searching, so breaking out leaves id holding exactly the first
        // missing one. For example, if back and back_tiny are found but battery_level is absent,
        // id is R.id.battery_level at the break and the later lookups never run.
        missingId: {
            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.back_tiny;
            ImageView backTiny = rootView.findViewById(id);
            if (backTiny == null) {
                break missingId;
            }

            id = R.id.battery_level;
            ImageView batteryLevel = rootView.findViewById(id);
            if (batteryLevel == null) {
                break missingId;
            }

            id = R.id.battery_time_layout;
            LinearLayout batteryTimeLayout = rootView.findViewById(id);
            if (batteryTimeLayout == null) {
                break missingId;
            }

            id = R.id.bottom_progress;
            ProgressBar bottomProgress = rootView.findViewById(id);
            if (bottomProgress == null) {
                break missingId;
            }

            id = R.id.bottom_seek_progress;
            SeekBar bottomSeekProgress = rootView.findViewById(id);
            if (bottomSeekProgress == null) {
                break missingId;
            }

            id = R.id.clarity;
            TextView clarity = rootView.findViewById(id);
            if (clarity == null) {
                break missingId;
            }

            id = R.id.current;
            TextView current = rootView.findViewById(id);
            if (current == null) {
                break missingId;
            }

            id = R.id.fullscreen;
            ImageView fullscreen = rootView.findViewById(id);
            if (fullscreen == null) {
                break missingId;
            }

            id = R.id.indicator_view;
            AVLoadingIndicatorView indicatorView = rootView.findViewById(id);
            if (indicatorView == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            LinearLayout layoutBottom = rootView.findViewById(id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layout_top;
            RelativeLayout layoutTop = rootView.findViewById(id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.loading;
            ProgressBar loading = rootView.findViewById(id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.poster;
            ImageView poster = rootView.findViewById(id);
            if (poster == null) {
                break missingId;
            }

            id = R.id.replay_text;
            TextView replayText = rootView.findViewById(id);
            if (replayText == null) {
                break missingId;
            }

            id = R.id.retry_btn;
            TextView retryBtn = rootView.findViewById(id);
            if (retryBtn == null) {
                break missingId;
            }

            id = R.id.retry_layout;
            LinearLayout retryLayout = rootView.findViewById(id);
            if (retryLayout == null) {
                break missingId;
            }

            id = R.id.start;
            ImageView start = rootView.findViewById(id);
            if (start == null) {
                break missingId;
            }

            id = R.id.start_layout;
            LinearLayout startLayout = rootView.findViewById(id);
            if (startLayout == null) {
                break missingId;
            }

            id = R.id.surface_container;
            FrameLayout surfaceContainer = rootView.findViewById(id);
            if (surfaceContainer == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.total;
            TextView total = rootView.findViewById(id);
            if (total == null) {
                break missingId;
            }

            id = R.id.video_current_time;
            TextView videoCurrentTime = rootView.findViewById(id);
            if (videoCurrentTime == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast assumes the layout's root element
            // is a RelativeLayout, matching getRoot's return type.
            return new LayoutJzstdCustomBinding((RelativeLayout) rootView, back, backTiny, batteryLevel,
                    batteryTimeLayout, bottomProgress, bottomSeekProgress, clarity, current, fullscreen,
                    indicatorView, layoutBottom, layoutTop, loading, poster, replayText, retryBtn,
                    retryLayout, start, startLayout, surfaceContainer, title, total, videoCurrentTime);
        }
        // getResourceName turns the numeric ID back into its package:type/name form for the
        // message; it throws Resources.NotFoundException instead if the ID is unknown to
        // rootView's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
