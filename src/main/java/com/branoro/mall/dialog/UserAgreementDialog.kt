/*
 * Shows a non-cancellable agreement dialog whose text carries two recoloured, tappable spans that
 * open web pages through a browser chooser. The agree and decline buttons each run a
 * caller-supplied callback and then dismiss the dialog. Callers register callbacks through the two
 * setters; a callback left null is skipped, but the dialog still dismisses.
 */
package com.branoro.mall.dialog

import android.content.Intent
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import app.util.debounceClick
import app.util.showToast
import app.melvovik.util.Logger
import com.branoro.comm.basekt.base.BaseDialogFragment
import com.branoro.mall.R
import com.branoro.mall.databinding.DialogUserAgreementBinding

class UserAgreementDialog : BaseDialogFragment<DialogUserAgreementBinding>() {

    override fun initView(view: View) {
        // Only agreeing or declining leaves it: a cancelled dialog would leave the splash blank.
        isCancelable = false
        val agreement = getString(R.string.user_agreement_content)
        val ssb = SpannableStringBuilder(agreement)
        // Each link span starts at a "《" and always covers six characters. For example, a bracket
        // at index 10 gives the range 10 to 16, with the end excluded.
        val startIndex1 = agreement.indexOf("《", 0)
        val endIndex1 = startIndex1 + 6
        // The search starts one past the first bracket, so it finds the second "《" rather than the
        // first one again.
        val startIndex2 = agreement.indexOf("《", agreement.indexOf("《", 0) + 1)
        val endIndex2 = startIndex2 + 6
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                openUrl("http://docs.shop.example/mall/h5/yonghuxieyiyuyinsizhengce/yonghuxieyi.html")
            }
        }, startIndex1, endIndex1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                openUrl("http://docs.shop.example/mall/document/privacyPolicyNew.html")
            }
        }, startIndex2, endIndex2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        ssb.setSpan(ForegroundColorSpan(getColor(R.color.b84675a)), startIndex1, endIndex1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(ForegroundColorSpan(getColor(R.color.b84675a)), startIndex2, endIndex2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvContent.linksClickable = true
        // LinkMovementMethod routes taps on the TextView to each ClickableSpan's onClick; without
        // it the spans only change colour.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        binding.tvContent.text = ssb
    }

    override fun initData() {
        binding.rtvAgree.debounceClick {
            // The callback runs before dismiss, so it executes while the dialog is still shown.
            agreeListener?.invoke()
            dismiss()
        }
        binding.tvNotUsed.debounceClick {
            notUsedListener?.invoke()
            dismiss()
        }
    }

    private var agreeListener: (() -> Unit)? = null
    fun setAgreeListener(setAgreeListener: () -> Unit) {
        agreeListener = setAgreeListener
    }

    private var notUsedListener: (() -> Unit)? = null
    fun setNotUsedListener(setNotUsedListener: () -> Unit) {
        notUsedListener = setNotUsedListener
    }

    /**
     * 通过系统浏览器打开链接
     */
    fun openUrl(url: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(url)
        // A null result means no installed app handles ACTION_VIEW for this URI, and startActivity
        // would then throw ActivityNotFoundException, so a toast is shown instead.
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            val componentName = intent.resolveActivity(requireContext().packageManager)
            Logger.debug("jdoe = ${componentName.className}")
            // 支持打开浏览器，有些手机没有浏览器的
            requireContext().startActivity(Intent.createChooser(intent, "请选择浏览器"))
        } else {
            showToast("链接错误或无浏览器")
        }
    }
}
