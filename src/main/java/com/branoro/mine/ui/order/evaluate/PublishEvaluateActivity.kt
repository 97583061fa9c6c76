/*
 * Lets the user rate and review one product from an order, optionally attaching up to six
 * pictures. The order arrives as JSON plus an item index in the start intent, and the lazily
 * parsed item supplies the product fields of the review. The picture grid keeps a trailing empty
 * entry as the add slot; tapping it asks for camera and storage permission and opens the picker,
 * whose result is merged back into the grid. On publish, the pictures are uploaded first through
 * the view model and each returned URL is collected in proofPics. The review is sent only once
 * every picture has returned, and a completed review posts an event and closes the screen.
 */
package com.branoro.mine.ui.order.evaluate

import android.Manifest
import android.app.Activity
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.branoro.comm.basekt.base.BaseViewBindingActivity
import com.branoro.comm.utils.typeUtils.getTopActivity
import com.branoro.mine.R
import com.branoro.mine.adapter.PublishEvaluatePictureAdapter
import com.branoro.mine.bean.OrderDetailsBean
import com.branoro.mine.databinding.MineActivityPublishEvaluateBinding
import com.permissionx.guolindev.PermissionX
import d.p.a.a
import org.greenrobot.eventbus.EventBus
import app.util.showToast
import app.util.debounceClick as singleClick
import app.util.loadImage
import app.image.ImagePicker
import app.ui.image.ImageSelector
import app.event.EventMessage
import app.event.EventType

@Route(path = "/mine/PublishEvaluateActivity")
class PublishEvaluateActivity : BaseViewBindingActivity<PublishEvaluateViewModel, MineActivityPublishEvaluateBinding>() {

    private val beanJson by lazy {
        // A missing or non-string extra falls back to an empty JSON object, so Gson still has
        // something to parse.
        intent.extras?.get(KEY_BEAN_JSON) as? String ?: "{}"
    }

    private val orderDetails by lazy {
        Gson().fromJson(beanJson,OrderDetailsBean::class.java)
    }

    //订单商品位置
    private val position by lazy {
        intent.extras?.get(KEY_POSITION) as? Int ?: 0
    }

    private val adapter by lazy { PublishEvaluatePictureAdapter() }

    private val orderItem by lazy {
        // Resolved on first use in initView; position must be a valid index into orderItemList, or
        // an IndexOutOfBoundsException is thrown there.
        orderDetails.orderItemList[position]
    }

    /**
     * Holds upload URLs in arrival order; it is cleared before each publish so results from an
     * earlier attempt are not counted again.
     */
    private val proofPics = mutableListOf<String>()

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity is started.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode != Activity.RESULT_OK) return@registerForActivityResult
        a.f(it.data)?.run {
            if (isNotEmpty()) {
                // The add-slot entry is dropped before appending, so two existing pictures plus
                // three picked give five, and the add slot is then re-added after them.
                val mList = adapter.currentList.filter { url -> url.isNotEmpty() }.toMutableList()
                mList.addAll(this)
                //未满6张时末尾保留空项作为添加入口
                if (mList.size != 6) {
                    mList.add("")
                }
                adapter.submitList(mList.toMutableList())
            }
        }
    }

    override fun getTitleText(): String {
        return getString(R.string.mine_publish_evaluate_title)
    }

    override fun shouldHideKeyboardOnTouch() = true

    override fun getNetworkData() {
        statusLayoutManager.showContent()
    }

    override fun initView() {
        v.rvList.adapter = adapter
        adapter.submitList(listOf(""))
        v.ivGoodsIcon.loadImage(orderItem.productPic)
    }

    override fun initListener() {
        adapter.setOnItemClickListener {
            val list = adapter.currentList.filter {item->
                item.isNotEmpty()
            }
            // The add slot is always last, so the tapped index of a filled cell is also its index
            // in the filtered preview list.
            if (adapter.currentList[it].isNotEmpty()) {
                ImageSelector.selectImages(ArrayList(list),it)
            }else{
                PermissionX.init(this@PublishEvaluateActivity).permissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .request { all,grams,denied-> if (all) ImagePicker.launchPicker(this@PublishEvaluateActivity, launcher, 6-list.size) else showToast(R.string.mine_publish_evaluate_permission_denied)
                    }
            }
        }
        adapter.setOnDeleteClickListener {
            val currentList = adapter.currentList.toMutableList()
            currentList.removeAt(it)
            // Removal never empties the list: a grid that is not full still holds its trailing add
            // slot, and a full grid of six leaves five. A picture in the last place means the grid
            // was full, so the add slot is restored.
            val last = currentList[currentList.size - 1]
            if (!last.isNullOrEmpty()) {
                currentList.add("")
            }
            adapter.submitList(currentList.toMutableList())
        }
        v.ratingBar.setOnRatingChangeListener { ratingBar, rating, fromUser ->
            v.tvGrade.text = when(rating.toInt()){
                1->{
                    getString(R.string.mine_publish_evaluate_grade_1)
                }
                2->{
                    getString(R.string.mine_publish_evaluate_grade_2)
                }
                3->{
                    getString(R.string.mine_publish_evaluate_grade_3)
                }
                4->{
                    getString(R.string.mine_publish_evaluate_grade_4)
                }
                5->{
                    getString(R.string.mine_publish_evaluate_grade_5)
                }
                else->{
                    ""
                }
            }
        }

        v.tvPublish.singleClick{
            if (v.ratingBar.rating<=0){
                showToast(R.string.mine_publish_evaluate_rating_required)
                return@singleClick
            }
            // Pictures always precede the add slot, so a non-empty first entry means at least one
            // picture exists; the review then waits for uploads, otherwise it is sent at once
            // without proofPics.
            if (!adapter.currentList.isNullOrEmpty() && !adapter.currentList[0].isNullOrEmpty()){
                proofPics.clear()//清除之前的数据
                showLoading()
                vm.uploadImages(adapter.currentList.filter { !it.isNullOrEmpty() })
            }else{
                vm.commentGoods(orderDetails.id,getCommentJson().toString())
            }
        }
    }

    /**
     * Read at send time, so it reflects the latest text and rating; star is the rating truncated
     * to an Int.
     */
    fun getCommentJson(): JsonObject{
        val content = v.etContent.text.toString()
        val obj =JsonObject()
        obj.addProperty("content",content)
        obj.addProperty("star",v.ratingBar.rating.toInt())
        obj.addProperty("productAttribute",orderItem.productAttr)
        obj.addProperty("productId",orderItem.productId)
        obj.addProperty("productName",orderItem.productName)
        obj.addProperty("productSkuId",orderItem.productSkuId)
        return obj
    }

    override fun observe() {
        vm.uploadResult.observeState(this){
            onSuccess {
                proofPics.add(it)
                val size = proofPics.size
                // Sends once the URL count equals the picture count, e.g. with three pictures the
                // review goes out on the third successful upload.
                if (size==adapter.currentList.filter { item-> !item.isNullOrEmpty() }.size){
                    val obj = getCommentJson()
                    val stringBuffer = StringBuffer()
                    proofPics.forEach {url->
                        stringBuffer.append(url)
                        stringBuffer.append(",")
                    }
                    // Drops the trailing comma, so URLs a and b become "a,b".
                    if (stringBuffer.isNotEmpty()){
                        stringBuffer.deleteCharAt(stringBuffer.length-1)
                    }
                    obj.addProperty("proofPics",stringBuffer.toString())
                    vm.commentGoods(orderDetails.id,obj.toString())
                }
            }
            // A failed upload only hides the loading state; the review is not sent, and the
            // successful URLs stay in proofPics until the next publish clears them.
            onErrorWithCode { code, errorMsg, throwable ->
                dismissLoading()
            }
        }
        vm.commentResult.observeState(this){
            // On completion the review event is broadcast and the screen closes.
            onComplete {
                EventBus.getDefault().post(EventMessage(EventType.MINE_PUBLISH_GOODS_EVALUATE))
                finish()
            }
        }
    }

    companion object {
        const val KEY_BEAN_JSON = "KEY_BEAN_JSON"
        const val KEY_POSITION = "KEY_POSITION"
        /**
         * The whole bean travels as a JSON string, so this screen works on a parsed copy rather
         * than the caller's object.
         */
        fun start(orderDetailsBean: OrderDetailsBean, position: Int) {
            val context = getTopActivity()
            context.startActivity(Intent(context, PublishEvaluateActivity::class.java).putExtras(bundleOf(
                KEY_BEAN_JSON to Gson().toJson(orderDetailsBean),
                KEY_POSITION to position)))
        }
    }
}
