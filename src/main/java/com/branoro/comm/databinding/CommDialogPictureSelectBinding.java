/*
 * Binds the comm_dialog_picture_select layout, a ConstraintLayout with three RadiusTextView
 * buttons for album, cancel and shoot. bind finds rtv_album, rtv_cancel and rtv_shoot in that
 * order. It returns a binding only when all three exist; otherwise it throws with the resource
 * name of the first missing id. inflate always creates the view detached and then binds it.
 */
package com.branoro.comm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.branoro.comm.R;
import com.branoro.comm.widget.radius.RadiusTextView;

/**
 * 弹框，选择照片
 */
public final class CommDialogPictureSelectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RadiusTextView rtvAlbum;
    @NonNull
    public final RadiusTextView rtvCancel;
    @NonNull
    public final RadiusTextView rtvShoot;

    /**
     * Reachable only through bind, so each field is non-null.
     */
    private CommDialogPictureSelectBinding(@NonNull ConstraintLayout rootView, @NonNull RadiusTextView rtvAlbum, @NonNull RadiusTextView rtvCancel, @NonNull RadiusTextView rtvShoot) {
        this.rootView = rootView;
        this.rtvAlbum = rtvAlbum;
        this.rtvCancel = rtvCancel;
        this.rtvShoot = rtvShoot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CommDialogPictureSelectBinding bind(@NonNull View rootView) {
        String missingId;
        int id;
        // All three lookups expect RadiusTextView; a plain TextView with one of these ids fails
        // with ClassCastException rather than the missing-view error.
        id = R.id.rtv_album;
        RadiusTextView rtvAlbum = rootView.findViewById(id);
        if (rtvAlbum == null) {
            missingId = rootView.getResources().getResourceName(id);
        } else {
            id = R.id.rtv_cancel;
            RadiusTextView rtvCancel = rootView.findViewById(id);
            if (rtvCancel == null) {
                missingId = rootView.getResources().getResourceName(id);
            } else {
                id = R.id.rtv_shoot;
                RadiusTextView rtvShoot = rootView.findViewById(id);
                if (rtvShoot == null) {
                    missingId = rootView.getResources().getResourceName(id);
                } else {
                    // The root is cast to ConstraintLayout; the three buttons are its descendants,
                    // found by id.
                    return new CommDialogPictureSelectBinding((ConstraintLayout) rootView, rtvAlbum, rtvCancel, rtvShoot);
                }
            }
        }

        // Thrown only when a lookup returned null; for example, if only rtv_shoot is absent, the
        // first two lookups succeed and the message names rtv_shoot.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CommDialogPictureSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the root gets no parent layout params and is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommDialogPictureSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.comm_dialog_picture_select, parent, false);
        if (attachToParent) {
            // A non-null parent is required when attachToParent is true.
            parent.addView(root);
        }

        return bind(root);
    }
}
