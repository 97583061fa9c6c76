/*
 * Stacks the views for several screen states in one FrameLayout, and each show call leaves only
 * the chosen registered view visible. setStatusLayoutManager must run first: it stores the
 * DialogUtils configuration and calls initViews, which registers the content and loading views and
 * adds the empty, error and network-error ViewStubs unexpanded. Each stub is inflated on its first
 * show, cached in viewArray under its state code with a retry button bound, and showOnlyStatus
 * then switches visibility and reports the changes to the configured visibility listener.
 */
package app.status.layout

import android.content.Context
import android.text.TextUtils
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.util.debounceClick as onClick
import com.branoro.comm.R

/**
 * 状态布局
 */
class StatusLayout(context: Context)  : FrameLayout(context) {
    // 状态: 1 加载中, 2 内容, 3 错误, 4 网络错误, 5 空数据
    private val viewArray = SparseArray<View>()
    /**
     * Being lateinit, any show call or initViews before setStatusLayoutManager throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mStatusLayoutManager: DialogUtils

    /**
     * Call once; adding the same child views to this layout again fails because they already have
     * a parent.
     */
    fun initViews(){
        val mContentView = mStatusLayoutManager.contentView
        if (mContentView != null) {
            viewArray.put(2, mContentView)
            addView(mContentView)
        }

        if (mStatusLayoutManager.loadingLayoutId != 0) {
            val inflater = LayoutInflater.from(mStatusLayoutManager.context)
            // Inflated without a root, so the XML root's layout attributes are not applied and
            // addView gives the view this layout's default parameters.
            val loadingView = inflater.inflate(mStatusLayoutManager.loadingLayoutId, null)
            viewArray.put(1, loadingView)
            addView(loadingView)
        }

        // Stubs must sit in this layout before inflation, since ViewStub.inflate replaces the stub
        // inside its parent; they stay out of viewArray until then.
        val emptyViewStub = mStatusLayoutManager.emptyViewStub
        if (emptyViewStub != null) {
            addView(emptyViewStub)
        }

        val errorViewStub = mStatusLayoutManager.errorViewStub
        if (errorViewStub != null) {
            addView(errorViewStub)
        }

        val networkErrorViewStub = mStatusLayoutManager.networkErrorViewStub
        if (networkErrorViewStub != null) {
            addView(networkErrorViewStub)
        }
    }


    /**
     * 为指定的id设置一张图片
     *
     * @param id 指定的id
     * @param resId 图片资源id
     */
    private fun setImageResourceById(parentView: View, id: Int, resId: Int) {
        // The state layout must contain this id; a missing view gives a null that fails on
        // setImageResource.
        val imageView = parentView.findViewById<ImageView>(id)
        imageView.setImageResource(resId)
    }

    /**
     * 设置空数据文字
     */
    private fun setEmptyContent(resId: Int, text: String) {
        // Called only after inflateStatusView(5) succeeded, so the empty view is present; an empty
        // text or a zero resId leaves the layout's own text or image, and showEmpty(0, "") changes
        // nothing.
        if (!TextUtils.isEmpty(text) || resId != 0) {
            val emptyView = viewArray.get(5)
            val emptyTextView = emptyView.findViewById<View>(mStatusLayoutManager.emptyTextId)
            val emptyImageView = emptyView.findViewById<View>(mStatusLayoutManager.emptyImageId)
            if (text.isNotEmpty() && emptyTextView != null && emptyTextView is TextView) {
                emptyTextView.text = text
            }

            if (resId != 0 && emptyImageView != null && emptyImageView is ImageView) {
                emptyImageView.setImageResource(resId)
            }
        }
    }

    /**
     * 设置error文字
     */
    private fun setErrorContent(resId: Int, text: String) {
        if (resId != 0 || !TextUtils.isEmpty(text)) {
            val errorView = viewArray.get(3)
            val errorImageView = errorView.findViewById<View>(mStatusLayoutManager.errorImageId)
            val emptyTextView = errorView.findViewById<View>(mStatusLayoutManager.errorTextId)
            if (errorImageView != null && resId != 0 && errorImageView is ImageView) {
                errorImageView.setImageResource(resId)
            }
            // Unlike the empty case, the text is written even when it is empty, so
            // showError(iconId, "") clears the error text.
            if (emptyTextView != null && emptyTextView is TextView) {
                emptyTextView.text = text
            }
        }
    }

    /**
     * 填充状态布局
     */
    private fun inflateStatusView(status: Int): Boolean {
        // Returns true when the state's view is already cached or was just inflated; returns false
        // for a code with nothing to show, such as 1 or 2 when not registered, or 4 with no
        // network stub.
        var view = viewArray.get(status)
        if (view == null) {
            when (status) {
                5 -> {
                    val emptyViewStub = mStatusLayoutManager.emptyViewStub
                    if (emptyViewStub != null) {
                        // A ViewStub can be inflated only once, so the result is cached and the
                        // retry button is bound only this first time.
                        view = emptyViewStub.inflate()
                        bindRetryButton(view, mStatusLayoutManager.emptyRetryId)
                        viewArray.put(status, view)
                        return true
                    }
                }
                3 -> {
                    val errorViewStub = mStatusLayoutManager.errorViewStub
                    if (errorViewStub != null) {
                        view = errorViewStub.inflate()
                        bindRetryButton(view, mStatusLayoutManager.errorRetryId)
                        viewArray.put(status, view)
                        return true
                    }
                }
                4 -> {
                    val networkViewStub = mStatusLayoutManager.networkErrorViewStub
                    if (networkViewStub != null) {
                        view = networkViewStub.inflate()
                        bindRetryButton(view, mStatusLayoutManager.networkRetryId)
                        viewArray.put(status, view)
                        return true
                    }
                }
                else -> {
                }
            }
            return false
        }
        return true
    }

    private fun bindRetryButton(view: View, retryButtonId: Int) {
        var retryButtonId = retryButtonId
        // A non-zero shared retryViewId overrides the per-state id for every state.
        if (mStatusLayoutManager.retryViewId != 0) {
            retryButtonId = mStatusLayoutManager.retryViewId
        }
        val retryButton = view.findViewById<View>(retryButtonId)
        if (retryButton != null) {
            // The listener is read at click time, so one set on the manager after binding still
            // receives the retry.
            retryButton.onClick {
                if (mStatusLayoutManager.onRetryListener != null) {
                    mStatusLayoutManager.onRetryListener!!.onRetry()
                }
            }
        }
    }

    fun showContent() {
        if (viewArray.get(2) != null) {
            showOnlyStatus(2)
        }
    }

    /**
     * 显示空布局
     *
     * @param emptyResId 空布局图标
     * @param textTip 空布局文字描述
     */
    fun showEmpty(emptyResId: Int, textTip: String) {
        if (inflateStatusView(5)) {
            // Order matters: showOnlyStatus sets the fixed state image first, and setEmptyContent
            // then replaces it when a resId is given.
            showOnlyStatus(5)
            setEmptyContent(emptyResId, textTip)
        }
    }

    /**
     * 显示error布局
     * @param errorResId error布局图标
     * @param textTip  error布局文字描述
     */
    fun showError(errorResId: Int, textTip: String) {
        if (inflateStatusView(3)) {
            showOnlyStatus(3)
            setErrorContent(errorResId, textTip)
        }
    }

    private fun showOnlyStatus(status: Int) {
        var view: View
        val count = viewArray.size()
        if (count > 0) {
            for (i in 0 until count) {
                val key = viewArray.keyAt(i)
                view = viewArray.valueAt(i)
                // The shown view gets onShowView on every call, even if it was already visible.
                if (key == status) {
                    view.visibility = View.VISIBLE
                    //加载各状态对应的图片
                    val stateView = viewArray.get(status)
                    when (status) {
                        5 -> setImageResourceById(stateView, R.id.i, R.mipmap.c)
                        3 -> setImageResourceById(stateView, R.id.j, R.mipmap.d)
                        4 -> setImageResourceById(stateView, R.id.s, R.mipmap.b)
                        else -> {
                        }
                    }
                    if (mStatusLayoutManager.visibilityListener != null) {
                        mStatusLayoutManager.visibilityListener!!.onShowView(view, key)
                    }
                } else {
                    // Only views not already GONE are hidden and reported, so repeated calls send
                    // no duplicate onHideView.
                    if (view.visibility != View.GONE) {
                        view.visibility = View.GONE
                        if (mStatusLayoutManager.visibilityListener != null) {
                            mStatusLayoutManager.visibilityListener!!.onHideView(view, key)
                        }
                    }
                }
            }
        }

    }

    fun showLoading() {
        // Does nothing when no loading layout id was configured, since then no view is registered
        // under that code.
        if (viewArray.get(1) != null) {
            showOnlyStatus(1)
        }
    }


    fun setStatusLayoutManager(statusLayoutManager: DialogUtils){
        this.mStatusLayoutManager=statusLayoutManager
        initViews()
    }

    companion object
}
