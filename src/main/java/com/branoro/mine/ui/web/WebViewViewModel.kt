package com.branoro.mine.ui.web

import com.branoro.comm.basekt.base.BaseViewModel

/**
 * 网页页面的 ViewModel：页面不请求接口
 */
class WebViewViewModel : BaseViewModel()
