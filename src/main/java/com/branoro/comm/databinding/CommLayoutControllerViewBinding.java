/*
 * Binds comm_layout_controller_view, a RadiusConstraintLayout holding top and bottom lines, an
 * icon, a name, a content RadiusTextView, a SwitchButton and a right arrow. bind looks up seven
 * children by id in a fixed order, each lookup nested in the success branch of the previous one.
 * It throws a NullPointerException naming the first missing id. rclMain is taken from the root
 * rather than looked up, so it and getRoot() share one object. Both inflate overloads inflate the
 * layout detached and then call bind.
 */
package com.branoro.comm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.branoro.comm.R;
import com.branoro.comm.widget.button.SwitchButton;
import com.branoro.comm.widget.radius.RadiusConstraintLayout;
import com.branoro.comm.widget.radius.RadiusTextView;

public final class CommLayoutControllerViewBinding implements ViewBinding {
    @NonNull
    private final RadiusConstraintLayout rootView;
    /**
     * Typed as plain View, so any view class with bottom_line satisfies the lookup; the same holds
     * for topLine.
     */
    @NonNull
    public final View bottomLine;
    @NonNull
    public final SwitchButton btnSwitch;
    @NonNull
    public final RadiusTextView content;
    @NonNull
    public final AppCompatImageView ivImg;
    @NonNull
    public final TextView name;
    /**
     * Same reference as rootView.
     */
    @NonNull
    public final RadiusConstraintLayout rclMain;
    @NonNull
    public final AppCompatImageView rightArrow;
    @NonNull
    public final View topLine;

    /**
     * Private; bind is the only caller, so all nine arguments are non-null.
     */
    private CommLayoutControllerViewBinding(@NonNull RadiusConstraintLayout rootView, @NonNull View bottomLine, @NonNull SwitchButton btnSwitch, @NonNull RadiusTextView content, @NonNull AppCompatImageView ivImg, @NonNull TextView name, @NonNull RadiusConstraintLayout rclMain, @NonNull AppCompatImageView rightArrow, @NonNull View topLine) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.btnSwitch = btnSwitch;
        this.content = content;
        this.ivImg = ivImg;
        this.name = name;
        this.rclMain = rclMain;
        this.rightArrow = rightArrow;
        this.topLine = topLine;
    }

    @Override
    @NonNull
    public RadiusConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CommLayoutControllerViewBinding bind(@NonNull View rootView) {
        String missingId;
        int id;
        // Lookup order is bottom_line, btn_switch, content, iv_img, name, right_arrow, top_line; a
        // view missing later in this list is reported only if all earlier ones were found.
        id = R.id.bottom_line;
        View bottomLine = rootView.findViewById(id);
        if (bottomLine == null) {
            missingId = rootView.getResources().getResourceName(id);
        } else {
            id = R.id.btn_switch;
            SwitchButton btnSwitch = rootView.findViewById(id);
            if (btnSwitch == null) {
                missingId = rootView.getResources().getResourceName(id);
            } else {
                id = R.id.content;
                RadiusTextView content = rootView.findViewById(id);
                if (content == null) {
                    missingId = rootView.getResources().getResourceName(id);
                } else {
                    id = R.id.iv_img;
                    AppCompatImageView ivImg = rootView.findViewById(id);
                    if (ivImg == null) {
                        missingId = rootView.getResources().getResourceName(id);
                    } else {
                        id = R.id.name;
                        TextView name = rootView.findViewById(id);
                        if (name == null) {
                            missingId = rootView.getResources().getResourceName(id);
                        } else {
                            // The root is cast between the name and right_arrow lookups, so a root
                            // of the wrong type throws ClassCastException only after the first
                            // five children were found.
                            RadiusConstraintLayout rclMain = (RadiusConstraintLayout)rootView;
                            id = R.id.right_arrow;
                            AppCompatImageView rightArrow = rootView.findViewById(id);
                            if (rightArrow == null) {
                                missingId = rootView.getResources().getResourceName(id);
                            } else {
                                id = R.id.top_line;
                                View topLine = rootView.findViewById(id);
                                if (topLine == null) {
                                    missingId = rootView.getResources().getResourceName(id);
                                } else {
                                    // Casting the root again for rootView returns the same
                                    // reference already stored as rclMain.
                                    return new CommLayoutControllerViewBinding((RadiusConstraintLayout)rootView, bottomLine, btnSwitch, content, ivImg, name, rclMain, rightArrow, topLine);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: with iv_img and top_line both absent, bottom_line, btn_switch and content are
        // found, the iv_img lookup fails, and the message names only iv_img.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CommLayoutControllerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommLayoutControllerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater's return value as the inflated root, which bind casts,
        // while passing parent still lets the root take its layout params.
        View root = inflater.inflate(R.layout.comm_layout_controller_view, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }

        return bind(root);
    }
}
