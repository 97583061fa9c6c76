/*
 * Writes a bitmap as a quality-90 JPEG into DCIM/Camera on external storage, then hands it to the
 * media store and the media scanner. Any exception while creating or writing the file calls
 * onError with its text and returns before those steps, and the stream is closed either way. On
 * success a toast is shown and onSuccess receives the directory, not the file path.
 */
package app.common

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import app.util.showToast
import com.branoro.comm.AppComm
import com.branoro.comm.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * 保存图片到本地
 */
object ImageSaver {

    fun saveBitmap(context: Context, bmp: Bitmap, picName: String, onSuccess: ((String) -> Unit)? = null, onError: ((String) -> Unit)? = null) {
        val appDir = Environment.getExternalStorageDirectory().toString() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator
        var fileOutputStream: FileOutputStream? = null
        var filePath: String? = null
        var file: File? = null

        try {
            // mkdirs returns false when the directory already exists, so its result is ignored. A
            // real failure shows up when the FileOutputStream is opened.
            File(appDir).mkdirs()
            file = File(appDir, "$picName.jpg")
            filePath = file.toString()
            fileOutputStream = FileOutputStream(filePath)
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream)
        } catch (e: Exception) {
            onError?.invoke(e.toString())
            e.stackTrace
            return
        } finally {
            fileOutputStream?.let {
                try {
                    it.close()
                } catch (e1: IOException) {
                    e1.printStackTrace()
                }
            }
        }
        // insertImage is given the bitmap itself, with filePath as its title, not the file written
        // above.
        MediaStore.Images.Media.insertImage(context.contentResolver, bmp, filePath, null)
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val uri = Uri.fromFile(file)
        intent.data = uri
        context.sendBroadcast(intent)
        AppComm.getContext().showToast(R.string.save_success)
        onSuccess?.invoke(appDir)
    }
}
