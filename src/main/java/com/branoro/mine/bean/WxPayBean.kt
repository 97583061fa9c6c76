/*
 * Gson-mapped payment signing fields, all strings; the JSON key "package" is read into
 * packageValue.
 */
package com.branoro.mine.bean

import com.google.gson.annotations.SerializedName

data class WxPayBean(
    var appid: String,
    var noncestr: String,
    @SerializedName("package")
    var packageValue: String,
    var partnerid: String,
    var prepayid: String,
    var sign: String,
    var timestamp: String
)
