/*
 * Shows a form that creates a new address or edits one passed in as JSON, checks the input, and
 * submits it through the view model. launch serializes an optional AddressBean into the intent.
 * When that parses back to null the screen adds an address; otherwise it fills in the fields and
 * modifies the address with that id. The region tree requested in getNetworkData arrives in
 * observe and is flattened into parallel city and district lists, which feed a three-column picker
 * that sets province, city, region and postCode. After an add or modify completes, a refresh event
 * is posted on EventBus and the screen finishes.
 */
package com.branoro.mine.ui.settings.address.add_or_edit

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.provider.ContactsContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.branoro.comm.basekt.base.BaseViewBindingActivity
import com.branoro.comm.utils.typeUtils.getTopActivity
import com.branoro.mine.R
import com.branoro.mine.bean.AddressBean
import com.branoro.mine.bean.AreaBean
import com.branoro.mine.databinding.MineActivityAddOrEditAddressBinding
import app.picker.OptionsPickerBuilder
import app.util.setBoldText as setGradientColor
import app.util.debounceClick as setOnSingleClickListener
import app.util.showToast
import com.permissionx.guolindev.PermissionX
import org.greenrobot.eventbus.EventBus
import app.event.EventMessage
import app.event.EventType
import java.util.regex.Pattern

@Route(path = "/mine/AddOrEditAddressActivity")
class AddOrEditAddressActivity :
    BaseViewBindingActivity<AddOrEditAddressViewModel, MineActivityAddOrEditAddressBinding>() {

    companion object {
        /**
         * Gson writes a null bean as the JSON literal null, which parses back to null in
         * addressBean, so calling launch() with no argument opens the add form.
         */
        fun launch(bean: AddressBean? = null) {
            val context: Context = getTopActivity()
            val intent = Intent(context, AddOrEditAddressActivity::class.java)
            intent.putExtras(bundleOf("KEY_BEAN" to Gson().toJson(bean)))
            context.startActivity(intent)
        }
    }

    private val beanJson: String? by lazy { intent.extras?.get("KEY_BEAN") as? String }
    /**
     * A null result means add mode; a non-null bean means edit mode, both in initView and on
     * submit.
     */
    private val addressBean by lazy { Gson().fromJson(beanJson, AddressBean::class.java) }

    /**
     * The picker needs these three lists in step. cities[i] holds the city labels of areas[i], and
     * districts[i][j] holds the district labels of city j in province i.
     */
    private val areas = ArrayList<AreaBean>()
    private val cities = ArrayList<ArrayList<String>>()
    private val districts = ArrayList<ArrayList<ArrayList<String>>>()
    /**
     * These fields start from the edited bean and are replaced by each picker selection. They are
     * what submit sends, not the text shown in tvArea.
     */
    private var province: String? = null
    private var city: String? = null
    private var region: String? = null
    private var postCode: String? = null

    /**
     * Handles the contact picked in pickContact and fills in the consignee and phone fields.
     */
    private val addressLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { ar ->
        if (ar.resultCode == Activity.RESULT_OK && ar.data != null) {
            val contactData = ar.data?.data
            val cr: ContentResolver = contentResolver
            val cursor =
                contactData?.let { cr.query(it, arrayOf("display_name", "data1"), null, null, null) }
            var name = ""
            var num = ""
            // If the cursor has several rows, each one overwrites name and num, so the last row
            // wins.
            while (cursor!!.moveToNext()) {
                name = cursor.getString(cursor.getColumnIndex("display_name")) ?: ""
                num = cursor.getString(cursor.getColumnIndex("data1")) ?: ""
            }
            cursor.close()
            //去掉号码中的横线和空格
            num = num.replace(("-").toRegex(), " ")
            num = num.replace((" ").toRegex(), "")
            binding.etConsignee.setText(name)
            binding.etPhone.setText(num)
        }
    }

    override fun initListener() {
        binding.tvAddressBook.setOnSingleClickListener {
            //申请打开通讯录权限
            PermissionX.init(this).permissions(Manifest.permission.READ_CONTACTS)
                .request { isAllGranted, _, _ ->
                    if (isAllGranted) {
                        pickContact()
                    } else {
                        showToast(R.string.mine_contacts_permission_denied)
                    }
                }
        }
        binding.tvArea.setOnSingleClickListener { showAreaPicker() }
        binding.rgLabel.setOnCheckedChangeListener { _, checkedId -> }
        binding.tvSubmit.setOnSingleClickListener {
            // The checks run in form order, and the first failure shows its toast and stops the
            // submit.
            if (binding.etConsignee.text.isNullOrEmpty()) {
                showToast(R.string.mine_consignee_empty)
                return@setOnSingleClickListener
            }
            // The number must be 11 digits: a three-digit prefix from the listed ranges followed
            // by eight more digits.
            var regex =
                "^((13[0-9])|(14[5-9])|(15([0-3]|[5-9]))|(16[6-7])|(17[1-8])|(18[0-9])|(19[1|3])|(19[5|6])|(19[8|9]))\\d{8}$"
            if (binding.etPhone.text.isNullOrEmpty() || !Pattern.compile(regex)
                    .matcher(binding.etPhone.text.toString()).matches()
            ) {
                showToast(R.string.mine_phone_error)
                return@setOnSingleClickListener
            }

            if (binding.tvArea.text.isNullOrEmpty()) {
                showToast(R.string.mine_area_empty)
                return@setOnSingleClickListener
            }
            if (binding.etDetails.text.isNullOrEmpty()) {
                showToast(R.string.mine_detail_address_empty)
                return@setOnSingleClickListener
            }
            val consignee = binding.etConsignee.text.toString()
            val details = binding.etDetails.text.toString()
            val phone = binding.etPhone.text.toString()
            val isNormal = binding.switchNormalAddress.isChecked
            // The codes 0, 1 and 2 match the type strings "0", "1" and "2" that initView reads
            // back. If no label is checked, label stays null.
            var label: Int? = null
            when (binding.rgLabel.checkedRadioButtonId) {
                R.id.tv_label_home -> label = 0
                R.id.tv_label_company -> label = 1
                R.id.tv_label_school -> label = 2
            }

            // addressBean is not null in the else branch, so its id names the address to modify.
            if (addressBean == null) {
                viewModel.addAddress(
                    consignee, isNormal, phone, province,
                    city, region, details, postCode, label
                )
            } else {
                viewModel.modifyAddress(
                    addressBean!!.id, consignee, isNormal, phone, province,
                    city, region, details, postCode, label
                )
            }
        }
    }

    /**
     * The content type limits the picker to phone entries, so the returned URI has the
     * display_name and data1 columns that addressLauncher reads.
     */
    private fun pickContact() {
        val intent = Intent()
        intent.action = Intent.ACTION_PICK
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
        addressLauncher.launch(intent)
    }

    /**
     * Runs only in edit mode beyond the two styling calls, and fills the form from the bean passed
     * to launch.
     */
    override fun initView() {
        binding.tvSubmit.setGradientColor()
        binding.tvAddressBook.setGradientColor()
        if (addressBean != null) {
            titleBinding?.baseTitleText?.text = getString(R.string.mine_edit_address_title)
            binding.etConsignee.setText(addressBean?.name)
            binding.etPhone.setText(addressBean?.phoneNumber)
            province = addressBean?.province
            city = addressBean?.city
            region = addressBean?.region
            postCode = addressBean?.postCode
            // Builds the area text from the fields set just above, so these assignments must come
            // first.
            binding.tvArea.setText(joinArea())
            binding.etDetails.setText(addressBean?.detailAddress)
            when (addressBean?.type) {
                "0" -> {
                    binding.rgLabel.check(R.id.tv_label_home)
                }
                "1" -> {
                    binding.rgLabel.check(R.id.tv_label_company)
                }
                "2" -> {
                    binding.rgLabel.check(R.id.tv_label_school)
                }
            }
            if (addressBean?.defaultStatus == 1) {
                binding.switchNormalAddress.isChecked = true
            }
        }
    }

    /**
     * Only loads the region tree. The picker lists stay empty until observe receives it.
     */
    override fun getNetworkData() {
        viewModel.getRegion()
    }

    /**
     * Lets the user choose province, city and district from the lists built by buildAreaLists.
     */
    private fun showAreaPicker() {
        OptionsPickerBuilder(this) { options1: Int, option2: Int, options3: Int, _ ->
            //返回的分别是三个级别的选中位置
            province = if (areas.isNotEmpty()) {
                areas[options1].pickerViewText
            } else ""

            city = if (cities.size > 0 && cities[options1].size > 0) {
                cities[options1][option2]
            } else ""

            region = if (cities.size > 0 && districts[options1].size > 0 &&
                districts[options1][option2].size > 0
            ) {
                districts[options1][option2][options3]
            } else ""

            // The post code comes from the deepest level that has children. For indices (0, 1, 2)
            // with full data it is areas[0].children[1].children[2].value; if the province has no
            // cities it is areas[0].value.
            postCode = when {
                areas.isNotEmpty() && !areas[options1].children.isNullOrEmpty() && !areas[options1].children[option2].children.isNullOrEmpty() -> {
                    areas[options1].children[option2].children[options3].value
                }
                areas.isNotEmpty() && !areas[options1].children.isNullOrEmpty() -> {
                    areas[options1].children[option2].value
                }
                areas.isNotEmpty() -> {
                    areas[options1].value
                }
                else -> ""
            }

            // The text shown is rebuilt from the fields just set, so it always matches what submit
            // sends.
            binding.tvArea.setText(joinArea())
        }.setTitleBgColor(-1)
            .setBgColor(-1)
            .setCancelColor(getColor(R.color.mine_picker_cancel_color))
            .setSubmitColor(getColor(R.color.mine_picker_submit_color))
            .setTextColorCenter(getColor(R.color.mine_picker_selected_text_color))
            .setContentTextSize(18).build<Any>().apply {
                setPicker(areas, cities, districts)
                show()
            }
    }

    /**
     * For example, province A, city B and region C give "A-B-C". With an empty region it gives
     * "A-B", and otherwise just the province, which may be null.
     */
    private fun joinArea(): String? {
        val areaStr = when {
            !province.isNullOrEmpty() && !city.isNullOrEmpty() && !region.isNullOrEmpty() -> {
                "$province-$city-$region"
            }
            !province.isNullOrEmpty() && !city.isNullOrEmpty() -> {
                "$province-$city"
            }

            else -> {
                province
            }
        }
        return areaStr
    }

    override fun observe() {
        viewModel.areas.observeState(this) {
            setOnSuccess {
                // areas must be filled before buildAreaLists runs, because that method walks
                // areas. Both calls append, so a second success adds the data again.
                areas.addAll(it)
                buildAreaLists()
                statusLayoutManager.showContent()
            }
            setOnErrorWithCode { _, msg, e ->
                msg?.let { it1 -> statusLayoutManager.showError(message = it1) }
                e?.let { it1 -> statusLayoutManager.showError(throwable = it1) }
            }
        }
        // The add and modify handlers differ only in their toast. Each notifies address list
        // screens through EventBus before closing.
        viewModel.addResult.observeState(this) {
            setOnComplete {
                showToast(R.string.mine_add_address_success)
                EventBus.getDefault()
                    .post(EventMessage(EventType.MINE_ADDRESS_REFRESH))
                finish()
            }
        }
        viewModel.modifyResult.observeState(this) {
            setOnComplete {
                showToast(R.string.mine_modify_address_success)
                EventBus.getDefault()
                    .post(EventMessage(EventType.MINE_ADDRESS_REFRESH))
                finish()
            }
        }
    }

    /**
     * Flattens the region tree into label lists indexed the same way as areas, so a picker
     * position maps back to the same AreaBean.
     */
    private fun buildAreaLists() {
        for (i in areas.indices) {
            val list = ArrayList<String>()
            val list2: ArrayList<ArrayList<String>> = ArrayList()
            for (j in areas[i].children.indices) {
                list.add(areas[i].children[j].label)
                val list3 = ArrayList<String>()
                // A city with no districts gets a single "" entry, so the third column still has
                // one item for that city.
                if (areas[i].children[j].children.isEmpty()) {
                    list3.add("")
                } else {
                    for (element in areas[i].children[j].children) {
                        list3.add(element.label)
                    }
                }
                list2.add(list3)
            }
            cities.add(list)
            districts.add(list2)
        }
    }

    /**
     * This is the default title. initView replaces it with the edit title when a bean was passed
     * in.
     */
    override fun getTitleText(): String {
        return getString(R.string.mine_new_address_title)
    }

    /**
     * Returning true asks the base activity to hide the keyboard when the user touches outside the
     * input fields.
     */
    override fun shouldHideKeyboardOnTouch(): Boolean {
        return true
    }
}
