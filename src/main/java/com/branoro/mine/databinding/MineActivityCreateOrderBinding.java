/*
 * Binds layout mine_activity_create_order, whose required views are four RadiusConstraintLayout
 * sections, an edit text, four image views, a LinearLayoutCompat, a RadiusTextView, a RecyclerView
 * and nineteen text views. inflate builds the tree and hands it to bind. bind resolves the 31
 * views one id at a time and stops at the first absent one, throwing with its resource name.
 * Otherwise it passes all of them with the root to the private constructor. The result is a set of
 * non-null references; their content and the list's adapter are left to callers.
 */
package com.branoro.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.branoro.comm.widget.radius.RadiusConstraintLayout;
import com.branoro.comm.widget.radius.RadiusTextView;
import com.branoro.mine.R;

public final class MineActivityCreateOrderBinding implements ViewBinding {
    /**
     * The root returned by getRoot is the same object bind received, so getRoot and the tree
     * holding the 31 children are one instance.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RadiusConstraintLayout clAddress;

    @NonNull
    public final RadiusConstraintLayout clAmount;

    @NonNull
    public final RadiusConstraintLayout clGoods;

    @NonNull
    public final RadiusConstraintLayout clReminder;

    @NonNull
    public final AppCompatEditText etRemark;

    @NonNull
    public final AppCompatImageView ivAddressIcon;

    @NonNull
    public final AppCompatImageView ivAddressNext;

    @NonNull
    public final AppCompatImageView ivHelpOrder;

    @NonNull
    public final AppCompatImageView ivReminder;

    @NonNull
    public final LinearLayoutCompat llcBottom;

    @NonNull
    public final RadiusTextView rtvSubmit;

    /**
     * Bound as a bare RecyclerView: this class sets neither an adapter nor a layout manager, so
     * rows appear only after a caller supplies them.
     */
    @NonNull
    public final RecyclerView rvList;

    /**
     * tvAddressDetail and tvAddressHint are typed as plain TextView, while the other address texts
     * use AppCompatTextView. findViewById's generic return lets each field take its declared type,
     * and the assignment fails with ClassCastException only if the inflated view is not that type.
     */
    @NonNull
    public final TextView tvAddressDetail;

    @NonNull
    public final TextView tvAddressHint;

    @NonNull
    public final AppCompatTextView tvAddressName;

    @NonNull
    public final AppCompatTextView tvAddressPhone;

    @NonNull
    public final AppCompatTextView tvAgreeReminder;

    @NonNull
    public final AppCompatTextView tvDigitalAssets;

    @NonNull
    public final AppCompatTextView tvDisbursement;

    @NonNull
    public final AppCompatTextView tvDiscountPrice;

    @NonNull
    public final AppCompatTextView tvGoodsFreight;

    @NonNull
    public final AppCompatTextView tvGoodsPrice;

    @NonNull
    public final TextView tvGoodsSubtitle;

    @NonNull
    public final AppCompatTextView tvPrice;

    @NonNull
    public final AppCompatTextView tvReminderContent;

    @NonNull
    public final AppCompatTextView tvSubtitle1;

    @NonNull
    public final AppCompatTextView tvSubtitle2;

    @NonNull
    public final AppCompatTextView tvSubtitle3;

    @NonNull
    public final AppCompatTextView tvSubtitle4;

    @NonNull
    public final AppCompatTextView tvSubtitle5;

    @NonNull
    public final AppCompatTextView tvSubtitle6;

    /**
     * Private, so bind is the only way to create an instance, and every argument it passes has
     * already passed a null check. The fields therefore never hold null.
     */
    private MineActivityCreateOrderBinding(@NonNull ConstraintLayout rootView,
            @NonNull RadiusConstraintLayout clAddress, @NonNull RadiusConstraintLayout clAmount,
            @NonNull RadiusConstraintLayout clGoods, @NonNull RadiusConstraintLayout clReminder,
            @NonNull AppCompatEditText etRemark, @NonNull AppCompatImageView ivAddressIcon,
            @NonNull AppCompatImageView ivAddressNext, @NonNull AppCompatImageView ivHelpOrder,
            @NonNull AppCompatImageView ivReminder, @NonNull LinearLayoutCompat llcBottom,
            @NonNull RadiusTextView rtvSubmit, @NonNull RecyclerView rvList,
            @NonNull TextView tvAddressDetail, @NonNull TextView tvAddressHint,
            @NonNull AppCompatTextView tvAddressName, @NonNull AppCompatTextView tvAddressPhone,
            @NonNull AppCompatTextView tvAgreeReminder, @NonNull AppCompatTextView tvDigitalAssets,
            @NonNull AppCompatTextView tvDisbursement, @NonNull AppCompatTextView tvDiscountPrice,
            @NonNull AppCompatTextView tvGoodsFreight, @NonNull AppCompatTextView tvGoodsPrice,
            @NonNull TextView tvGoodsSubtitle, @NonNull AppCompatTextView tvPrice,
            @NonNull AppCompatTextView tvReminderContent, @NonNull AppCompatTextView tvSubtitle1,
            @NonNull AppCompatTextView tvSubtitle2, @NonNull AppCompatTextView tvSubtitle3,
            @NonNull AppCompatTextView tvSubtitle4, @NonNull AppCompatTextView tvSubtitle5,
            @NonNull AppCompatTextView tvSubtitle6) {
        this.rootView = rootView;
        this.clAddress = clAddress;
        this.clAmount = clAmount;
        this.clGoods = clGoods;
        this.clReminder = clReminder;
        this.etRemark = etRemark;
        this.ivAddressIcon = ivAddressIcon;
        this.ivAddressNext = ivAddressNext;
        this.ivHelpOrder = ivHelpOrder;
        this.ivReminder = ivReminder;
        this.llcBottom = llcBottom;
        this.rtvSubmit = rtvSubmit;
        this.rvList = rvList;
        this.tvAddressDetail = tvAddressDetail;
        this.tvAddressHint = tvAddressHint;
        this.tvAddressName = tvAddressName;
        this.tvAddressPhone = tvAddressPhone;
        this.tvAgreeReminder = tvAgreeReminder;
        this.tvDigitalAssets = tvDigitalAssets;
        this.tvDisbursement = tvDisbursement;
        this.tvDiscountPrice = tvDiscountPrice;
        this.tvGoodsFreight = tvGoodsFreight;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvGoodsSubtitle = tvGoodsSubtitle;
        this.tvPrice = tvPrice;
        this.tvReminderContent = tvReminderContent;
        this.tvSubtitle1 = tvSubtitle1;
        this.tvSubtitle2 = tvSubtitle2;
        this.tvSubtitle3 = tvSubtitle3;
        this.tvSubtitle4 = tvSubtitle4;
        this.tvSubtitle5 = tvSubtitle5;
        this.tvSubtitle6 = tvSubtitle6;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload with no parent and no attachment, so the root gets no parent-built
     * layout params.
     */
    @NonNull
    public static MineActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent may be null. When one is given, the inflater uses it to build the root's layout
        // params, while attachToRoot false keeps the returned view as the layout root that bind
        // expects.
        View root = inflater.inflate(R.layout.mine_activity_create_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineActivityCreateOrderBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so its value survives a break and can name the view
        // that was not found.
        int id;
        missingId: {
            // Lookups run in this fixed order, and when several views are absent only the earliest
            // in the sequence is reported. If both R.id.l and R.id.c4 are missing, the message
            // names l.
            id = R.id.e;
            RadiusConstraintLayout clAddress = rootView.findViewById(id);
            if (clAddress == null) {
                break missingId;
            }

            id = R.id.g;
            RadiusConstraintLayout clAmount = rootView.findViewById(id);
            if (clAmount == null) {
                break missingId;
            }

            id = R.id.l;
            RadiusConstraintLayout clGoods = rootView.findViewById(id);
            if (clGoods == null) {
                break missingId;
            }

            id = R.id.D;
            RadiusConstraintLayout clReminder = rootView.findViewById(id);
            if (clReminder == null) {
                break missingId;
            }

            id = R.id.b0;
            AppCompatEditText etRemark = rootView.findViewById(id);
            if (etRemark == null) {
                break missingId;
            }

            id = R.id.f0;
            AppCompatImageView ivAddressIcon = rootView.findViewById(id);
            if (ivAddressIcon == null) {
                break missingId;
            }

            // R.id.g0, V1, X1 and Y1 are also looked up by MineActivityChangeOrderAddressBinding.
            // Each search is limited to its own root, so the two layouts reuse the ids without
            // interference.
            id = R.id.g0;
            AppCompatImageView ivAddressNext = rootView.findViewById(id);
            if (ivAddressNext == null) {
                break missingId;
            }

            id = R.id.t0;
            AppCompatImageView ivHelpOrder = rootView.findViewById(id);
            if (ivHelpOrder == null) {
                break missingId;
            }

            id = R.id.G0;
            AppCompatImageView ivReminder = rootView.findViewById(id);
            if (ivReminder == null) {
                break missingId;
            }

            // llcBottom is a LinearLayoutCompat, so a view with id a1 of an unrelated class would
            // fail on this assignment rather than on the null check.
            id = R.id.a1;
            LinearLayoutCompat llcBottom = rootView.findViewById(id);
            if (llcBottom == null) {
                break missingId;
            }

            // rtvSubmit is assigned through the generic findViewById like the other fields, so the
            // inflated view must be a RadiusTextView or a subclass of it.
            id = R.id.J1;
            RadiusTextView rtvSubmit = rootView.findViewById(id);
            if (rtvSubmit == null) {
                break missingId;
            }

            id = R.id.P1;
            RecyclerView rvList = rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            // Here V1 is read as a TextView, while the order-address binding reads the same id as
            // AppCompatTextView. Each layout decides its own widget class.
            id = R.id.V1;
            TextView tvAddressDetail = rootView.findViewById(id);
            if (tvAddressDetail == null) {
                break missingId;
            }

            id = R.id.W1;
            TextView tvAddressHint = rootView.findViewById(id);
            if (tvAddressHint == null) {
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

            id = R.id.Z1;
            AppCompatTextView tvAgreeReminder = rootView.findViewById(id);
            if (tvAgreeReminder == null) {
                break missingId;
            }

            // The texts from o2 to B2 are found one at a time. Each adds one null check and one
            // constructor argument, so adding a view means extending this chain, the field list
            // and both argument lists together.
            id = R.id.o2;
            AppCompatTextView tvDigitalAssets = rootView.findViewById(id);
            if (tvDigitalAssets == null) {
                break missingId;
            }

            id = R.id.q2;
            AppCompatTextView tvDisbursement = rootView.findViewById(id);
            if (tvDisbursement == null) {
                break missingId;
            }

            id = R.id.r2;
            AppCompatTextView tvDiscountPrice = rootView.findViewById(id);
            if (tvDiscountPrice == null) {
                break missingId;
            }

            id = R.id.x2;
            AppCompatTextView tvGoodsFreight = rootView.findViewById(id);
            if (tvGoodsFreight == null) {
                break missingId;
            }

            id = R.id.B2;
            AppCompatTextView tvGoodsPrice = rootView.findViewById(id);
            if (tvGoodsPrice == null) {
                break missingId;
            }

            id = R.id.D2;
            TextView tvGoodsSubtitle = rootView.findViewById(id);
            if (tvGoodsSubtitle == null) {
                break missingId;
            }

            id = R.id.z3;
            AppCompatTextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.K3;
            AppCompatTextView tvReminderContent = rootView.findViewById(id);
            if (tvReminderContent == null) {
                break missingId;
            }

            // The six subtitle views are bound separately under ids X3, Y3, Z3, a4, b4 and c4. No
            // container field groups them, so code that styles them alike must touch each one.
            id = R.id.X3;
            AppCompatTextView tvSubtitle1 = rootView.findViewById(id);
            if (tvSubtitle1 == null) {
                break missingId;
            }

            id = R.id.Y3;
            AppCompatTextView tvSubtitle2 = rootView.findViewById(id);
            if (tvSubtitle2 == null) {
                break missingId;
            }

            id = R.id.Z3;
            AppCompatTextView tvSubtitle3 = rootView.findViewById(id);
            if (tvSubtitle3 == null) {
                break missingId;
            }

            id = R.id.a4;
            AppCompatTextView tvSubtitle4 = rootView.findViewById(id);
            if (tvSubtitle4 == null) {
                break missingId;
            }

            id = R.id.b4;
            AppCompatTextView tvSubtitle5 = rootView.findViewById(id);
            if (tvSubtitle5 == null) {
                break missingId;
            }

            // Last lookup: passing this check means all 31 required views exist.
            id = R.id.c4;
            AppCompatTextView tvSubtitle6 = rootView.findViewById(id);
            if (tvSubtitle6 == null) {
                break missingId;
            }

            // Arguments are positional and many share the type AppCompatTextView, so their order
            // must match the constructor's parameter order exactly. A swap still compiles but
            // binds the wrong view to a field.
            return new MineActivityCreateOrderBinding((ConstraintLayout) rootView, clAddress,
                    clAmount, clGoods, clReminder, etRemark, ivAddressIcon, ivAddressNext,
                    ivHelpOrder, ivReminder, llcBottom, rtvSubmit, rvList, tvAddressDetail,
                    tvAddressHint, tvAddressName, tvAddressPhone, tvAgreeReminder, tvDigitalAssets,
                    tvDisbursement, tvDiscountPrice, tvGoodsFreight, tvGoodsPrice, tvGoodsSubtitle,
                    tvPrice, tvReminderContent, tvSubtitle1, tvSubtitle2, tvSubtitle3, tvSubtitle4,
                    tvSubtitle5, tvSubtitle6);
        }
        // Reached only through a break. id then holds the failed id, and getResourceName renders
        // it as package:type/name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by the resource name. No partial binding is
        // returned, so none of the views already found are exposed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
