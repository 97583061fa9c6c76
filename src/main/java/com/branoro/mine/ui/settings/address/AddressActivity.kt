/*
 * Manages the user's address list: it loads the list through the view model, shows it, and lets
 * the user add, edit or delete an address. When opened with isResult set, tapping a row instead
 * returns that address to the caller. Each load runs vm.getAddress, and the addressState observer
 * copies the result into addresses and hands a copy to the adapter. A delete first records the row
 * index, then calls vm.deleteAddress. When deleteState completes, that index is removed locally, a
 * toast is shown and MINE_ADDRESS_DELETE is posted on EventBus.
 */
package com.branoro.mine.ui.settings.address

import android.content.Intent
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.branoro.comm.basekt.base.BaseViewBindingActivity
import com.branoro.comm.utils.typeUtils.getTopActivity
import com.branoro.mine.R
import com.branoro.mine.adapter.AddressAdapter
import com.branoro.mine.bean.AddressBean
import com.branoro.mine.databinding.MineActivityAddressBinding
import com.branoro.mine.ui.settings.address.add_or_edit.AddOrEditAddressActivity
import app.event.EventMessage
import app.event.EventType
import app.util.ViewVisibility
import app.util.setBoldText as applyGradient
import app.util.debounceClick as setOnThrottleClick
import app.util.showToast
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.greenrobot.eventbus.EventBus

/**
 * 地址管理
 */
@Route(path = "/mine/AddressActivity")
class AddressActivity : BaseViewBindingActivity<AddressViewModel, MineActivityAddressBinding>() {

    @JvmField//ARouter 注入需要可直接访问的字段
    @Autowired
    var isResult = false
    val adapter by lazy { AddressAdapter() }
    /**
     * Row indices from the adapter callbacks are resolved against this list, so it must stay in
     * step with what the adapter shows.
     */
    private val addresses = mutableListOf<AddressBean>()//地址列表
    /**
     * Holds -1 when no delete is pending. It is set before the request because deleteState's
     * completion does not say which row was deleted.
     */
    private var selectedPosition: Int = -1//待删除地址的位置

    companion object {
        /**
         * Passes no extras, so nothing is there for isResult to be injected from, and it keeps its
         * default of false.
         */
        fun start() {
            val context = getTopActivity()
            val bundle = bundleOf()
            val intent = Intent(context, AddressActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * The refreshLayout argument is not used; a pull always reloads the whole list.
     */
    private fun onRefresh(refreshLayout: RefreshLayout) {
        getNetworkData()
    }

    override fun getNetworkData() {
        vm.getAddress()
    }

    override fun handleEvent(msg: EventMessage) {
        when (msg.type) {
            // Any other event type is ignored.
            EventType.MINE_ADDRESS_REFRESH -> getNetworkData()
            else -> {}
        }
    }

    override fun initListener() {
        v.refreshLayout.setOnRefreshListener(this::onRefresh)
        v.emptyData.emptyDataLayout.setOnClickListener { getNetworkData() }
        v.llcAdd.setOnThrottleClick {
            //跳转添加地址页面
            AddOrEditAddressActivity.launch()
        }
        // The index is stored before the request so the deleteState observer can remove the
        // matching row afterwards.
        adapter.setOnDeleteItemClick { index ->
            selectedPosition = index
            vm.deleteAddress(addresses[index].id)
        }
        adapter.setOnEditItemClick { index ->
            //跳转编辑页
            AddOrEditAddressActivity.launch(addresses[index])
        }
        // Only in result mode: the tapped address is serialized to JSON under the key "bean" and
        // returned with RESULT_OK. Otherwise a row tap does nothing.
        adapter.setOnItemClickListener { index ->
            if (isResult) {
                val bundle = bundleOf()
                val json = Gson().toJson(addresses[index])
                bundle.putString("bean", json)
                val intent = Intent(this, Any::class.java)
                intent.putExtras(bundle)
                setResult(RESULT_OK, intent)
                finish()
            }

        }
    }

    override fun initView() {
        // Injection runs here, before any click can happen, so isResult is set by the time the
        // row-click handler reads it.
        ARouter.getInstance().inject(this)
        v.tvBtn.applyGradient()//TextView渐变色
        v.emptyData.emptyImg.setImageResource(R.mipmap.mine_empty_address)
        v.emptyData.emptyDataText.text = getString(R.string.mine_address_empty)
        v.rvList.adapter = adapter
    }

    override fun observe() {
        vm.addressState.observeState(this) {
            onSuccess {
                ViewVisibility.hide(v.emptyData.root)
                statusLayoutManager.showContent()
                v.refreshLayout.finishRefresh()
                addresses.clear()
                addresses.addAll(it)
                // A fresh copy is submitted so that later changes to addresses do not alter the
                // list the adapter already holds.
                adapter.submitList(addresses.toMutableList())
            }

            onStart {
                ViewVisibility.show(v.emptyData.root)
                statusLayoutManager.showContent()
                v.refreshLayout.finishRefresh()
            }

            onErrorWithCode { _, errorMsg, throwable ->
                v.refreshLayout.finishRefresh()
                // Each error detail is shown only when it is non-null; if both are present, the
                // throwable call runs last.
                errorMsg?.let { msg -> statusLayoutManager.showError(errorMsg = msg) }
                throwable?.let { error -> statusLayoutManager.showError(throwable = error) }
            }
        }
        vm.deleteState.observeState(this) {
            onComplete {
                if (selectedPosition != -1) {
                    // For example, deleting index 2 of 5 rows leaves 4, and the row that was at
                    // index 3 moves to index 2.
                    addresses.removeAt(selectedPosition)
                    adapter.submitList(addresses.toMutableList())
                    showToast(R.string.mine_delete_success)
                    // 通知地址已删除
                    EventBus.getDefault().post(EventMessage(EventType.MINE_ADDRESS_DELETE))
                    //如果删除之后地址列表为空，就显示无数据布局
                    if (addresses.isEmpty()) {
                        ViewVisibility.show(v.emptyData.root)
                    }
                }
            }
        }
    }

    override fun getTitleText(): String {
        return getString(R.string.mine_address_title)
    }
}
