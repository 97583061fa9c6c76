/*
 * Gives typed, non-null references to the root and eight child views of the home_activity_scan_qr
 * layout. The inflate overloads load the layout and pass its root to bind, which checks each child
 * by id in a fixed order. It builds an instance only when all eight are found; otherwise it
 * throws, naming the first missing id.
 */
package com.branoro.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class HomeActivityScanQrBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView backIcon;

    @NonNull
    public final AppCompatImageView flushBtn;

    @NonNull
    public final AppCompatImageView ivScanLine;

    /**
     * Typed only as View, so callers must cast it to use anything beyond the base View API.
     */
    @NonNull
    public final View previewView;

    @NonNull
    public final FrameLayout rim;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final ConstraintLayout scanArea;

    @NonNull
    public final TextView tvAlbum;

    private HomeActivityScanQrBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull AppCompatImageView backIcon,
                                      @NonNull AppCompatImageView flushBtn,
                                      @NonNull AppCompatImageView ivScanLine,
                                      @NonNull View previewView,
                                      @NonNull FrameLayout rim,
                                      @NonNull RelativeLayout rlTitle,
                                      @NonNull ConstraintLayout scanArea,
                                      @NonNull TextView tvAlbum) {
        this.rootView = rootView;
        this.backIcon = backIcon;
        this.flushBtn = flushBtn;
        this.ivScanLine = ivScanLine;
        this.previewView = previewView;
        this.rim = rim;
        this.rlTitle = rlTitle;
        this.scanArea = scanArea;
        this.tvAlbum = tvAlbum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returned as ConstraintLayout rather than View, matching the cast made in bind.
        return rootView;
    }

    @NonNull
    public static HomeActivityScanQrBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeActivityScanQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater, so the inflater returns the layout
        // root itself; the parent only shapes the layout params.
        View root = inflater.inflate(com.branoro.home.R.layout.home_activity_scan_qr, parent, false);
        // Requires a non-null parent when true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeActivityScanQrBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup; a failed check drops out of this block with id
        // naming the view that was missing.
        missingId:
        {
            id = com.branoro.home.R.id.backIcon;
            AppCompatImageView backIcon = rootView.findViewById(id);
            if (backIcon != null) {
                id = com.branoro.home.R.id.flushBtn;
                AppCompatImageView flushBtn = rootView.findViewById(id);
                if (flushBtn != null) {
                    id = com.branoro.home.R.id.iv_scan_line;
                    AppCompatImageView ivScanLine = rootView.findViewById(id);
                    if (ivScanLine != null) {
                        id = com.branoro.home.R.id.preview_view;
                        // Assigned to plain View, so any class with id preview_view passes here,
                        // while the typed lookups around it cast the result on assignment and
                        // throw ClassCastException on a class mismatch.
                        View previewView = rootView.findViewById(id);
                        if (previewView != null) {
                            id = com.branoro.home.R.id.rim;
                            FrameLayout rim = rootView.findViewById(id);
                            if (rim != null) {
                                id = com.branoro.home.R.id.rlTitle;
                                RelativeLayout rlTitle = rootView.findViewById(id);
                                if (rlTitle != null) {
                                    id = com.branoro.home.R.id.scan_area;
                                    ConstraintLayout scanArea = rootView.findViewById(id);
                                    if (scanArea != null) {
                                        id = com.branoro.home.R.id.tv_album;
                                        TextView tvAlbum = rootView.findViewById(id);
                                        if (tvAlbum != null) {
                                            // Reached only after all eight lookups succeed; the
                                            // root itself must be a ConstraintLayout or the cast
                                            // throws.
                                            return new HomeActivityScanQrBinding((ConstraintLayout) rootView, backIcon, flushBtn, ivScanLine, previewView, rim, rlTitle, scanArea, tvAlbum);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with rim absent, the checks for the four views before it pass, id is left at
        // R.id.rim, and that resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
