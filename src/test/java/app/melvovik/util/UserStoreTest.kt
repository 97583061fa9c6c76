/*
 * Checks how UserStore keeps a login: what a saved login shows, how a later login with empty or
 * null fields keeps the earlier values, and what clear resets.
 */
package app.melvovik.util

import com.branoro.comm.bean.LoginBean
import com.branoro.comm.bean.UserInfo
import com.branoro.mall.AppCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class UserStoreTest : AppCase() {

    /**
     * Builds a login whose user has the given birthday, icon and nickname and the phone
     * 13800000000; the other fields are fixed.
     */
    private fun login(token: String, nickname: String, birthday: String?, icon: String?) = LoginBean(
        token, "Bearer", UserInfo(birthday, null, "", 2, 0, 0, icon, "7", 0, 0, 0, null, 0, nickname, 0, "13800000000", 0, "13800000000")
    )

    @Test
    fun aLoginKeepsTheMembersDataAndEmptyValuesLeaveWhatIsStored() {
        UserStore.saveLogin(login("tok", "", "1990-05-01T00:00:00.000+0000", "http://img/a.png"))
        assertTrue(UserStore.isLoggedIn())
        assertEquals("13800000000", UserStore.getUserPhone())
        // no nickname yet: the phone stands in for it
        assertEquals("13800000000", UserStore.getUserNickname())
        // The stored birthday keeps only the date part of the timestamp.
        assertEquals("1990-05-01", UserStore.getUserBirthday())
        assertEquals("女", UserStore.getUserSexText())

        UserStore.saveLogin(login("tok2", "小红", null, null))
        assertEquals("tok2", UserStore.getUserToken())
        assertEquals("小红", UserStore.getUserNickname())
        assertEquals("http://img/a.png", UserStore.getUserAvatar())
        // The null avatar and birthday of the second login leave the first login's values in
        // place.
        assertEquals("1990-05-01", UserStore.getUserBirthday())
    }

    @Test
    fun clearingLogsOutAndForgetsTheFirstStart() {
        UserStore.setFirstStart(false)
        UserStore.saveLogin(login("tok", "小红", null, null))
        UserStore.clear()
        assertFalse(UserStore.isLoggedIn())
        assertTrue(UserStore.isFirstStart())
    }
}
