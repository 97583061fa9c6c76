/*
 * Runs a search screen that keeps past queries as a JSON string array in UserStore, shows them as
 * tags and passes a chosen query to GoodsListActivity. The history list is parsed once, lazily,
 * and the same list backs the tag adapter. Tag taps and the keyboard search action both go through
 * search(), which saves the query, opens the goods list and closes this screen. The delete button
 * clears both the stored string and the in-memory list before it refreshes the tags.
 */
package com.branoro.home.ui.search

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.os.bundleOf
import app.melvovik.util.UserStore
import app.util.debounceClick as click
import app.util.showToast
import app.core.common.widget.tag.TagAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.branoro.comm.basekt.base.BaseViewBindingActivity
import com.branoro.comm.utils.typeUtils.getTopActivity
import com.branoro.comm.widget.tagflowlayout.FlowLayout
import com.branoro.home.R
import com.branoro.home.databinding.HomeActivitySearchBinding
import com.branoro.home.databinding.HomeLayoutTvBinding
import com.branoro.home.ui.goods_list.GoodsListActivity

@Route(path = "/home/SearchActivity")
class SearchActivity : BaseViewBindingActivity<SearchViewModel, HomeActivitySearchBinding>() {
    companion object {
        fun start() {
            val context = getTopActivity()
            val bundle = bundleOf()
            val intent = Intent(context, SearchActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * Parsed on first access and then shared by the tag adapter, onTagClick and saveHistory, so
     * clearing it also empties the shown tags.
     */
    val history by lazy {
        fromJsonList<String>(UserStore.userSearchContent)
    }

    /**
     * Gson builds the list from the JSON text, taking the target type from an anonymous TypeToken
     * subclass.
     */
    fun <T> fromJsonList(jsonList: String?): ArrayList<T> {
        return Gson().fromJson(jsonList, object : TypeToken<ArrayList<T>>() {}.type)
    }

    fun onTagClick(view: View?, p: Int, flowLayout: FlowLayout?): Boolean {
        // The position indexes history directly because the adapter was built on this same list.
        search(history[p])
        return true
    }

    fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Only the IME search action is handled; returning false for other actions leaves them to
        // the default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(
                currentFocus?.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
            // this.v is needed because the parameter v, the TextView, shadows the view binding
            // property.
            search(this.v.etContent.text.toString())
            return true
        }
        return false
    }

    private fun search(content: String?) {
        // A null or empty query only shows a toast and the screen stays open.
        if (content.isNullOrEmpty()) {
            showToast(R.string.search_content_empty)
        } else {
            saveHistory(content)
            GoodsListActivity.launch(content = content)
            // Passing zeros turns off the transition animation, and finish removes the search
            // screen from the back stack.
            overridePendingTransition(0, 0)
            finish()
        }
    }

    private fun saveHistory(it: String) {
        // Any earlier copy of the query is dropped and the query is appended, so the newest is
        // last and none repeats: ["a","b"] plus "a" gives ["b","a"]. Only the store is updated,
        // not the in-memory list.
        val oldHistory = history.filter { item ->
            item != it
        }.toMutableList()

        oldHistory.add(it)

        UserStore.userSearchContent = Gson().toJson(oldHistory)
    }

    override fun getNetworkData() {
        // The screen loads nothing from the network, so it moves straight to the content state.
        statusLayoutManager.showContent()
    }

    override fun initView() {
        v.apply {
            v.flowlayout.adapter = object : TagAdapter<String?>(history) {
                override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                    val tv = HomeLayoutTvBinding.inflate(layoutInflater, parent, false)
                    tv.tv.text = t
                    return tv.root
                }
            }
        }
    }

    override fun initListener() {
        v.flowlayout.setOnTagClickListener { view, position, parent ->
            onTagClick(view, position, parent)
        }

        v.etContent.setOnEditorActionListener { v, actionId, event ->
            onEditorAction(v, actionId, event)
        }

        v.tvCancel.click {
            finish()
        }

        v.ivDelete.click {
            // "[]" is an empty JSON array, so the next parse yields an empty list.
            UserStore.userSearchContent = "[]"
            history.clear()
            v.flowlayout.adapter.notifyDataChanged()
        }
    }

    override fun shouldHideKeyboardOnTouch(): Boolean {
        return true
    }

    override fun observe() {

    }
}
