/*
 * Lets the user replace the delivery address of an existing order. The order arrives as JSON in
 * the launch intent and its receiver is shown first. An address picked on the address screen is
 * stored in selectedAddress and shown in the same views. Submitting asks the view model whether
 * the order's products can be delivered there, then updates the order, after a confirmation dialog
 * when that check returns true.
 */
package com.branoro.mine.ui.order.details.change_address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import app.route.mine.MineRouter
import app.event.EventMessage
import app.event.EventType
import app.util.setBoldText as bold
import app.util.debounceClick as onClick
import app.util.showToast
import app.util.withArguments as withArgs
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.branoro.comm.basekt.base.BaseViewBindingActivity
import com.branoro.comm.dialog.CustomDialog
import com.branoro.comm.utils.typeUtils.getTopActivity
import com.branoro.mine.R
import com.branoro.mine.bean.AddressBean
import com.branoro.mine.bean.OrderDetailsBean
import com.branoro.mine.databinding.MineActivityChangeOrderAddressBinding
import org.greenrobot.eventbus.EventBus

@Route(path = "/mine/ChangeOrderAddressActivity")
class ChangeOrderAddressActivity : BaseViewBindingActivity<ChangeOrderAddressViewModel, MineActivityChangeOrderAddressBinding>() {
    
    /**
     * Stays null until the picker returns an address, and submit uses that to choose between
     * closing and starting the delivery check.
     */
    var selectedAddress: AddressBean? = null
    override fun getTitleText(): String =
        getString(R.string.mine_modify_address)
    
    /**
     * Parsed on first access from the KEY_ORDER_BEAN extra; a missing extra is parsed as "{}", so
     * no order field is filled from JSON.
     */
    val orderDetails by lazy {
        Gson().fromJson(intent.getStringExtra(KEY_ORDER_BEAN) ?: "{}", OrderDetailsBean::class.java)
    }
    
    companion object {
        const val KEY_ORDER_BEAN = "KEY_ORDER_BEAN"
        const val REQUEST_CODE = 1001
        /**
         * Needs no Context: it launches from whatever getTopActivity returns and passes the order
         * JSON under KEY_ORDER_BEAN.
         */
        fun start(orderDetailsBeanJson:String) {
            val bundle: Bundle = bundleOf(KEY_ORDER_BEAN to orderDetailsBeanJson)
            val activity = getTopActivity()
            val intent = Intent(activity, ChangeOrderAddressActivity::class.java)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }
    
    override fun initView() {
        binding.tvAddressName.bold()
        orderDetails?.let{
            binding.tvAddressName.text = it.receiverName
            binding.tvAddressPhone.text = it.receiverPhone
            // The parts are joined with no separator, in the order province, city, region, detail
            // address.
            val stringBuffer = StringBuffer().append(it.receiverProvince).append(it.receiverCity).append(it.receiverRegion).append(it.receiverDetailAddress)
            binding.tvAddressDetail.text = stringBuffer.toString()
        }
    }
    
    override fun getNetworkData() {
        statusLayoutManager.showContent()
    }
    
    override fun initListener() {
        binding.clChangeAddress.onClick {
            // The picker's answer comes back through onActivityResult under REQUEST_CODE.
            MineRouter.openAddress(true,this@ChangeOrderAddressActivity, REQUEST_CODE)
        }
        binding.tvCancel.onClick {
            finish()
        }
        binding.tvSubmit.onClick {
            if (selectedAddress==null){
                // With no newly picked address there is nothing to change, so submit only closes
                // the screen.
                finish()
            }else{
                val productIds = arrayListOf<String>()
                // One product id is added per order item, so a product that appears in several
                // items is sent several times.
                orderDetails.orderItemList.forEach {
                    productIds.add(it.productId)
                }
                viewModel.checkDeliveryByProductIds(selectedAddress!!,productIds)
            }
        }
    }
    
    override fun observe() {
        viewModel.addressChangeState.observeState(this){
            onSuccess = {
                // When the check reports true, the user has to confirm before the address is updated
                if (it){
                    CustomDialog().withArgs(
                        "KEY_TITLE" to getString(R.string.mine_change_address_tip_title),
                        "KEY_TITLE_BOLD" to true,
                        "KEY_CONTENT" to getString(R.string.mine_change_address_tip_content),
                        "KEY_CONFIRM" to getString(R.string.mine_change_address_tip_confirm)
                    ).run {
                        // The update is sent only from the dialog's clickListener, not when the
                        // dialog is shown.
                        clickListener = {
                            viewModel.updateOrderAddress(selectedAddress!!.id,orderDetails.id)
                        }
                        show(supportFragmentManager,"CustomDialog")
                    }
                }else{
                    // A false check result skips the dialog and updates the order at once.
                    viewModel.updateOrderAddress(selectedAddress!!.id,orderDetails.id)
                }
            }
        }
        viewModel.updateResultState.observeState(this){
            // Shows a toast, posts MINE_ORDER_CHANGE_ADDRESS so EventBus subscribers can react,
            // then closes the screen.
            onComplete = {
                showToast(R.string.mine_change_address_success)
                EventBus.getDefault().post(EventMessage(EventType.MINE_ORDER_CHANGE_ADDRESS))
                finish()
            }
        }
    }
    
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and other request codes are ignored; a missing or empty "bean" string
        // keeps the current selection.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE) {
                val resultString = data.getStringExtra("bean")
                if (!resultString.isNullOrEmpty()) {
                    selectedAddress = Gson().fromJson(resultString, AddressBean::class.java)
                    fillAddressViews()
                }
            }
        }
    }
    
    /**
     * Does the same as initView but reads the AddressBean's own fields, overwriting the order's
     * original receiver.
     */
    fun fillAddressViews(){
        selectedAddress?.let {
            binding.tvAddressName.text = it.name
            binding.tvAddressPhone.text = it.phoneNumber
            val stringBuffer = StringBuffer().append(it.province).append(it.city).append(it.region).append(it.detailAddress)
            binding.tvAddressDetail.text = stringBuffer.toString()
        }
    }
    
}
