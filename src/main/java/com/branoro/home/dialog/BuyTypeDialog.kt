/*
 * Shows a purchase dialog where the user picks one option per spec row and a quantity, then hands
 * an order JSON to a caller-supplied callback. Arguments supply the spec data and which action
 * button to show; initView turns the spec map into adapter rows and resolves the matching SKU.
 * Each row click calls updateSpecSelection again, which resets and refills selectedSku. Quantity
 * lives in a field kept in step with the EditText. A button tap checks login and selection, builds
 * JSON through getOrderParams, invokes the listener set through setOnBuyNowListener or
 * setOnAddCardListener, and dismisses.
 */
package com.branoro.home.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import com.google.gson.JsonObject
import com.gyf.immersionbar.ImmersionBar
import com.branoro.comm.basekt.base.BaseDialogFragment
import com.branoro.home.R
import com.branoro.home.adapter.BuyTypeAdapter
import com.branoro.home.bean.BuyTypeBean
import com.branoro.home.bean.PurchaseTypeBean
import com.branoro.home.bean.SkuStock
import com.branoro.home.databinding.HomeDialogBuyTypeBinding
import app.ui.image.ImageSelector
import app.util.debounceClick as clickWithTrigger
import app.util.hide as gone
import app.util.hideKeyboard as hideSoftInput
import app.util.loadImage as loadCenterCrop
import app.util.show as visible
import lib.kit.common.ui.ext.applyCornerTypeSingleRadius
import lib.kit.common.ui.ext.format
import app.route.login.LoginChecker

class BuyTypeDialog : BaseDialogFragment<HomeDialogBuyTypeBinding>() {

    companion object{
        //规格数据
        const val KEY_BEAN = "KEY_BEAN"
        //首页购买类型 0什么都没有 1显示立即购买 2显示加入购物车
        const val KEY_BUY_TYPE = "KEY_BUY_TYPE"
    }

    /**
     * Null if the argument is missing or of another type; then no rows are built, selectedSku
     * stays null and both buttons do nothing.
     */
    private val purchaseType by lazy {
        arguments?.get(KEY_BEAN) as? PurchaseTypeBean
    }

    private val buyType by lazy {
        // A missing argument falls back to 0, which hides both action buttons.
        arguments?.get(KEY_BUY_TYPE) as? Int ?: 0
    }

    private val buyTypeAdapter by lazy { BuyTypeAdapter() }

    private val buyTypeList = mutableListOf<BuyTypeBean>()

    /**
     * Null whenever the chosen options match no key in specContentMap; this blocks the image
     * preview and both order buttons.
     */
    private var selectedSku: SkuStock? = null
    /**
     * Kept at 1 or more by the minus button and the empty-text reset, but typing "0" can store 0
     * until an order button raises it.
     */
    private var quantity = 1
    private var buyNowListener: ((jsonObject: JsonObject) -> Unit)? = null

    private var addCardListener: ((jsonObject: JsonObject) -> Unit)? = null

    override fun initImmersionBar() {
        ImmersionBar.with(this).run {
            navigationBarEnable(false)
            init()
        }
    }

    override fun initView(view: View) {
        dialog!!.window!!.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        // Each map entry becomes one row holding a spec name and its list of options.
        purchaseType?.specMap?.entries?.forEach {
            buyTypeList.add(BuyTypeBean(it.key, it.value))
        }


        binding.rvList.adapter = buyTypeAdapter
        buyTypeAdapter.submitList(buyTypeList)
        // Resolves the SKU for each row's initial check index, so price, stock and image are
        // filled before any click.
        updateSpecSelection()
        binding.etNum.setText(quantity.toString())
        binding.tvBuyNum.applyCornerTypeSingleRadius()
        when(buyType){
            1->{
                gone(binding.tvJoinShoppingCart)
                visible(binding.tvNowBuy)
            }
            2->{
                gone(binding.tvNowBuy)
                visible(binding.tvJoinShoppingCart)
            }
            //不显示
            else->{
                gone(binding.tvJoinShoppingCart)
                gone(binding.tvNowBuy)
            }
        }
    }

    override fun initData() {
        binding.clMain.setOnClickListener {
            binding.etNum.hideSoftInput()
        }
        binding.ivGoodsIcon.clickWithTrigger(block = {
            if (selectedSku == null)return@clickWithTrigger
            ImageSelector.selectImages(arrayListOf(selectedSku!!.pic))
        })
        // Returning false lets the touch carry on to the list, so scrolling and item clicks still
        // work.
        binding.rvList.setOnTouchListener { v, event ->
            binding.etNum.hideSoftInput()
            false
        }

        binding.llcCount.setOnClickListener {
            binding.etNum.hideSoftInput()
        }

        // The position is ignored; every row's check is read again from currentList.
        buyTypeAdapter.setOnItemClickListener { position ->
            binding.etNum.hideSoftInput()
            updateSpecSelection()
        }

        binding.etNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Empty text is reset to "1" and written back; that setText fires this watcher again,
            // but the text is no longer empty, so it stops. Text that toIntOrNull cannot read,
            // such as a value past Int range, sets quantity to 1 while the field keeps the typed
            // text.
            override fun afterTextChanged(s: Editable?) {
                if (binding.etNum.text.isNullOrEmpty()) {
                    quantity = 1
                    binding.etNum.setText(quantity.toString())
                }else{
                    quantity = binding.etNum.text.toString().toIntOrNull() ?: 1
                }
            }

        })
        binding.ivAdd.setOnClickListener {
            binding.etNum.hideSoftInput()
            quantity += 1
            binding.etNum.setText(quantity.toString())
            // Puts the cursor after the new digits.
            binding.etNum.setSelection(binding.etNum.text.toString().length)
        }
        binding.ivSub.setOnClickListener {
            binding.etNum.hideSoftInput()
            // Quantity never drops below 1 through this button.
            if (quantity<=1)return@setOnClickListener
            quantity -= 1
            binding.etNum.setText(quantity.toString())
            binding.etNum.setSelection(binding.etNum.text.toString().length)
        }
        //立即购买
        binding.tvNowBuy.clickWithTrigger(block = {
            if (LoginChecker.redirectIfNotLoggedIn()) return@clickWithTrigger
            if (selectedSku == null) return@clickWithTrigger
            if (quantity <= 0) quantity = 1
            val orderParams = getOrderParams()
            orderParams.addProperty("isJoinCart", 0)
            buyNowListener?.invoke(orderParams)
            dismiss()
        })
        //加入购物车
        binding.tvJoinShoppingCart.clickWithTrigger(block = {
            if (LoginChecker.redirectIfNotLoggedIn()) return@clickWithTrigger
            if (selectedSku == null) return@clickWithTrigger
            if (quantity <= 0) quantity = 1
            val orderParams = getOrderParams()
            orderParams.addProperty("isJoinCart", 1)
            addCardListener?.invoke(orderParams)
            dismiss()
        })
    }

    /**
     * Needs a non-null selectedSku, which both callers check first; they add isJoinCart
     * themselves.
     */
    private fun getOrderParams(): JsonObject {
        val jsonObject = JsonObject()
        jsonObject.addProperty("productAttr", selectedSku!!.spData)
        jsonObject.addProperty("productId", selectedSku!!.productId)
        jsonObject.addProperty("productSkuCode", selectedSku!!.skuCode)
        jsonObject.addProperty("productSkuId", selectedSku!!.id)
        jsonObject.addProperty("quantity", quantity)
        jsonObject.addProperty("price", selectedSku!!.price)
        jsonObject.addProperty("productPic", selectedSku!!.pic)
        return jsonObject
    }

    /**
     * Example: rows with checks on "Red" and "L" give selectedCode "Red_L". A key "L_Red" splits
     * to [L, Red], and both parts are among the choices, so it matches whatever the order. If
     * several keys match, the last one iterated wins.
     */
    private fun updateSpecSelection(){
        val currentSelectedList = mutableListOf<String>()
        val selectedCode = StringBuffer()
        // Cleared first, so a combination with no match leaves it null, while the views keep the
        // last SKU's values.
        selectedSku = null
        buyTypeAdapter.currentList.forEach { buyTypeBean ->
            val selectValue = buyTypeBean.data[buyTypeBean.check]
            currentSelectedList.add(selectValue)
            selectedCode.append(selectValue).append("_")
        }
        // Drops the trailing underscore left by the loop.
        if (selectedCode.isNotEmpty()) selectedCode.deleteCharAt(selectedCode.length - 1)
        purchaseType?.specContentMap?.forEach {
            val list = mutableListOf<String>()
            val key = it.key.split("_")
            for (string in key) {
                if (currentSelectedList.contains(string)) {
                    list.add(string)
                }
            }
            //列表中的内容完全一致
            if (list.size == key.size) {
                // If the lookup gives null, the whole function returns and the remaining keys are
                // skipped.
                selectedSku = purchaseType?.specContentMap?.get(it.key) ?: return
                binding.ivGoodsIcon.loadCenterCrop(selectedSku!!.pic)
                binding.tvGoodsPrice.text = getString(R.string.home_goods_price, selectedSku!!.price.format())
                binding.tvGoodsDigitalAssets.text =
                    getString(R.string.home_goods_digital_assets, selectedSku!!.presentDigitalAsset.format())
                binding.tvStock.text = getString(R.string.home_goods_stock, selectedSku!!.stock)
                // Underscores become spaces, so "Red_L" shows as "Red L".
                binding.tvSelected.text =
                    getString(R.string.home_selected_spec, selectedCode.toString().replace("_", " "))
            }
        }
    }

    /**
     * Called once per add-to-cart tap, just before dismiss; with no listener set, the tap only
     * closes the dialog.
     */
    fun setOnAddCardListener(doOnAddCardListener: (jsonObject: JsonObject) -> Unit) {
        this.addCardListener = doOnAddCardListener
    }

    fun setOnBuyNowListener(doOnBuyNowListener: (jsonObject: JsonObject) -> Unit) {
        this.buyNowListener = doOnBuyNowListener
    }

    override fun needFullWidth(): Boolean {
        return true
    }
}
