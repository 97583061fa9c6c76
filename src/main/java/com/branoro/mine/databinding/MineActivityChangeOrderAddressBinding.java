/*
 * Gives typed access to the eight views of layout R.layout.h, which are a RadiusConstraintLayout,
 * an image view and six text views, plus the root. inflate builds the tree and passes it to bind.
 * bind resolves each view by id in a fixed order and either returns a fully populated, immutable
 * holder or throws on the first id it cannot find. The holder keeps only references, so callers
 * read and change the views through its public fields for as long as they keep the binding.
 */
package com.branoro.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.branoro.comm.widget.radius.RadiusConstraintLayout;
import com.branoro.mine.R;

public final class MineActivityChangeOrderAddressBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns the same instance bind received,
     * cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RadiusConstraintLayout clChangeAddress;

    @NonNull
    public final AppCompatImageView ivAddressNext;

    @NonNull
    public final AppCompatTextView tvAddressDetail;

    @NonNull
    public final AppCompatTextView tvAddressName;

    @NonNull
    public final AppCompatTextView tvAddressPhone;

    @NonNull
    public final AppCompatTextView tvCancel;

    @NonNull
    public final AppCompatTextView tvNote;

    @NonNull
    public final AppCompatTextView tvSubmit;

    private MineActivityChangeOrderAddressBinding(@NonNull ConstraintLayout rootView,
            @NonNull RadiusConstraintLayout clChangeAddress,
            @NonNull AppCompatImageView ivAddressNext, @NonNull AppCompatTextView tvAddressDetail,
            @NonNull AppCompatTextView tvAddressName, @NonNull AppCompatTextView tvAddressPhone,
            @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvNote,
            @NonNull AppCompatTextView tvSubmit) {
        this.rootView = rootView;
        this.clChangeAddress = clChangeAddress;
        this.ivAddressNext = ivAddressNext;
        this.tvAddressDetail = tvAddressDetail;
        this.tvAddressName = tvAddressName;
        this.tvAddressPhone = tvAddressPhone;
        this.tvCancel = tvCancel;
        this.tvNote = tvNote;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineActivityChangeOrderAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Overload for callers with no parent: the view is inflated without parent-built layout
        // params and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineActivityChangeOrderAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.h, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineActivityChangeOrderAddressBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup either yields the view or breaks out of this block with id still holding the
        // failed id. Reaching the return means all eight lookups succeeded.
        missingId: {
            id = R.id.i;
            RadiusConstraintLayout clChangeAddress = rootView.findViewById(id);
            if (clChangeAddress == null) {
                break missingId;
            }

            // R.id.g0 is searched only within this root, so the same id used in other layouts does
            // not clash with it.
            id = R.id.g0;
            AppCompatImageView ivAddressNext = rootView.findViewById(id);
            if (ivAddressNext == null) {
                break missingId;
            }

            id = R.id.V1;
            AppCompatTextView tvAddressDetail = rootView.findViewById(id);
            if (tvAddressDetail == null) {
                break missingId;
            }

            id = R.id.X1;
            AppCompatTextView tvAddressName = rootView.findViewById(id);
            if (tvAddressName == null) {
                break missingId;
            }

            id = R.id.Y1;
            AppCompatTextView tvAddressPhone = rootView.findViewById(id);
            if (tvAddressPhone == null) {
                break missingId;
            }

            id = R.id.e2;
            AppCompatTextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.c3;
            AppCompatTextView tvNote = rootView.findViewById(id);
            if (tvNote == null) {
                break missingId;
            }

            id = R.id.V3;
            AppCompatTextView tvSubmit = rootView.findViewById(id);
            if (tvSubmit == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a ConstraintLayout. Any other root type fails
            // here with a ClassCastException rather than with the missing-view error.
            return new MineActivityChangeOrderAddressBinding((ConstraintLayout) rootView,
                    clChangeAddress, ivAddressNext, tvAddressDetail, tvAddressName, tvAddressPhone,
                    tvCancel, tvNote, tvSubmit);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the error names
        // which required view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
