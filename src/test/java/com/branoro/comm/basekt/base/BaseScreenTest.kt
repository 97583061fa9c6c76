/*
 * Builds a small screen on the shared activity base and checks what the base adds to every screen:
 * the status views with retry, the loading dialog driven by the view model, the title bar, and the
 * redirect to the splash when the app status was not set. StatusScreen counts its data requests,
 * so a test can see when the base asks for data.
 */
package com.branoro.comm.basekt.base

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.status.AppStatusManager
import com.branoro.comm.R
import com.branoro.comm.databinding.CommMainActivityBinding
import com.branoro.comm.dialog.LoadingDialog
import com.branoro.mall.AppCase
import com.branoro.mall.SplashActivity
import com.branoro.mall.shownView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment

/** A screen on the activity base, as each module's screens are made. */
class StatusScreen : BaseViewBindingActivity<BaseViewModel, CommMainActivityBinding>() {
    /**
     * Counts getNetworkData calls: the base makes one on setup and one per retry.
     */
    var requests = 0
    override fun getTitleText() = "状态"
    override fun getNetworkData() {
        requests++
    }
    override fun initView() {}
    override fun initListener() {}
    override fun observe() {}
}

class BaseScreenTest : AppCase() {

    private fun open(): StatusScreen {
        // Status 2 lets the screen open; without it the base starts the splash instead, as the
        // last test shows.
        AppStatusManager.instance.status = 2
        return Robolectric.buildActivity(StatusScreen::class.java).setup().get()
    }

    private fun StatusScreen.shown(id: Int): View? = shownView(window.decorView, id)

    @Test
    fun theStatusViewsShowLoadingEmptyAndErrorAndRetryRequestsAgain() {
        val screen = open()
        assertEquals(1, screen.requests)
        assertTrue(screen.binding.root.isShown)

        screen.statusLayoutManager.showLoading()
        // Loading replaces the content: the progress view shows and the binding root is hidden.
        assertTrue(screen.shown(R.id.p) != null && !screen.binding.root.isShown)

        screen.statusLayoutManager.showEmpty(msg = "没有数据")
        assertEquals("没有数据", (screen.shown(R.id.tv_status) as TextView).text)

        screen.statusLayoutManager.showError(e = java.net.SocketTimeoutException())
        // A timeout error shows the string R.string.c.
        assertEquals(screen.getString(R.string.c), (screen.shown(R.id.tv_status) as TextView).text)
        screen.shown(R.id.btn_retry)!!.performClick()
        assertTrue(screen.binding.root.isShown)
        // Retry brings the content back and asks for data again, so requests goes from 1 to 2.
        assertEquals(2, screen.requests)
    }

    @Test
    fun aRequestShowsTheLoadingDialogUntilItEnds() {
        val screen = open()
        screen.viewModel.setTitle()
        // The dialog fragment appears only after the main looper runs the posted work.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = screen.supportFragmentManager.findFragmentByTag("loadingDialog") as LoadingDialog
        assertEquals(screen.getString(R.string.loading), (shownView(dialog.dialog!!.window!!.decorView, R.id.tv_msg) as TextView).text)

        screen.viewModel.resetDismissEvent()
        shadowOf(Looper.getMainLooper()).idle()
        // resetDismissEvent dismisses it, so the fragment is no longer added.
        assertFalse(dialog.isAdded)
    }

    @Test
    fun theTitleBarShowsTheTitleAndGoesBack() {
        val screen = open()
        assertEquals("状态", (screen.shown(R.id.base_title_text) as TextView).text)
        screen.shown(R.id.base_back_img)!!.performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aScreenOpenedInANewProcessSendsTheAppThroughTheSplash() {
        Robolectric.buildActivity(StatusScreen::class.java).setup()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, next.component!!.className)
    }
}

