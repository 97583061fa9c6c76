/*
 * Screen for adding a new payment method or editing an existing one, chosen by whether a
 * JSON-encoded PaymentMethodBean came in the launch intent. With no bean, the radio group sets
 * paymentType and refreshInputs shows the matching fields and hints. With a bean, the type is
 * fixed from it, the radio group is removed and the fields are prefilled. The complete button
 * checks the inputs for the current type and passes them, with the bean's id, to the view model;
 * when resultState completes, the screen posts an EventBus message and closes.
 */
package com.branoro.mine.ui.payment_method.edit

import android.content.Intent
import android.widget.RadioGroup
import androidx.core.os.bundleOf
import app.event.EventMessage
import app.event.EventType
import app.util.TextStyler
import app.util.ViewVisibility
import app.util.debounceClick
import app.util.showToast
import com.google.gson.Gson
import com.branoro.comm.basekt.base.BaseViewBindingActivity
import com.branoro.comm.utils.typeUtils.getTopActivity
import com.branoro.mine.R
import com.branoro.mine.bean.PaymentMethodBean
import com.branoro.mine.databinding.MineActivityEditPaymentMethodBinding
import org.greenrobot.eventbus.EventBus

class EditPaymentMethodActivity : BaseViewBindingActivity<EditPaymentMethodViewModel,MineActivityEditPaymentMethodBinding>() {

    // 1 and 2 are account-based types, 3 is a bank card
    private var paymentType:Int = 2

    override fun getTitleText(): String  = getString(R.string.mine_add_payment_account_title)

    override fun getNetworkData() {
        statusLayoutManager.loadData()
    }

    override fun shouldHideKeyboardOnTouch(): Boolean {
        return true
    }

    override fun initListener() {
        v.receiptRg.setOnCheckedChangeListener { group, checkedId ->
            onReceiptTypeChanged(group, checkedId)
        }

        // Checks run in the order name, account, then card number for type 3 only, and the first
        // empty field shows its hint as a toast and stops. For example, type 1 with a name but no
        // account shows the type-1 account hint and nothing is saved.
        v.rtvComplete.debounceClick {
            if (v.etName.text.isNullOrEmpty()) {
                showToast(R.string.mine_payment_name_hint)
                return@debounceClick
            }
            if (v.etAccount.text.isNullOrEmpty()) {
                showToast(when (paymentType) {
                        1 -> R.string.mine_payment_type1_account_hint
                        2 -> R.string.mine_payment_type2_account_hint
                        else -> R.string.mine_payment_bank_of_deposit_hint
                    }
                )
                return@debounceClick
            }
            if (paymentType == 3) {
                if (v.etBankCardId.text.isNullOrEmpty()) {
                    showToast(R.string.mine_payment_bank_card_no_hint)
                    return@debounceClick
                }
            }
            // The id is null when adding. The card-number text is sent for every type, even when
            // that field is hidden.
            vm.saveOrUpdateCollectionAddress(
                v.etName.text.toString(),
                v.etAccount.text.toString(),
                v.etBankCardId.text.toString(),
                paymentMethodBean?.id, paymentType
            )
        }
    }

    override fun initView() {
        ViewVisibility.visible( v.receiptRg)
        ViewVisibility.visible( v.tvTitle)
        ViewVisibility.invisible( v.tvType)
        TextStyler.bold(v.tvTitle)
        // Edit mode: the type comes from the stored bean and can't be changed here, so the radio
        // group is removed and tvType shows that type's icon and name.
        paymentMethodBean?.let { paymentMethodBean ->
            ViewVisibility.invisible( v.tvTitle)
            ViewVisibility.gone( v.receiptRg)
            ViewVisibility.visible( v.tvType)
            paymentType = paymentMethodBean.type
            v.etName.setText(paymentMethodBean.name)
            when (paymentMethodBean.type) {
                1 -> {
                    v.tvType.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.mipmap.mine_ic_payment_type1, 0, 0, 0
                    )
                    v.tvType.text = getString(R.string.mine_payment_type1_name)
                    v.etAccount.setText (paymentMethodBean.account)
                }

                2 -> {
                    v.tvType.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.mipmap.mine_ic_payment_type2, 0, 0, 0
                    )
                    v.tvType.text = getString(R.string.mine_payment_type2_name)
                    v.etAccount.setText(paymentMethodBean.account)
                }

                3 -> {
                    v.tvType.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.mipmap.mine_ic_payment_bank_card, 0, 0, 0
                    )
                    v.tvType.text =  getString(R.string.mine_payment_bank_card_name)
                    // For bank cards the account field holds the bank of deposit, which matches
                    // the hint refreshInputs gives it for type 3.
                    v.etAccount.setText(paymentMethodBean.bankOfDeposit)
                    v.etBankCardId.setText(paymentMethodBean.bankCardNo)
                }

                else -> {}
            }

        }
        v.etName.hint =   getString(R.string.mine_payment_name_hint)
        // Runs after paymentType may have been set from the bean, so edit mode shows the stored
        // type's fields, while add mode uses the default 2.
        refreshInputs()
    }

    override fun observe() {
        vm.resultState.observeState(this@EditPaymentMethodActivity)
        {
            // On a successful save, subscribers to MINE_EDIT_PAYMENT_METHOD are notified before
            // this screen finishes.
            onComplete = {
                showToast(R.string.mine_payment_method_saved)
                EventBus.getDefault().post(EventMessage(EventType.MINE_EDIT_PAYMENT_METHOD))
                finish()
            }
        }
    }

    /**
     * Maps each radio id to a type code. An unknown id keeps the previous type but still refreshes
     * the inputs.
     */
    private fun onReceiptTypeChanged(group: RadioGroup?, checkedId: Int) {
        if (checkedId == R.id.weixin_rb) {
            paymentType = 2
        } else if (checkedId == R.id.zhifubao_rb) {
            paymentType = 1
        } else if (checkedId == R.id.bank_rb) {
            paymentType = 3
        }
        refreshInputs()
    }

    /**
     * Name and account are shown for every known type, and the card-number field only for type 3.
     * A type outside 1 to 3 leaves the views unchanged. The card field is made invisible rather
     * than gone, so it still takes up its space.
     */
    private fun refreshInputs() {
        when (paymentType) {
            1 -> {
                ViewVisibility.visible( v.etName)
                ViewVisibility.visible( v.etAccount)
                v.etAccount.hint = getString(R.string.mine_payment_type1_account_hint)
                ViewVisibility.invisible( v.etBankCardId)
            }

            2 -> {
                ViewVisibility.visible( v.etName)
                ViewVisibility.visible( v.etAccount)
                v.etAccount.hint = getString(R.string.mine_payment_type2_account_hint)
                ViewVisibility.invisible( v.etBankCardId)
            }

            3 -> {
                ViewVisibility.visible( v.etName)
                ViewVisibility.visible( v.etAccount)
                ViewVisibility.visible( v.etBankCardId)
                v.etAccount.hint = getString(R.string.mine_payment_bank_of_deposit_hint)
                v.etBankCardId.hint = getString(R.string.mine_payment_bank_card_no_hint)

            }

        }
    }

    /**
     * Null when the intent has no extras or KEY_JSON doesn't hold a String.
     */
    private val jsonExtra: String? by lazy { intent.extras?.get(KEY_JSON) as? String }

    /**
     * Parsed once on first access. A missing or empty extra gives null, which initView and the
     * save call treat as adding a new method.
     */
    val paymentMethodBean: PaymentMethodBean? by lazy {
        if (jsonExtra.isNullOrEmpty()) {
            null
        } else {
            Gson().fromJson(jsonExtra, PaymentMethodBean::class.java)
        }
    }

    companion object {
        const val KEY_JSON = "KEY_JSON"

        /**
         * Launches from the current top activity. Without a bean the intent carries an empty
         * bundle, so the screen opens in add mode.
         */
        fun start(
            paymentMethodBean: PaymentMethodBean? = null,
        ) {

            val bundle = paymentMethodBean?.let {
                bundleOf(
                    KEY_JSON to Gson().toJson(it)
                )
            } ?: bundleOf()

            val context = getTopActivity()
            val intent = Intent(context, EditPaymentMethodActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
