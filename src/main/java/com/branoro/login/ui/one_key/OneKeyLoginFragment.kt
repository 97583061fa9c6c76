/*
 * Drives the one-key login screen. initView builds a b_2 from views, drawables, colors and sizes
 * and hands it to d.d.a.a.b().g, then registers onAuthFailure and onAuthResult through e. In
 * onAuthResult, code 1000 sends the returned JSON to OneKeyLoginViewModel. Other failures show
 * innerDesc and swap to SMSFragment without a back-stack entry. initData observes the view model's
 * loginState, so success reaches LoginSuccessHandler and errors reach LoginErrorHandler, and
 * onDestroy calls j() and then f() on d.d.a.a.b().
 */
package com.branoro.login.ui.one_key

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.gson.JsonParser
import com.branoro.comm.AppComm
import com.branoro.comm.basekt.base.BaseViewBindingFragment
import com.branoro.comm.utils.typeUtils.finishActivity
import com.branoro.login.R
import com.branoro.login.databinding.LoginFragmentOneKeyBinding
import com.branoro.login.ui.LoginActivity
import com.branoro.login.ui.sms.SMSFragment
import app.util.application
import app.util.getDrawableCompat
import app.util.showToast
import app.melvovik.util.Logger
import d.d.a.h.b_2
import org.json.JSONObject

/**
 * The generic arguments tie this fragment to OneKeyLoginViewModel, reached as viewModel, and to
 * LoginFragmentOneKeyBinding.
 */
class OneKeyLoginFragment : BaseViewBindingFragment<OneKeyLoginViewModel, LoginFragmentOneKeyBinding>() {


    override fun initListeners() {
    }



    /**
     * 构建一键登录授权页的界面配置
     */
    fun buildPrivacyDialog(
        context: Context,
        callBack: () -> Unit
    ): b_2 {

        val logoDrawable = context.getDrawableCompat(
            R.mipmap.login_logo
        )

        val backgroundDrawable = context.getDrawableCompat(R.drawable.login_auth_background)

        // TipView设置布局的元素
        val tvTipsView = TextView(context)
        tvTipsView.text = context.getString(R.string.login_one_key_tips)
        tvTipsView.setTextColor(context.getColor(R.color.login_tips_text))
        tvTipsView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        val rlTipsParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // setMargins takes pixels, so dp values become dp * density + 0.5, truncated, which rounds
        // to the nearest pixel; at density 3.0 the 390 dp top margin is (1170 + 0.5).toInt() =
        // 1170 px.
        rlTipsParams.setMargins(
            0, (390
                    * AppComm.getInstance().resources.displayMetrics.density + 0.5f).toInt(),
            0, 0
        )
        rlTipsParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        tvTipsView.layoutParams = rlTipsParams

        // switchView设置布局的元素
        val tvSwitchView = TextView(context)
        tvSwitchView.text = context.getString(R.string.login_switch_method)
        tvSwitchView.setTextColor(context.getColor(R.color.login_tips_text))
        // The plain textSize setter is also in sp, so this text is 18 sp next to the tips' 15 sp.
        tvSwitchView.textSize = 18f
        val rlSwitchParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // A 9 dp top margin and a 12 dp right margin, with ALIGN_PARENT_RIGHT, pin this text near
        // the top-right corner; at density 2.625 the 9 dp is (23.625 + 0.5).toInt() = 24 px.
        rlSwitchParams.setMargins(
            0, (9
                    * AppComm.getInstance().resources.displayMetrics.density + 0.5f).toInt(),
            (12 * AppComm.getInstance().resources.displayMetrics.density
                    + 0.5f).toInt(), 0
        )
        rlSwitchParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        tvSwitchView.layoutParams = rlSwitchParams

        // 左上角图片
        val ivLeftTop = ImageView(context)
        ivLeftTop.setImageResource(R.mipmap.login_ic_close)
        ivLeftTop.scaleType = ImageView.ScaleType.CENTER_CROP
        val rlestTopParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Mirrors the switch text on the left side: 12 dp from the left edge and 13 dp from the
        // top.
        rlestTopParams.setMargins(
            (12 * AppComm.getInstance().resources.displayMetrics.density
                    + 0.5f).toInt(), (13
                    * AppComm.getInstance().resources.displayMetrics.density + 0.5f).toInt(), 0, 0
        )
        rlestTopParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        ivLeftTop.layoutParams = rlestTopParams

        // 顶部图片
        val ivMiddle = ImageView(context)
        ivMiddle.setImageResource(R.drawable.login_top_image)
        ivMiddle.scaleType = ImageView.ScaleType.FIT_XY
        // Full width and a fixed 158 dp height; FIT_XY stretches the image to fill that box
        // without keeping its aspect ratio.
        val rlMiddleParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, (158
                    * AppComm.getInstance().resources.displayMetrics.density + 0.5f).toInt()
        )
        rlMiddleParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        ivMiddle.layoutParams = rlMiddleParams

        // Every value, drawable, text pair and view is chained onto b_2.b_3(), and J1() ends the
        // chain; these numbers go in as they are, not through the density conversion used for the
        // margins above.
        return b_2.b_3()
            .j2(false)
            .i2(context.getColor(R.color.login_page_background))
          .N1(true)
          .Y1("")
          .V1(logoDrawable)
          .W1(67)
          .X1(110)
          .U1(110)
          .Z1(252)
          .a2(26)
          .h2(210)
          .T1(320)
          .S1(backgroundDrawable)
          .k2(
               context.getDrawableCompat(R.mipmap.login_check_normal)
          )
          .R1(
                context.getDrawableCompat(R.mipmap.login_check_selected)
                )
          .e2(false)
          .O1(false)
          .l2(0,5)
          .P1(10, 10, 0, 10)
          .Q1(12, 12)
          .g2(11)
          .b2(false)
          .d2(true)
          .c2(40)
          .K1(
               context.getColor(R.color.login_privacy_text),
               context.getColor(R.color.login_privacy_link)
          )
          .L1(
                "用户协议",
  "http://docs.shop.example/mall/h5/yonghuxieyiyuyinsizhengce/yonghuxieyi.html"

  )
          .M1(
               "隐私协议",
               "http://docs.shop.example/mall/document/privacyPolicyNew.html"
          )
          .f2(
                "同意", "和", "、", "", "并授权星河优选获取本机号码"
          )

            .I1(tvTipsView, true, false) {
                    // These lambda parameters shadow the outer context; taps on the tips text and
                    // on the switch text both end in the same callBack.
                    context, view ->
                invokeTextCallback(callBack, context, view)
            }
            .I1(tvSwitchView, false, false) {
                    context, view ->
                invokeSwitchCallback(callBack, context, view)
            }
            .I1(ivLeftTop, false, false) {
                    // The close image skips callBack and goes to finishToLogin instead.
                    context, view ->
                finishToLogin(context, view)
            }
            .I1(ivMiddle, false, false, null)
            .J1()
    }

    /**
     * This method and invokeSwitchCallback both just call callBack, so either view leads to the
     * SMS switch defined in initView.
     */
    private fun invokeTextCallback(callBack: () -> Unit, context: Context, view: View) {
        //文本点击事件，这里自定义的功能
        callBack()
    }

    private fun invokeSwitchCallback(callBack: () -> Unit, context: Context, view: View) {
        //切换按钮的点击事件回调，在这里自定义跳到其它登录页面的action
        callBack()
    }

    /**
     * Calls a() on d.d.a.a.b() before finishing LoginActivity, looked up by its class.
     */
    private fun finishToLogin(context: Context, view: View) {
        //左上角图片的点击回调：关闭授权页并结束登录页
        d.d.a.a.b()
            .a(
            )
        finishActivity(LoginActivity::class)
    }

    /**
     * The views are built with the application context from application, so they do not hold
     * this fragment's activity.
     */
    override fun initView() {

        // The b_2 from buildPrivacyDialog goes to g together with null; the callBack given here
        // calls a() first and then replaces this fragment with SMSFragment without a back-stack
        // entry.
        d.d.a.a.b()
            .g(
                buildPrivacyDialog(
                    application,
                    callBack = {
                        // 点击提示文字或切换按钮时转到短信登录
                        d.d.a.a.b().a()
                        switchFragment(
                            SMSFragment(),
                            isAddToBackStack = false
                        )
                    }
                ),
                null
            )
        // The callbacks are registered only after g has received the configuration.
        registerOneKeyCallbacks()
    }

    /**
     * Passes true plus method references to onAuthFailure and onAuthResult, each taking an Int
     * code and a String content.
     */
    fun registerOneKeyCallbacks() {
        d.d.a.a.b()
            .e(
                true,
                ::onAuthFailure,
                ::onAuthResult
            )
    }

    // 授权页拉起结果，非1000时转到短信登录
    private fun onAuthFailure(code: Int, content: String) {
        // For 1000 this returns at once; any other code is handled as a failure whose content is
        // parsed as JSON carrying innerDesc.
        if (code == 1000) {
            return
        } else {
            try {
                // JSONObject throws on content that is not a JSON object, and the catch only
                // prints the trace, so no toast, switch or a() follows; optString gives an empty
                // string when innerDesc is absent.
                val jo = JSONObject(
                    content
                )
                showToast(
                    jo.optString(
                        "innerDesc"
                    )
                )
                Logger.debug("授权页拉起失败: " + jo
                    .optString(
                        "innerDesc"
                    ))
                // The switch comes before a() here, the reverse order of the callBack in initView.
                switchFragment(
                    SMSFragment(),
                    isAddToBackStack = false
                )
                d.d.a.a.b()
                    .a(
                    )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // 登录结果
    private fun onAuthResult(
        code: Int,
        content: String
    ) {
        try {
            when (code) {
                // On success, content is parsed with Gson into a JsonObject for the view model,
                // whose loginState later reaches the handlers set in initData; asJsonObject throws
                // IllegalStateException if the root is not an object, which lands in the catch.
                1000 -> {
                    Logger.debug("一键登录结果： code = $code"
                    )
                    val result = JsonParser()
                        .parse(
                            content
                        )
                        .asJsonObject
                    viewModel
                        .oneKeyLogin(
                            result
                        )
                }

                // 1011 shows innerDesc, calls a() and moves to SMSFragment; if JSONObject cannot
                // parse content, the throw reaches the outer catch before a() or the switch.
                1011 -> {
                    showToast(
                        JSONObject(
                            content
                        ).optString(
                            "innerDesc"
                        )
                    )
                    d.d.a.a.b()
                        .a(
                        )
                    switchFragment(
                        SMSFragment(),
                        isAddToBackStack = false
                    )
                }

                else -> {
                    // Any other code takes the same steps as 1011 but calls i(false) first.
                    d.d.a.a.b()
                        .i(
                            false
                        )
                    showToast(
                        JSONObject(
                            content
                        ).optString(
                            "innerDesc"
                        )
                    )
                    d.d.a.a.b()
                        .a(
                        )
                    switchFragment(
                        SMSFragment(),
                        isAddToBackStack = false
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs j() and then f() on d.d.a.a.b(), after the base class's own teardown.
        d.d.a.a.b()
            .j(
            )
        d.d.a.a.b()
            .f(
            )
    }

    override fun initData() {
        // Observed with this fragment as owner: success goes to the LoginSuccessHandler singleton,
        // and errors go to a new LoginErrorHandler that holds this fragment so it can call
        // switchFragment.
        viewModel.loginState.observeState(
            this) {

            setOnSuccess(LoginSuccessHandler)
            setOnErrorWithCode(LoginErrorHandler(this@OneKeyLoginFragment))
        }
    }



    override fun loadData() {
    }

    override fun inflateTitleBinding(): ViewBinding? {
        return null
    }
}
