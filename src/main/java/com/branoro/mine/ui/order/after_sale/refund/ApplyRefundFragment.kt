/*
 * Collects a refund or return request for one order item. The user picks a reason from a dialog,
 * writes a description, may attach up to three proof images, and then submits. The picture adapter
 * holds image paths plus an empty string as the trailing add slot, and the picker result, the
 * delete handler and the click handlers all rebuild that list. When images are attached, the view
 * model uploads them first. Each upload success appends a URL to proofPics, and once that count
 * matches the non-empty slots, the JSON is built with the comma-joined URLs and sent. A successful
 * submit opens the after-sale details screen, finishes the host activity and posts an event.
 */
package com.branoro.mine.ui.order.after_sale.refund

import android.Manifest
import android.app.Activity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.event.EventMessage
import app.event.EventType
import app.image.ImagePicker
import app.ui.image.ImageSelector
import com.branoro.comm.AppComm as AppContext
import app.util.showToast
import app.util.setBoldText as bold
import app.util.debounceClick as click
import app.util.withArguments as withArgs
import app.util.withDialogArguments as withDialogArgs
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.JsonObject
import com.branoro.comm.basekt.base.BaseViewBindingFragment
import com.branoro.mine.R
import com.branoro.mine.adapter.AfterSalePictureAdapter
import com.branoro.mine.bean.ReasonBean
import com.branoro.mine.bean.ReturnGoodsBean
import com.branoro.mine.databinding.MineFragmentApplyRefundBinding
import com.branoro.mine.dialog.CancelOrderDialog
import com.branoro.mine.ui.order.after_sale.ApplyAfterSalesActivity
import com.branoro.mine.ui.order.after_sale.details.AfterSaleDetailsActivity
import com.permissionx.guolindev.PermissionX
import java.text.NumberFormat
import org.greenrobot.eventbus.EventBus

@Route(path = "/mine/ApplyRefundFragment")
class ApplyRefundFragment : BaseViewBindingFragment<ApplyRefundViewModel, MineFragmentApplyRefundBinding>() {

    /**
     * 售后凭证图片列表
     */

    private val pictureAdapter by lazy {
        AfterSalePictureAdapter()
    }

    /**
     * Uploaded image URLs. The list is cleared before each upload batch and compared with the
     * adapter's non-empty paths to tell when the batch is done.
     */
    private val proofPics = mutableListOf<String>()

    /**
     * 退货基础信息
     */
    private val returnGoods: ReturnGoodsBean? by lazy {
        // Read from the arguments set by newInstance. It is null when missing or not a
        // ReturnGoodsBean, and then the submit click does nothing.
        arguments?.get("KEY_BEAN") as? ReturnGoodsBean
    }

    /**
     * 售后类型
     */
    private val refundType by lazy {
        // Defaults to 1 when absent. Value 1 titles the screen as a refund and 2 as a return, and
        // the value is sent as "type".
        arguments?.getInt("KEY_INDEX", 1) ?: 1
    }

    override fun inflateTitleBinding(): ViewBinding? = null

    private val reasons = mutableListOf<String>()

    override fun initData() {
        // Fetched reasons replace the cached list that feeds the reason dialog. On error, the
        // status layout shows the message and the throwable, whichever are present.
        viewModel.reasonsLiveData.observeState(this) {
            setOnSuccess {
                reasons.clear()
                reasons.addAll(it)
            }
            setOnComplete {
                statusLayoutManager.showContent()
            }
            onErrorWithCode { _, msg, throwable ->
                msg?.let {
                    statusLayoutManager.showMessage(
                        msg = it
                    )
                }

                throwable?.let {
                    statusLayoutManager.showMessage(
                        throwable = it
                    )
                }
            }
        }

        viewModel.uploadLiveData.observeState(this) {
            setOnSuccess {
                proofPics.add(it)

                // Example: with three images attached, index becomes 3 when the third URL arrives,
                // which equals the three non-empty paths, so the application is submitted at that
                // point.
                val index = proofPics.size

                val pics = pictureAdapter.currentList.filter { p ->
                    !p.isNullOrEmpty()
                }

                // 所有图片上传完成后再提交申请
                if (index == pics.size) {
                    val json = buildSubmitJson()

                    val builder = StringBuffer()

                    // Builds "a,b,c," and then drops the trailing comma.
                    proofPics.forEach { p ->
                        builder.append(p)
                        builder.append(",")
                    }

                    if (builder.isNotEmpty())
                        builder.deleteCharAt(builder.length - 1)

                    json.addProperty("proofPics", builder.toString())

                    viewModel.createReturnApply(json.toString())
                }
            }

            // Loading was shown before the upload started, and a failure only hides it, so no
            // application is submitted.
            onErrorWithCode { _, _, _ ->
                dismissLoading()
            }
        }

        viewModel.submitLiveData.observeState(this) {
            setOnSuccess {
                // Opens the details screen, finishes the host activity and then posts the
                // after-sale creation event.
                AfterSaleDetailsActivity.start(it)

                requireActivity().finish()

                EventBus.getDefault().post(EventMessage(EventType.MINE_ORDER_AFTER_SALE_CREATE))


            }

        }
    }

    /**
     * Takes the reason and description from the views and copies the return address fields from
     * returnGoods. The submit click returns early when returnGoods is null, so the non-null
     * assertions hold on that path.
     */
    private fun buildSubmitJson(): JsonObject {
        val reason = binding.tvRefundReason.text.toString()

        val comment = binding.etProblem.text.toString()

        val json = JsonObject()
        json.addProperty("description", comment)
        json.addProperty("reason", reason)
        json.addProperty("memberUsername", returnGoods!!.memberUsername)

        // orderItemNumber is added only when the host is ApplyAfterSalesActivity.
        if (requireActivity() is ApplyAfterSalesActivity) json.addProperty(
            "orderItemNumber",
            (requireActivity() as ApplyAfterSalesActivity).orderItemNumber
        )

        json.addProperty("returnProvince", returnGoods!!.receiverProvince)
        json.addProperty("returnCity", returnGoods!!.receiverCity)
        json.addProperty("returnRegion", returnGoods!!.receiverRegion)
        json.addProperty("returnDetailAddress", returnGoods!!.receiverDetailAddress)
        json.addProperty("returnPhone", returnGoods!!.receiverPhone)
        json.addProperty("returnName", returnGoods!!.receiverName)
        json.addProperty("type", refundType)
        return json
    }


    override fun initListeners() {
        pictureAdapter.setOnItemClickListener { position ->
            val pictures = pictureAdapter.currentList.filter { p ->
                p.isNotEmpty()
            }

            // currentList still contains the empty add slot, so position indexes the full list.
            val picturePath = pictureAdapter.currentList[position]

            // 已有图片则预览，空位则申请权限后选择图片
            if (picturePath.isNotEmpty()) {
                // Preview receives only the real paths. The tapped position still lines up with
                // them because the empty slot is always last.
                ImageSelector.selectImages(ArrayList(pictures), position)
            } else {
                PermissionX.init(this@ApplyRefundFragment).permissions(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ).request { allGranted, _, _ ->
                    if (allGranted) {
                        // The picker limit is 3 minus the images already present. For example,
                        // with one image attached, up to two more can be picked.
                        ImagePicker.launchPickerFromFragment(
                            this@ApplyRefundFragment,
                            pickImageLauncher,
                            3 - pictures.size
                        )
                    } else {
                        showToast(R.string.permission_fail)
                    }
                }
            }

        }

        pictureAdapter.setOnItemDeleteClick { position ->
            val list = pictureAdapter.currentList.toMutableList()
            // If the last remaining entry is a real path, the list was full with three images and
            // had no add slot, so an empty slot is appended again.
            list.removeAt(position)

            val last = list[list.size - 1]
            if (!last.isNullOrEmpty()) {
                list.add("")
            }

            pictureAdapter.submitList(list.toList())
        }

        binding.tvRefundReason.click {
            val title = AppContext.instance.getString(R.string.mine_select_refund_reason)

            val list = mutableListOf<ReasonBean>()
            reasons.forEach {
                list.add(ReasonBean(it, false))
            }

            // Builds a fresh list of unselected ReasonBean items each time. The chosen reason is
            // written to the view and set bold.
            CancelOrderDialog().withDialogArgs(
                "KEY_LIST" to list.toList(),
                "KEY_TITLE" to title,
                "KEY_BTN" to AppContext.instance.getString(R.string.mine_confirm)
            ).let {
                it.setClickListener { reason ->
                    binding.tvRefundReason.text = reason as String

                    binding.tvRefundReason.bold()
                }

                it.show(childFragmentManager, "CancelOrderDialog")
            }
        }

        binding.tvSubmit.click {
            if (returnGoods == null) {
                return@click
            }

            val reason = binding.tvRefundReason.text

            val comment = binding.etProblem.text

            // Both the reason and the description must be non-empty. Otherwise a toast is shown
            // and submission stops.
            if (reason.isNullOrEmpty()) {
                showToast(R.string.mine_refund_reason_empty)
                return@click
            }

            if (comment.isNullOrEmpty()) {
                showToast(R.string.mine_problem_description_empty)
                return@click
            }

            // 有图片时先上传，上传完成后再提交
            if (!pictureAdapter.currentList.isNullOrEmpty() && !pictureAdapter.currentList[0].isNullOrEmpty()) {
                proofPics.clear()

                showLoading()

                val pictures = pictureAdapter.currentList.filter {
                    !it.isNullOrEmpty()
                }

                viewModel.uploadImages(pictures)
                return@click
            }

            // With no images, the JSON is sent directly without a proofPics property.
            val json = buildSubmitJson()

            viewModel.createReturnApply(json.toString())
        }
    }


    override fun initView() {
        binding.rvList.adapter = pictureAdapter

        // Starts with only the empty add slot.
        pictureAdapter.submitList(listOf(""))

        returnGoods?.let {
            binding.tvReturnPrice.text = getString(
                R.string.mine_return_price,
                NumberFormat.getInstance().apply { isGroupingUsed = false }.format(it.returnAmount)
            )
            binding.tvReturnPrice.bold()
        }

        when (refundType) {
            1 -> {
                if (requireActivity() is ApplyAfterSalesActivity)
                    (requireActivity() as ApplyAfterSalesActivity).setTitleString(getString(R.string.mine_apply_refund_title))
            }

            2 -> {
                if (requireActivity() is ApplyAfterSalesActivity)
                    (requireActivity() as ApplyAfterSalesActivity).setTitleString(getString(R.string.mine_apply_return_title))
            }

        }
    }


    override fun loadData() {
        if (requireActivity() is ApplyAfterSalesActivity) {
            // Reasons are fetched only when the host is ApplyAfterSalesActivity, using its
            // orderItemNumber.
            viewModel.fetchReturnReason((requireActivity() as ApplyAfterSalesActivity).orderItemNumber)
        }
    }


    /**
     * 选图返回后追加到列表，不足3张时保留一个添加位
     */
    private val pickImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode != Activity.RESULT_OK) {
            return@registerForActivityResult
        }

        // A null or empty result returns early and leaves the list unchanged.
        val pickedImages = d.p.a.a.f(result.data) ?: return@registerForActivityResult

        if (pickedImages.isEmpty()) {
            return@registerForActivityResult
        }

        // Drops the add slot, appends the picks, and adds the slot back unless there are now
        // exactly three images. For example, one existing image plus two picked gives three, so no
        // slot is added.
        val list = pictureAdapter.currentList.filter { it.isNotEmpty() }.toMutableList()

        list.addAll(pickedImages)

        if (list.size != 3) {
            list.add("")
        }

        pictureAdapter.submitList(list.toList())
    }

    companion object {
        /**
         * index becomes refundType. Both values are stored in the arguments under KEY_BEAN and
         * KEY_INDEX.
         */
        fun newInstance(bean: ReturnGoodsBean?, index: Int): Fragment =
            ApplyRefundFragment().withArgs(
                "KEY_BEAN" to bean,
                "KEY_INDEX" to index
            )
    }

}
