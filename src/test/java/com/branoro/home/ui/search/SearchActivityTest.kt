/*
 * Exercises the search screen. A keyword is typed and sent with the keyboard's search action, or a
 * history tag is tapped; either way the app leads to the goods list, whose adapter's names are
 * read once that activity is on top. The history lives in UserStore.userSearchContent as a JSON
 * array string. A test can seed it before opening the screen and checks it after each step.
 */
package com.branoro.home.ui.search

import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.melvovik.util.UserStore
import com.alibaba.android.arouter.launcher.ARouter
import com.branoro.home.R
import com.branoro.home.adapter.GoodsListItemAdapter
import com.branoro.home.ui.GoodsCase
import com.branoro.home.ui.goods_list.GoodsListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class SearchActivityTest : GoodsCase() {

    /** The search, opened by its route as the home page's search box does. */
    private fun search(): SearchActivity = open { ARouter.getInstance().build("/home/SearchActivity").navigation() }

    /**
     * Reads the history tags shown in the flow layout, in child order.
     */
    private fun SearchActivity.tags() = (0 until binding.flowlayout.childCount).map { (binding.flowlayout.getChildAt(it) as TextView).text.toString() }

    private fun SearchActivity.submit(keyword: String) {
        binding.etContent.setText(keyword)
        // Sends the search action as the keyboard would; settle then lets the resulting navigation
        // run.
        binding.etContent.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        device.settle()
    }

    /**
     * Casts the top activity to the goods list, so it is only called once that activity is known
     * to be shown.
     */
    private fun results(): List<String> =
        ((device.activity as GoodsListActivity).binding.rvList.adapter as GoodsListItemAdapter).currentList.map { it.name }

    @Test
    fun aKeywordShowsTheGoodsItMatchesAndIsRemembered() {
        val screen = search()
        screen.submit("红茶")
        assertTrue(screen.isFinishing)
        // The goods list loads after the activity opens, so the test waits for both the activity
        // and its first results.
        until { device.activity is GoodsListActivity && results().isNotEmpty() }
        assertEquals(listOf("正山小种红茶"), results())
        assertEquals("[\"红茶\"]", UserStore.userSearchContent)
    }

    @Test
    fun aHistoryTagSearchesAgainAndMovesLastAndTheBinClearsTheHistory() {
        // Seeded history of two keywords, which the screen shows as tags in the same order.
        UserStore.userSearchContent = "[\"大米\",\"樱桃\"]"
        val screen = search()
        assertEquals(listOf("大米", "樱桃"), screen.tags())

        tap(screen.binding.flowlayout.getChildAt(0))
        until { device.activity is GoodsListActivity && results().isNotEmpty() }
        assertEquals(listOf("五常稻花香大米", "东北长粒香米"), results())
        // The tapped keyword moves from first to last in the stored array.
        assertEquals("[\"樱桃\",\"大米\"]", UserStore.userSearchContent)

        val again = search()
        tap(again.binding.ivDelete)
        assertEquals(emptyList<String>(), again.tags())
        assertEquals("[]", UserStore.userSearchContent)
    }

    @Test
    fun anEmptyKeywordAsksForOneAndStaysOnTheSearch() {
        val screen = search()
        screen.submit("")
        assertEquals(screen.getString(R.string.search_content_empty), lastToast())
        assertSame(screen, device.activity)
        // An empty keyword is not added, so the history stays an empty array.
        assertEquals("[]", UserStore.userSearchContent)
    }
}
