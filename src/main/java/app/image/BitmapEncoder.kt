package app.image

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

object BitmapEncoder {

    /** 将 Bitmap 压缩为 PNG 字节数组 */
    fun toPngBytes(bmp: Bitmap, recycle: Boolean): ByteArray {
        val baos = ByteArrayOutputStream()
        // format: 压缩后的格式
        // quality: 0~100间取值，数值越小，压缩后的文件越小（ PNG格式的设置无效）
        // stream: 输出流
        bmp.compress(Bitmap.CompressFormat.PNG, 100, baos)
        if (recycle) {
            // 压缩完成后按需回收该bitmap
            bmp.recycle()
        }
        val bytes = baos.toByteArray()
        try {
            baos.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return bytes
    }

}
