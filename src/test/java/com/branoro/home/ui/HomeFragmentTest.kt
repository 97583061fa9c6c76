/*
 * Drives the home fragment against the test backend. Each test adds the fragment to a bare
 * activity through its route, then polls with waitFor until the lists' adapters reach counts taken
 * from the server's store. The tests cover the first load and a pull refresh, the Room cache used
 * once the server is stopped, the once-a-day activity pop-up, and the activities that taps start.
 */
package com.branoro.home.ui

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.route.home.HomeRouter
import com.branoro.home.R
import com.branoro.home.bean.base.HomeDatabase
import com.branoro.home.ui.goods_details.GoodsDetailsActivity
import com.branoro.home.ui.search.SearchActivity
import com.branoro.mall.ServerCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class HomeFragmentTest : ServerCase() {

    /** Opens the home page as the main screen does: by its route, in an activity. */
    private fun openHome(): HomeFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val home = HomeRouter.homeFragment() as HomeFragment
        // commitNow attaches the fragment's view before it returns, so count can read the lists at
        // once.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        return home
    }

    private fun HomeFragment.count(id: Int) = view!!.findViewById<RecyclerView>(id).adapter!!.itemCount

    @Test
    fun theHomePageShowsTheBackendsContentAndAPullShowsItsChanges() {
        val home = openHome()
        // There is one recommended item for each products row in the store.
        assertTrue(waitFor { home.count(R.id.rv_recommend) == server.store.rows("products").size })
        assertEquals(6, home.count(R.id.rv_btn))
        assertEquals(server.store.rows("industries").size, home.count(R.id.rv_industry))
        assertTrue(home.count(R.id.rv_today_new) > 0)

        // Removing this one category row takes the buttons from 6 to 5 once the refresh reloads
        // them.
        server.store.delete("homeCategories") { it["name"].asString == "茗茶" }
        home.binding.refreshLayout.autoRefresh(0)
        assertTrue(waitFor { home.count(R.id.rv_btn) == 5 })
    }

    @Test
    fun theLastHomePageShowsFromItsCacheWhenTheBackendCannotBeReached() {
        val home = openHome()
        assertTrue(waitFor { home.count(R.id.rv_btn) == 6 })
        // Opens the Room database named "database-name" and waits until its home row has content;
        // the offline open below depends on that row.
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), HomeDatabase::class.java, "database-name").build()
        // each part saves when it arrives: wait for the one that holds the buttons
        assertTrue(waitFor { runBlocking { db.homeDao().getHomeData() }?.content.isNullOrEmpty().not() })

        // With the server stopped, the second fragment can reach 6 buttons only from what was
        // saved above.
        server.stop()
        val offline = openHome()
        assertTrue(waitFor { offline.count(R.id.rv_btn) == 6 })
    }

    @Test
    fun theActivityPopUpShowsOnceADay() {
        val home = openHome()
        assertTrue(waitFor { home.childFragmentManager.findFragmentByTag("HomeActiveDialog") != null })
        val again = openHome()
        // The result is not asserted; the wait only lets the second page finish loading before the
        // test checks that no pop-up was added.
        waitFor { again.count(R.id.rv_btn) == 6 }
        assertNull(again.childFragmentManager.findFragmentByTag("HomeActiveDialog"))
    }

    @Test
    fun itsTapsOpenWhatTheyName() {
        val home = openHome()
        assertTrue(waitFor { home.count(R.id.rv_recommend) > 0 })
        home.binding.tvSearch.performClick()
        val list = home.binding.rvRecommend
        // Measuring and laying out the list binds its rows, so position 0 has a view holder to
        // click.
        list.measure(0, 0); list.layout(0, 0, 1000, 5000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Drains every activity started so far, since the sequence ends when nextStartedActivity
        // returns null; the set ignores their order.
        val opened = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.map { it.component!!.className }
        assertEquals(setOf(SearchActivity::class.java.name, GoodsDetailsActivity::class.java.name), opened.toSet())
        assertTrue(waitFor { home.binding.bannerTop.adapter != null })
    }
}
