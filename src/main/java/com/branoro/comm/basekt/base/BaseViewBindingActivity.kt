/*
 * Builds a ViewModel and a ViewBinding from the subclass's two type arguments and wraps the
 * binding root in a status layout with content, loading, empty and error views. It can also place
 * a title bar above that layout. onCreate fixes the order of setup: create vm and v, build
 * statusLayoutManager, attach the views, style the status bar, register observers, then call
 * initView, initListener, observe and finally getNetworkData. LiveData from the ViewModel show or
 * dismiss a loading dialog held through a SoftReference and deliver errors to errorResult.
 * EventBus messages reach handleEvent, and the registration is undone in onDestroy.
 */
package com.branoro.comm.basekt.base

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import api.misc.ApiPlaceholder
import app.util.NetworkHelper
import app.util.debounceClick
import app.util.setTouchCallbackRecursive
import app.event.EventMessage
import app.melvovik.util.Logger
import app.status.layout.DialogUtils
import app.status.layout.OnRetryListener
import app.status.layout.OnStatusViewVisibilityListener
import com.gyf.immersionbar.ImmersionBar
import com.branoro.comm.R
import com.branoro.comm.databinding.ActivityBaseBinding
import com.branoro.comm.databinding.BaseTitleLayoutBinding
import com.branoro.comm.dialog.LoadingDialog
import com.wang.avi.AVLoadingIndicatorView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.lang.ref.SoftReference
import java.lang.reflect.ParameterizedType

/**
 * The unchecked casts are the reflective casts to Class<VM>, Class<VB> and VB in
 * initViewModelAndBinding.
 */
@Suppress("UNCHECKED_CAST")
abstract class BaseViewBindingActivity<VM : BaseViewModel, VB : ViewBinding> :
    BaseActivity(),
    OnRetryListener,
    OnStatusViewVisibilityListener {

    /**
     * Both are assigned in initViewModelAndBinding during onCreate, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vm: VM
    lateinit var v: VB

    // The names the screens use for the same two objects
    val viewModel: VM get() = vm
    val mViewModel: VM get() = vm
    val binding: VB get() = v

    /**
     * Set only by getOrCreateTitleBinding, which inflates it on first call and returns the same
     * instance afterwards.
     */
    var titleBinding: BaseTitleLayoutBinding? = null
        private set
    /**
     * The soft reference lets the garbage collector drop the dialog, and showLoading builds a new
     * one when get() returns null.
     */
    private var loadingDialog: SoftReference<LoadingDialog>? = null
    lateinit var statusLayoutManager: DialogUtils
    /**
     * Lazy, so it is first built when read; initStatusLayout must have run by then or
     * statusLayoutManager throws.
     */
    val networkHelper by lazy { NetworkHelper(statusLayoutManager) }
    val statusLayout: DialogUtils get() = statusLayoutManager

    /**
     * \设置是否隐藏软键盘flag
     *
     * @return 是否隐藏键盘
     */
    open fun shouldHideKeyboardOnTouch(): Boolean = false

    /**
     * An override that returns null makes onCreate use the status layout root as the whole content
     * view, with no title bar.
     */
    open fun getOrCreateTitleBinding(): ViewBinding? {
        if (titleBinding == null) {
            titleBinding = BaseTitleLayoutBinding.inflate(layoutInflater)
        }
        return titleBinding
    }

    /**
     * Every lookup resets the configuration to defaults, such as font scale 1, and applies it, so
     * system settings do not rescale this screen's resources.
     */
    override fun getResources(): Resources {
        val resources: Resources = super.getResources()
        val configuration = Configuration()
        configuration.setToDefaults()
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return resources
    }

    /**
     * 隐藏键盘
     */
    fun hideSoftKeyboard(activity: Activity) {
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Without a focused view there is no window token to pass, so nothing is hidden.
        if (activity.currentFocus != null) {
            inputMethodManager.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
        }
    }


        /**
     * 获取内容布局id
     *
     * @return ，请在子类中重写此方法
     */
    open fun getContentLayoutId(): Int = R.layout.i

    /**
     * 获取标题布局id, 如果需要自定义请重写此方法
     *
     * @return xml
     */
    open val titleLayoutId: Int
        get() = R.layout.k


    /**
     * 获取标题文本
     *
     * @return 标题栏的显示文本, 默认为空
     */
    open fun getTitleText(): String? = ""


    /**
     * 错误结果集返回
     *
     * @param errorResult 错误
     */
    open fun errorResult(errorResult: ApiPlaceholder) {}

    /**
     * 获取接口数据
     */
    abstract fun getNetworkData()

    /**
     * 事件响应
     *
     * @param msg 响应消息
     */
    open fun handleEvent(msg: EventMessage) {}

    /**
     * 是否注册 EventBus
     */
    open fun useEventBus(): Boolean = true

    /**
     * 绑定控件id
     */
    abstract fun initView()

    /**
     * 设置控件事件监听
     */
    abstract fun initListener()

    /**
     * 是否使用沉浸状态栏
     *
     * @return
     */
    open fun useImmersionBar(): Boolean {
        return true
    }

    /**
     * 是否使用自定义StatusBarView 当useImmersionBar = true 这里才有效
     */
    open fun hasCustomStatusBar(): Boolean {
        return false
    }


    /**
     * 数据观察
     */
    abstract fun observe()


    /**
     * 通过泛型参数创建ViewModel与ViewBinding实例
     */
    fun initViewModelAndBinding() {
        // This works only when the direct superclass is this generic class with concrete
        // arguments; for example, X : BaseViewBindingActivity<MyVM, ActivityXBinding>() yields
        // [MyVM, ActivityXBinding], where index 0 is the ViewModel and index 1 is the binding.
        val pTypes = javaClass.genericSuperclass as ParameterizedType
        val viewModelClass = pTypes.actualTypeArguments[0] as Class<VM>
        vm = ViewModelProvider(this).get(viewModelClass)

        val viewBindingClass = pTypes.actualTypeArguments[1] as Class<VB>
        // Generated binding classes expose a static inflate(LayoutInflater), which is why invoke
        // gets a null receiver.
        val inflateMethod = viewBindingClass.getMethod("inflate", LayoutInflater::class.java)
        v = inflateMethod.invoke(null, layoutInflater) as VB
    }


    /**
     * 初始化动态布局
     */
    fun initStatusLayout() {
        // The binding root becomes the content view, and this activity receives the retry and
        // visibility callbacks.
        statusLayoutManager = DialogUtils.StatusLayoutManagerBuilder.from(this)
            .contentView(v.root)
            .contentLayout(getContentLayoutId())
            .loadingLayout(R.layout.j)
            .emptyLayout(titleLayoutId)
            .errorLayout(R.layout.l)
            .retryListener(this)
            .visibilityListener(this)
            .build()
        // 优先展示内容界面
        statusLayoutManager.showContent()
    }

    /**
     * 设置标题栏公共部分的点击事件
     */
    fun setupTitleBar(titleBinding: ViewBinding) {
        // The title layout is expected to hold base_back_img and base_title_text; a debounced tap
        // on the back image closes the activity.
        titleBinding.root.findViewById<View>(R.id.base_back_img).let { backIcon ->
            backIcon.debounceClick {
                finish()
            }
        }

        // getTitleText returns "" by default, so the title text is hidden unless a subclass
        // overrides it.
        if (getTitleText().isNullOrEmpty()) {
            titleBinding.root.findViewById<View>(R.id.base_title_text).visibility = android.view.View.GONE
        } else {
            titleBinding.root.findViewById<TextView>(R.id.base_title_text).text = getTitleText()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.error(this::class.java.simpleName)

        super.onCreate(savedInstanceState)
        // The binding must exist before initStatusLayout, which reads v.root.
        initViewModelAndBinding()
        initStatusLayout()
        val titleBinding = getOrCreateTitleBinding()

        // When there is a title binding, its root goes into baseTitleLayout and the status layout
        // root goes into clMain of ActivityBaseBinding.
        if (titleBinding == null) {
            // 如果没有标题布局, 则直接使用 statusLayoutManager 的根布局
            setContentView(statusLayoutManager.rootView())
        } else {
            // 如果有标题布局, 则使用包含标题和主体内容的 binding 根视图
            val mainBinding = ActivityBaseBinding.inflate(layoutInflater)
            setContentView(mainBinding.root)

            // 添加标题布局和主体内容布局
            mainBinding.baseTitleLayout.addView(titleBinding.root)

            // 设置标题栏公共事件
            setupTitleBar(titleBinding)

            // 将 statusLayoutManager 的根视图添加到主体内容布局中
            mainBinding.clMain.addView(statusLayoutManager.rootView())
        }

        // The status bar always gets dark icons; the colour and fitsSystemWindows are applied only
        // when no custom status bar view is used.
        if (useImmersionBar()) {
            ImmersionBar.with(this).apply {
                statusBarDarkFont(true)
                if (!hasCustomStatusBar()) {
                    statusBarColor(R.color.b)
                    fitsSystemWindows(true)
                }
                init()
            }
        }

        // Observers are registered before the subclass hooks and getNetworkData, so loading and
        // error signals from the first request reach the UI.
        registerObservers()

        // The callback hiding the keyboard is attached starting from the binding root.
        if (shouldHideKeyboardOnTouch()) {
            setTouchCallbackRecursive(v.root) {
                hideSoftKeyboard(this@BaseViewBindingActivity)
            }
        }

        initView()
        initListener()
        observe()

        // Runs last, after views, listeners and observers are set up.
        getNetworkData()
    }


    /**
     * dismiss loadingDialog
     */
    fun dismissLoading() {
        // Does nothing if no dialog was created or it has been collected.
        loadingDialog?.get()?.dismiss()
    }

    override fun onDestroy() {
        // dismissAllowingStateLoss avoids an exception when the state has already been saved
        // before destruction.
        loadingDialog?.get()?.dismissAllowingStateLoss()
        super.onDestroy()
        // 在Activity销毁时取消EventBus注册
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * onEventMainThread
     *
     * @param msg eventBus 事件
     */
    @Subscribe
    fun onEventMainThread(msg: EventMessage) {
        handleEvent(msg)
    }

    override fun onHideView(view: View, viewType: Int) {
        // For viewType 1 the indicator R.id.p in that view is stopped, and onShowView starts it
        // again.
        if (viewType == 1) {
            view
                .findViewById<AVLoadingIndicatorView>(R.id.p).hide()
        }
    }

    /**
     * Switches back to the content view and repeats the data request.
     */
    override fun onRetry() {
        statusLayoutManager.showContent()
        getNetworkData()
    }

    override fun onShowView(view: View, viewType: Int) {
        if (viewType == 1) {
            view.findViewById<AVLoadingIndicatorView>(R.id.p).show()
        }
    }

    /**
     * 注册viewModel 与UI的同步事件
     */
    fun registerObservers() {
        // 注册EventBus
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        //加载对话框显示
        vm.titleLiveData.observe(this) {
            showLoading()
        }
        //加载对话框消失
        vm.dismissLiveData.observe(this) {
            dismissLoading()
        }
        //错误结果回调
        vm.errorLiveData.observe(this) {
            errorResult(it)
        }
    }


    /**
     * 显示加载框
     *
     * @param content 内容
     */
    fun showLoading(content: String? = null) {
        // With no live dialog, a new one is built with "content" in its arguments; with a live
        // dialog and non-empty content, only its message is changed. For example, showLoading()
        // followed by showLoading("Saving") creates the dialog once and then sets its message to
        // "Saving".
        var create = false
        if (loadingDialog == null || loadingDialog!!.get() == null) {
            create = true
        } else if (!content.isNullOrEmpty()) {
            loadingDialog?.get()?.setMessage(content)
        }
        if (create) {
            val loadingDialogFragment = LoadingDialog()
            loadingDialogFragment.arguments = bundleOf("content" to content)
            loadingDialog = SoftReference<LoadingDialog>(loadingDialogFragment)
        }

        // Showing only when the fragment is not added, visible or removing keeps the same fragment
        // from being shown twice; it is added at once, so a second call right after sees it added.
        if (!loadingDialog?.get()?.isAdded!! && !loadingDialog?.get()?.isVisible!! && !loadingDialog?.get()?.isRemoving!!) {
            loadingDialog?.get()?.showNow(supportFragmentManager, "loadingDialog")
        }
    }
}
