/*
 * Runs two shared dialogs inside a bare FragmentActivity under Robolectric and checks what they
 * show and what their listeners receive. Each test builds a dialog and registers callbacks that
 * append to a local list. It then shows the dialog through show and drives it with tap. Both
 * helpers idle the main looper, so the fragment transaction and the click handling finish before
 * the next assertion. The list then proves which button fired and in what order.
 */
package com.branoro.comm.dialog

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.util.withArguments
import com.branoro.comm.R
import com.branoro.mall.AppCase
import com.branoro.mall.shownView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class DialogsTest : AppCase() {
    /**
     * JUnit creates a new test instance for each test method, so every test gets its own freshly
     * set-up activity.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun show(dialog: androidx.fragment.app.DialogFragment) {
        dialog.show(activity.supportFragmentManager, "dialog")
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun androidx.fragment.app.DialogFragment.tap(id: Int) {
        shownView(dialog!!.window!!.decorView, id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theConfirmDialogShowsItsTextsAndAnswersEitherButton() {
        val answers = ArrayList<String>()
        val dialog = CustomDialog().withArguments("KEY_TITLE" to "撤销申请", "KEY_CONTENT" to "确定撤销售后申请吗？", "KEY_CONFIRM" to "撤销")
        dialog.setClickListener { answers += "confirm $it" }
        dialog.setCancelListener { answers += "cancel $it" }
        show(dialog)
        val root = dialog.dialog!!.window!!.decorView
        assertEquals("撤销申请", (shownView(root, R.id.tv_title) as TextView).text)
        assertEquals("确定撤销售后申请吗？", (shownView(root, R.id.tv_content) as TextView).text)
        assertEquals(activity.getString(R.string.cancel), (shownView(root, R.id.tv_cancel) as TextView).text)

        dialog.tap(R.id.tv_confirm)
        // The listener's argument prints as nothing here, so the entry ends in a space, and
        // confirming also removes the dialog.
        assertEquals(listOf("confirm "), answers)
        assertFalse(dialog.isAdded)

        val again = CustomDialog().withArguments("KEY_TITLE" to "撤销申请")
        // A cancel tap follows, so the confirm callback must add nothing and the list grows by one
        // cancel entry only.
        again.confirmCallback = { answers += "confirm again" }
        again.setCancelListener { answers += "cancel $it" }
        show(again)
        again.tap(R.id.tv_cancel)
        assertEquals(listOf("confirm ", "cancel "), answers)
    }

    @Test
    fun thePictureDialogTellsShootFromAlbum() {
        val picked = ArrayList<Any?>()
        val dialog = PictureSelectDialog()
        dialog.setClickListener { picked += it }
        show(dialog)
        dialog.tap(R.id.rtv_album)
        show(dialog)
        dialog.tap(R.id.rtv_shoot)
        // The album button answers 2 and the shoot button answers 1, and the same dialog instance
        // can be shown again after the first tap.
        assertEquals(listOf<Any?>(2, 1), picked)
    }
}
