/*
 * Shows and edits the signed-in user's profile: avatar, phone, nickname, gender and birthday, all
 * first read from UserStore. Every edit except the nickname ends in a view model request. The
 * avatar goes through upload first, and the URL it returns is then sent as an "icon" field. Gender
 * and birthday are sent straight from their pickers. The fields iconUrl, birthday and gender hold
 * the value awaiting confirmation, and the userInfoState observer applies whichever is non-empty
 * to the view and UserStore, then clears it.
 */
package com.branoro.mine.ui.settings.user_data

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import app.util.debounceClick as onClick
import app.util.loadImage
import app.util.showToast
import app.event.EventMessage
import app.event.EventType
import app.image.ImagePicker
import app.melvovik.util.UserStore
import app.picker.OptionsPickerBuilder
import app.picker.OptionsPickerView
import app.picker.TimePickerBuilder
import app.picker.TimePickerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.JsonObject
import com.permissionx.guolindev.PermissionX
import com.branoro.comm.basekt.base.BaseViewBindingActivity
import com.branoro.comm.dialog.PictureSelectDialog
import com.branoro.comm.utils.typeUtils.getTopActivity
import com.branoro.mine.R
import com.branoro.mine.databinding.MineActivityUserDataBinding
import com.branoro.mine.ui.settings.user_data.change_name.ChangeNameActivity
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.Locale

@Route(path = "/mine/UserDataActivity")
class UserDataActivity : BaseViewBindingActivity<UserDataViewModel, MineActivityUserDataBinding>() {
    /**
     * These stay null until initBirthdayPicker and initGenderPicker build them, and the click
     * handlers reach them with ?., so a null picker turns the click into a no-op.
     */
    private var timePicker: TimePickerView? = null
    private var optionsPicker: OptionsPickerView<String>? = null
    /**
     * These are pending values. Each is set just before an update request and cleared by the
     * userInfoState observer once that update completes, and an empty string means nothing is
     * pending.
     */
    private var iconUrl = ""
    private var birthday = ""
    private var gender = ""
    /**
     * The order matters because position 0 is sent as gender "1" and position 1 as "2", and the
     * observer maps back by subtracting one.
     */
    private val genders: List<String> by lazy { listOf(getString(R.string.mine_gender_option_one), getString(R.string.mine_gender_option_two)) }

    companion object {
        /**
         * Starts this screen from whatever activity getTopActivity returns, with an empty extras
         * bundle, so callers need no context of their own.
         */
        fun start() {
            val mContext = getTopActivity()
            val bundle = bundleOf()
            val intent = Intent(mContext, UserDataActivity::class.java)
            intent.putExtras(bundle)
            mContext.startActivity(intent)
        }
    }

    /**
     * The launchers are created as property initializers because AndroidX requires registration
     * before the activity reaches STARTED, and registering later, for example inside a click
     * handler, throws.
     */
    private val nickNameLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onNickNameResult(it)
    }
    private val albumLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onAlbumResult(it)
    }
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onCameraResult(it)
    }

    override fun getTitleText(): String {
        return getString(R.string.mine_userdata_title)
    }

    override fun initView() {
        binding.ivHead.loadImage(UserStore.getUserAvatar())
        binding.lcvPhone.setContent(UserStore.getUserPhone())
        binding.lcvNickname.setContent(UserStore.getUserNickname())
        binding.lcvNickname.setContentLength(15)
        binding.lcvSex.setContent(UserStore.getUserSexText())
        binding.lcvBirthday.setContent(UserStore.getUserBirthday())

        initBirthdayPicker()
        initGenderPicker()
    }

    /**
     * Cancelled picks are ignored. Otherwise only the first path from d.p.a.a.f is uploaded, and a
     * null or empty list uploads nothing.
     */
    private fun onAlbumResult(result: androidx.activity.result.ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        val list = d.p.a.a.f(result.data)
        if (!list.isNullOrEmpty()) {
            viewModel.upload(list[0])
        }
    }

    /**
     * Works like onAlbumResult, but also requires a non-null result intent before extracting
     * paths.
     */
    private fun onCameraResult(result: androidx.activity.result.ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            val list = d.p.a.a.f(result.data)
            if (!list.isNullOrEmpty()) {
                viewModel.upload(list[0])
            }
        }
    }

    override fun initListener() {
        // The dialog reports the chosen source, and then camera and storage permissions are
        // requested. Only if all are granted does value 1 open the camera, while any other value
        // opens the album.
        binding.clHead.onClick {
            val dialog = PictureSelectDialog()
            dialog.setClickListener {
                PermissionX.init(this)
                    .permissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                    .request { granted, _, _ ->
                        if (granted) {
                            if (it == 1) {
                                ImagePicker.launchCapture(this, cameraLauncher)
                            } else {
                                ImagePicker.launchPicker(this, albumLauncher)
                            }
                        } else {
                            showToast(R.string.mine_permission_denied_tip)
                        }
                    }
            }
            dialog.show(supportFragmentManager, "PictureSelectDialog")
        }
        binding.lcvNickname.onClick {
            val bundle = bundleOf()
            val intent = Intent(this@UserDataActivity, ChangeNameActivity::class.java)
            intent.putExtras(bundle)
            nickNameLauncher.launch(intent)
        }
        binding.lcvSex.onClick {
            optionsPicker?.show()
        }
        binding.lcvBirthday.onClick {
            timePicker?.show(binding.lcvBirthday)
        }
    }

    /**
     * Only updates the on-screen nickname from the "nickName" extra and does not write it to
     * UserStore.
     */
    private fun onNickNameResult(result: androidx.activity.result.ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            binding.lcvNickname.setContent(result.data!!.getStringExtra("nickName"))
        }
    }

    /**
     * Nothing is fetched here, and the content layout is shown at once because initView fills
     * every row from UserStore.
     */
    override fun getNetworkData() {
        statusLayoutManager.showContent()
    }

    override fun observe() {
        // This is the second step of an avatar change: the returned image URL is kept in iconUrl
        // and then sent as the "icon" member field.
        viewModel.iconUploadState.observeState(this) {
            onSuccess = {
                iconUrl = it
                val postInfo = JsonObject()
                postInfo.addProperty("icon", it)
                viewModel.updateMemberInfo(postInfo)
            }
        }
        // Only one pending field is applied per completion, checked in the order avatar, then
        // birthday, then gender. The update event is posted after every completion, whether or not
        // a field was pending.
        viewModel.userInfoState.observeState(this) {
            onComplete = {
                if (iconUrl.isNotEmpty()) {
                    binding.ivHead.loadImage(iconUrl)
                    UserStore.setUserAvatar(iconUrl)
                    iconUrl = ""
                } else if (birthday.isNotEmpty()) {
                    binding.lcvBirthday.setContent(birthday)
                    UserStore.setUserBirthday(birthday)
                    birthday = ""
                } else if (gender.isNotEmpty()) {
                    // gender holds "1" or "2", so for example "2" shows genders[1] and stores 2.
                    binding.lcvSex.setContent(genders[gender.toInt() - 1])
                    UserStore.setUserSex(gender.toInt())
                    gender = ""
                }
                EventBus.getDefault().post(EventMessage(EventType.MINE_UPDATE_USERINFO))
            }
        }
    }

    private fun initBirthdayPicker() {
        // On confirm, the date is formatted as text like "2000-03-05" into birthday before
        // sending, so the observer shows and stores the same string that was sent.
        timePicker = TimePickerBuilder(this) { date, _ ->
            birthday = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date)
            val postInfo = JsonObject()
            postInfo.addProperty("birthday", birthday)
            viewModel.updateMemberInfo(postInfo)
        }.setSubmitColor(getColor(R.color.mine_picker_submit))
            .setTimeSelectChangeListener { Log.i("pvTime", "onTimeSelectChanged") }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isDialog(true)
            .setOnCancelClickListener { Log.i("pvTime", "onCancelClickListener") }
            .setItemVisibleCount(7)
            .setLineSpacingMultiplier(2f)
            .setOutSideCancelable(true)
            .build()

        // Stretches the picker's container to full width at the bottom, and gives the dialog
        // window the bottom animation style, bottom gravity and a 0.3 dim behind it.
        timePicker!!.dialog?.run {
            val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
            params.leftMargin = 0
            params.rightMargin = 0
            timePicker!!.dialogContainerLayout.layoutParams = params
            val dialogWindow = this.window
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.mine_bottom_dialog_animation)
                dialogWindow.setGravity(Gravity.BOTTOM)
                dialogWindow.setDimAmount(0.3f)
            }
        }
    }

    private fun initGenderPicker() {
        optionsPicker = OptionsPickerBuilder(this) { options1, _, _, _ ->
            gender = (options1 + 1).toString()
            val postInfo = JsonObject()
            postInfo.addProperty("gender", gender)
            viewModel.updateMemberInfo(postInfo)
        }.setSubmitColor(getColor(R.color.mine_picker_submit))
            .build()
        optionsPicker?.setPicker(genders)
    }
}
