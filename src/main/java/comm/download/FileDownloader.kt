/*
 * Downloads a URL with OkHttp into a directory and reports progress, success or failure through a
 * DownloadListener2. download enqueues an asynchronous call, and its callback streams the body
 * into a temp_ file named after the URL's last path segment. When the body has been written, the
 * callback renames that file to the final name. Listener methods run on OkHttp's callback thread,
 * not the thread that called download. renameFile is synchronized on this object, so renames from
 * parallel downloads run one at a time.
 */
package comm.download

import android.text.TextUtils
import app.melvovik.util.Logger
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

object FileDownloader {

    /**
     * Progress arrives as a percentage through onProgress, and onDownloadSuccess receives the
     * final file path.
     */
    interface DownloadListener2 {
        fun onDownloadSuccess(path: String)

        fun onProgress(progress: Int)

        fun onDownloadFailed()
    }

    /**
     * Gives true only when path names an existing regular file and the deletion succeeds; null,
     * empty and directory paths give false.
     */
    fun deleteFile(path: String?): Boolean {
        if (path == null || path.isEmpty()) return false
        var file = File(path)
        return if (file.isFile && file.exists()) {
            file.delete()
        } else {
            false
        }
    }

    /**
     * When saveFileName is null or empty, the file is named after the URL's last segment. A new
     * OkHttpClient is created for every call.
     */
    fun download(
        url: String,
        saveDir: String,
        saveFileName: String? = "",
        downloadListener: DownloadListener2,
    ) {
        val request = Request.Builder().url(url).build()
        val client = OkHttpClient()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Logger.error("下载 IOException ${e.message}")
                downloadListener.onDownloadFailed()
            }

            override fun onResponse(call: Call, response: Response) {

                var inputStream: InputStream? = null
                var output: FileOutputStream? = null
                val buf = ByteArray(2048)
                var sum = 0L
                var len: Int
                var target = ""
                // 先写入临时文件，下载完成后再重命名为目标文件
                if (TextUtils.isEmpty(saveDir)) {
                    // An empty saveDir ends here and is reported through onDownloadFailed.
                    response.close()
                    downloadListener.onDownloadFailed()
                    return
                } else {
                    target = saveDir + File.separator + "temp_" + getFileName(url)
                }
                var realFilePath = ""
                if (TextUtils.isEmpty(saveFileName)) {
                    // With the same example this is /d/f.apk, and with saveFileName x.apk it is
                    // /d/x.apk.
                    realFilePath = saveDir + File.separator + getFileName(url)
                } else {
                    realFilePath = saveDir + File.separator + saveFileName
                }

                try {
                    // Clears any leftover temp file at the same path before writing.
                    deleteFile(target)
                    if (!response.isSuccessful) {
                        response.close()
                        // The catch below handles this IOException and reports it through
                        // onDownloadFailed.
                        throw IOException("HTTP ${response.code()}")
                    }
                    inputStream = response.body()!!.byteStream()
                    // contentLength can be -1 when the size is unknown, and then no progress is
                    // reported.
                    val total = response.body()!!.contentLength()
                    output = FileOutputStream(File(target))
                    while (true) {
                        len = inputStream.read(buf)
                        if (len == -1) {
                            break
                        }
                        output.write(buf, 0, len)
                        sum += len.toLong()
                        // When the length is known, reported after every chunk of up to 2048 bytes;
                        // 1024 of 4096 bytes gives 25.
                        if (total > 0) {
                            var progress = (sum * 1.0f / total * 100).toInt()
                            downloadListener.onProgress(progress)
                        }
                    }
                    output.flush()
                    output.close()
                    // If renameTo fails, the download is reported as failed and the temp file
                    // stays where it is.
                    if (!renameFile(target, realFilePath)) {
                        throw IOException("rename failed")
                    }
                    downloadListener.onDownloadSuccess(realFilePath)
                } catch (e: Exception) {
                    Logger.error("下载 Exception ${e.message}")
                    downloadListener.onDownloadFailed()
                } finally {
                    // Both streams are closed on every path, including errors. Closing output a
                    // second time after a normal close has no effect.
                    try {
                        inputStream?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    try {
                        output?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    /**
     * Gives false when the source file is missing or renameTo does not succeed.
     */
    fun renameFile(fromName: String, toName: String): Boolean {
        synchronized(this) {
            var f = File(fromName);
            var t = File(toName);
            if (f.exists()) {
                return f.renameTo(t)
            }
            return false;
        }
    }

    fun getFileName(url: String): String {
        // Takes the text after the last slash. A URL with no slash comes back whole, and any query
        // string stays in the name.
        return url.substring(url.lastIndexOf("/") + 1)
    }


}
