/*
 * Puts the given text on the system clipboard as a plain-text clip with no label, replacing the
 * current primary clip.
 */
package app.base.tools.text

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.util.application

/**
 * 复制文本到系统剪贴板
 */
object ClipboardHelper {
    fun copy(text: String) {
        (application.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText(null, text))
    }
}
