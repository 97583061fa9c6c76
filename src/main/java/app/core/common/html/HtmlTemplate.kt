/*
 * Returns a UTF-8 page head with device-width viewport and zoom disabled; it ends at the closing
 * head tag, adding no body.
 */
package app.core.common.html

/**
 * 富文本页面的头部：后面接上 HTML 片段即成为一页，图片按屏幕宽度缩放
 */
object HtmlTemplate {
    fun getTemplate(): String =
        "<!DOCTYPE html><html><head><meta charset=\"utf-8\">" +
            "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,user-scalable=no\">" +
            "<style>img{max-width:100%;height:auto;}</style></head>"
}
