/*
 * A DialogFragment base that inflates its view binding reflectively from the subclass's type
 * argument, gives the dialog a transparent background and keeps its window for later layout
 * changes. In onViewCreated it runs the optional hooks in order (immersion bar, EventBus
 * registration, bottom full-width layout) and then calls initView and initData. onDestroy drops
 * the window and unregisters from EventBus. Callers set confirm and cancel callbacks through
 * several aliased setters that all write the same two fields.
 */
package com.branoro.comm.basekt.base

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.branoro.comm.AppComm
import com.branoro.comm.R
import org.greenrobot.eventbus.EventBus
import java.lang.reflect.ParameterizedType

abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment() {

    lateinit var v: VB
    val binding: VB get() = v

    // One confirm slot and one cancel slot, which the dialogs and their callers name in several ways
    @set:JvmName("assignClickListener")
    var clickListener: ((data: Any?) -> Unit?)? = null
    /**
     * Delegating to the property reference sends reads and writes of confirmCallback straight to
     * clickListener, so both names always hold the same lambda.
     */
    @set:JvmName("assignConfirmCallback")
    var confirmCallback by ::clickListener
    val callback get() = clickListener
    var cancelListener: ((data: Any?) -> Unit?)? = null
        private set
    val cancelCallback get() = cancelListener
    /**
     * Captured from the dialog in onCreateView and cleared in onDestroy; it stays null when the
     * fragment has no dialog.
     */
    var window: Window? = null
        private set

    fun getColor(@ColorRes res: Int): Int {
        return ContextCompat.getColor(AppComm.instance, res)
    }

    fun setOnClickListener(onClickListener: (data: Any?) -> Unit?) {
        clickListener = onClickListener
    }

    fun setOnCancelClickListener(onCancelClickListener: (data: Any?) -> Unit?) {
        cancelListener = onCancelClickListener
    }

    fun setClickListener(onClickListener: (data: Any?) -> Unit?) = setOnClickListener(onClickListener)

    fun setConfirmCallback(onClickListener: (data: Any?) -> Unit?) = setOnClickListener(onClickListener)

    fun setCancelListener(onCancelClickListener: (data: Any?) -> Unit?) = setOnCancelClickListener(onCancelClickListener)


    /**
     * Subclass hooks: a null style falls back to this module's R.style.b in onCreate, and the
     * three flags switch the matching steps in onViewCreated.
     */
    open fun getStyleRes(): Int? = null
    open fun needImmersionBar(): Boolean = true
    open fun needEventBus(): Boolean = false
    open fun needFullWidth(): Boolean = false

    fun hideKeyboard(editText: EditText) {
        (editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).apply {
            if (isActive) {
                hideSoftInputFromWindow(editText.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
    }

    open fun initImmersionBar() {
        ImmersionBar.with(this)
        ImmersionBar.with(this)
            .navigationBarEnable(false)
            .init()
    }

    fun inflateBinding() {
        val type = javaClass.genericSuperclass as ParameterizedType
        val aClass = type.actualTypeArguments[0] as Class<*>
        // Uses the one-argument inflate(LayoutInflater), so the root gets no parent layout params;
        // like the adapter, it needs a direct subclass with a concrete binding class.
        val inflate = aClass.getMethod("inflate", LayoutInflater::class.java)
        v = (inflate.invoke(null, layoutInflater) as VB)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle is called in onCreate, before the dialog is built, which is when the style
        // takes effect.
        setStyle(STYLE_NORMAL, getStyleRes() ?: R.style.b)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        inflateBinding()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.let { window = it.window }
        return v.root

    }

    override fun onDestroy() {
        super.onDestroy()
        window = null
        if (needEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (needImmersionBar()) {
            initImmersionBar()
        }

        if (needEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        if (needFullWidth()) {
            // Needs a dialog window captured in onCreateView; the !! throws if the fragment has no
            // dialog.
            val attributes = window!!.attributes
            attributes.width = LinearLayout.LayoutParams.MATCH_PARENT
            attributes.height = LinearLayout.LayoutParams.WRAP_CONTENT
            attributes.windowAnimations = R.style.a
            attributes.gravity = Gravity.BOTTOM
            window?.attributes = attributes
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }

        // Runs last, after the binding exists and the window is laid out, so subclasses can read
        // binding and window here.
        initView(view)
        initData()
    }

    abstract fun initView(view: View)
    abstract fun initData()

}
