/*
 * Shows an industry detail screen: a header with name, digest and a collect toggle, above two
 * pages (recommend and all products) in a ViewPager2 linked to a tab strip. initView injects the
 * routed industryId first and then builds the pager, so the all-products page receives that id.
 * getNetworkData requests the recommend info, and observe fills the header and passes the result
 * to the recommend page. A collect tap sends an add or delete request based on isAttention. The
 * add and delete observers then flip isAttention and the icon once the request completes.
 */
package com.branoro.industry.ui.shop_details

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.branoro.comm.AppComm
import com.branoro.comm.adapter.FragmentPagerAdapter
import com.branoro.comm.basekt.base.BaseViewBindingActivity
import com.branoro.comm.widget.magicindicator.ViewPager2Helper
import com.branoro.industry.R
import com.branoro.industry.bean.IndustryRecommendBean
import com.branoro.industry.databinding.IndustryActivityShopDetailsBinding
import com.branoro.industry.ui.shop_details.all_product.AllProductFragment
import com.branoro.industry.ui.shop_details.recommend.RecommendFragment
import app.route.login.LoginChecker
import app.util.getColorCompat as getCompatColor
import app.util.debounceClick as setOnClick
import app.util.withArguments
import app.status.radius.ScaleTextView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

@Route(path = "/industry/ShopDetailsActivity")
class ShopDetailsActivity : BaseViewBindingActivity<ShopDetailsViewModel, IndustryActivityShopDetailsBinding>() {

    /**
     * Filled by ARouter.inject from the route's extras and stays empty until then.
     */
    @Autowired
    @JvmField
    var industryId = ""

    /**
     * Last loaded recommend result; null until the first success, and collect taps are ignored
     * while it is null.
     */
    private var recommend: IndustryRecommendBean? = null
    private val tabTitles by lazy {
        listOf(
            resources.getString(R.string.industry_tab_recommend),
            resources.getString(R.string.industry_tab_all_product),
        )
    }

    private val navigator by lazy {
        CommonNavigator(this)
    }

    /**
     * Built lazily on first access in initView, after inject, so the industryId argument is the
     * routed value. Index 0 must stay the RecommendFragment because observe casts fragments[0].
     */
    private val fragments by lazy {
        listOf(
            RecommendFragment(),
            AllProductFragment().withArguments("industryId" to industryId)
        )
    }

    override fun getNetworkData() {
        vm.getIndustryRecommendInfo(industryId)
    }

    override fun initListener() {
        v.baseBackImg.setOnClick {
            finish()
        }

        v.tvCollection.setOnClickListener {
            // Stops here whenever the login checker returns true.
            if (LoginChecker.redirectIfNotLoggedIn()) return@setOnClickListener
            if (recommend == null) return@setOnClickListener
            // A value of 1 means already collected, so the tap removes it; any other value adds
            // it.
            if (recommend!!.isAttention == 1) {
                vm.deleteIndustryCollections(recommend!!.industryId)
            } else {
                val jsonObject = JsonObject()
                val jsonParser = JsonParser()
                val gson = Gson()
                // The digest is serialized and parsed back so the body carries it as a real JSON
                // array rather than a string. For example, a digest of a and b with id "12" gives
                // {"industryDigest":["a","b"],"industryId":12,"industryLogo":...,"industryName":...}.
                val json = gson.toJson(recommend!!.industryDigest)
                val jsonArray: JsonArray = jsonParser.parse(json).asJsonArray
                jsonObject.add(
                    "industryDigest",
                    jsonArray
                )
                // industryId is sent as a number, so the bean's string id must parse as an Int.
                jsonObject.addProperty("industryId", recommend!!.industryId.toInt())
                jsonObject.addProperty("industryLogo", recommend!!.industryLogo)
                jsonObject.addProperty("industryName", recommend!!.industryName)
                val requestBody = jsonObject.toString()
                vm.addIndustryCollection(requestBody)
            }
        }
    }

    override fun initView() {
        ARouter.getInstance().inject(this)

        v.viewPager.adapter = FragmentPagerAdapter(this, fragments)
        // Keeps both pages alive (limit 2) so neither is recreated on swipe. The next statement
        // reaches the RecyclerView inside ViewPager2, its first child, to turn off item prefetch.
        v.viewPager.offscreenPageLimit = fragments.size
        (v.viewPager.getChildAt(0) as RecyclerView).layoutManager?.isItemPrefetchEnabled =
            false

        v.magicIndicator.setBackgroundColor(Color.WHITE)

        navigator.apply {
            // Adjust mode spreads the titles evenly across the strip's width.
            isAdjustMode = true
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int = tabTitles.size

                override fun getIndicator(context: Context): IPagerIndicator {
                    return LinePagerIndicator(context).apply {
                        // Exact mode draws the line at lineWidth instead of the title's width.
                        mode = LinePagerIndicator.MODE_EXACTLY
                        // Each size converts dp to px and rounds: at density 3.0, 3*3+0.5=9.5
                        // gives 9px height, 16*3+0.5=48.5 gives 48px width, and 4*3+0.5=12.5 gives
                        // a 12px yOffset.
                        lineHeight =
                            (3.0f * AppComm.instance.resources.displayMetrics.density + 0.5f).toInt().toFloat()
                        lineWidth =
                            (16 * AppComm.instance.resources.displayMetrics.density + 0.5f).toInt().toFloat()
                        roundRadius =
                            (3.0f * AppComm.instance.resources.displayMetrics.density + 0.5f).toInt().toFloat()
                        yOffset =
                            (4 * AppComm.instance.resources.displayMetrics.density + 0.5f).toInt().toFloat()
                        // With an accelerating start edge and a decelerating end edge, the line
                        // stretches and then contracts while a swipe is in progress.
                        startInterpolator = AccelerateInterpolator()
                        endInterpolator = DecelerateInterpolator(1.6f)
                        setColors(getColor(R.color.industry_tab_selected))
                    }
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    return ScaleTextView(this@ShopDetailsActivity).apply {
                        minScale = 0.875f
                        setText(tabTitles[index])
                        textSize = 17f
                        normalColor = getColor(R.color.industry_tab_normal)
                        selectedColor = getColor(R.color.industry_tab_selected)
                        setOnClickListener {
                            // Tapping a title changes the page; the indicator follows through the
                            // helper binding below.
                            v.viewPager.currentItem = index
                        }
                        //描边模拟粗体
                        paint.style = Paint.Style.FILL_AND_STROKE
                        paint.strokeWidth = 1f
                    }
                }

            }
        }
        v.magicIndicator.navigator = navigator
        // Keeps the tab strip and the pager in step in both directions, for scrolling and for
        // selection.
        ViewPager2Helper.bind(v.magicIndicator, v.viewPager)
    }

    override fun observe() {
        vm.getRecommendLiveData().observeState(this@ShopDetailsActivity) {
            onSuccess {
                recommend = it
                v.tvShopName.text = it.industryName
                // Joins the digest with "丨", so a digest of a and b shows as "a丨b".
                v.tvShopDesc.text = it.industryDigest.joinToString("丨")
                // This colour and icon choice repeats in the add and delete observers, so the
                // three places must stay consistent.
                if (it.isAttention == 1) {
                    v.tvCollection.setTextColor(getCompatColor(R.color.industry_collected))
                    v.tvCollection.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        R.mipmap.industry_ic_collected,
                        0,
                        0
                    )
                } else {
                    v.tvCollection.setTextColor(getCompatColor(R.color.industry_uncollected))
                    v.tvCollection.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        R.mipmap.industry_ic_uncollected,
                        0,
                        0
                    )
                }
                (fragments[0] as RecommendFragment).updateRecommend(it)
                // Content is shown only after the header and the recommend page have their data.
                statusLayoutManager.showContent()
            }
            onStart {
                statusLayoutManager.showLoading()
            }
            // msg and error are each shown when non-null; if both are present, the error call runs
            // second.
            onErrorWithCode { _, msg, error ->
                msg?.let {
                    statusLayoutManager.showError(msg = it)
                }
                error?.let {
                    statusLayoutManager.showError(error = it)
                }
            }
        }
        vm.getAddLiveData().observeState(this@ShopDetailsActivity) {
            onComplete {
                // Relies on recommend being set, since the request can only be sent after a
                // successful load. The local flag is updated so the next tap sends a delete.
                recommend!!.isAttention = 1
                v.tvCollection.setTextColor(getCompatColor(R.color.industry_collected))
                v.tvCollection.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.industry_ic_collected, 0, 0)
            }
        }
        vm.getDeleteLiveData().observeState(this@ShopDetailsActivity) {
            onComplete {
                // Resets the flag so the next tap sends an add again.
                recommend!!.isAttention = 0
                v.tvCollection.setTextColor(getCompatColor(R.color.industry_uncollected))
                v.tvCollection.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.industry_ic_uncollected, 0, 0)
            }
        }
    }

}
