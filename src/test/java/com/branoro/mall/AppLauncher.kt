package com.branoro.mall

import android.util.Log
import com.alibaba.android.arouter.launcher.ARouter
import mall.server.StubServer
import org.junit.Test
import org.junit.runner.JUnitCore
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import java.io.File
import kotlin.system.exitProcess

/**
 * Starts the app under Robolectric as a device would and lets a person use it from the terminal
 * (README: "Starting the app"). After each step it prints the screen (activity and the texts shown,
 * with the id names to use) and saves it as target/screens/screen-N.png. Commands, one a line:
 * `tap <id> [n]`, `touch <id> [percent]`, `type <id> <text>`, `ime <id>`, `js <interface> <method> [argument]`, `pick <file>` / `pick <name> <number>`,
 * `back`, `shot`, `quit`. It starts the stand-in backend (stubs/server) in
 * the same process, on the port of the property mall.port or a free one, and points the app at it.
 * Its name is none of surefire's test patterns, so `mvn test` does not run it.
 */
@Config(shadows = [ShadowPageWebView::class]) // web pages load (blank) and their script is played by `js`
class AppLauncher : AppCase() {

    @Test
    fun launch() {
        // the stand-in backend, and the setting that points the app at it
        val server = StubServer(System.getProperty("mall.port", "0").toInt()).start()
        System.setProperty("mall.server", server.url)
        // ARouter reports a route it cannot find in its log
        ARouter.openLog()
        var logsSeen = 0
        val device = Device().start()
        var shots = 0
        fun show() {
            val routerLog = ShadowLog.getLogsForTag("ARouter::")
            routerLog.drop(logsSeen).filter { it.type >= Log.WARN }.forEach { println("[ARouter] " + it.msg) }
            logsSeen = routerLog.size
            println(device.describe())
            val file = File("target/screens/screen-${++shots}.png")
            device.screenshot(file)
            println("(screenshot: $file)")
        }
        show()
        var lastCommand = 0L
        while (device.activity != null) {
            print("> ")
            val words = (readLine() ?: break).trim().split(" ", limit = 3)
            // a person takes a moment between two commands (buttons ignore a second tap within a second)
            Thread.sleep((lastCommand + 1000 - System.currentTimeMillis()).coerceAtLeast(0))
            lastCommand = System.currentTimeMillis()
            try {
                when (words[0]) {
                    "tap" -> device.tap(words[1], words.getOrNull(2)?.toIntOrNull() ?: 1)
                    "touch" -> device.touch(words[1], words.getOrNull(2)?.toIntOrNull() ?: 50)
                    "type" -> device.type(words[1], words.getOrElse(2) { "" })
                    "js" -> words[2].split(" ", limit = 2).let { device.js(words[1], it[0], it.getOrNull(1)) }
                    "ime" -> device.ime(words[1])
                    "pick" -> if (words.size == 3) device.pick(name = words[1], number = words[2]) else device.pick(file = words[1])
                    "back" -> device.back()
                    "shot", "" -> {}
                    "quit" -> break
                    else -> println("commands: tap <id> [n] | touch <id> [percent] | type <id> <text> | ime <id> | js <interface> <method> [argument] | pick <file> | pick <name> <number> | back | shot | quit")
                }
            } catch (e: IndexOutOfBoundsException) {
                println("that command needs an id name")
            } catch (e: IllegalStateException) {
                println(e.message)
            }
            show()
        }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(AppLauncher::class.java)
            result.failures.forEach { System.err.println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
