/*
 * Gives typed access to the add-or-edit address form. inflate creates the layout's view tree and
 * hands its root to bind, which fetches seventeen child views in a fixed order and stores them in
 * final public fields. bind either returns a fully filled binding or throws, so callers never see
 * a partial one. getRoot returns the top ConstraintLayout for use as a content view or for adding
 * to a parent, and nothing in the class changes the fields after construction.
 */
package com.branoro.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.branoro.comm.widget.SpanRadioGroup;
import com.branoro.comm.widget.button.SwitchButton;
import com.branoro.mine.R;

/**
 * Binding for R.layout.mine_activity_add_or_edit_address. All seventeen child views are required,
 * so an instance exists only when every one of them was found.
 */
public final class MineActivityAddOrEditAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etConsignee;

  @NonNull
  public final AppCompatEditText etDetails;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final LinearLayoutCompat llcArea;

  @NonNull
  public final LinearLayoutCompat llcConsignee;

  @NonNull
  public final LinearLayoutCompat llcDetails;

  @NonNull
  public final LinearLayoutCompat llcPhone;

  @NonNull
  public final SpanRadioGroup rgLabel;

  @NonNull
  public final SwitchButton switchNormalAddress;

  @NonNull
  public final AppCompatTextView tvAddressBook;

  @NonNull
  public final AppCompatTextView tvArea;

  @NonNull
  public final RadioButton tvLabelCompany;

  @NonNull
  public final RadioButton tvLabelHome;

  @NonNull
  public final RadioButton tvLabelSchool;

  @NonNull
  public final TextView tvNormalAddressHint;

  @NonNull
  public final AppCompatTextView tvNormalAddressTitle;

  @NonNull
  public final AppCompatTextView tvSubmit;

  /**
   * Private, so instances come only from bind, which has already checked that every argument it
   * passes is non-null.
   */
  private MineActivityAddOrEditAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etConsignee, @NonNull AppCompatEditText etDetails,
      @NonNull AppCompatEditText etPhone, @NonNull LinearLayoutCompat llcArea,
      @NonNull LinearLayoutCompat llcConsignee, @NonNull LinearLayoutCompat llcDetails,
      @NonNull LinearLayoutCompat llcPhone, @NonNull SpanRadioGroup rgLabel,
      @NonNull SwitchButton switchNormalAddress, @NonNull AppCompatTextView tvAddressBook,
      @NonNull AppCompatTextView tvArea, @NonNull RadioButton tvLabelCompany,
      @NonNull RadioButton tvLabelHome, @NonNull RadioButton tvLabelSchool,
      @NonNull TextView tvNormalAddressHint, @NonNull AppCompatTextView tvNormalAddressTitle,
      @NonNull AppCompatTextView tvSubmit) {
    this.rootView = rootView;
    this.etConsignee = etConsignee;
    this.etDetails = etDetails;
    this.etPhone = etPhone;
    this.llcArea = llcArea;
    this.llcConsignee = llcConsignee;
    this.llcDetails = llcDetails;
    this.llcPhone = llcPhone;
    this.rgLabel = rgLabel;
    this.switchNormalAddress = switchNormalAddress;
    this.tvAddressBook = tvAddressBook;
    this.tvArea = tvArea;
    this.tvLabelCompany = tvLabelCompany;
    this.tvLabelHome = tvLabelHome;
    this.tvLabelSchool = tvLabelSchool;
    this.tvNormalAddressHint = tvNormalAddressHint;
    this.tvNormalAddressTitle = tvNormalAddressTitle;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityAddOrEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // The short form has no parent, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityAddOrEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the inflater uses it only to build the root's layout params; false keeps the
    // inflater from attaching, so the attach step below runs at most once.
    View root = inflater.inflate(R.layout.mine_activity_add_or_edit_address, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityAddOrEditAddressBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // Lookups run in field declaration order, and the first one that returns null decides the
      // reported id. For example, if both et_details and tv_submit are absent, id holds
      // R.id.et_details at the break and the message names that one.
      id = R.id.et_consignee;
      AppCompatEditText etConsignee = rootView.findViewById(id);
      if (etConsignee == null) {
        break missingId;
      }

      id = R.id.et_details;
      AppCompatEditText etDetails = rootView.findViewById(id);
      if (etDetails == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      // findViewById searches the whole subtree below the root, so views nested inside these
      // containers or inside rgLabel are found from the root too.
      id = R.id.llc_area;
      LinearLayoutCompat llcArea = rootView.findViewById(id);
      if (llcArea == null) {
        break missingId;
      }

      id = R.id.llc_consignee;
      LinearLayoutCompat llcConsignee = rootView.findViewById(id);
      if (llcConsignee == null) {
        break missingId;
      }

      id = R.id.llc_details;
      LinearLayoutCompat llcDetails = rootView.findViewById(id);
      if (llcDetails == null) {
        break missingId;
      }

      id = R.id.llc_phone;
      LinearLayoutCompat llcPhone = rootView.findViewById(id);
      if (llcPhone == null) {
        break missingId;
      }

      id = R.id.rg_label;
      SpanRadioGroup rgLabel = rootView.findViewById(id);
      if (rgLabel == null) {
        break missingId;
      }

      id = R.id.switch_normal_address;
      // findViewById's generic result is cast on assignment, so a view with this id but of another
      // class fails with a ClassCastException rather than being reported as missing; the same
      // holds for every typed lookup here.
      SwitchButton switchNormalAddress = rootView.findViewById(id);
      if (switchNormalAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_book;
      AppCompatTextView tvAddressBook = rootView.findViewById(id);
      if (tvAddressBook == null) {
        break missingId;
      }

      id = R.id.tv_area;
      AppCompatTextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      // The three label buttons are fetched one by one as RadioButton fields, so each id must
      // exist on its own even though rgLabel is also bound.
      id = R.id.tv_label_company;
      RadioButton tvLabelCompany = rootView.findViewById(id);
      if (tvLabelCompany == null) {
        break missingId;
      }

      id = R.id.tv_label_home;
      RadioButton tvLabelHome = rootView.findViewById(id);
      if (tvLabelHome == null) {
        break missingId;
      }

      id = R.id.tv_label_school;
      RadioButton tvLabelSchool = rootView.findViewById(id);
      if (tvLabelSchool == null) {
        break missingId;
      }

      id = R.id.tv_normal_address_hint;
      // This field is a plain TextView while its neighbours are AppCompatTextView. The declared
      // type must be assignable from whatever class the layout uses for this id, or the assignment
      // fails.
      TextView tvNormalAddressHint = rootView.findViewById(id);
      if (tvNormalAddressHint == null) {
        break missingId;
      }

      id = R.id.tv_normal_address_title;
      AppCompatTextView tvNormalAddressTitle = rootView.findViewById(id);
      if (tvNormalAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. Several arguments share a
      // type, so they must stay in the constructor's parameter order; a swap would still compile
      // and bind the wrong view to a field.
      return new MineActivityAddOrEditAddressBinding((ConstraintLayout) rootView, etConsignee,
          etDetails, etPhone, llcArea, llcConsignee, llcDetails, llcPhone, rgLabel,
          switchNormalAddress, tvAddressBook, tvArea, tvLabelCompany, tvLabelHome, tvLabelSchool,
          tvNormalAddressHint, tvNormalAddressTitle, tvSubmit);
    }
    // Reached only through a break, so id always holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name, not as a
    // null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
