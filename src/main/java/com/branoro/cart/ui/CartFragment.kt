/*
 * Runs the shopping cart screen. It shows the user's cart lines with selection, quantity editing,
 * deletion and checkout, plus a paged grid of suggested products below them. Results come from the
 * view model's state observers and are copied into cartItems and goodsList, then submitted to the
 * adapters as fresh lists. refreshTotal derives the selected count, total price and checkState
 * from cartItems. A pull-to-refresh round starts in afterInit and ends when checkRefreshDone has
 * been called once per expected response. A quantity change is remembered in newQuantity and
 * selectedPosition and applied only when quantityState completes.
 */
package com.branoro.cart.ui

import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.branoro.cart.R
import com.branoro.cart.adapter.GoodsItemAdapter
import com.branoro.cart.adapter.ShoppingCartAdapter
import com.branoro.cart.bean.Product
import com.branoro.cart.bean.ShoppingCartBean
import com.branoro.cart.databinding.CartFragmentCartBinding
import com.branoro.comm.AppComm
import com.branoro.comm.basekt.base.BaseViewBindingFragment
import com.branoro.comm.widget.decoration.GridItemDecoration
import com.branoro.comm.widget.decoration.SpacesItemDecoration
import app.common.SoftKeyboardObserver
import app.event.EventMessage
import app.event.EventType
import app.util.setBoldText as applyTextStyle
import app.util.hide
import app.util.show
import app.util.debounceClick as singleClick
import app.melvovik.util.Logger
import app.melvovik.util.UserStore
import app.route.home.HomeRouter
import app.route.login.LoginRouter
import app.route.mine.MineRouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus
import java.text.NumberFormat

/**
 * Registers the fragment with ARouter under this path.
 */
@Route(path = "/cart/CartFragment")
class CartFragment : BaseViewBindingFragment<CartViewModel, CartFragmentCartBinding>() {

    /**
     * Lets a tap outside the count field close the keyboard, and closing the keyboard is what
     * commits a typed quantity in onKeyboardHidden.
     */
    override fun isRootTouchHideKeyboardEnabled() = true

    /**
     * The number of checkRefreshDone calls needed to end one refresh round, which is higher when
     * logged in because the cart list is loaded too.
     */
    companion object {
        private const val TOTAL_REFRESH_COUNT_LOGIN = 2
        private const val TOTAL_REFRESH_COUNT = 1
    }

    private var refreshCount = 0
    /**
     * This is 0, 1 or 2 and is written only by refreshTotal; the select-all button reads it to
     * choose between checking and clearing every line.
     */
    private var checkState = 0 // no selected/part selected/all selected
    private val cartAdapter by lazy { ShoppingCartAdapter() }
    /**
     * The list elements are the same objects the adapter holds, because toList copies only the
     * list, so toggling isCheck on currentList is also seen here.
     */
    private val cartItems = mutableListOf<ShoppingCartBean>()
    private val goodsAdapter by lazy { GoodsItemAdapter() }
    private val goodsList = mutableListOf<Product>()
    /**
     * The one-based page of the suggested product list.
     */
    private var page = 1
    /**
     * Holds the quantity sent to the server; together with selectedPosition it is applied when
     * quantityState completes, and -1 means no change is pending.
     */
    private var newQuantity = -1
    private var selectedPosition = -1
    /**
     * The adapter position whose count field was last opened for editing, and it is read when the
     * keyboard hides.
     */
    private var editPosition = -1

    override fun inflateTitleBinding() = null

    override fun initView() {
        // Set ConstraintLayout margin based on status bar height
        val layoutParams = binding.tvTitle.layoutParams as ConstraintLayout.LayoutParams
        // Pushes the title below the status bar by its height, since the immersive bar draws over
        // the top of the screen.
        layoutParams.setMargins(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        binding.tvTitle.layoutParams = layoutParams

        binding.tvPrice.applyTextStyle()
        binding.tvPrice.text = getString(R.string.cart_total_price, "0")
        binding.tvSettleAccounts.text = getString(R.string.cart_settle_accounts, 0)
        binding.rvListCart.apply {
            // Converts dp to pixels with rounding: at density 3, 15 * 3 + 0.5 = 45.5, which
            // becomes 45.
            addItemDecoration(
                SpacesItemDecoration(
                    (15 * AppComm.getContext().resources.displayMetrics.density + 0.5f).toInt(), 0,0,0,10,15
                )
            )
            adapter = cartAdapter
        }

        binding.rvListGoods.apply {
            // At density 2 these spacings are 7 * 2 + 0.5 = 14.5, which becomes 14, and 14 * 2 +
            // 0.5 = 28.5, which becomes 28.
            addItemDecoration(
                GridItemDecoration(
                    (7 * AppComm.getContext().resources.displayMetrics.density + 0.5f).toInt(),
                    (14 * AppComm.getContext().resources.displayMetrics.density + 0.5f).toInt()
                )
            )
            adapter = goodsAdapter
        }

        refreshEmptyState()
    }

    override fun initData() {
        viewModel.cartListState.observeState(this) {
            onSuccess {
                checkRefreshDone()

                // Ids checked in cartItems at this moment are copied to matching ids in the new
                // list. For example, if A is checked and the reload returns A, B and C, then A
                // arrives checked.
                val selectedItemIds = cartItems.filter { it.isCheck }.map { it.id }.toSet()
                it.forEach { item ->
                    if (selectedItemIds.contains(item.id)) {
                        item.isCheck = true
                    }
                }

                cartItems.clear()
                cartItems.addAll(it)
                // Submits a copy so the adapter's diff compares two distinct lists.
                cartAdapter.submitList(cartItems.toList())
                refreshEmptyState()
                refreshTotal()
            }
            // Empties the list while a load starts, and this call also counts toward the refresh
            // round.
            onStart {
                checkRefreshDone()

                cartItems.clear()
                cartAdapter.submitList(cartItems.toList())

                refreshEmptyState()
            }
            // If both a message and a throwable are present, both are shown one after the other.
            onErrorWithCode { code, msg, e ->
                msg?.let { statusLayoutManager.showError(msg = it) }
                e?.let { statusLayoutManager.showError(throwable = it) }
            }
        }
        viewModel.guessProductListState.observeState(this) {
            onSuccess {
                val items = it.list
                // Only the first page counts toward the refresh round, and an empty first page
                // leaves the grid empty because afterInit already cleared it.
                if (page == 1) {
                    checkRefreshDone()

                    if (items.isNullOrEmpty()) return@onSuccess
                } else {
                    // For example, with totalPage 3 the load of page 3 marks the end, and no
                    // further load-more is offered.
                    if (items.isNullOrEmpty() || it.totalPage == page) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.refreshLayout.finishLoadMore()
                    }
                }

                items?.let { goodsList.addAll(it) }
                goodsAdapter.submitList(goodsList.toList())
            }
            onErrorWithCode { code, msg, e ->
                if (page > 1) {
                    // Rolls the page back after a failed load-more, so the next attempt asks for
                    // the same page again: 2 fails, page returns to 1, and the next load-more goes
                    // to 2 again.
                    page--
                    binding.refreshLayout.finishLoadMore(false)
                }
                msg?.let { statusLayoutManager.showError(msg = it) }
                e?.let { statusLayoutManager.showError(throwable = it) }
            }
        }
        viewModel.quantityState.observeState(this) {
            onComplete {
                // Both values are -1 when no change is pending, so a completion with nothing
                // pending only resets them.
                if (newQuantity != -1 && selectedPosition != -1) {
                    cartItems[selectedPosition].quantity = newQuantity
                    cartAdapter.currentList[selectedPosition].quantity = newQuantity

                    // Passes the quantity as the payload so the row can rebind just that part.
                    cartAdapter.notifyItemChanged(selectedPosition, newQuantity)
                    refreshTotal()
                }

                newQuantity = -1
                selectedPosition = -1
            }
        }
        viewModel.deleteState.observeState(this) {
            onComplete {
                updateCartList()
            }
        }
    }

    /**
     * Rebuilds the list from the adapter and drops every checked line, which are the same lines
     * whose ids were sent to deleteCart.
     */
    private fun updateCartList() {
        cartItems.clear()
        cartItems.addAll(cartAdapter.currentList)

        // Removes through the iterator so the list can be changed while it is being walked.
        val iterator = cartItems.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().isCheck) iterator.remove()
        }
        cartAdapter.submitList(cartItems.toList())

        // A list that is still non-empty already shows its views, so only the switch to the empty
        // state needs a refresh.
        if (cartItems.isEmpty()) {
            refreshEmptyState()
        }
        refreshTotal()
    }

    override fun loadData() {
    }

    override fun initListeners() {
        // Pull-to-refresh restarts the whole screen through afterInit, while load-more asks for
        // the next suggested page.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                afterInit()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                viewModel.loadGuessProductList(page, isLoading = true)
            }

        })

        SoftKeyboardObserver.observe(requireActivity(), object : SoftKeyboardObserver.OnSoftKeyBoardChangeListener {
            override fun onKeyboardShown(keyboardHeight: Int) {
            }

            override fun onKeyboardHidden(keyboardHeight: Int) {
                if (editPosition != -1) {
                    val layoutManager = binding.rvListCart.layoutManager
                    // Returns null when the row is off screen, and in that case nothing is
                    // committed.
                    val view = layoutManager?.findViewByPosition(editPosition)
                    val editText = view?.findViewById<EditText>(R.id.ret_goods_count)

                    editText?.let {
                        try {
                            // Empty or non-positive input becomes 1, so "0" is replaced by "1".
                            if (editText.text.isNullOrEmpty() || editText.text.toString().toInt() < 1) {
                                editText.setText("1")
                            }
                            // A request is sent only when the typed value differs from the
                            // adapter's quantity, and the model is updated later in the
                            // quantityState observer.
                            if (editText.text.toString().toInt() != cartAdapter.currentList[editPosition].quantity ) {
                                selectedPosition = editPosition
                                newQuantity = editText.text.toString().toInt()
                                viewModel.updateQuantity(cartAdapter.currentList[editPosition].id, newQuantity)
                            }
                        } catch (e: Exception) {
                            // toInt throws for text that is not a number or is too large for an
                            // Int, such as "99999999999"; in that case the edit is logged and
                            // dropped.
                            Logger.debug(e.message.toString())
                        }
                    }
                }
            }
        })

        cartAdapter.apply {
            setEditItemClick { position ->
                editPosition = position
            }
            setAddQuantityClick { position ->
                selectedPosition = position
                // Asks for the current quantity plus one (3 becomes 4), but the row changes only
                // when the request completes.
                newQuantity = cartAdapter.currentList[position].quantity + 1
                viewModel.updateQuantity(cartAdapter.currentList[position].id, newQuantity)
            }
            setSubQuantityClick { position ->
                selectedPosition = position
                // Asks for the current quantity minus one (2 becomes 1), and the result is applied
                // in the quantityState observer.
                newQuantity = cartAdapter.currentList[position].quantity - 1
                viewModel.updateQuantity(cartAdapter.currentList[position].id, newQuantity)
            }
            setOnItemClickListener { position ->
                HomeRouter.openGoodsDetails(cartAdapter.currentList[position].productId)
            }
            setItemCheckClick { position ->
                cartAdapter.currentList[position].isCheck = !cartAdapter.currentList[position].isCheck
                cartAdapter.notifyItemChanged(position)
                refreshTotal()
            }
        }

        binding.tvDelete.singleClick {
            AlertDialog.Builder(requireContext())
                .setMessage(R.string.cart_delete_tips)
                .setPositiveButton(R.string.cart_cancel) { dialog, _ ->
                    dialog.dismiss()
                }
                .setNegativeButton(R.string.cart_confirm) { dialog, _ ->
                    dialog.dismiss()

                    // The confirm label sits on the negative button, and only that button gathers
                    // the checked ids and sends the delete.
                    val ids = mutableListOf<String>()
                    cartAdapter.currentList.forEach {
                        if (it.isCheck) {
                            ids.add(it.id)
                        }
                    }
                    viewModel.deleteCart(ids)
                }
                .create().show()
        }

        binding.ivCheck.setOnClickListener {
            cartAdapter.currentList.forEach {
                // Clears every line when all are selected and otherwise checks every line;
                // checkState 1 therefore selects all.
                it.isCheck = checkState != 2
            }
            refreshTotal()
            cartAdapter.notifyDataSetChanged()
        }

        binding.tvStroll.singleClick {
            // Matches the label set in refreshEmptyState: logged in goes home through EventBus,
            // otherwise the login screen opens.
            if (UserStore.isLoggedIn()) {
                EventBus.getDefault().post(EventMessage(EventType.GO_TO_HOME))
            } else {
                LoginRouter.openLogin()
            }
        }
        goodsAdapter.setOnItemClickListener { position ->
            HomeRouter.openGoodsDetails(goodsList[position].id)
        }
        binding.tvSettleAccounts.singleClick {
            val ids = arrayListOf<String>()
            cartAdapter.currentList.forEach {
                if (it.isCheck) {
                    ids.add(it.id)
                }
            }
            // Checkout does nothing when no line is selected.
            if (ids.isEmpty()) return@singleClick
            MineRouter.openCreateOrder(ids)
        }
    }

    override fun afterInit() {
        // Resets the counter before any request, so responses from this round are counted from
        // zero.
        refreshCount = 0

        page = 1
        goodsList.clear()
        goodsAdapter.submitList(goodsList.toList())
        viewModel.loadGuessProductList(page)
        // The cart is loaded only when logged in, which matches the smaller total used in
        // checkRefreshDone.
        if (UserStore.isLoggedIn()) viewModel.loadCartList()

        statusLayoutManager.showContent()
    }

    private fun refreshTotal() {
        var selectCount = 0
        var totalPrice = 0.0
        for (item in cartItems) {
            if (item.isCheck) {
                // For example, 2.5 × 2 plus 10.0 × 1 gives a count of 2 and a total of 15.0.
                selectCount++
                totalPrice += (item.price * item.quantity)
            }
        }
        binding.tvSettleAccounts.text = getString(R.string.cart_settle_accounts, selectCount)

        // Uses the default locale with grouping off, so 15.0 prints as "15" and 1234.5 prints as
        // "1234.5".
        val numberFormat = NumberFormat.getInstance()
        numberFormat.isGroupingUsed = false
        val formattedNumber = numberFormat.format(totalPrice)
        binding.tvPrice.text = getString(R.string.cart_total_price, formattedNumber)

        // An empty cart lands here too, so it is never shown as all selected.
        if (selectCount == 0) {
            checkState = 0

            binding.ivCheck.setImageResource(R.mipmap.cart_ic_unchecked)
            binding.tvDelete.hide()
            binding.tvSettleAccounts.setBackgroundResource(R.drawable.cart_bg_settle_disabled)
        } else if (selectCount == cartItems.size) {
            checkState = 2

            binding.ivCheck.setImageResource(R.mipmap.cart_ic_checked)
            binding.tvDelete.show()
            binding.tvSettleAccounts.setBackgroundResource(R.drawable.cart_bg_settle_enabled)
        } else {
            checkState = 1

            binding.ivCheck.setImageResource(R.mipmap.cart_ic_unchecked)
            binding.tvDelete.show()
            binding.tvSettleAccounts.setBackgroundResource(R.drawable.cart_bg_settle_enabled)
        }
    }

    /**
     * Switches between the cart list with its bottom bar and the empty view; the empty view's
     * button text depends on the login state.
     */
    private fun refreshEmptyState() {
        if (cartItems.isNotEmpty()) {
            binding.rvListCart.show()
            binding.llcEmpty.hide()
            binding.clBottom.show()
        } else {
            binding.rvListCart.hide()
            binding.llcEmpty.show()
            binding.clBottom.hide()

            if (UserStore.isLoggedIn()) {
                binding.tvStroll.text = getString(R.string.cart_go_shopping)
            } else {
                binding.tvStroll.text = getString(R.string.cart_go_login)
            }
        }
    }

    // Finishes the refresh once every request of the current round has returned
    private fun checkRefreshDone() {
        // Exactly one operand increments the counter on each call because of short-circuiting.
        // When logged in, the first call gives 1, which is below 2, and the second call gives 2,
        // which ends the refresh.
        if ((UserStore.isLoggedIn() && ++refreshCount >= TOTAL_REFRESH_COUNT_LOGIN) || !UserStore.isLoggedIn() && ++refreshCount >= TOTAL_REFRESH_COUNT) {
            statusLayoutManager.showContent()
            binding.refreshLayout.finishRefresh()
        }
    }

    override fun onEventMessage(msg: EventMessage) {
        when (msg.type) {
            // These events reload the cart list alone without starting a refresh round.
            EventType.LOGIN_SUCCESS, EventType.MINE_ORDER_REPURCHASE, EventType.GOODS_ADD_CART_SUCCESS, EventType.GOODS_CART_REFRESH -> viewModel.loadCartList()

            EventType.LOGIN_OUT -> {
                // On logout the cart is emptied locally and the empty view shows the login prompt.
                cartItems.clear()
                refreshEmptyState()
            }
            else -> {}
        }
    }
}
