package com.app.common.util

import android.os.Environment
import app.util.application

/**
 * 应用的存储目录
 */
object AppStorage {

    /** The app's download folder (created when missing). */
    fun downloadDir(): String =
        (application.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: application.filesDir).apply { mkdirs() }.absolutePath
}
