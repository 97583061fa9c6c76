/*
 * Shows the user's orders as a row of seven tabs over a ViewPager2, each page an OrderFragment
 * filtered by one state code (-1, then 0, 1, 2, 3, 6, 4). The titles and fragments lists are
 * matched by position. The navigator adapter builds one title view per title and a line indicator.
 * Tapping a title moves the pager. The page shown first comes from the STATE extra that start puts
 * in the launching intent.
 */
package com.branoro.mine.ui.order

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.util.getColorCompat
import app.util.withArguments
import app.status.radius.ScaleSelectTextView
import com.branoro.comm.AppComm
import com.branoro.comm.adapter.FragmentPagerAdapter
import com.branoro.comm.basekt.base.BaseViewBindingActivity
import com.branoro.comm.basekt.base.BaseViewModel
import com.branoro.comm.utils.typeUtils.getTopActivity
import com.branoro.comm.widget.magicindicator.ViewPager2Helper
import com.branoro.mine.R
import com.branoro.mine.databinding.MineActivityOrderBinding
import com.branoro.mine.ui.order.fragment.OrderFragment
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class OrderActivity : BaseViewBindingActivity<BaseViewModel, MineActivityOrderBinding>() {


    companion object {
        const val STATE = "STATE"

        /**
         * Launches from whatever activity is on top; the default 0 opens the first tab.
         */
        fun start(state:Int = 0) {
            val context = getTopActivity()
            val bundle = bundleOf(STATE to state)
            val intent = Intent(context, OrderActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }


    /**
     * Tab labels; their count sets how many title views the navigator builds, and each index must
     * line up with the fragment at the same index.
     */
    val titles by lazy {
        listOf(
            getString(R.string.mine_order_tab_all),
            getString(R.string.mine_order_tab_state0),
            getString(R.string.mine_order_tab_state1),
            getString(R.string.mine_order_tab_state2),
            getString(R.string.mine_order_tab_state3),
            getString(R.string.mine_order_tab_state6),
        getString(R.string.mine_order_tab_state4)
        )
    }

    // One page per order state, in the same order as the titles
    val fragments: List<Fragment> by lazy {
        listOf(
            OrderFragment().withArguments(STATE to -1),
            OrderFragment().withArguments(STATE to 0),
            OrderFragment().withArguments(STATE to 1),
            OrderFragment().withArguments(STATE to 2),
            OrderFragment().withArguments(STATE to 3),
            OrderFragment().withArguments(STATE to 6),
            OrderFragment().withArguments(STATE to 4)
        )
    }

    /**
     * Used as a pager position, not as a state code: start(2) opens the third page, whose fragment
     * carries STATE 1. A missing or non-Int extra gives 0, the first tab.
     */
    val initialState: Int by lazy {
        (intent.extras?.get(STATE) as? Int) ?: 0
    }

    /**
     * Lazy, so one navigator is built on first use and kept for the activity's lifetime.
     */
    val navigator: CommonNavigator by lazy { CommonNavigator(this) }

    /**
     * Nothing is fetched at this level; the status layout is switched straight to its content.
     */
    override fun getNetworkData() {
        statusLayoutManager.showContent()
    }

    override fun initListener() {

    }

    override fun initView() {
        v.magicIndicator.setBackgroundColor(Color.WHITE)
        v.viewPager.adapter = FragmentPagerAdapter(this, fragments)
        // With the limit equal to the page count, every page stays in the pager once created, so
        // switching tabs does not rebuild it.
        v.viewPager.offscreenPageLimit = fragments.size
        // ViewPager2 hosts its pages in an inner RecyclerView; turn off its item prefetching
        val mRecyclerView = v.viewPager.getChildAt(0) as RecyclerView
        mRecyclerView.layoutManager?.isItemPrefetchEnabled = false

        navigator.isAdjustMode = false
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = titles.size

            override fun getIndicator(context: Context): IPagerIndicator = LinePagerIndicator(context).apply {
                mode = LinePagerIndicator.MODE_EXACTLY
                // Each size converts dp to whole pixels by adding 0.5 and truncating: at density
                // 2.0, 3dp gives 6.5, truncated to 6 and stored as 6f; 20dp at density 3.0 gives
                // 60.5, stored as 60f.
                lineHeight = (AppComm.instance.resources.displayMetrics.density * 3 + 0.5f).toInt().toFloat()
                lineWidth = (AppComm.instance.resources.displayMetrics.density * 20 + 0.5f).toInt().toFloat()
                roundRadius = (AppComm.instance.resources.displayMetrics.density * 3 + 0.5f).toInt().toFloat()
                yOffset = (AppComm.instance.resources.displayMetrics.density * 5 + 0.5f).toInt().toFloat()
                startInterpolator = AccelerateInterpolator()
                endInterpolator = DecelerateInterpolator(1.6f)
                setColors(this@OrderActivity.getColorCompat(R.color.mine_order_indicator))
            }

            // The title view is built with the activity rather than the context passed in; the
            // click listener captures index, so tapping a title selects the page at the same
            // position.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView = ScaleSelectTextView(this@OrderActivity).apply {
                minScale = 0.875f
                text = titles[index]
                textSize = 14f
                normalColor = getColor(R.color.mine_order_tab_normal)
                selectedColor = getColor(R.color.mine_order_tab_selected)
                setOnClickListener { v.viewPager.currentItem = index }
            }
        }

        v.magicIndicator.navigator = navigator
        ViewPager2Helper.bind(v.magicIndicator,v.viewPager)
        // The starting page is selected last, after the adapter, navigator and binding are in
        // place.
        v.viewPager.currentItem = initialState
    }

    override fun observe() {

    }

    override fun getTitleText(): String = getString(R.string.mine_my_order_title)

}
