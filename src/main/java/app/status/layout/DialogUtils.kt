package app.status.layout

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import api.response.mapThrowable
import com.branoro.comm.R

/**
 * 状态布局管理：把内容视图包进 [StatusLayout]，在加载中、内容、空数据和错误之间切换
 *
 * The empty, error and network views are inflated from their layouts on first use; each may hold
 * a text view `tv_status` for the message and a button `btn_retry` that calls [onRetryListener].
 */
class DialogUtils private constructor(builder: StatusLayoutManagerBuilder) {

    val context: Context = builder.context
    val contentView: View? = builder.contentView
        ?: builder.contentLayoutId.takeIf { it != 0 }?.let { LayoutInflater.from(context).inflate(it, null) }
    val loadingLayoutId: Int = builder.loadingLayoutId
    val emptyViewStub: ViewStub? = viewStub(builder.emptyLayoutId)
    val errorViewStub: ViewStub? = viewStub(builder.errorLayoutId)
    val networkErrorViewStub: ViewStub? = viewStub(builder.networkLayoutId)
    val emptyTextId = R.id.tv_status
    val emptyImageId = R.id.i
    val errorTextId = R.id.tv_status
    val errorImageId = R.id.j
    val emptyRetryId = R.id.btn_retry
    val errorRetryId = R.id.btn_retry
    val networkRetryId = R.id.btn_retry
    val retryViewId = 0
    val onRetryListener: OnRetryListener? = builder.onRetryListener
    val visibilityListener: OnStatusViewVisibilityListener? = builder.visibilityListener

    // fills the space it is put in (a title bar's column too, whose own default would wrap the content)
    private val statusLayout = StatusLayout(context).also {
        it.setStatusLayoutManager(this)
        it.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun viewStub(layoutId: Int) = if (layoutId == 0) null else ViewStub(context, layoutId)

    fun rootView(): View = statusLayout

    fun rootLayout(): View = statusLayout

    fun showContent() = statusLayout.showContent()

    fun showLoading() = statusLayout.showLoading()

    fun showEmpty(resId: Int = 0, text: String = "", msg: String? = null) = statusLayout.showEmpty(resId, msg ?: text)

    /**
     * Shows the error view with the first message given, or else the user-facing message of the
     * first throwable given.
     */
    fun showError(
        msg: String? = null, message: String? = null, errorMsg: String? = null, text: String? = null,
        e: Throwable? = null, throwable: Throwable? = null, error: Throwable? = null, t: Throwable? = null
    ) {
        val cause = e ?: throwable ?: error ?: t
        statusLayout.showError(0, msg ?: message ?: errorMsg ?: text ?: cause?.let { mapThrowable(it).message } ?: "")
    }

    /**
     * A plain message is shown as the empty view's text; a throwable as an error.
     */
    fun showMessage(msg: String? = null, throwable: Throwable? = null) =
        if (throwable != null) showError(throwable = throwable) else showEmpty(text = msg ?: "")

    // The other names the screens use for the same states
    fun showSuccessLayout() = showContent()
    fun refreshState() = showContent()
    fun load() = showContent()
    fun loadData() = showContent()
    fun showEmptyDataLayout() = showEmpty()
    fun showErrorState() = showError()
    fun showErrorLayout(msg: String? = null, throwable: Throwable? = null) = showError(msg = msg, throwable = throwable)
    fun showStatus(text: String? = null, error: Throwable? = null) = showError(text = text, error = error)

    /**
     * Collects the views and layouts of the status layout. Screens use either spelling of each
     * setter ([from] with contentView/loadingLayout…, or [create] with attachView/loadingLayoutId…).
     */
    class StatusLayoutManagerBuilder internal constructor(val context: Context) {
        internal var contentView: View? = null
        internal var contentLayoutId = 0
        internal var loadingLayoutId = 0
        internal var emptyLayoutId = 0
        internal var errorLayoutId = 0
        internal var networkLayoutId = 0
        internal var onRetryListener: OnRetryListener? = null
        internal var visibilityListener: OnStatusViewVisibilityListener? = null

        fun contentView(view: View) = apply { contentView = view }
        fun attachView(view: View) = contentView(view)
        fun contentLayout(layoutId: Int) = apply { contentLayoutId = layoutId }
        fun loadingLayout(layoutId: Int) = apply { loadingLayoutId = layoutId }
        fun loadingLayoutId(layoutId: Int) = loadingLayout(layoutId)
        fun emptyLayout(layoutId: Int) = apply { emptyLayoutId = layoutId }
        fun emptyLayoutId(layoutId: Int) = emptyLayout(layoutId)
        fun errorLayout(layoutId: Int) = apply { errorLayoutId = layoutId }
        fun errorLayoutId(layoutId: Int) = errorLayout(layoutId)
        fun networkLayoutId(layoutId: Int) = apply { networkLayoutId = layoutId }
        fun retryListener(listener: OnRetryListener) = apply { onRetryListener = listener }
        fun onRetryListener(listener: OnRetryListener) = retryListener(listener)
        fun visibilityListener(listener: OnStatusViewVisibilityListener) = apply { visibilityListener = listener }
        fun build() = DialogUtils(this)

        companion object {
            fun from(context: Context) = StatusLayoutManagerBuilder(context)
        }
    }

    companion object {
        fun create(context: Context) = StatusLayoutManagerBuilder(context)

        fun showError(
            statusLayoutManager: DialogUtils, msg: String? = null, message: String? = null,
            e: Throwable? = null, t: Throwable? = null
        ) = statusLayoutManager.showError(msg = msg, message = message, e = e, t = t)

        fun showEmpty(statusLayoutManager: DialogUtils) = statusLayoutManager.showEmpty()
    }
}
