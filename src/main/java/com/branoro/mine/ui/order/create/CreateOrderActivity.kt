/*
 * Shows the order confirmation screen for the cart ids it receives from the router: it loads
 * addresses, picks one, asks the view model for a priced confirmation and renders the items and
 * amounts. Results arrive through view model streams handled in observe(), and each step there
 * starts the next. A confirmation may first wait for zlShowType when a referrer id is stored.
 * Submitting runs checkDelivery, may show a confirm dialog, then calls generateOrder.
 * selectedAddress, confirmOrder and helpOrderState are read across these callbacks.
 */
package com.branoro.mine.ui.order.create

import android.annotation.SuppressLint
import android.content.Intent
import app.util.TextStyler
import app.util.ViewVisibility
import app.util.debounceClick as onClick
import app.util.showToast
import app.util.withArguments as withArgs
import app.event.EventMessage
import app.event.EventType
import app.melvovik.util.UserStore
import app.route.mine.MineRouter
import app.status.layout.DialogUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.branoro.comm.AppComm
import com.branoro.comm.basekt.base.BaseViewBindingActivity
import com.branoro.comm.dialog.CustomDialog
import com.branoro.comm.widget.decoration.SpacesItemDecoration
import com.branoro.mine.R
import com.branoro.mine.adapter.CreateOrderItemAdapter
import com.branoro.mine.bean.AddressBean
import com.branoro.mine.bean.CartPromotionItem
import com.branoro.mine.bean.CreateConfirmOrderBean
import com.branoro.mine.databinding.MineActivityCreateOrderBinding
import com.branoro.mine.dialog.HelpOrderDialog
import com.branoro.mine.ui.order.OrderActivity
import org.greenrobot.eventbus.EventBus
import java.text.NumberFormat

/**
 * 创建订单
 */
@Route(path = "/mine/CreateOrderActivity")
class CreateOrderActivity : BaseViewBindingActivity<CreateOrderViewModel, MineActivityCreateOrderBinding>() {

    companion object {
        /**
         * onActivityResult reads the address picker result only when it comes back with this code.
         */
        const val REQUEST_CODE = 1001
    }

    private val adapter: CreateOrderItemAdapter by lazy { CreateOrderItemAdapter() }

    /**
     * Toggled by tvAgreeReminder; submit is refused while it is false, and it starts false for
     * each new screen.
     */
    var agreed = false

    @JvmField
    @Autowired
    var cartIds: ArrayList<String> = arrayListOf()

    /**
     * Backing list for the adapter, cleared and refilled on each render.
     */
    private val promotionItems = mutableListOf<CartPromotionItem>()
    private var selectedAddress: AddressBean? = null
    private var confirmOrder: CreateConfirmOrderBean? = null
    /**
     * A value of -1 means the help-order display type has not been fetched yet. Any other value is
     * the fetched type, and later confirmation results then render directly.
     */
    private var helpOrderState = -1

    override fun getTitleText(): String = getString(R.string.mine_create_order_title)
    override fun useImmersionBar(): Boolean = false
    override fun shouldHideKeyboardOnTouch(): Boolean = true

    override fun initView() {
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.mine_status_bar_color)
                .fitsSystemWindows(true)
                .init()
        // Converts 15dp and 10dp to pixels, rounding by adding 0.5 before truncation; at density
        // 3.0 these become 45.5 → 45 and 30.5 → 30.
        val margin = AppComm.instance.resources.displayMetrics.density * 15 + 0.5f
        val top = AppComm.instance.resources.displayMetrics.density * 10 + 0.5f
        binding.rvList.addItemDecoration(SpacesItemDecoration(margin.toInt(), 0, 0, 0, top.toInt(), 0))
        binding.rvList.adapter = adapter
        TextStyler.style(binding.tvGoodsSubtitle)
        TextStyler.style(binding.tvGoodsPrice)
        TextStyler.style(binding.tvDiscountPrice)
        TextStyler.style(binding.tvDigitalAssets)
        TextStyler.style(binding.tvGoodsFreight)
        TextStyler.style(binding.tvDisbursement)
        TextStyler.style(binding.etRemark)
    }

    override fun initListener() {
        binding.clAddress.onClick {
            // Opens the address list in pick mode; the choice comes back through onActivityResult.
            MineRouter.openAddress(true, this, REQUEST_CODE)
        }

        binding.tvAgreeReminder.setOnClickListener {
            agreed = !agreed
            if (agreed) {
                binding.tvAgreeReminder.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.mine_ic_agree_checked, 0, 0, 0)
            } else {
                binding.tvAgreeReminder.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.mine_ic_agree_unchecked, 0, 0, 0)
            }
        }

        binding.ivHelpOrder.onClick {
            // With the referrer id cleared, later confirmation results fail the check in the
            // confirmOrderResult observer and render without fetching zlShowType.
            UserStore.referrerMemberId = ""
            ViewVisibility.show(binding.ivHelpOrder)
            helpOrderState = -1
        }

        binding.rtvSubmit.onClick {
            // The address is checked before agreement, so with neither set the user sees the
            // address toast.
            if (selectedAddress == null) {
                showToast(R.string.mine_create_order_no_address)
                return@onClick
            }
            if (!agreed) {
                showToast(R.string.mine_create_order_agree_hint)
                return@onClick
            }
            // The order is not created here; it waits for deliveryResult.
            viewModel.checkDelivery(cartIds, selectedAddress!!)
        }
    }

    override fun observe() {
        viewModel.addresses.observeState(this) {
            setOnSuccess { list ->
                if (list.none { it.id == selectedAddress?.id }) {
                    selectedAddress = null
                }
                // A default address overrides the kept choice; if several are flagged, the last
                // one wins.
                list.forEach {
                    if (it.defaultStatus == 1) {
                        selectedAddress = it
                    }
                }
                // With no default and no kept choice the first address is used; an empty list
                // leaves it null and the confirmation is requested without an address.
                if (selectedAddress == null && list.isNotEmpty()) {
                    selectedAddress = list.first()
                }
                viewModel.generateConfirmOrder(cartIds, selectedAddress)
            }
            setOnStart {
                // Requests an address-less confirmation as soon as loading starts, so prices can
                // show before addresses arrive.
                viewModel.generateConfirmOrder(cartIds, null)
            }
            setOnErrorWithCode { code, msg, throwable ->
                msg?.let {
                    DialogUtils.showError(statusLayoutManager, message = it)
                }
                throwable?.let {
                    DialogUtils.showError(statusLayoutManager, e = it)
                }
            }
        }
        viewModel.confirmOrderResult.observeState(this) {
            setOnSuccess {
                confirmOrder = it
                // A stored referrer id with no fetched type defers rendering to the zlShowType
                // observer, which uses the confirmOrder saved above.
                if (UserStore.referrerMemberId.isNotEmpty() && helpOrderState == -1) {
                    viewModel.fetchZlShowType()
                } else {
                    showConfirmOrder(it)
                }
            }
            setOnErrorWithCode { code, msg, throwable ->
                msg?.let {
                    DialogUtils.showError(statusLayoutManager, message = it)
                }
                throwable?.let {
                    DialogUtils.showError(statusLayoutManager, e = it)
                }
            }
        }
        viewModel.zlShowType.observeState(this) {
            setOnSuccess {
                // Saving the type stops later confirmation results from fetching it again.
                helpOrderState = it
                showConfirmOrder(confirmOrder!!)
                // Type 1 shows the help dialog, whose confirm simulates a tap on ivHelpOrder and
                // so clears the referrer id; any other type hides the icon.
                if (it == 1) {
                    HelpOrderDialog().apply {
                        setConfirmCallback {
                            this@CreateOrderActivity.binding.ivHelpOrder.performClick()
                            Unit
                        }
                    }.show(supportFragmentManager, "HelpOrderDialog")
                } else {
                    ViewVisibility.hide(binding.ivHelpOrder)
                }
            }
        }
        viewModel.deliveryResult.observeState(this) {
            setOnSuccess {
                // Read once here so both branches send the same remark.
                val remark = binding.etRemark.text.toString()
                // When the result is true, the order is created only after the dialog is
                // confirmed; when it is false, the order is created at once.
                if (it) {
                    CustomDialog().withArgs<CustomDialog>(
                        "KEY_TITLE" to getString(R.string.mine_create_order_delivery_title),
                        "KEY_TITLE_BOLD" to true,
                        "KEY_CONTENT" to getString(R.string.mine_create_order_delivery_content),
                        "KEY_CONFIRM" to getString(R.string.mine_create_order_delivery_confirm),
                    ).apply {
                        setConfirmCallback {
                            viewModel.generateOrder(cartIds, selectedAddress!!.id, remark)
                        }
                    }.show(supportFragmentManager, "CustomDialog")
                } else {
                    viewModel.generateOrder(cartIds, selectedAddress!!.id, remark)
                }
            }
        }
        viewModel.orderResult.observeState(this) {
            setOnSuccess {
                // Opens the order list, then payment for the new order, closes this screen and
                // asks the cart to refresh.
                OrderActivity.start()
                MineRouter.openPayment(it.order.id)
                finish()
                EventBus.getDefault().post(EventMessage(EventType.GOODS_CART_REFRESH))
            }
        }
    }

    override fun getNetworkData() {
        viewModel.getAddress()
    }

    @SuppressLint("SetTextI18n")
    private fun showConfirmOrder(data: CreateConfirmOrderBean) {
        // Switches the status layout from its loading or error state to the content.
        statusLayoutManager.showContent()
        showAddress(selectedAddress)
        // The hint shows only when an address is chosen.
        if (selectedAddress != null) {
            ViewVisibility.show(binding.tvAddressHint)
        } else {
            ViewVisibility.hide(binding.tvAddressHint)
        }
        promotionItems.clear()
        promotionItems.addAll(data.cartPromotionItemList)
        adapter.submitList(promotionItems)
        // Amounts go through disCurrency, so 1234.5 shows as "1234.5" with no grouping separator.
        binding.tvGoodsPrice.text = getString(R.string.mine_order_price, data.calcAmount.totalAmount.disCurrency())
        binding.tvDiscountPrice.text = getString(R.string.mine_create_order_discount_price, data.calcAmount.promotionAmount.disCurrency())
        binding.tvDigitalAssets.text = getString(R.string.mine_create_order_digital_assets, data.calcAmount.presentDigitalAsset.disCurrency())
        // Freight gets no format string, only the formatted number.
        binding.tvGoodsFreight.text = "${data.calcAmount.freightAmount.disCurrency()}"
        binding.tvDisbursement.text = getString(R.string.mine_order_price, data.calcAmount.payAmount.disCurrency())
        binding.tvPrice.text = getString(R.string.mine_order_price, data.calcAmount.payAmount.disCurrency())
    }

    private fun showAddress(data: AddressBean?) {
        // Joins province, city, region and detail with no separators; a null address blanks all
        // three fields.
        data?.let {
            val address = StringBuffer()
                    .append(it.province)
                    .append(it.city)
                    .append(it.region)
                    .append(it.detailAddress)
            binding.tvAddressName.text = it.name
            binding.tvAddressPhone.text = it.phoneNumber
            binding.tvAddressDetail.text = address.toString()
        } ?: run {
            binding.tvAddressName.text = ""
            binding.tvAddressPhone.text = ""
            binding.tvAddressDetail.text = ""
        }
    }

    override fun handleEvent(msg: EventMessage) {
        when (msg.type) {
            // Reloads addresses so the addresses observer can drop a deleted selection and choose
            // again.
            EventType.MINE_ADDRESS_DELETE -> {
                viewModel.getAddress()
            }
            else -> {}
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without data are ignored.
        if (resultCode == RESULT_OK && data != null) {
            when (requestCode) {
                REQUEST_CODE -> {
                    // True when the "bean" extra is missing or empty; only a non-empty JSON string
                    // is parsed into an AddressBean.
                    val bean = data.getStringExtra("bean").isNullOrEmpty()
                    if (!bean) {
                        selectedAddress = Gson().fromJson(data.getStringExtra("bean"), AddressBean::class.java)
                        // Requests a new confirmation so freight and totals reflect the picked
                        // address.
                        viewModel.generateConfirmOrder(cartIds, selectedAddress, true)
                    }
                }
                else -> {}
            }
        }
    }
}

/**
 * Formats the amount without grouping separators.
 */
private fun Double.disCurrency(): String {
    // The default-locale instance decides the decimal separator and rounds to at most three
    // fraction digits, so 2.34567 becomes "2.346".
    val numberFormat = NumberFormat.getInstance()
    numberFormat.isGroupingUsed = false
    return numberFormat.format(this)
}
