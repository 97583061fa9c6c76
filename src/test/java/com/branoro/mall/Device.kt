package com.branoro.mall

import android.app.Activity
import android.app.ActivityThread
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.view.inputmethod.EditorInfo
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.time.Duration
import kotlin.concurrent.thread

/**
 * The device's part under Robolectric, which hosts the app here: it starts the app from the
 * manifest's launcher activity as Android does, brings up each activity the app starts, closes the
 * ones it finishes (handing their result to the activity that started them for one), answers the
 * pickers of the phone's own apps that the app starts for a result (album, camera, address book), and
 * lets a caller read and use the screen (tap, type, back, pick) as a person would.
 */
class Device(grantPermissions: Boolean = true) {
    val app: Application = RuntimeEnvironment.getApplication()
    private val started = ArrayList<ActivityController<out Activity>>()
    /** For each activity started for a result: the intent that started it and the activity that asked. */
    private val askedBy = HashMap<Activity, Pair<Intent, Activity>>()
    /** A picker of the phone's own apps that the app has opened, waiting for [pick]. */
    private var picker: Pair<Intent, Activity>? = null

    init {
        // the person using the device allows what the app asks for
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS)
        if (grantPermissions) shadowOf(app).grantPermissions(*info.requestedPermissions.orEmpty())
        Robolectric.setupContentProvider(AddressBook::class.java, "com.android.contacts")
    }

    /** Opens the app as the launcher does, and waits until it is idle. */
    fun start(): Device {
        app.startActivity(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        settle()
        return this
    }

    /** The activity on top, or null once the app has closed all of its screens. */
    val activity: Activity? get() = started.lastOrNull()?.get()

    /** The activities open, oldest first. */
    fun started(): List<Activity> = started.map { it.get() }

    /**
     * Runs the main looper (moving its clock on) until it stays idle for a while, starting the
     * activities the app asked for and closing those it finished.
     */
    fun settle() {
        var quiet = 0
        while (quiet < 10) {
            val looper = shadowOf(Looper.getMainLooper())
            val busy = !looper.isIdle
            looper.idleFor(Duration.ofMillis(50))
            quiet = if (busy || followActivities()) 0 else quiet + 1
            Thread.sleep(20)
        }
    }

    /** Settles until [done] holds, for up to [seconds] of real time. */
    fun settleUntil(seconds: Int = 10, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            if (System.currentTimeMillis() > end) return false
            settle()
        }
        return true
    }

    private fun followActivities(): Boolean {
        var changed = false
        // Robolectric hands the started intents back newest first: bring them up in the order they were started
        for (intent in generateSequence { shadowOf(app).nextStartedActivity }.toList().asReversed()) {
            val forResult = requestCode(intent) >= 0
            val component = intent.component ?: intent.resolveActivity(app.packageManager)
            if (component == null) {
                if (forResult && intent.action in PICKERS) {
                    picker = intent to activity!!
                    println("[device] a picker is open (${intent.action}): answer it with pick")
                } else {
                    println("[device] nothing here handles $intent")
                }
                continue
            }
            // a singleTask activity that is open already comes to the front: the screens above it close, it gets the intent
            val open = started.firstOrNull { it.get().javaClass.name == component.className && !it.get().isFinishing }
            if (open != null && app.packageManager.getActivityInfo(component, 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
                started.subList(started.indexOf(open) + 1, started.size).forEach { it.get().finish() }
                open.newIntent(intent)
                changed = true
                continue
            }
            val asking = activity
            started.lastOrNull()?.takeIf { !it.get().isFinishing }?.pause()?.stop()
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(component.className) as Class<Activity>
            started += Robolectric.buildActivity(type, intent).setup()
            if (forResult && asking != null) askedBy[started.last().get()] = intent to asking
            changed = true
        }
        for (controller in started.filter { it.get().isFinishing }) {
            val wasTop = controller === started.last()
            started.remove(controller)
            if (wasTop) controller.pause()
            askedBy.remove(controller.get())?.let { (intent, asking) ->
                val finished = shadowOf(controller.get())
                shadowOf(asking).receiveResult(intent, finished.resultCode, finished.resultIntent)
            }
            controller.stop().destroy()
            if (wasTop) started.lastOrNull()?.restart()?.resume()
            changed = true
        }
        return changed
    }

    /** The request code an intent was started with (-1: not for a result). */
    private fun requestCode(intent: Intent): Int {
        val instrumentation = Shadow.extract<ShadowInstrumentation>((RuntimeEnvironment.getActivityThread() as ActivityThread).instrumentation)
        val found = runCatching {
            ShadowInstrumentation::class.java.getDeclaredMethod("getTargetAndRequestCodeForIntent", Intent::class.java)
                .apply { isAccessible = true }.invoke(instrumentation, intent)
        }.getOrNull() ?: return -1
        return found.javaClass.getDeclaredField("requestCode").apply { isAccessible = true }.getInt(found)
    }

    /**
     * Answers the open picker as the phone's app would: the album or the camera with the image
     * [file] (the camera writes it where the app asked), the address book with a contact of that
     * name and number.
     */
    fun pick(file: String? = null, name: String? = null, number: String? = null) {
        val (intent, asking) = picker ?: error("no picker is open")
        picker = null
        val answer = when (intent.action) {
            Intent.ACTION_PICK -> {
                AddressBook.contact = listOf(name ?: error("the address book needs a name"), number ?: error("and a number"))
                Intent().setData(Uri.parse("content://com.android.contacts/data/1"))
            }
            MediaStore.ACTION_IMAGE_CAPTURE -> {
                val output = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
                app.contentResolver.openOutputStream(output)!!.use { out -> picture(file).inputStream().use { it.copyTo(out) } }
                Intent()
            }
            else -> Intent().setData(Uri.fromFile(picture(file)))
        }
        shadowOf(asking).receiveResult(intent, Activity.RESULT_OK, answer)
        settle()
    }

    /**
     * A picture by its absolute path or by its path in the device's storage, or a folder there (e.g.
     * DCIM/Camera), whose newest picture it is.
     */
    private fun picture(path: String?): File {
        var file = File(path ?: error("the picker needs a picture")).takeIf { it.isAbsolute }
            ?: File(Environment.getExternalStorageDirectory(), path).takeIf { it.exists() } ?: File(path).absoluteFile
        if (file.isDirectory) file = file.listFiles().orEmpty().filter { it.isFile }.maxByOrNull { it.lastModified() } ?: file
        return file.takeIf { it.isFile } ?: error("no picture at '$path'")
    }

    /** The address book of the phone: the contact picked last. */
    class AddressBook : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            MatrixCursor(projection ?: COLUMNS).apply {
                addRow((projection ?: COLUMNS).map { contact.getOrNull(COLUMNS.indexOf(it)) })
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

        companion object {
            val COLUMNS = arrayOf("display_name", "data1")
            var contact = listOf<String>()
        }
    }

    /** The windows of the top activity (its own and its dialogs'), bottom first. */
    fun windows(): List<View> {
        val top = activity ?: return emptyList()
        val global = WindowManagerGlobal.getInstance()
        return global.viewRootNames.map { global.getRootView(it) }.filter { root ->
            root.isShown && (root === top.window.decorView || ownerActivity(root) === top)
        }.sortedBy { if (it === top.window.decorView) 0 else 1 }
    }

    private fun ownerActivity(view: View): Activity? {
        var context = view.context
        while (context is ContextWrapper) {
            if (context is Activity) return context
            context = context.baseContext
        }
        return null
    }

    /**
     * The [nth] shown view with this id name (the app's, else Android's: button1 of a dialog ...),
     * looked for from the topmost window down (rows of a list share their ids).
     */
    fun find(idName: String, nth: Int = 1): View? = findAll(idName).getOrNull(nth - 1)

    private fun findAll(idName: String): List<View> {
        val id = app.resources.getIdentifier(idName, "id", app.packageName).takeIf { it != 0 }
            ?: app.resources.getIdentifier(idName, "id", "android")
        if (id == 0) return emptyList()
        return windows().asReversed().flatMap { shownViews(it, id) }
    }

    private fun shownViews(view: View, id: Int): List<View> = when {
        !view.isShown -> emptyList()
        view.id == id -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { shownViews(view.getChildAt(it), id) }
        else -> emptyList()
    }

    /** Taps the [nth] view with that id name, or else the text shown (e.g. a tab's title), where a finger would. */
    fun tap(idName: String, nth: Int = 1) {
        val shown = findAll(idName)
        // where a screen's frame and a row in it share the id, the one that takes taps
        val view = (if (nth == 1) shown.firstOrNull { it.isClickable } else null) ?: shown.getOrNull(nth - 1) ?: findText(idName)
            ?: error("no view '$idName'${if (nth > 1) " #$nth" else ""} on the screen")
        // the touch goes to the view, or else to the innermost one around it that takes clicks (its row)
        (generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable } ?: view).performClick()
        settle()
    }

    /** A finger's touch (down and up) on the view, [percent] of its width from its left edge: a star of a rating bar, a point of a slider. */
    fun touch(idName: String, percent: Int) {
        val view = find(idName) ?: error("no view '$idName' on the screen")
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, view.width * percent / 100f, view.height / 2f, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
        }
        settle()
    }

    private fun findText(text: String): View? = windows().asReversed().firstNotNullOfOrNull { shownText(it, text) }

    private fun shownText(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { shownText(view.getChildAt(it), text) }
        else -> null
    }

    fun type(idName: String, text: String) {
        val view = find(idName) as? EditText ?: error("no text field '$idName' on the screen")
        view.setText(text)
        settle()
    }

    /** The keyboard's action key (search, go, done …) in that text field. */
    fun ime(idName: String) {
        val view = find(idName) as? EditText ?: error("no text field '$idName' on the screen")
        view.onEditorAction(view.imeOptions and EditorInfo.IME_MASK_ACTION)
        settle()
    }

    /**
     * Calls a method of the JavaScript interface [name] that a web view on the screen has added, as
     * its page would: on another thread, with the argument converted to the method's parameter.
     */
    fun js(name: String, method: String, argument: String?) {
        val bridge = windows().asReversed().flatMap { webViews(it) }
            .firstNotNullOfOrNull { shadowOf(it).getJavascriptInterface(name) }
            ?: error("no web view on the screen has a JavaScript interface '$name'")
        val call = bridge.javaClass.methods.firstOrNull {
            it.name == method && it.isAnnotationPresent(JavascriptInterface::class.java) &&
                it.parameterCount == (if (argument == null) 0 else 1)
        } ?: error("'$name' has no method $method taking ${if (argument == null) "no" else "one"} argument")
        val arguments = call.parameterTypes.map {
            when (it) {
                Boolean::class.javaPrimitiveType -> argument.toBoolean()
                Int::class.javaPrimitiveType -> argument!!.toInt()
                else -> argument
            }
        }
        var failure: Throwable? = null
        thread {
            try {
                call.invoke(bridge, *arguments.toTypedArray())
            } catch (e: InvocationTargetException) {
                failure = e.targetException
            }
        }.join()
        settle()
        failure?.let { throw IllegalStateException("$name.$method threw $it", it) }
    }

    private fun webViews(view: View): List<WebView> = when {
        !view.isShown -> emptyList()
        view is WebView -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The back key, to the topmost window (a dialog, or else the activity). */
    fun back() {
        val root = windows().lastOrNull() ?: return
        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        settle()
    }

    /** The texts shown, window by window, each with the id name of its view where it has one. */
    fun texts(): List<String> = windows().flatMap { root -> shownTexts(root) }

    private fun shownTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        view is TextView && (view.text.isNotEmpty() || view is EditText) -> listOf(view.text.toString() + idLabel(view))
        view.isClickable && view.id != View.NO_ID -> listOf(idLabel(view).trim())
        else -> emptyList()
    }

    private fun idLabel(view: View): String =
        if (view.id == View.NO_ID) "" else try {
            " [" + view.resources.getResourceEntryName(view.id) + "]"
        } catch (e: Exception) {
            ""
        }

    private var toastsSeen = 0

    /** The top activity and what it shows, and the toasts shown since the last call. */
    fun describe(): String {
        val toasts = ShadowToast.shownToastCount().let { count ->
            (toastsSeen until count).map { "  toast: " + ShadowToast.getTextOfLatestToast() }.distinct().also { toastsSeen = count }
        }
        val top = activity ?: return (toasts + "(the app has no screen open)").joinToString("\n")
        val open = picker?.let { listOf("  (a picker is open: ${it.first.action}; pick <file> | pick <name> <number>)") }.orEmpty()
        return (listOf(top.javaClass.name) + texts().map { "  $it" } + toasts + open).joinToString("\n")
    }

    /** Draws the top activity and its dialogs, as laid out on the screen, into a PNG file. */
    fun screenshot(file: File) {
        val windows = windows()
        val screen = windows.firstOrNull() ?: return
        val bitmap = Bitmap.createBitmap(screen.width.coerceAtLeast(1), screen.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        for (window in windows) {
            val params = window.layoutParams as? WindowManager.LayoutParams
            if (window !== screen && params != null && params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
            }
            val x = (bitmap.width - window.width) / 2f
            val gravity = params?.gravity ?: Gravity.CENTER
            val y = if (gravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.BOTTOM) bitmap.height - window.height.toFloat()
            else (bitmap.height - window.height) / 2f
            canvas.save()
            canvas.translate(x, y)
            window.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

/** The phone's own apps that the app may start for a result, and [Device.pick] answers. */
private val PICKERS = setOf(Intent.ACTION_GET_CONTENT, Intent.ACTION_PICK, MediaStore.ACTION_IMAGE_CAPTURE)

/** The first view with this id under [view] that is shown (several may be, some hidden). */
fun shownView(view: View, id: Int): View? = when {
    !view.isShown -> null
    view.id == id -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { shownView(view.getChildAt(it), id) }
    else -> null
}
