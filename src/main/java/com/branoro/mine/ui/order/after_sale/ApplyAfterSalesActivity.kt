/*
 * Runs the after-sales screen for one order item. It loads that item's return data through the
 * view model, then fills a product header and swaps in either the after-sales home page or the
 * refund form. start passes the order item number and a page index as extras. getNetworkData
 * requests the data with the number, and observe reacts to the result. returnGoodsBean is set only
 * when a success arrives, so it must not be read before then.
 */
package com.branoro.mine.ui.order.after_sale

import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import app.util.setBoldText as flag
import app.util.hide as gone
import app.util.loadImage as load
import app.util.show as visible
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.branoro.comm.basekt.base.BaseViewBindingActivity
import com.branoro.comm.utils.typeUtils.getTopActivity
import com.branoro.mine.R
import com.branoro.mine.bean.ReturnGoodsBean
import com.branoro.mine.databinding.MineActivityApplyAfterSalesBinding
import com.branoro.mine.ui.order.after_sale.home.AfterSalesFragment
import com.branoro.mine.ui.order.after_sale.refund.ApplyRefundFragment
import java.text.NumberFormat

@Route(path = "/mine/ApplyAfterSalesActivity")
class ApplyAfterSalesActivity : BaseViewBindingActivity<ApplyAfterSalesViewModel, MineActivityApplyAfterSalesBinding>() {

    companion object {
        const val KEY_ITEM_NUMBER = "KEY_ITEM_NUMBER"

        const val KEY_INDEX: String = "KEY_INDEX"

        fun start(orderItemNumber: String, index: Int) {
            val context = getTopActivity()
            val bundle = bundleOf(KEY_ITEM_NUMBER to orderItemNumber, KEY_INDEX to index)
            val intent = Intent(context, ApplyAfterSalesActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)

        }
    }

    lateinit var returnGoodsBean: ReturnGoodsBean
    /**
     * Falls back to an empty string when the extra is missing or is not a String.
     */
    val orderItemNumber by lazy { (intent.extras?.get(KEY_ITEM_NUMBER) as? String).orEmpty() }
    /**
     * A missing or non-Int extra gives 0, which selects the after-sales home page in observe.
     */
    val index by lazy { (intent.extras?.get(KEY_INDEX) as? Int) ?: 0 }
    /**
     * Resolved on first use; the !! throws if the base class provides no title binding at that
     * point.
     */
    val titleView: AppCompatTextView by lazy { titleBinding!!.baseTitleText }
    override fun getNetworkData() {
        viewModel.returnProduct(orderItemNumber)
    }

    override fun initListener() {

    }

    override fun initView() {

    }

    override fun observe() {
        viewModel.returnResult.observeState(this) {
            onSuccess {
                returnGoodsBean = it
                // Index 0 opens the after-sales home page, any other index the refund form
                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.fragment_container,
                        if (index == 0) {
                            AfterSalesFragment.newInstance(returnGoodsBean)
                        } else {
                            ApplyRefundFragment.newInstance(it, index)
                        })
                    .commitAllowingStateLoss()
                bindGoods(it)
                statusLayoutManager.showContent()
            }

            // Each non-null part of the failure is passed to the error view, the message first and
            // then the throwable.
            onErrorWithCode { _, msg, exception ->
                msg?.let { statusLayoutManager.showError(message = it) }
                exception?.let { statusLayoutManager.showError(throwable = it) }
            }
        }
    }

    /**
     * Closes the activity outright instead of running the default back handling.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun getTitleText(): String {
        return getString(R.string.mine_apply_after_sales_title)
    }

    /**
     * Fills the product header from the loaded bean: image, bold name, quantity, joined
     * attributes, price and digital asset amount.
     */
    fun bindGoods(bean: ReturnGoodsBean) {
        v.ivGoodsIcon.load(bean.productPic)
        v.tvGoodsName.text = bean.productName
        v.tvGoodsName.flag()
        v.tvGoodsNum.text = String.format(getString(R.string.mine_create_order_item_num_d), bean.productQuantity)
        // productAttr is a JSON array of objects; join their "value" entries with commas
        val buff = StringBuffer()
        // Anything that is not a JSON array becomes an empty array and leaves the description
        // hidden. Each element must be an object with a string "value" or the cast throws.
        // Example: [{"value":"Red"},{"value":"XL"}] becomes "Red,XL,", and removing the last
        // character leaves "Red,XL".
        val element: JsonElement = JsonParser().parse(bean.productAttr.orEmpty())
        val arr = if (element.isJsonArray) element.asJsonArray else JsonArray()
        if (!arr.isJsonNull && arr.size() > 0) {
            for (e in arr) {
                val obj = e.asJsonObject
                buff.append(obj["value"].asString).append(",")
            }
            if (buff.isNotEmpty()) {
                buff.deleteCharAt(buff.length - 1)
            }
        }

        if (buff.isNotEmpty()) {
            v.tvDesc.text = "$buff"
            v.tvDesc.visible()
        } else {
            v.tvDesc.gone()
        }
        val productPriceText = getString(R.string.mine_price_s)
        // Uses the default locale with grouping off, so 12345.5 prints as 12345.5 rather than
        // 12,345.5; the same formatter is reused for the digital asset amount.
        val number: NumberFormat = NumberFormat.getInstance()
        number.isGroupingUsed = false
        val productPrice = number.format(bean.productPrice)
        val spanString = SpannableString(String.format(productPriceText, productPrice))
        // Sets only the first character of the formatted price text to 11dp; the rest keeps the
        // view's text size.
        spanString.setSpan(AbsoluteSizeSpan(11, true), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        v.tvGoodsPrice.text = spanString
        v.tvGoodsPrice.flag()
        v.tvGoodsDigitalAssets.text = String.format(getString(R.string.mine_digital_assets_s), number.format(bean.presentDigitalAsset))
    }

    /**
     * Replaces the text of the base title bar, which starts as getTitleText.
     */
    fun setTitleString(title: String) {
        titleView.text = title
    }
}
