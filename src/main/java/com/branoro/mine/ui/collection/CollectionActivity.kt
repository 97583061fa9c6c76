/*
 * Builds a two-tab collection screen: a ViewPager2 holding the goods and industry collection
 * fragments, linked to a MagicIndicator tab bar. The pager's page-change callback forwards scroll
 * events to the indicator and records currentPage. The edit button uses currentPage to choose
 * which fragment to toggle. editStates keeps one edit/done flag per page, so the button label
 * stays correct when tabs change. fragments, titles and editStates are matched by index, so they
 * must keep the same length and order.
 */
package com.branoro.mine.ui.collection

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.branoro.comm.AppComm
import com.branoro.comm.adapter.FragmentPagerAdapter
import com.branoro.comm.basekt.base.BaseViewBindingActivity
import com.branoro.comm.basekt.base.BaseViewBindingFragment
import com.branoro.comm.basekt.base.BaseViewModel
import app.util.debounceClick as onClick
import app.status.radius.ScaleTextView
import com.branoro.mine.R
import com.branoro.mine.databinding.MineActivityCollectionBinding
import com.branoro.mine.ui.collection.goods.GoodsCollectionFragment
import com.branoro.mine.ui.collection.industry.IndustryCollectionFragment
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

//我的收藏
@Route(path = "/mine/CollectionActivity")
class CollectionActivity : BaseViewBindingActivity<BaseViewModel, MineActivityCollectionBinding>() {
    /**
     * Order fixes page indexes: 0 is goods and 1 is industry; the edit click handler casts by
     * these indexes, so reordering this list breaks those casts.
     */
    private val fragments: List<BaseViewBindingFragment<*, *>> = mutableListOf(GoodsCollectionFragment(), IndustryCollectionFragment())
    private var currentPage = 0
    /**
     * One flag per page, at the same index as fragments; only the edit button flips it and page
     * changes never reset it, so each tab keeps its own mode.
     */
    private val editStates = mutableListOf(false, false)
    /**
     * Lazy, so getString runs only once the activity's context is ready rather than during
     * construction.
     */
    private val titles by lazy { mutableListOf(getString(R.string.mine_collection_goods), getString(R.string.mine_collection_industry)) }
    private val navigator by lazy { CommonNavigator(this) }

    override fun getNetworkData() {
        // No data is loaded here; the status layout switches straight to its content view.
        statusLayoutManager.showSuccessLayout()
    }

    override fun initListener() {
        // 返回
        binding.baseBackImg.onClick {
            finish()
        }

        // 编辑/完成
        binding.tvEdit.onClick {
            // Flips the flag of the visible page; for example, on page 1 false becomes true and
            // the label then shows mine_done.
            editStates[currentPage] = !editStates[currentPage]
            binding.tvEdit.text = getString(
                if (editStates[currentPage]) R.string.mine_done else R.string.mine_edit
            )
            // Any page other than 0 is treated as the industry page.
            if (currentPage == 0) {
                (fragments[0] as GoodsCollectionFragment).toggleEditMode()
            } else {
                (fragments[1] as IndustryCollectionFragment).toggleEditMode()
            }
        }
    }

    override fun observe() {
    }

    override fun initView() {

        // ViewPager2
        binding.viewPager.adapter = FragmentPagerAdapter(this, fragments)
        // Keeps both pages alive off-screen, so each fragment's state, including edit mode,
        // survives tab switches.
        binding.viewPager.offscreenPageLimit = fragments.size // 预加载
        (binding.viewPager.getChildAt(0) as RecyclerView).layoutManager?.isItemPrefetchEnabled = false // 关闭ItemPrefetch

        binding.magicIndicator.setBackgroundColor(Color.WHITE)

        // 标签栏
        navigator.isAdjustMode = true
        navigator.adapter = object : CommonNavigatorAdapter() {
            // The tab count comes from titles, which must match fragments in size.
            override fun getCount(): Int = titles.size
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = ScaleTextView(this@CollectionActivity)
                titleView.minScale = 0.875f
                titleView.text = titles[index]
                titleView.textSize = 17f
                titleView.normalColor = getColor(R.color.tab_normal)
                titleView.selectedColor = getColor(R.color.tab_selected)
                // Tapping a tab only moves the pager; the pager callback then updates the
                // indicator and currentPage.
                titleView.setOnClickListener {
                    binding.viewPager.currentItem = index
                }

                titleView.apply {
                    // Filling and stroking with a 1px stroke draws the title glyphs slightly
                    // bolder.
                    paint.style = Paint.Style.FILL_AND_STROKE
                    paint.strokeWidth = 1.0f
                }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    mode = LinePagerIndicator.MODE_EXACTLY
                    // Converts dp to px with rounding: at density 3.0, 3dp gives 3*3+0.5=9.5,
                    // truncated to 9px, and 16dp gives 48.5, truncated to 48px.
                    lineHeight = (3 * AppComm.instance.resources.displayMetrics.density + 0.5f).toInt()
                    lineWidth = (16 * AppComm.instance.resources.displayMetrics.density + 0.5f).toInt()
                    roundRadius = (3 * AppComm.instance.resources.displayMetrics.density + 0.5f).toInt()
                    yOffset = (4 * AppComm.instance.resources.displayMetrics.density + 0.5f).toInt()
                    startInterpolator = AccelerateInterpolator()
                    endInterpolator = DecelerateInterpolator(1.6f)
                    setColors(getColor(R.color.tab_selected))
                }
            }
        }
        binding.magicIndicator.navigator = navigator

        // 滑动联动
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                binding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                binding.magicIndicator.onPageScrollStateChanged(state)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.magicIndicator.onPageSelected(position)
                // currentPage decides which fragment the edit button toggles.
                currentPage = position
                // Restores the label from the newly selected page's own flag, not from the
                // previous page's.
                binding.tvEdit.text = getString(
                    if (editStates[position]) R.string.mine_done else R.string.mine_edit
                )
            }
        })
    }

    override fun getOrCreateTitleBinding(): ViewBinding? {
        // Returns null, so no separate title binding is used; the back and edit views are reached
        // through the main binding.
        return null
    }

    companion object
}
