/*
 * Tests the payment method list and its add and edit form against member 1's collectionAddresses
 * rows in the store. methods reads the store, and rows reads the list adapter's item count.
 * Together they let each step compare backend state with what the list has bound. The add test
 * submits after each field it fills and checks that the form names the next missing field. The
 * list starts with two methods, which bounds how many can be added.
 */
package com.branoro.mine.ui.payment_method

import android.view.View
import com.branoro.mine.R
import com.branoro.mine.ui.UserCentreCase
import com.branoro.mine.ui.payment_method.edit.EditPaymentMethodActivity
import mall.server.int
import mall.server.str
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Payment methods: the list and delete (J15), add and edit (J16). */
class PaymentMethodListActivityTest : UserCentreCase() {

    private fun methods() = server.store.rows("collectionAddresses").filter { it.str("memberId") == "1" }

    /**
     * Counts adapter items, not laid-out children, so rows off screen still count.
     */
    private fun rows(screen: PaymentMethodListActivity) = screen.binding.rvList.adapter!!.itemCount

    @Test
    fun aBankCardIsAddedAfterTheFormsChecksUpToThreeAndOneDeleted() {
        val list = open(PaymentMethodListActivity::class.java)
        assertTrue(device.settleUntil { rows(list) == 2 })
        assertFalse(list.binding.layoutEmpty.root.isShown)
        device.tap("rll_btn")
        val form = top<EditPaymentMethodActivity>()
        // Each call waits with aMomentLater, taps rtv_complete and returns the latest toast.
        fun complete(): String? {
            aMomentLater()
            device.tap("rtv_complete")
            return lastToast()
        }
        assertEquals(form.getString(R.string.mine_payment_name_hint), complete())
        device.type("et_name", "林小满")
        // the default type asks for its account
        assertEquals(form.getString(R.string.mine_payment_type2_account_hint), complete())
        // After bank_rb, et_account is stored as bankOfDeposit and a card number is also required,
        // so the type becomes 3.
        device.tap("bank_rb")
        device.type("et_account", "招商银行杭州分行")
        assertEquals(form.getString(R.string.mine_payment_bank_card_no_hint), complete())
        device.type("et_bank_card_id", "6225880212345678")
        assertEquals(form.getString(R.string.mine_payment_method_saved), complete())
        val card = methods().first { it.str("bankCardNo") == "6225880212345678" }
        assertEquals(listOf(3, "林小满", "招商银行杭州分行"), listOf(card.int("type"), card.str("name"), card.str("bankOfDeposit")))

        // three is the most: the list reloads without its add button
        assertTrue(device.settleUntil { device.activity === list && rows(list) == 3 })
        assertFalse(list.binding.rllBtn.isShown)
        val first = methods().first().str("id")
        // Deleting the first row removes the first stored method, and at two methods the add
        // button shows again.
        list.binding.rvList.getChildAt(0).findViewById<View>(R.id.iv_delete).performClick()
        assertTrue(device.settleUntil { methods().size == 2 })
        assertTrue(methods().none { it.str("id") == first })
        assertTrue(device.settleUntil { rows(list) == 2 && list.binding.rllBtn.isShown })
    }

    @Test
    fun anAccountIsEditedInPlaceKeepingItsType() {
        val list = open(PaymentMethodListActivity::class.java)
        assertTrue(device.settleUntil { rows(list) == 2 })
        list.binding.rvList.getChildAt(0).findViewById<View>(R.id.iv_edit).performClick()
        device.settle()
        val form = top<EditPaymentMethodActivity>()
        // The type radio group is hidden when editing, so the method keeps type 1.
        assertFalse(form.binding.receiptRg.isShown)
        assertEquals(form.getString(R.string.mine_payment_type1_name), text("tv_type"))
        assertEquals("13800000000", text("et_account"))
        device.type("et_account", "lin_xiaoman")
        device.tap("rtv_complete")
        // Method 21 is updated in place: the id and type stay the same, the account changes and no
        // row is added.
        assertEquals(listOf("21", 1, "lin_xiaoman"), methods().first().let { listOf(it.str("id"), it.int("type"), it.str("account")) })
        assertEquals(2, methods().size)
    }

    @Test
    fun withNoneTheEmptyViewShows() {
        // Removing all of member 1's rows makes the list load empty.
        server.store.delete("collectionAddresses") { it.str("memberId") == "1" }
        val list = open(PaymentMethodListActivity::class.java)
        assertTrue(device.settleUntil { list.binding.layoutEmpty.root.isShown })
        assertEquals(0, rows(list))
    }
}
