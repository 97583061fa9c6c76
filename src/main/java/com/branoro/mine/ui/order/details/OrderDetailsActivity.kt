/*
 * Shows one order's details. It loads the order through OrderDetailsViewModel using the ID read
 * from the launch intent. Each successful result replaces orderDetailsBean and redraws the status
 * header, address, goods list, price rows and bottom buttons. User actions either open another
 * screen or call a view-model method; that method's result observer then reloads the order or
 * leaves the screen, and posts an EventBus message for other screens. Events posted elsewhere
 * arrive through handleEvent and also trigger a reload, while scrolling fades the custom title bar
 * from transparent to opaque white.
 */
package com.branoro.mine.ui.order.details

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.branoro.comm.AppComm
import com.branoro.comm.basekt.base.BaseViewBindingActivity
import com.branoro.comm.dialog.CustomDialog
import com.branoro.comm.utils.typeUtils.getTopActivity
import com.branoro.comm.widget.decoration.SpacesItemDecoration
import com.branoro.mine.R
import com.branoro.mine.adapter.OrderGoodsAdapter
import com.branoro.mine.bean.OrderDetailsBean
import com.branoro.mine.bean.ReasonBean
import com.branoro.mine.databinding.MineActivityOrderDetailsBinding
import com.branoro.mine.dialog.CancelOrderDialog
import com.branoro.mine.ui.order.after_sale.ApplyAfterSalesActivity
import com.branoro.mine.ui.order.after_sale.details.AfterSaleDetailsActivity
import com.branoro.mine.ui.order.details.change_address.ChangeOrderAddressActivity
import com.branoro.mine.ui.order.evaluate.PublishEvaluateActivity
import com.branoro.mine.ui.order.logistics.ViewLogisticsActivity
import app.util.TextStyler
import app.util.ViewVisibility
import app.util.countDownCoroutines
import app.util.formatDuration
import app.util.showToast
import app.util.debounceClick as click
import app.util.withArguments as withArgs
import app.base.tools.text.ClipboardHelper
import app.event.EventMessage
import app.event.EventType
import app.route.home.HomeRouter
import app.route.home.UrlDispatcher
import app.route.mine.MineRouter
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.EventBus
import java.text.NumberFormat
import kotlin.math.abs

/**
 * 订单详情页。
 */
@Route(path = "/mine/OrderDetailsActivity")
class OrderDetailsActivity :
    BaseViewBindingActivity<OrderDetailsViewModel, MineActivityOrderDetailsBinding>() {

    companion object {
        const val KEY_ORDER_ID = "KEY_ORDER_ID"

        /**
         * Launches the details screen from whatever activity getTopActivity returns, putting only
         * orderId in the extras under KEY_ORDER_ID, which the lazy orderId property reads back.
         */
        fun start(orderId: String, type: Int) {
            val context = getTopActivity()
            val bundle = bundleOf(KEY_ORDER_ID to orderId)
            val intent = Intent(context, OrderDetailsActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /** 标题栏/状态栏背景色渐变的滚动距离阈值（px） */
    private val scrollThresholdPx: Int =
        (100 * AppComm.Instance.resources.displayMetrics.density + 0.5f).toInt()

    /**
     * Created on first access; initView attaches it to rvList, and updateOrderStatus feeds it the
     * items of each loaded order.
     */
    private val goodsAdapter by lazy { OrderGoodsAdapter() }

    /**
     * Set by the orderDetails success observer; the handlers that read it (copy, pay, change
     * address, cancel, evaluate, withdraw) need a successful load before they run, since a
     * lateinit read before assignment throws.
     */
    private lateinit var orderDetailsBean: OrderDetailsBean

    /**
     * Cancel reasons cached after the first closeReason request, so later cancel taps open the
     * dialog without fetching again; each entry is created unselected.
     */
    private val reasonList = mutableListOf<ReasonBean>()

    /**
     * Kept so updateOrderStatus can cancel the running countdown before redrawing, so two timers
     * never write the remaining time at once.
     */
    private var countdownJob: Job? = null

    /** 页面入参：订单ID，由 [Companion.start] 写入 Intent extras。 */
    private val orderId: String by lazy {
        // Falls back to an empty string when the extra is absent or is not a String.
        intent.extras?.get(KEY_ORDER_ID) as? String ?: ""
    }

    /**
     * Fades the title bar in over the first scrollThresholdPx pixels, which is 100dp rounded. With
     * density 3 the threshold is 300 px; at scrollY 150 the ratio is 0.5 and alpha is 127. The
     * background is then white at alpha 127, the back arrow is tinted black at alpha 127 and the
     * title text is grey 128. Past 300 px all three are set to their fixed opaque colours.
     */
    private fun onScrollChanged(view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // 向上滑动的距离
        val dy = abs(scrollY)
        // 未超过阈值时，按滑动比例渐变
        if (dy <= scrollThresholdPx) {
            // 计算当前滑动距离比例
            val persent = dy.toFloat() / scrollThresholdPx
            // 标题栏透明度
            val alpha = (255 * persent).toInt()
            // 背景颜色 透明渐变
            binding.clTitle.setBackgroundColor(Color.argb(alpha, 255, 255, 255))
            // 返回箭头 透明渐变（黑色透明度降低，实际是颜色加深到黑色）
            binding.baseBackImg.setColorFilter(Color.argb(alpha, 0, 0, 0))
            // 标题文字 颜色加深（255-alpha 使黑色不透明度升高）
            binding.baseTitleText.setTextColor(Color.argb(255, 255 - alpha, 255 - alpha, 255 - alpha))
        } else {
            // 超过阈值，标题栏 颜色不透明（白色）
            binding.clTitle.setBackgroundColor(Color.argb(255, 255, 255, 255))
            // 返回箭头 纯黑
            binding.baseBackImg.setColorFilter(Color.argb(255, 0, 0, 0))
            // 标题文字 纯黑
            binding.baseTitleText.setTextColor(Color.argb(255, 0, 0, 0))
        }
    }

    /**
     * Every button is hidden and the bar shown first, so a reload after a status change never
     * leaves a button from the previous status visible. For oldVersion 0, status 0 gets cancel,
     * change address and pay; 4 gets delete and buy again; 2 gets confirm receipt plus logistics;
     * 3 gets buy again plus logistics. Any other status, 1 included, hides the whole bar.
     */
    private fun updateBottomButtons(bean: OrderDetailsBean) {
        // 取消订单按钮
        ViewVisibility.gone(binding.rtvCancelOrder)
        // 修改地址按钮
        ViewVisibility.gone(binding.rtvModifyAddress)
        // 立即付款按钮
        ViewVisibility.gone(binding.rtvNowPayment)
        // 查看物流按钮
        ViewVisibility.gone(binding.rtvViewLogistic)
        // 确认收货按钮
        ViewVisibility.gone(binding.rtvConfirmReceipt)
        // 删除订单按钮
        ViewVisibility.gone(binding.rtvDeleteOrder)
        // 再次购买按钮
        ViewVisibility.gone(binding.rtvBuyAgain)
        // 底部按钮栏
        ViewVisibility.visible(binding.llcBottom)
        if (bean.oldVersion == 0) {
            when (bean.status) {
                0 -> {
                    // 取消订单按钮
                    ViewVisibility.visible(binding.rtvCancelOrder)
                    // 修改地址按钮
                    ViewVisibility.visible(binding.rtvModifyAddress)
                    // 立即付款按钮
                    ViewVisibility.visible(binding.rtvNowPayment)
                }

                4 -> {
                    // 删除订单按钮
                    ViewVisibility.visible(binding.rtvDeleteOrder)
                    // 再次购买按钮
                    ViewVisibility.visible(binding.rtvBuyAgain)
                }

                2, 3 -> {
                    if (bean.status == 2) {
                        // 确认收货按钮
                        ViewVisibility.visible(binding.rtvConfirmReceipt)
                    } else if (bean.status == 3) {
                        // 再次购买按钮
                        ViewVisibility.visible(binding.rtvBuyAgain)
                    }
                    // 查看物流按钮
                    ViewVisibility.visible(binding.rtvViewLogistic)
                }

                else -> {
                    ViewVisibility.gone(binding.llcBottom)
                }
            }
        } else {
            // With a non-zero oldVersion only status 3 shows a button, buy again; for other
            // statuses the bar stays visible with no buttons.
            if (bean.status == 3) {
                // 再次购买按钮
                ViewVisibility.visible(binding.rtvBuyAgain)
            }
        }
    }

    /**
     * Redraws the header, address, goods list, price rows and note from one loaded order. Prices
     * go through a NumberFormat with grouping turned off, so in a locale with dot decimals 1234.5
     * shows as 1234.5 rather than 1,234.5, and the default limit of three fraction digits turns
     * 12.3456 into 12.346.
     */
    private fun updateOrderStatus(bean: OrderDetailsBean) {
        if (bean.oldVersion == 0) {
            // 取消倒计时
            countdownJob?.cancel()
            when (bean.status) {
                // Status 0 restarts the countdown from bean.closeTime; when it ends without an
                // error the order is reloaded, and that reload's own pass through here shows
                // whatever status is returned then.
                0 -> {
                    // 显示 状态1 布局，隐藏 状态2 布局
                    ViewVisibility.visible(binding.clTopState1)
                    ViewVisibility.gone(binding.clTopState2)
                    // 设置待支付状态
                    binding.tvPendingPaymentState.setText(getString(R.string.Y1))
                    // 开始倒计时
                    countdownJob = countDownCoroutines(
                        total = bean.closeTime,
                        onTick = { remaining ->
                            // 剩余的支付时间：XX
                            binding.tvPendingPaymentTime.setText(getString(R.string.X1, formatDuration(remaining)))
                        },
                        onFinish = { e ->
                            if (e == null) {
                                // 倒计时结束后，刷新订单详情数据
                                viewModel.getOrderDetails(orderId)
                            }
                        },
                        scope = lifecycleScope
                    )
                }

                1 -> {
                    ViewVisibility.gone(binding.clTopState1)
                    ViewVisibility.visible(binding.clTopState2)
                    binding.tvProgressState.setText(getString(R.string.v2))
                }

                2 -> {
                    ViewVisibility.gone(binding.clTopState1)
                    ViewVisibility.visible(binding.clTopState2)
                    binding.tvProgressState.setText(getString(R.string.o2))
                }

                3 -> {
                    ViewVisibility.gone(binding.clTopState1)
                    ViewVisibility.visible(binding.clTopState2)
                    binding.tvProgressState.setText(getString(R.string.v1))
                }

                // Status 4 reuses the countdown text view to show closeReason in place of a
                // remaining time.
                4 -> {
                    // 显示 状态1 布局，隐藏 状态2 布局
                    ViewVisibility.visible(binding.clTopState1)
                    ViewVisibility.gone(binding.clTopState2)
                    binding.tvPendingPaymentState.setText(getString(R.string.t1))
                    binding.tvPendingPaymentTime.setText(bean.closeReason)
                }

                else -> {}
            }
        } else {
            // 隐藏 状态1 布局，显示 状态2 布局
            ViewVisibility.gone(binding.clTopState1)
            ViewVisibility.visible(binding.clTopState2)
            // A non-zero oldVersion only sets the tvProgressState text, chosen from status
            // together with returnStatus, where returnStatus 0, 4 and 5 share the plain status
            // text. A combination matching no branch keeps the previous text, and no countdown is
            // started or cancelled here.
            if (bean.status == 0) {
                binding.tvProgressState.setText(getString(R.string.Y1))
            } else if (bean.status == 1 && (bean.returnStatus == 0 || bean.returnStatus == 4 || bean.returnStatus == 5)) {
                binding.tvProgressState.setText(getString(R.string.v2))
            } else if (bean.status == 2 && (bean.returnStatus == 0 || bean.returnStatus == 4 || bean.returnStatus == 5)) {
                binding.tvProgressState.setText(getString(R.string.o2))
            } else if (bean.status == 3 && (bean.returnStatus == 0 || bean.returnStatus == 4 || bean.returnStatus == 5)) {
                binding.tvProgressState.setText(getString(R.string.v1))
            } else if (bean.status == 4) {
                binding.tvProgressState.setText(getString(R.string.t1))
            } else if (bean.status == 1 && bean.returnStatus == 1) {
                binding.tvProgressState.setText(getString(R.string.k1))
            } else if ((bean.status == 2 || bean.status == 3) && bean.returnStatus == 1) {
                binding.tvProgressState.setText(getString(R.string.n1))
            } else if (bean.status == 1 && bean.returnStatus == 3) {
                binding.tvProgressState.setText(getString(R.string.l1))
            } else if ((bean.status == 2 || bean.status == 3) && bean.returnStatus == 3) {
                binding.tvProgressState.setText(getString(R.string.o1))
            } else if (bean.status == 1 && bean.returnStatus == 2 || bean.status == 6 || bean.status == 7 || bean.status == 8) {
                binding.tvProgressState.setText(getString(R.string.m1))
            } else if ((bean.status == 2 || bean.status == 3) && bean.returnStatus == 2) {
                binding.tvProgressState.setText(getString(R.string.p1))
            }
        }
        // 设置地址相关信息
        // 收件人信息
        binding.tvAddressName.setText(bean.receiverName)
        // 收件人电话
        binding.tvAddressPhone.setText(bean.receiverPhone)
        // 收件人地址
        val buffer = StringBuffer().apply {
            // The four address parts are joined with no separator between them.
            append(bean.receiverProvince)
            append(bean.receiverCity)
            append(bean.receiverRegion)
            append(bean.receiverDetailAddress)
        }
        binding.tvAddressDetail.setText(buffer.toString())
        // Given to the adapter before submitList and the rebind that follows, so rows bound from
        // here on see this order rather than the previous one.
        goodsAdapter.orderBean = bean
        // 将商品列表数据，更新到适配器
        goodsAdapter.submitList(bean.orderItemList.toList())
        // the rows' buttons follow the order's status: rows the list keeps are bound again
        goodsAdapter.notifyDataSetChanged()
        // 设置订单编号
        binding.tvOrderNum.setText(bean.orderSn)
        // 设置下单时间
        binding.tvOrderTime.setText(bean.createTime)
        // 设置商品总金额
        binding.tvGoodsPrice.setText(getString(R.string.a2, NumberFormat.getInstance().apply { isGroupingUsed = false }.format(bean.totalAmount)))
        // 设置满减优惠
        binding.tvDiscountPrice.setText(getString(R.string.n0, NumberFormat.getInstance().apply { isGroupingUsed = false }.format(bean.promotionAmount)))
        // 设置赠送数资
        binding.tvDigitalAssets.setText(getString(R.string.m0, NumberFormat.getInstance().apply { isGroupingUsed = false }.format(bean.presentDigitalAsset)))
        // 设置运费
        binding.tvGoodsFreight.setText(NumberFormat.getInstance().apply { isGroupingUsed = false }.format(bean.freightAmount))
        // 设置实付款
        binding.tvDisbursement.setText(getString(R.string.a2, NumberFormat.getInstance().apply { isGroupingUsed = false }.format(bean.payAmount)))
        // 设置购买备注
        if (!bean.memberNote.isNullOrEmpty()) {
            // A null or empty note hides the whole note row.
            ViewVisibility.visible(binding.rclNote)
            binding.tvNote.setText(bean.memberNote)
        } else {
            ViewVisibility.gone(binding.rclNote)
        }
    }

    /**
     * Opens the reason picker with a copy of reasonList. The chosen item is cast to String and
     * sent with orderDetailsBean.id to closeOrder, whose success observer reloads the order and
     * posts MINE_ORDER_CANCEL.
     */
    private fun showCancelOrderDialog() {
        CancelOrderDialog().withArgs(
            "KEY_LIST" to reasonList.toList()
        ).apply {
            clickListener = { item ->
                viewModel.closeOrder(item as String, orderDetailsBean.id)
            }
        }.show(supportFragmentManager, "CancelOrderDialog")
    }

    /**
     * First load, called by the base class; it passes false as the second argument, while every
     * later reload calls getOrderDetails with only the order ID.
     */
    override fun getNetworkData() {
        viewModel.getOrderDetails(orderId, false)
    }

    /**
     * No base title binding: the layout's own clTitle is the title bar, padded by the status bar
     * height in initView and tinted by onScrollChanged.
     */
    override fun getOrCreateTitleBinding(): ViewBinding? = null

    /**
     * Returns true, which goes with initView padding clTitle and shifting both top-state layouts
     * down by the status bar height.
     */
    override fun hasCustomStatusBar(): Boolean = true

    /**
     * Reloads the order when a payment, address change, after-sale creation or cancellation, or
     * new review is reported, so status, buttons and rows are redrawn; other event types are
     * ignored.
     */
    override fun handleEvent(msg: EventMessage) {
        when (msg.type) {
            EventType.MINE_PAYMENT_SUCCESS,
            EventType.MINE_ORDER_CHANGE_ADDRESS,
            EventType.MINE_ORDER_AFTER_SALE_CREATE,
            EventType.MINE_ORDER_AFTER_SALE_CANCEL,
            EventType.MINE_PUBLISH_GOODS_EVALUATE -> {
                viewModel.getOrderDetails(orderId)
            }

            else -> Unit
        }
    }

    /**
     * Registers all listeners once. The goods-row callbacks receive an adapter position and index
     * currentList with it; that list is a copy of bean.orderItemList, submitted in
     * updateOrderStatus.
     */
    override fun initListener() {
        // 滚动监听
        binding.scrollView.setOnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
            onScrollChanged(view, scrollX, scrollY, oldScrollX, oldScrollY)
        }
        // 返回
        binding.baseBackImg.click {
            finish()
        }
        // 复制按钮 点击事件 设置订单编号到剪贴板
        binding.ivCopyOrder.click {
            ClipboardHelper.copy(orderDetailsBean.orderSn)
            showToast(R.string.b0)
        }
        binding.clCustomerService.click {
            UrlDispatcher.dispatchUrl(0, 0, "http://chat.mall.example/")
        }
        // 设置商品item点击事件
        goodsAdapter.setOnItemClickListener { position ->
            HomeRouter.openGoodsDetails(goodsAdapter.currentList[position].productId)
        }
        // 设置商品item的 退款 点击事件
        goodsAdapter.doOnRefundClick { position ->
            val item = goodsAdapter.currentList[position]
            // A returnStatus other than 0, 4 or 5 opens AfterSaleDetailsActivity by returnId, with
            // null passed as an empty string; otherwise ApplyAfterSalesActivity starts with the
            // item number and 1 for this refund button.
            if (item.orderItemReturnStatus != 0 && item.orderItemReturnStatus != 4 && item.orderItemReturnStatus != 5) {
                AfterSaleDetailsActivity.start(item.returnId ?: "")
            } else {
                ApplyAfterSalesActivity.start(item.orderItemNumber, 1)
            }
        }
        // 设置某项商品售后按钮点击事件
        goodsAdapter.doOnAfterSalesClick { position ->
            val item = goodsAdapter.currentList[position]
            // Same routing as the refund button, except ApplyAfterSalesActivity is started with 0.
            if (item.orderItemReturnStatus != 0 && item.orderItemReturnStatus != 4 && item.orderItemReturnStatus != 5) {
                AfterSaleDetailsActivity.start(item.returnId ?: "")
            } else {
                ApplyAfterSalesActivity.start(item.orderItemNumber, 0)
            }
        }
        // 设置某项商品评价点击事件
        goodsAdapter.doOnEvaluateClick { position ->
            PublishEvaluateActivity.start(orderDetailsBean, position)
        }
        // 设置提领
        goodsAdapter.doOnWithdrawDigitalAssetClick { position ->
            // 弹出 CustomDialog，显示提领内容
            CustomDialog().withArgs(
                "KEY_TITLE" to getString(R.string.i2),
                "KEY_TITLE_BOLD" to true,
                "KEY_TITLE_SIZE" to 16,
                "KEY_TITLE_COLOR" to R.color.g,
                "KEY_CONTENT" to getString(R.string.v0),
                "KEY_CONTENT_SIZE" to 13,
                "KEY_CONFIRM" to getString(R.string.s2),
                "KEY_CONFIRM_SIZE" to 16,
                "KEY_CONFIRM_COLOR" to R.color.h,
                "KEY_CANCEL" to getString(R.string.Z),
                "KEY_CANCEL_BOLD" to true,
                "KEY_CANCEL_SIZE" to 16,
                "KEY_CANCEL_COLOR" to R.color.d
            ).apply {
                // Confirming withdraws for the item at this position in
                // orderDetailsBean.orderItemList; the withdrawResult observer then reloads and
                // posts MINE_ORDER_WITHDRAW_DIGITAL_ASSETS.
                confirmCallback = {
                    viewModel.withdrawDigitalAssetsByOrderItem(orderDetailsBean.orderItemList[position].orderItemNumber)
                }
            }.show(supportFragmentManager, "CustomDialog")
        }
        // 修改地址按钮 点击事件
        binding.rtvModifyAddress.click {
            // The whole loaded order is passed as a Gson JSON string; handleEvent reloads on
            // MINE_ORDER_CHANGE_ADDRESS.
            ChangeOrderAddressActivity.start(Gson().toJson(orderDetailsBean))
        }
        // 立即支付按钮 点击事件
        binding.rtvNowPayment.click {
            // Payment uses the id field of the loaded bean, while confirm, delete and buy again
            // below send the orderId taken from the intent.
            MineRouter.openPayment(orderDetailsBean.id)
        }
        // 查看物流 点击事件
        binding.rtvViewLogistic.click {
            // Logistics are opened by order number, orderSn, not by id.
            ViewLogisticsActivity.start(orderDetailsBean.orderSn)
        }
        // 确认收货 点击事件
        binding.rtvConfirmReceipt.click {
            viewModel.confirmReceiveOrder(orderId)
        }
        // 删除订单 点击事件
        binding.rtvDeleteOrder.click {
            viewModel.deleteOrder(orderId)
        }
        // 取消订单 点击事件
        binding.rtvCancelOrder.click {
            // Reasons are fetched only on the first tap; the closeReasons observer then fills
            // reasonList and opens the dialog itself, so this branch does not show it.
            if (reasonList.isNotEmpty()) {
                // 显示取消原因列表
                showCancelOrderDialog()
            } else {
                viewModel.closeReason()
            }
        }
        // 再次购买 点击事件
        binding.rtvBuyAgain.click {
            viewModel.repurchase(orderId)
        }
    }

    override fun initView() {
        // 顶部标题栏留出状态栏高度
        binding.clTitle.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        // 设置状态1布局，距离顶部高度 ,两个状态只会显示一个，所以都加了状态栏高度
        binding.clTopState1.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // Adds the status bar height to the top margin already set in the layout. Both headers
            // get it because only one of them is visible at a time, and initView must run once or
            // the height is added again.
            setMargins(0, topMargin + ImmersionBar.getStatusBarHeight(this@OrderDetailsActivity), 0, bottomMargin)
        }
        // 设置状态2布局，距离顶部高度
        binding.clTopState2.updateLayoutParams<ConstraintLayout.LayoutParams> {
            setMargins(0, topMargin + ImmersionBar.getStatusBarHeight(this@OrderDetailsActivity), 0, bottomMargin)
        }

        // 配置RecyclerView：间隔、适配器
        binding.rvList.addItemDecoration(
            SpacesItemDecoration(
                AppComm.Instance.resources.displayMetrics.let { dm ->
                    (15f * dm.density + 0.5f).toInt()
                },
                0,
                0,
                0,
                AppComm.Instance.resources.displayMetrics.let { dm ->
                    (10f * dm.density + 0.5f).toInt()
                },
                0
            )
        )
        // The item decoration above converts 15dp and 10dp to pixels with rounding, for example 30
        // and 20 at density 2; the adapter stays empty until a load succeeds.
        binding.rvList.adapter = goodsAdapter
        // 设置 加粗
        TextStyler.bold(binding.tvAddressName)
        TextStyler.bold(binding.tvOrderNum)
        TextStyler.bold(binding.tvOrderTime)
        TextStyler.bold(binding.tvGoodsSubtitle)
        TextStyler.bold(binding.tvGoodsPrice)
        TextStyler.bold(binding.tvDiscountPrice)
        TextStyler.bold(binding.tvDigitalAssets)
        TextStyler.bold(binding.tvGoodsFreight)
        TextStyler.bold(binding.tvDisbursement)
    }

    /**
     * One observer per view-model result: order details replace orderDetailsBean and redraw, while
     * action results either reload or leave the screen, and post EventBus messages for other
     * screens.
     */
    override fun observe() {
        viewModel.orderDetails.observeState(this@OrderDetailsActivity) {
            // The bean is stored before the views are redrawn, so click handlers read the order
            // currently shown; the status layout then switches to content.
            onSuccess = { bean ->
                orderDetailsBean = bean
                // 更新 订单状态相关界面
                updateOrderStatus(bean)
                // 更新 订单底部按钮
                updateBottomButtons(bean)
                statusLayoutManager.showContent()
            }
            // Message and error are each shown when non-null; if both are present, the error call
            // runs last.
            onErrorWithCode = { _, message, error ->
                message?.let { it1 -> statusLayoutManager.showError(message = it1) }
                error?.let { it1 -> statusLayoutManager.showError(error = it1) }
            }
        }

        viewModel.closeReasons.observeState(this@OrderDetailsActivity) {
            // Replaces the cache rather than appending to it, then opens the dialog at once to
            // answer the cancel tap that requested the reasons.
            onSuccess = { reasons ->
                reasonList.clear()
                // 加载取消理由
                reasons.forEach { reason ->
                    reasonList.add(ReasonBean(reason, false))
                }
                showCancelOrderDialog()
            }
        }

        viewModel.closeOrderResult.observeState(this@OrderDetailsActivity) {
            // After a successful close the order is reloaded so header and buttons follow the new
            // status, and MINE_ORDER_CANCEL is posted for other screens.
            onSuccess = {
                viewModel.getOrderDetails(orderId)
                EventBus.getDefault().post(EventMessage(EventType.MINE_ORDER_CANCEL))
            }
        }

        viewModel.repurchaseResult.observeState(this@OrderDetailsActivity) {
            // Posts MINE_ORDER_REPURCHASE and GO_TO_SHOPPING_CART, then opens the main screen;
            // this screen is not finished here.
            onComplete = {
                EventBus.getDefault().post(EventMessage(EventType.MINE_ORDER_REPURCHASE))
                EventBus.getDefault().post(EventMessage(EventType.GO_TO_SHOPPING_CART))
                HomeRouter.openMain()
            }
        }

        viewModel.deleteOrderResult.observeState(this@OrderDetailsActivity) {
            // A deleted order is not reloaded: the handler posts MINE_ORDER_DELETE, shows a toast
            // and closes the screen.
            onComplete = {
                EventBus.getDefault().post(EventMessage(EventType.MINE_ORDER_DELETE))
                showToast(R.string.h0)
                finish()
            }
        }

        viewModel.withdrawResult.observeState(this@OrderDetailsActivity) {
            // After a withdrawal the order is reloaded so the item rows show their new state, then
            // other screens are told through the event.
            onComplete = {
                // 刷新订单详情数据
                viewModel.getOrderDetails(orderId)
                EventBus.getDefault().post(EventMessage(EventType.MINE_ORDER_WITHDRAW_DIGITAL_ASSETS))
            }
        }

        viewModel.confirmReceiveResult.observeState(this@OrderDetailsActivity) {
            // After confirming receipt the order is reloaded, so the status-3 header and buttons
            // replace the status-2 ones if the order has moved on, and MINE_ORDER_CONFIRM_RECEIVE
            // is posted.
            onComplete = {
                // 刷新订单详情 数据
                viewModel.getOrderDetails(orderId)
                EventBus.getDefault().post(EventMessage(EventType.MINE_ORDER_CONFIRM_RECEIVE))
            }
        }
    }
}
