/*
 * Binds the mine_activity_edit_payment_method layout to typed references for its ten required
 * child views. Both inflate overloads build the view tree and then hand its root to bind. bind
 * finds each view by ID, and only after every one is found does it call the private constructor,
 * which stores them in final fields. So an instance only exists when all the views are present,
 * and a missing ID fails with an exception that names it.
 */
package com.branoro.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.branoro.comm.widget.radius.RadiusTextView;
import com.branoro.mine.R;

public final class MineActivityEditPaymentMethodBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the passed view to ConstraintLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton bankRb;

  @NonNull
  public final AppCompatEditText etAccount;

  @NonNull
  public final AppCompatEditText etBankCardId;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final RadioGroup receiptRg;

  @NonNull
  public final RadiusTextView rtvComplete;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final RadioButton weixinRb;

  @NonNull
  public final RadioButton zhifubaoRb;

  private MineActivityEditPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton bankRb, @NonNull AppCompatEditText etAccount,
      @NonNull AppCompatEditText etBankCardId, @NonNull AppCompatEditText etName,
      @NonNull RadioGroup receiptRg, @NonNull RadiusTextView rtvComplete,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvType,
      @NonNull RadioButton weixinRb, @NonNull RadioButton zhifubaoRb) {
    this.rootView = rootView;
    this.bankRb = bankRb;
    this.etAccount = etAccount;
    this.etBankCardId = etBankCardId;
    this.etName = etName;
    this.receiptRg = receiptRg;
    this.rtvComplete = rtvComplete;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.weixinRb = weixinRb;
    this.zhifubaoRb = zhifubaoRb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static MineActivityEditPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to LayoutInflater only so it can build layout params for the root.
   * Attaching is done separately with addView, so passing attachToParent true with a null parent
   * throws a NullPointerException there.
   */
  @NonNull
  public static MineActivityEditPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the call returning the layout's own root instead of the parent, so bind
    // always receives the layout root.
    View root = inflater.inflate(R.layout.mine_activity_edit_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each required ID in a fixed order. For example, if
   * et_name is absent, the lookups for bank_rb, et_account and et_bank_card_id succeed, then break
   * leaves id equal to R.id.et_name and control skips the return.
   */
  @NonNull
  public static MineActivityEditPaymentMethodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labeled block by break goes to the error path below. Reaching its return means
    // all ten views were found.
    missingId: {
      id = R.id.bank_rb;
      RadioButton bankRb = rootView.findViewById(id);
      if (bankRb == null) {
        break missingId;
      }

      id = R.id.et_account;
      AppCompatEditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_bank_card_id;
      AppCompatEditText etBankCardId = rootView.findViewById(id);
      if (etBankCardId == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.receipt_rg;
      RadioGroup receiptRg = rootView.findViewById(id);
      if (receiptRg == null) {
        break missingId;
      }

      id = R.id.rtv_complete;
      RadiusTextView rtvComplete = rootView.findViewById(id);
      if (rtvComplete == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.weixin_rb;
      RadioButton weixinRb = rootView.findViewById(id);
      if (weixinRb == null) {
        break missingId;
      }

      id = R.id.zhifubao_rb;
      RadioButton zhifubaoRb = rootView.findViewById(id);
      if (zhifubaoRb == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout, even if every
      // ID was found.
      return new MineActivityEditPaymentMethodBinding((ConstraintLayout) rootView, bankRb,
          etAccount, etBankCardId, etName, receiptRg, rtvComplete, tvTitle, tvType, weixinRb,
          zhifubaoRb);
    }
    // Turns the int ID into its full package:type/entry resource name, so the message shows which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
