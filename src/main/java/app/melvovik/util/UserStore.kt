/*
 * Persists the signed-in user's token and profile, plus a few app flags, as typed keys in the
 * default MMKV instance. Each property reads MMKV on every access, so it always shows the latest
 * write. saveLogin fills the user keys from a LoginBean, and clear wipes the store. The JvmName
 * annotations rename the generated accessors so they don't clash with the explicit get and set
 * functions further down.
 */
package app.melvovik.util

import app.util.application
import com.branoro.comm.R
import com.branoro.comm.bean.LoginBean
import com.tencent.mmkv.MMKV

/**
 * User data persistence.
 */
object UserStore {
    /**
     * Created on first access, so MMKV must be initialized before any property here is read.
     */
    val mmkv: MMKV by lazy { MMKV.defaultMMKV() }

    // --- Token ---
    @get:JvmName("userTokenValue")
    val userToken: String
        get() = mmkv.getString("USER_TOKEN", "")!!

    /**
     * Null or empty values are ignored, so a setter like this one cannot blank a key. Only clear
     * removes a stored value.
     */
    fun setUserToken(v: String?) { if (!v.isNullOrEmpty()) mmkv.putString("USER_TOKEN", v) }

    @get:JvmName("userTokenHeadValue")
    val userTokenHead: String
        get() = mmkv.getString("USER_TOKEN_HEAD", "")!!

    fun setUserTokenHead(v: String?) { if (!v.isNullOrEmpty()) mmkv.putString("USER_TOKEN_HEAD", v) }

    /**
     * Login state depends only on the token being non-empty. userTokenHead is not checked.
     */
    @get:JvmName("isLoggedInValue")
    val isLoggedIn: Boolean get() = userToken.isNotEmpty()

    // --- User info ---
    val userId: String
        get() = mmkv.getString("USER_ID", "")!!

    fun setUserId(v: String?) { if (!v.isNullOrEmpty()) mmkv.putString("USER_ID", v) }

    @get:JvmName("userPhoneValue")
    val userPhone: String
        get() = mmkv.getString("USER_PHONE", "")!!

    fun setUserPhone(v: String?) { if (!v.isNullOrEmpty()) mmkv.putString("USER_PHONE", v) }

    @set:JvmName("referrerMemberIdValue")
    var referrerMemberId: String
        get() = mmkv.getString("REFERRER_MEMBER_ID", "")!!
        set(v) { mmkv.putString("REFERRER_MEMBER_ID", v) }

    /**
     * Readers get the text "[]" until something has been stored.
     */
    var userSearchContent: String
        get() = mmkv.getString("USER_SEARCH_CONTENT", "[]")!!
        set(v) { mmkv.putString("USER_SEARCH_CONTENT", v) }

    /**
     * Falls back to the stored phone when no nickname key exists.
     */
    @get:JvmName("userNicknameValue")
    val userNickname: String
        get() = mmkv.getString("USER_NICKNAME", userPhone)!!

    fun setUserNickname(v: String?) { if (!v.isNullOrEmpty()) mmkv.putString("USER_NICKNAME", v) }

    @get:JvmName("userAvatarValue")
    val userAvatar: String
        get() = mmkv.getString("USER_AVATAR", "")!!

    fun setUserAvatar(v: String?) { if (!v.isNullOrEmpty()) mmkv.putString("USER_AVATAR", v) }

    @get:JvmName("userBirthdayValue")
    val userBirthday: String
        get() = mmkv.getString("USER_BIRTHDAY", "")!!

    /**
     * Keeps only the text before the first "T". A value without "T" is stored whole, because split
     * always returns at least one element.
     */
    fun setUserBirthday(v: String?) { if (!v.isNullOrEmpty()) mmkv.putString("USER_BIRTHDAY", v.split("T").getOrNull(0) ?: v) }

    /**
     * -1 means no sex has been stored. userSexText turns it, and any value other than 1 or 2, into
     * an empty string.
     */
    val userSex: Int
        get() = mmkv.getInt("USER_SEX", -1)

    fun setUserSex(v: Int?) { if (v != null) mmkv.putInt("USER_SEX", v) }

    @get:JvmName("userSexTextValue")
    val userSexText: String
        get() = when (userSex) {
            1 -> application.getString(R.string.comm_man) // Male
            2 -> application.getString(R.string.comm_woman) // Female
            else -> ""
        }

    // --- First start flag ---
    @get:JvmName("isFirstStartValue")
    @set:JvmName("firstStartValue")
    var isFirstStart: Boolean
        get() = mmkv.getBoolean("FIRST_START", true)
        set(v) { mmkv.putBoolean("FIRST_START", v) }

    /**
     * Reads 0 until a time has been stored.
     */
    var homePopupAdvertTime: Long
        get() = mmkv.getLong("HOME_POPUP_ADVERT_TIME", 0)
        set(v) { mmkv.putLong("HOME_POPUP_ADVERT_TIME", v) }

    fun setUserArea(v: String?) { if (!v.isNullOrEmpty()) mmkv.putString("USER_AREA", v) }

    // The call forms the modules use for the values above
    fun isLoggedIn() = isLoggedIn
    fun getUserToken() = userToken
    fun getUserTokenHead() = userTokenHead
    fun getUserPhone() = userPhone
    fun getUserNickname() = userNickname
    fun getUserAvatar() = userAvatar
    fun getUserBirthday() = userBirthday
    fun getUserSexText() = userSexText
    fun isFirstStart() = isFirstStart
    /**
     * Goes through the property setter, which writes the FIRST_START key.
     */
    fun setFirstStart(v: Boolean) { isFirstStart = v }
    fun setReferrerMemberId(v: String) { referrerMemberId = v }

    /**
     * Save login result to storage.
     */
    fun saveLogin(bean: LoginBean) {
        // Each setter skips null or empty fields, so values from an earlier login stay in place
        // when the new bean lacks them. The same applies when gender is null.
        setUserTokenHead(bean.tokenHead)
        setUserToken(bean.token)
        setUserId(bean.userInfo.id)
        setUserPhone(bean.userInfo.username)
        setUserNickname(bean.userInfo.nickname)
        setUserAvatar(bean.userInfo.icon)
        setUserArea(bean.userInfo.city)
        setUserBirthday(bean.userInfo.birthday)
        setUserSex(bean.userInfo.gender)
    }

    /**
     * Clear all data in the store.
     */
    fun clear() {
        // Removes every key in the default instance, including FIRST_START, so isFirstStart reads
        // true again afterwards.
        mmkv.clearAll()
    }
}
