/*
 * Tests the address list and the add and edit form against member 1's addresses in the store.
 * AddressCaller is a bare FragmentActivity that the pick test opens. It asks for an address
 * through MineRouter.openAddress with request code 7 and keeps the returned Intent. The test then
 * reads the AddressBean sent back as JSON under "bean". The form tests fill in data from the
 * address book and the region picker. They then compare the saved row field by field.
 */
package com.branoro.mine.ui.settings.address

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.route.mine.MineRouter
import com.branoro.mine.R
import com.branoro.mine.bean.AddressBean
import com.branoro.mine.ui.UserCentreCase
import com.branoro.mine.ui.settings.address.add_or_edit.AddOrEditAddressActivity
import com.google.gson.Gson
import mall.server.str
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A screen that asks for an address, as the order screens do. */
class AddressCaller : FragmentActivity() {
    /**
     * Stays null unless a result arrives with request code 7 and RESULT_OK; any other result is
     * ignored.
     */
    var picked: Intent? = null
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 7 && resultCode == RESULT_OK) picked = data
    }
}

/** Addresses: the list, delete and pick (J10); add and edit (J11). */
class AddressActivityTest : UserCentreCase() {

    private fun addresses() = server.store.rows("addresses").filter { it.str("memberId") == "1" }

    /**
     * Counts adapter items, not visible rows.
     */
    private fun rows() = (device.find("rv_list") as RecyclerView).adapter!!.itemCount

    @Test
    fun theListShowsTheMembersAddressesAndDeletesOne() {
        val screen = open(AddressActivity::class.java)
        assertTrue(device.settleUntil { rows() == 2 })
        // The default address, with defaultStatus 1, is the one shown in the first row.
        val first = addresses().first { it.str("defaultStatus") == "1" }
        assertEquals(first.str("name"), text("tv_name"))
        // The phone is shown masked, with only its first three and last four digits visible.
        assertEquals("138****0000", text("tv_phone"))

        // Deleting has no confirm step: the toast, the row count and the store all change right
        // after the tap.
        device.tap("tv_delete")
        assertEquals(screen.getString(R.string.mine_delete_success), lastToast())
        assertEquals(1, rows())
        assertFalse(addresses().any { it.str("id") == first.str("id") })
    }

    @Test
    fun aScreenThatAsksForAnAddressGetsTheOneTapped() {
        val caller = open(AddressCaller::class.java)
        // Opens the list for a result with request code 7, the only code AddressCaller keeps.
        MineRouter.openAddress(true, caller, 7)
        assertTrue(device.settleUntil { device.activity is AddressActivity && rows() == 2 })
        // Tapping rcl_main in the first row closes the list and sends back the default address.
        device.tap("rcl_main")
        assertTrue(device.activity === caller)
        val bean = Gson().fromJson(caller.picked!!.getStringExtra("bean"), AddressBean::class.java)
        assertEquals(addresses().first { it.str("defaultStatus") == "1" }.str("id"), bean.id)
    }

    @Test
    fun anAddressIsAddedFromTheAddressBookAndTheRegionsAndThenEdited() {
        open(AddressActivity::class.java)
        device.tap("llc_add")
        val form = top<AddOrEditAddressActivity>()
        device.tap("tv_address_book")
        // The picked number 138-0013 8000 loses its dash and space and becomes 13800138000.
        device.pick(name = "王小明", number = "138-0013 8000")
        assertEquals("王小明", text("et_consignee"))
        assertEquals("13800138000", text("et_phone"))

        // the regions come from /sms/region: 北京市 first, 上海市 next
        device.tap("tv_area")
        assertEquals("北京市", text("picker_wheel1"))
        // One tap moves the first wheel from 北京市 to 上海市; submitting joins province, city and
        // district with dashes.
        device.tap("picker_wheel1")
        device.tap("picker_submit")
        assertEquals("上海市-上海市-黄浦区", text("tv_area"))
        device.type("et_details", "南京东路 1 号")
        device.tap("tv_label_company")
        device.tap("tv_submit")
        assertEquals(form.getString(R.string.mine_add_address_success), lastToast())
        val added = addresses().first { it.str("name") == "王小明" }
        // type 1 follows the tap on tv_label_company, and postCode 310101 is set without being
        // typed.
        assertEquals(listOf("上海市", "上海市", "黄浦区", "南京东路 1 号", "13800138000", "310101", "1"),
            listOf("province", "city", "region", "detailAddress", "phoneNumber", "postCode", "type").map { added.str(it) })
        // the list reloads with it
        assertTrue(device.settleUntil { device.activity is AddressActivity && rows() == 3 })

        // Finds the row by its tv_name text, since the test does not fix where the new address
        // sits in the reloaded list.
        val row = (device.find("rv_list") as RecyclerView).run { getChildAt((0 until adapter!!.itemCount).first {
            getChildAt(it).findViewById<android.widget.TextView>(R.id.tv_name).text == "王小明" }) }
        row.findViewById<android.view.View>(R.id.iv_edit).performClick()
        device.settle()
        val edit = top<AddOrEditAddressActivity>()
        // The same form opens in edit mode, with the edit title and the saved region filled in.
        assertEquals(edit.getString(R.string.mine_edit_address_title), text("base_title_text"))
        assertEquals("上海市-上海市-黄浦区", text("tv_area"))
        device.type("et_details", "南京东路 2 号")
        device.tap("tv_submit")
        // Editing updates the stored row with the same id instead of adding another.
        assertEquals("南京东路 2 号", server.store.get("addresses", added.str("id")).str("detailAddress"))
    }

    @Test
    fun theFormIsCheckedFieldByFieldInItsOrder() {
        // KEY_BEAN is the text "null", and the form then opens with every field empty.
        val form = open(AddOrEditAddressActivity::class.java, Intent().putExtra("KEY_BEAN", "null"))
        // Waits with aMomentLater before each tap on tv_submit, then returns the latest toast.
        fun submit(): String? {
            aMomentLater()
            device.tap("tv_submit")
            return lastToast()
        }
        assertEquals(form.getString(R.string.mine_consignee_empty), submit())
        device.type("et_consignee", "王小明")
        assertEquals(form.getString(R.string.mine_phone_error), submit())
        device.type("et_phone", "12800138000")
        // 12800138000 has eleven digits and is still refused, so the phone check tests more than
        // length.
        assertEquals(form.getString(R.string.mine_phone_error), submit())
        device.type("et_phone", "13800138000")
        assertEquals(form.getString(R.string.mine_area_empty), submit())
        device.tap("tv_area")
        // Submitting the picker without turning it sets an area, so only the details are left
        // missing.
        device.tap("picker_submit")
        assertEquals(form.getString(R.string.mine_detail_address_empty), submit())
        // No refused submit reached the store: there are still two addresses, and the form stays
        // open.
        assertEquals(2, addresses().size)
        assertTrue(device.activity === form)
    }
}
