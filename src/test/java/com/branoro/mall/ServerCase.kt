package com.branoro.mall

import android.os.Looper
import app.melvovik.util.UserStore
import com.branoro.comm.bean.LoginBean
import com.branoro.comm.bean.UserInfo
import mall.server.StubServer
import mall.server.int
import mall.server.str
import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A test with the stand-in backend running, the app pointed at it by the setting mall.server. */
abstract class ServerCase : AppCase() {
    lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer().start()
        System.setProperty("mall.server", server.url)
    }

    @After
    fun stopServer() {
        System.clearProperty("mall.server")
        server.stop()
    }

    /** Runs the main looper (moving its clock on) until [done] holds or ten seconds have passed. */
    fun waitFor(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            if (System.currentTimeMillis() > end) return false
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        return true
    }

    /** Logs the seeded member in, as a finished login does. */
    fun logIn(memberId: String = "1") {
        val member = server.store.get("members", memberId)
        val info = UserInfo(
            member.str("birthday"), member.str("city"), member.str("createTime") ?: "", member.int("gender"), 0, 0,
            member.str("icon"), memberId, 0, 0, 0, null, member.int("memberType"), member.str("nickname") ?: "", 0,
            member.str("phone") ?: "", 0, member.str("username") ?: ""
        )
        UserStore.saveLogin(LoginBean(server.store.issueToken(memberId), "Bearer", info))
    }
}
