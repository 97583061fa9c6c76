/*
 * Hosts the app's five main tabs in a ViewPager2 with swiping turned off, so pages change only
 * from the bottom navigation bar or from bus events. initView builds the fragments and registers
 * the page callback that checks the matching menu item. initListener maps menu taps to page
 * indices, and handleEvent maps event types to the same indices. The order 0 home, 1 industry, 2
 * cart, 3 circle, 4 mine must agree across the fragment list, the menu and the event handler.
 */
package com.branoro.home.ui

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.branoro.comm.basekt.base.BaseViewBindingActivity
import com.branoro.comm.basekt.base.BaseViewModel
import com.branoro.comm.jump_api.CartModuleUtils
import com.branoro.comm.jump_api.CircleModuleUtils
import com.branoro.comm.jump_api.IndustryModuleUtils
import com.branoro.comm.utils.typeUtils.getTopActivity
import com.branoro.comm.utils.typeUtils.pressBackTwiceToExitApp
import com.branoro.home.R
import com.branoro.home.adapter.HomeFragmentAdapter
import com.branoro.home.databinding.HomeMainActivityBinding
import app.util.ViewVisibility
import app.event.EventMessage
import app.event.EventType
import app.route.home.HomeRouter
import app.route.home.UrlDispatcher
import app.route.mine.MineRouter

@Route(path = "/main/MainActivity")
class MainActivity : BaseViewBindingActivity<BaseViewModel, HomeMainActivityBinding>() {
    override fun getOrCreateTitleBinding(): ViewBinding? = null

    override fun useEventBus(): Boolean = true

    override fun getNetworkData() {
        // No data is loaded for this screen, so the success layout is shown at once.
        statusLayoutManager.showSuccessLayout()
    }

    override fun handleEvent(msg: EventMessage) {
       when (msg.type) {
           // The currentItem setter scrolls smoothly, unlike the menu path, which jumps with
           // setCurrentItem(index, false); industry (1) and mine (4) have no event.
           EventType.GO_TO_HOME -> binding.homeTabViewpager.currentItem = 0
           EventType.GO_TO_SHOPPING_CART -> binding.homeTabViewpager.currentItem = 2
           EventType.GO_TO_KY_CIRCLE -> binding.homeTabViewpager.currentItem = 3
           else -> {}
       }

    }

    override fun initListener() {
        binding.homeTabNavView.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.menu_home -> binding.homeTabViewpager.setCurrentItem(0, false)
                R.id.menu_industry -> binding.homeTabViewpager.setCurrentItem(1, false)
                R.id.menu_cart -> binding.homeTabViewpager.setCurrentItem(2, false)
                R.id.menu_circle -> binding.homeTabViewpager.setCurrentItem(3, false)
                R.id.menu_mine -> binding.homeTabViewpager.setCurrentItem(4, false)
                else -> Unit
            }
                // Returning false stops the nav bar from marking the tapped item itself;
                // onPageSelected sets the check mark instead, so the page alone decides which item
                // is checked.
                false
        }
        ViewVisibility.hide(binding.floatingBtn)

// 绑定点击事件
        binding.floatingBtn.setOnClickListener { view ->
            // 处理跳转到自定义Web页面
            UrlDispatcher.dispatchUrl(1, 0, "http://203.0.113.10:5500/src/index.html")
        }
    }

    override fun initView() {
        // 禁用tab图标默认染色
        binding.homeTabNavView.itemIconTintList = null
        // 创建Fragment
        val fragments: MutableList<Fragment> = mutableListOf<Any>(
            HomeRouter.homeFragment(),
            IndustryModuleUtils.getIndustryFragment(),
            CartModuleUtils.getCartFragment(),
            CircleModuleUtils.getCircleFragment(),
            MineRouter.mineFragment()
        ).map { it as Fragment }.toMutableList()

        // 配置 Adapter
        val adapter = HomeFragmentAdapter(this, fragments)
        binding.homeTabViewpager.adapter = adapter
// limit 等于页面数
        binding.homeTabViewpager.offscreenPageLimit = fragments.size

// 禁用滑动，只允许点击切换
        binding.homeTabViewpager.isUserInputEnabled = false
        // ViewPager2 keeps its pages in an internal RecyclerView as its first child, and prefetch
        // is turned off on that view's layout manager.
        val recyclerView = binding.homeTabViewpager.getChildAt(0) as RecyclerView
        recyclerView.layoutManager?.isItemPrefetchEnabled = false

        // 监听 ViewPager 滑动，同步底部导航栏
        binding.homeTabViewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The position indexes the menu directly, so menu order must match the fragment
                // list; an event setting page 2 checks the third item, the cart.
                binding.homeTabNavView.menu.getItem(position).isChecked = true
            }
        })
        // 双击退出
        pressBackTwiceToExitApp(getString(R.string.mine_again_back_quit_ky))
    }


    override fun observe() {
    }

    companion object {
        fun start() {
            // The front-most activity serves as the context for the launch.
            val context: Context = getTopActivity()
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtras(bundleOf())
            context.startActivity(intent)
        }
    }

}
