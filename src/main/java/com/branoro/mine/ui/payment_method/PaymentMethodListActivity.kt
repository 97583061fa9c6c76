/*
 * Shows the user's payment methods in a list with delete and edit actions on each row and an add
 * button. Data is loaded through the view model whenever network data is requested, when the empty
 * layout is tapped, or after an edit or add event. A delete first records the tapped row, so the
 * delete-result observer can drop that row locally instead of reloading. The list observer hides
 * the add button once three entries exist, and a delete shows it again.
 */
package com.branoro.mine.ui.payment_method

import com.alibaba.android.arouter.facade.annotation.Route
import com.branoro.comm.basekt.base.BaseViewBindingActivity
import com.branoro.mine.R
import com.branoro.mine.adapter.PaymentMethodAdapter
import com.branoro.mine.databinding.MineActivityPaymentMethodListBinding
import com.branoro.mine.ui.payment_method.edit.EditPaymentMethodActivity
import app.util.setBoldText as applyTextStyle
import app.util.debounceClick as setOnSingleClickListener
import app.util.hide as gone
import app.util.show as visible
import app.event.EventMessage
import app.event.EventType

@Route(path = "/mine/PaymentMethodListActivity")
class PaymentMethodListActivity : BaseViewBindingActivity<PaymentMethodListViewModel, MineActivityPaymentMethodListBinding>() {

    private val adapter: PaymentMethodAdapter by lazy {
        PaymentMethodAdapter()
    }
    /**
     * Holds the row index of the pending delete, or -1 when there is none; the delete click sets
     * it and the delete-result observer reads it and then resets it.
     */
    private var selectedPosition = -1

    override fun initView() {
        v.rvList.adapter = adapter
        v.tvBtn.applyTextStyle()
        v.layoutEmpty.emptyImg.setImageResource(R.mipmap.mine_empty_payment_method)
    }

    override fun getNetworkData() {
        vm.listCollectionAddress()
    }

    override fun initListener() {
        v.layoutEmpty.emptyDataLayout.setOnClickListener {
            vm.listCollectionAddress()
        }

        adapter.setOnDeleteClickListener {
            // The position must be stored before the request, because the result callback only
            // receives the response and not the row.
            selectedPosition = it
            vm.deleteCollectionAddress(adapter.currentList[it].id)
        }

        adapter.setOnEditClickListener {
            EditPaymentMethodActivity.start(adapter.currentList[it])
        }

        v.rllBtn.setOnSingleClickListener {
            EditPaymentMethodActivity.start()
        }
    }

    override fun observe() {
        vm.listData.observeState(this) {
            onSuccess = {
                v.layoutEmpty.root.gone()
                adapter.submitList(it.toMutableList())

                // 最多支持三个
                if (it.size >= 3) {
                    // With three or more entries, for example a size of 3, the add button is
                    // hidden.
                    v.rllBtn.gone()
                }

                statusLayoutManager.showContent()
            }

            // While a load is starting, the empty layout is visible; onSuccess hides it again.
            onStart = {
                v.layoutEmpty.root.visible()
                statusLayoutManager.showContent()
            }

            onErrorWithCode = { code, msg, ex ->
                msg?.let {
                    statusLayoutManager.showError(msg = it)
                }
                ex?.let {
                    statusLayoutManager.showError(e = it)
                }
            }
        }

        vm.deleteResult.observeState(this) {
            onComplete = {
                if (selectedPosition != -1) {
                    // The current list is copied into a mutable list so the deleted row can be
                    // removed and the result submitted as a new list.
                    val list = adapter.currentList.toMutableList()
                    list.removeAt(selectedPosition)

                    if (list.size == 0) {
                        v.layoutEmpty.root.visible()
                    } else {
                        adapter.submitList(list)
                    }
                    // After a delete, the add button is shown again.
                    v.rllBtn.visible()
                }

                selectedPosition = -1
            }
        }
    }

    override fun getTitleText(): String {
        return getString(R.string.mine_payment_method_title)
    }

    override fun handleEvent(msg: EventMessage) {
        when (msg.type) {
            EventType.MINE_EDIT_PAYMENT_METHOD -> {
                // 刚编辑完或者新增完，调取编辑列表接口
                getNetworkData()
            }
            else -> {}
        }
    }
}
