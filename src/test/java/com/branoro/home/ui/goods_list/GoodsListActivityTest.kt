/*
 * Tests the goods list of a product category. Each test opens the list by its route and waits
 * until the adapter's current list or its bound rows reach an expected size. It then checks names,
 * prices, sort tabs, paging and status text. items reads bindings from bound view holders, shown
 * returns the adapter's submitted list, and statusText picks the tv_status entry out of the
 * device's visible texts.
 */
package com.branoro.home.ui.goods_list

import android.view.View
import app.route.home.HomeRouter
import com.branoro.comm.basekt.base.BaseViewHolder
import com.branoro.home.adapter.GoodsListItemAdapter
import com.branoro.home.R
import com.branoro.home.databinding.HomeAdapterGoodsListItemBinding
import com.branoro.home.ui.GoodsCase
import mall.server.jsonOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class GoodsListActivityTest : GoodsCase() {

    private fun category(id: String): GoodsListActivity = open { HomeRouter.openGoodsList(id) }

    @Suppress("UNCHECKED_CAST")
    private fun GoodsListActivity.items(): List<HomeAdapterGoodsListItemBinding> =
        (0 until binding.rvList.adapter!!.itemCount).mapNotNull {
            (binding.rvList.findViewHolderForAdapterPosition(it) as BaseViewHolder<HomeAdapterGoodsListItemBinding>?)?.binding
        }

    /**
     * Returns the adapter's current list instance, which the sort test compares by identity to
     * tell whether a sort was loaded again.
     */
    private fun GoodsListActivity.shown() = (binding.rvList.adapter as GoodsListItemAdapter).currentList

    private fun GoodsListActivity.names() = items().map { it.tvGoodsName.text.toString().trim() }

    private fun GoodsListActivity.statusText() =
        device.texts().firstOrNull { it.endsWith("[tv_status]") }?.removeSuffix(" [tv_status]")

    @Test
    fun aCategoryListsItsGoodsAndATapOpensOne() {
        val list = category("29")
        until { list.items().size == 3 }
        // Category 29 holds three products, shown here in the default order.
        assertEquals(listOf("武夷山大红袍岩茶", "正山小种红茶", "福鼎白茶白牡丹茶饼"), list.names())
        val tea = list.items()[0]
        assertEquals("¥268", tea.tvGoodsPrice.text.toString())
        assertEquals("已售1260", tea.tvGoodsSold.text.toString())
        // The third product shows its level tag.
        assertEquals(View.VISIBLE, list.items()[2].tvLevel.visibility)
        assertTrue(list.binding.rgTop.isShown)

        val routes = recordRoutes()
        // The name's parent is the clickable row, and a tap routes to details with goodsId 101.
        tap(tea.tvGoodsName.parent as View)
        assertEquals("/home/GoodsDetailsActivity", routes.asked.single().path)
        assertEquals("101", routes.asked.single().extras.getString("goodsId"))
    }

    @Test
    fun theSortTabsReloadInTheirOrderAndThePriceTabTogglesUpAndDown() {
        val list = category("29")
        until { list.items().size == 3 }

        tap(list.binding.clPrice)
        // The first price tap sorts ascending and marks the up arrow; the second sorts descending
        // and marks the down arrow.
        until { list.names().firstOrNull() == "正山小种红茶" }
        assertEquals(listOf("正山小种红茶", "武夷山大红袍岩茶", "福鼎白茶白牡丹茶饼"), list.names())
        assertEquals(R.mipmap.home_arrow_up_selected, shadowOf(list.binding.ivArrowUp.drawable).createdFromResId)

        tap(list.binding.clPrice)
        until { list.names().firstOrNull() == "福鼎白茶白牡丹茶饼" }
        assertEquals(listOf("福鼎白茶白牡丹茶饼", "武夷山大红袍岩茶", "正山小种红茶"), list.names())
        assertEquals(R.mipmap.home_arrow_down_selected, shadowOf(list.binding.ivArrowDown.drawable).createdFromResId)

        tap(list.binding.tvSalesSort)
        until { list.names().firstOrNull() == "武夷山大红袍岩茶" }
        assertEquals(listOf("武夷山大红袍岩茶", "正山小种红茶", "福鼎白茶白牡丹茶饼"), list.names())
        assertEquals(list.getColor(R.color.sort_selected), list.binding.tvSalesSort.currentTextColor)
        assertEquals(list.getColor(R.color.sort_unselected), list.binding.tvPriceSort.currentTextColor)

        // the sort shown already is not loaded again
        val shown = list.shown()
        tap(list.binding.tvSalesSort)
        // Tapping the sort that is already shown keeps the same list instance, so nothing reloads,
        // while another sort submits a new list.
        assertSame(shown, list.shown())
        tap(list.binding.tvNewSort)
        until { list.shown().size == 3 && list.shown() !== shown }
    }

    @Test
    fun pagesOfTwentyLoadUntilTheLastAndOnlyCategory29ShowsTheSortRow() {
        repeat(21) {
            // Inserts 21 extra products into category 30, with prices rising from 10.0.
            server.store.insert("products", jsonOf("name" to "白茶$it", "price" to 10.0 + it, "productCategoryId" to 30, "publishStatus" to 1))
        }
        val list = category("30")
        // A page holds 20 items, and category 30 hides the sort row.
        until { list.shown().size == 20 }
        assertEquals(View.GONE, list.binding.rgTop.visibility)

        list.binding.refreshLayout.autoLoadMore()
        // Category 30 already held 2 products, so 21 inserted plus 2 makes 23: the second page
        // brings the last 3, and the footer then reports no more.
        until { list.shown().size == 23 }
        until { device.texts().any { it.contains("no more", ignoreCase = true) } }
    }

    @Test
    fun anEmptyCategoryShowsTheEmptyViewAndAnUnknownOneTheBackendsError() {
        server.store.insert("productCategories", jsonOf("id" to "33", "name" to "空"))
        val empty = category("33")
        until { empty.statusText() != null }
        // A category with no products shows the shared empty text, while id 99 is not in the store
        // and shows the backend's message.
        assertEquals(empty.getString(com.branoro.comm.R.string.status_empty), empty.statusText())

        val unknown = category("99")
        until { unknown.statusText() != null }
        assertEquals("商品分类不存在", unknown.statusText())
    }
}
