/*
 * A base fragment that builds its view model and view binding from its two type arguments. It
 * wraps the binding's root in a status layout with loading, empty, error and network views, and
 * puts that page under a title bar when a title binding is given. The lifecycle sets the order:
 * onCreate makes the view model and binding, onCreateView builds the page, onViewCreated registers
 * with EventBus and observes the view model before calling the subclass hooks, and the first
 * onResume calls loadData. The view model's live data open and close a loading dialog held through
 * a soft reference, and send errors to errorResult. Helpers wrap parentFragmentManager
 * transactions for moving between fragments.
 */
package com.branoro.comm.basekt.base

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.branoro.comm.R
import com.branoro.comm.databinding.ActivityBaseBinding
import com.branoro.comm.databinding.BaseTitleLayoutBinding
import com.branoro.comm.dialog.LoadingDialog
import com.wang.avi.AVLoadingIndicatorView
import app.util.debounceClick as setOnClick
import app.util.setTouchCallbackRecursive
import app.event.EventMessage
import api.misc.ApiPlaceholder
import app.melvovik.util.Logger
import app.status.layout.DialogUtils
import app.status.layout.OnRetryListener
import app.status.layout.OnStatusViewVisibilityListener
import java.lang.ref.SoftReference
import java.lang.reflect.ParameterizedType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Type arguments are read by position, VM first and VB second, so a subclass must extend this
 * class directly with concrete classes, or the casts in initViewModelAndBinding fail.
 */
abstract class BaseViewBindingFragment<VM : BaseViewModel, VB : ViewBinding> : Fragment(),
    OnRetryListener, OnStatusViewVisibilityListener {
    lateinit var vm: VM
    lateinit var v: VB
    val viewModel: VM get() = vm
    val binding: VB get() = v
    var titleLayoutBinding: BaseTitleLayoutBinding? = null
    /**
     * The dialog may be garbage-collected, in which case the next showLoading builds a new one.
     */
    private var loadingDialogRef: SoftReference<LoadingDialog>? = null
    lateinit var statusLayoutManager: DialogUtils
    /**
     * This is never set back to true, so a view rebuilt on the same instance does not reload on
     * resume.
     */
    private var firstLoad = true

    abstract fun initView()

    abstract fun initListeners()

    abstract fun loadData()

    abstract fun initData()

    /**
     * When this returns true, a touch anywhere in the binding's root tree hides the soft keyboard.
     */
    open fun isRootTouchHideKeyboardEnabled(): Boolean {
        return false
    }

    /**
     * 需要处理 EventBus 消息时，重写此方法
     */
    open fun onEventMessage(msg: EventMessage) {}

    /**
     * Events arrive only while registered, which is from the first onViewCreated until onDestroy.
     */
    @Subscribe
    fun onEventMainThread(msg: EventMessage) {
        onEventMessage(msg)
    }

    /**
     * 通过泛型参数反射创建 viewModel 和 binding
     */
    fun initViewModelAndBinding() {
        val type = javaClass.genericSuperclass as ParameterizedType
        vm =
            ViewModelProvider(this).get(type.actualTypeArguments[0] as Class<VM>)

        // The static inflate(LayoutInflater) of the binding class is called with a null receiver.
        // This runs once per instance in onCreate, so every view built later reuses the same root.
        v = type.actualTypeArguments[1].let { clazz ->
            clazz as Class<VB>
            clazz.getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, layoutInflater) as VB
        }
    }

    open fun getLoadingLayoutId(): Int {
        return R.layout.layout_loading
    }

    open fun getErrorLayoutId(): Int {
        return R.layout.layout_error
    }

    /**
     * 子类可以重写该方法来自定义 统一标题
     */
    open fun getTitleText(): String {
        return ""
    }

    /**
     * 子类可以重写该方法来自定义 统一标题布局
     */
    open fun inflateTitleBinding(): ViewBinding? {
        if (titleLayoutBinding == null) {
            titleLayoutBinding = BaseTitleLayoutBinding.inflate(layoutInflater)
        }
        return titleLayoutBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModelAndBinding()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Logger.error(javaClass.simpleName)
        // 初始化状态布局
        initStatusLayout()
        // 添加标题布局
        val titleBinding = inflateTitleBinding()
        // With a title binding, the result is an ActivityBaseBinding page: the title goes in
        // baseTitleLayout and the status root in clMain. Without one, the status root is returned
        // on its own.
        return if (titleBinding != null) {
            val activityBaseBinding = ActivityBaseBinding.inflate(layoutInflater)
            (titleBinding.root.parent as? ViewGroup)?.removeView(titleBinding.root)
            activityBaseBinding.baseTitleLayout.addView(titleBinding.root)
            // 初始化标题栏
            initTitleBar(titleBinding)
            // 添加自定义内容入状态布局
            activityBaseBinding.clMain.addView(statusLayoutManager.rootLayout())
            activityBaseBinding.root
        } else {
            statusLayoutManager.rootLayout()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        if (isRootTouchHideKeyboardEnabled()) {
            setTouchCallbackRecursive(v.root) {
                hideKeyboard()
            }
        }
        // These hooks run in this order each time the view is created, after the observers and
        // EventBus are in place.
        initView()
        initListeners()
        initData()
        afterInit()
    }

    private fun hideKeyboard() {
        val view = requireActivity().currentFocus
        // With no focused view or window token, there is no keyboard to hide.
        if (view != null && view.windowToken != null) {
            (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .takeIf { it.isActive }
                ?.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    fun initStatusLayout() {
        (v.root.parent as? ViewGroup)?.removeView(v.root)
        // A new manager is built on every onCreateView, and retry and visibility callbacks come
        // back to this fragment.
        statusLayoutManager = DialogUtils.create(requireContext())
            .attachView(v.root)
            .loadingLayoutId(getLoadingLayoutId())
            .emptyLayoutId(R.layout.layout_empty)
            .errorLayoutId(getErrorLayoutId())
            .networkLayoutId(R.layout.layout_network_error)
            .onRetryListener(this)
            .visibilityListener(this)
            .build()
        // 初始化显示加载中
        statusLayoutManager.showLoading()
    }

    fun initTitleBar(titleBinding: ViewBinding) {
        titleBinding.root.findViewById<View>(R.id.base_back_img).setOnClick {
            // The back button finishes the whole activity rather than popping the back stack.
            activity?.finish()
        }
        // With the default empty title, the title text is hidden.
        if (getTitleText().isEmpty()) {
            titleBinding.root.findViewById<View>(R.id.base_title_text).visibility =
                View.GONE
        } else {
            titleBinding.root.findViewById<TextView>(R.id.base_title_text).text =
                getTitleText()
        }
    }

    // 注册 EventBus 并观察viewModel数据
    fun observeViewModel() {
        Log.i("ky", "BaseFragment init")
        // This runs on every onViewCreated, and EventBus throws if the same subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        with(vm) {
            // Observers are tied to viewLifecycleOwner, so they are dropped with the view and do
            // not pile up when it is rebuilt. A title value opens the dialog with that text.
            titleLiveData.observe(viewLifecycleOwner, Observer {
                showLoading(it)
            })
            // Any value, even false from resetDismissEvent, dismisses the dialog.
            dismissLiveData.observe(viewLifecycleOwner, Observer {
                dismissLoading()
            })
            errorLiveData.observe(viewLifecycleOwner, {
                // 错误结果回调
                errorResult(it)
            })
        }
    }

    fun showLoading(content: String? = null) {
        // A live dialog only gets a new message when content is non-empty. A new dialog gets
        // content through its "content" argument.
        if (this.loadingDialogRef?.get() != null) {
            if (!content.isNullOrEmpty()) {
                this.loadingDialogRef?.get()?.setMessage(content)
            }
        } else {
            val loadingDialog = LoadingDialog().apply {
                arguments = bundleOf("content" to content)
            }
            this.loadingDialogRef = SoftReference(loadingDialog)
        }
        // The dialog is shown only when it is not added, visible or being removed, so repeated
        // calls do not stack dialogs.
        if (!this.loadingDialogRef?.get()?.isAdded!!
            && !this.loadingDialogRef?.get()?.isVisible!!
            && !this.loadingDialogRef?.get()?.isRemoving!!
        ) {
            this.loadingDialogRef?.get()?.show(childFragmentManager, "loadingDialog")
        }
    }

    fun dismissLoading() {
        // This does nothing if no dialog was made or it has been collected.
        this.loadingDialogRef?.get()?.dismiss()
    }

    /**
     * 初始化完成后回调，重试时也会调用
     */
    open fun afterInit() {}

    /**
     * 错误结果集返回
     *
     * @param errorResult 错误
     */
    open fun errorResult(errorResult: ApiPlaceholder) {}

    override fun onHideView(view: View, type: Int) {
        // For type 1, a screen's own loading layout (the collection tabs') may hold no avi_loading to stop.
        if (type == 1) {
            val avi: AVLoadingIndicatorView? = view.findViewById(R.id.avi_loading)
            avi?.hide()
        }
    }

    override fun onResume() {
        super.onResume()
        // loadData runs only on the first resume of this instance. Later loads come from onRetry
        // or the subclass.
        if (firstLoad) {
            firstLoad = false
            loadData()
        }
    }

    /**
     * As the afterInit doc says, a retry shows loading again, then repeats loadData and afterInit.
     */
    override fun onRetry() {
        statusLayoutManager.showLoading()
        loadData()
        afterInit()
    }

    /**
     * avi_loading is looked up as nullable, so type-1 views without it are skipped.
     */
    override fun onShowView(view: View, type: Int) {
        if (type == 1) {
            val avi: AVLoadingIndicatorView? = view.findViewById(R.id.avi_loading)
            avi?.show()
        }
    }

    override fun onDestroy() {
        // dismissAllowingStateLoss does not throw if the state was already saved.
        this.loadingDialogRef?.get()?.dismissAllowingStateLoss()
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * 封装 replaceFragment 方法
     * @param fragment 要切入的碎片
     * @param keepCurrent 为 true 时隐藏当前碎片并添加新碎片，否则直接替换
     * @param backStackName 碎片Tag
     * @param id 目标布局文件的 ID （不传则为当前碎片的 ID）
     */
    fun forward(fragment: Fragment, keepCurrent: Boolean, backStackName: String? = null, id: Int = this.id) {
        val replace = parentFragmentManager.beginTransaction()
        if (keepCurrent) {
            // Hiding instead of removing keeps this fragment and its view under the new one.
            replace.hide(this)
            replace.add(id, fragment)
        } else {
            replace.replace(id, fragment)
        }
        // The transaction always goes on the back stack, unnamed when backStackName is null.
        replace.addToBackStack(backStackName)
        // This commits even after the state is saved; such a change may be lost if the activity is
        // restored.
        replace.commitAllowingStateLoss()
    }

    fun backward(name: String?= null, flag: Int= 0) {
        // With null and 0, only the top entry is popped. With a name and flag 0, entries above
        // that named one are popped.
        parentFragmentManager.popBackStack(name, flag)
    }

    // The forms the login screens use: this fragment's place given to another (kept hidden underneath when the back
    // stack is to bring it back, since its binding is made once), the back stack popped, the screen closed
    fun switchFragment(fragment: Fragment, isAddToBackStack: Boolean) {
        if (isAddToBackStack) forward(fragment, true)
        else parentFragmentManager.beginTransaction().replace(id, fragment).commitAllowingStateLoss()
    }

    fun popBackStack() = backward()

    fun finishAc() = requireActivity().finish()

}
