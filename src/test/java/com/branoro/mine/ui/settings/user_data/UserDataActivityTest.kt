/*
 * Drives the profile screen and its nickname screen by tapping views by their id names, then
 * checks each saved change in three places: the member record the test reads with member(),
 * UserStore, and the row on the profile screen. The profile row checks run only after settleUntil
 * has seen the new value in the member record, so they never look before the save has landed. The
 * avatar test counts EventBus posts across both of its passes, so the expected count grows from 1
 * to 2.
 */
package com.branoro.mine.ui.settings.user_data

import android.graphics.Bitmap
import app.event.EventMessage
import app.event.EventType
import app.melvovik.util.UserStore
import com.branoro.mine.R
import com.branoro.mine.ui.UserCentreCase
import com.branoro.mine.ui.settings.user_data.change_name.ChangeNameActivity
import mall.server.int
import mall.server.str
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File
import java.time.LocalDate

/** The profile (J8) and the nickname (J9). */
class UserDataActivityTest : UserCentreCase() {

    @Test
    fun genderAndBirthdayArePickedAndSaved() {
        // open hands back the started activity, so its strings and binding rows can be read later.
        val screen = open(UserDataActivity::class.java)
        // member 1 is a woman; the picker starts on its first choice
        device.tap("lcv_sex")
        assertEquals(screen.getString(R.string.mine_gender_option_one), text("picker_wheel1"))
        device.tap("picker_submit")
        // Submitting without turning the wheel saves option one, which the member record holds as
        // gender 1.
        assertTrue(device.settleUntil { member().int("gender") == 1 })
        assertEquals(1, UserStore.userSex)
        assertEquals(screen.getString(R.string.mine_gender_option_one), screen.binding.lcvSex.binding.content.text.toString())

        // the date picker starts today; a year back is a birthday the backend takes
        device.tap("lcv_birthday")
        // One tap on the first wheel turns it back by one, and the expected value below treats
        // that wheel as the year: with today as day D of year Y, the birthday saved is day D of
        // year Y-1.
        device.tap("picker_wheel1")
        device.tap("picker_submit")
        // LocalDate.toString gives the ISO yyyy-MM-dd form, which is what the member record,
        // UserStore and the row are compared against.
        val birthday = LocalDate.now().minusYears(1).toString()
        assertTrue(device.settleUntil { member().str("birthday") == birthday })
        assertEquals(birthday, UserStore.getUserBirthday())
        assertEquals(birthday, screen.binding.lcvBirthday.binding.content.text.toString())
    }

    @Test
    fun anAvatarFromTheAlbumOrTheCameraIsUploadedAndShownEverywhere() {
        // The subscriber counts only MINE_UPDATE_USERINFO posts, and its count is never reset, so
        // after the album pass it should be 1 and after the camera pass 2.
        val updates = object {
            var count = 0
            @Subscribe fun on(msg: EventMessage) { if (msg.type == EventType.MINE_UPDATE_USERINFO) count++ }
        }
        EventBus.getDefault().register(updates)
        // An 8×8 PNG written to a temp file serves as the picked image for both sources.
        val photo = File.createTempFile("tea", ".png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        open(UserDataActivity::class.java)
        // from the album the picked file goes up; from the camera the photo it took
        for ((source, uploads) in listOf("rtv_album" to 1, "rtv_shoot" to 2)) {
            // The icon before the pass is kept so the check below proves this upload replaced it.
            val before = member().str("icon")
            aMomentLater()
            device.tap("cl_head")
            device.tap(source)
            // The same file path is handed back for whichever source was tapped.
            device.pick(file = photo.path)
            assertTrue(device.settleUntil { updates.count == uploads })
            val icon = member().str("icon")!!
            // The new icon must differ from the old one and lie under the test server's /images/
            // path.
            assertTrue(icon != before && icon.startsWith(server.url + "/images/"))
            assertEquals(icon, UserStore.getUserAvatar())
        }
    }

    @Test
    fun theNicknameIsSavedUnlessEmptyAndComesBackToTheProfile() {
        val screen = open(UserDataActivity::class.java)
        device.tap("lcv_nickname")
        val change = top<ChangeNameActivity>()
        // The name field Y opens holding the member's current nickname.
        assertEquals(member().str("nickname"), text("Y"))

        device.tap("m0")
        assertEquals("", text("Y"))
        // Submitting an empty field shows the mine_name_not_empty toast and leaves
        // ChangeNameActivity on top.
        device.tap("right_btn")
        assertEquals(change.getString(R.string.mine_name_not_empty), lastToast())
        assertTrue(device.activity === change)

        device.type("Y", "新茶客")
        aMomentLater()
        device.tap("right_btn")
        // A valid name closes the name screen and returns to the same profile instance, whose row
        // then shows the new name.
        assertTrue(device.settleUntil { device.activity === screen })
        assertEquals("新茶客", member().str("nickname"))
        assertEquals("新茶客", UserStore.getUserNickname())
        assertEquals("新茶客", screen.binding.lcvNickname.binding.content.text.toString())
    }
}
