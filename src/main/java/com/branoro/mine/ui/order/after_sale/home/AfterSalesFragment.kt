/*
 * Shows the after-sales entry screen for one returned-goods item and sends the user to the
 * matching application form. The item arrives through fragment arguments set by the companion
 * factory and is read lazily. Once the view is set up, the host activity's title is updated and
 * the content is shown without any network load. The refund and return-goods rows both open
 * ApplyRefundFragment with the same item but a different mode number, and a note row opens the
 * rules page in a web view.
 */
package com.branoro.mine.ui.order.after_sale.home

import androidx.fragment.app.Fragment
import app.util.debounceClick
import app.util.withArguments as withArgs
import app.route.mine.MineRouter
import com.branoro.comm.basekt.base.BaseViewBindingFragment
import com.branoro.comm.basekt.base.BaseViewModel
import com.branoro.mine.R
import com.branoro.mine.bean.ReturnGoodsBean
import com.branoro.mine.databinding.MineFragmentAfterSalesBinding
import com.branoro.mine.ui.order.after_sale.ApplyAfterSalesActivity
import com.branoro.mine.ui.order.after_sale.refund.ApplyRefundFragment

class AfterSalesFragment : BaseViewBindingFragment<BaseViewModel, MineFragmentAfterSalesBinding>() {


    /**
     * Yields null when arguments are absent or hold something other than a ReturnGoodsBean, and
     * that null is passed on to ApplyRefundFragment unchanged.
     */
    private val bean: ReturnGoodsBean? by lazy { arguments?.get(KEY_BEAN) as? ReturnGoodsBean }

    companion object AfterSalesFactory {
        private const val KEY_BEAN = "KEY_BEAN"
        /**
         * Storing the bean in arguments, not a field, lets it survive fragment recreation.
         */
        fun newInstance(returnGoodsBean: ReturnGoodsBean): Fragment = AfterSalesFragment().withArgs(
            KEY_BEAN to returnGoodsBean
        )
    }

    override fun inflateTitleBinding() = null

    override fun initView() {
        // The type check keeps other hosts from hitting a cast failure; they simply keep their own
        // title.
        if (requireActivity() is ApplyAfterSalesActivity) {
            (requireActivity() as ApplyAfterSalesActivity).setTitleString(getString(R.string.mine_apply_after_sales_title))
        }
    }

    override fun loadData() {
        statusLayoutManager.showContent()
    }

    override fun initData() {}

    override fun initListeners() {
        binding.tvNote2.debounceClick {
            MineRouter.openWebView(
                url = "https://shop.example/mall/document/tuihuanhuoguize.html",
            )
        }
        binding.rclRefund.debounceClick {
            // The refund row passes mode 1 and the return-goods row passes mode 2.
            forward(ApplyRefundFragment.newInstance(bean, 1), true)
        }
        binding.rclReturnGoods.debounceClick {
            forward(ApplyRefundFragment.newInstance(bean, 2), true)
        }
    }

}
