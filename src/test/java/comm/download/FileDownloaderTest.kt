/*
 * Runs FileDownloader.download against a MockWebServer and waits on a CountDownLatch that either
 * outcome's callback releases. A wrong outcome therefore fails an assertion instead of timing out,
 * and await stops after ten seconds at most. The success test checks that the file is saved under
 * the URL's last path segment with its bytes intact, that no temp_ file is left, and that progress
 * ends at 100. The 404 test checks that a failure is reported and that no file is saved.
 */
package comm.download

import com.branoro.mall.AppCase
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File
import java.nio.file.Files
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class FileDownloaderTest : AppCase() {

    @Test
    fun aDownloadIsWrittenUnderItsNameAndReportsItsProgress() {
        // 5000 bytes cycling through 0..250, so a truncated or reordered copy fails contentEquals.
        val bytes = ByteArray(5000) { (it % 251).toByte() }
        val server = MockWebServer().apply { enqueue(MockResponse().setBody(Buffer().write(bytes))); start() }
        val dir = Files.createTempDirectory("downloads").toFile()
        val done = CountDownLatch(1)
        val progress = ArrayList<Int>()
        var saved = ""
        FileDownloader.download(server.url("/video/intro.mp4").toString(), dir.path, downloadListener = object : FileDownloader.DownloadListener2 {
            override fun onDownloadSuccess(path: String) {
                saved = path
                done.countDown()
            }
            override fun onProgress(percent: Int) {
                progress += percent
            }
            override fun onDownloadFailed() = done.countDown()
        })
        // await returns false if neither callback came within ten seconds.
        assertTrue(done.await(10, TimeUnit.SECONDS))
        server.shutdown()

        assertEquals(File(dir, "intro.mp4").path, saved)
        assertTrue(File(saved).readBytes().contentEquals(bytes))
        // The download must leave no file named temp_intro.mp4 beside the saved file.
        assertFalse(File(dir, "temp_intro.mp4").exists())
        // Only the last progress value is fixed; earlier ones may be any sequence.
        assertEquals(100, progress.last())
    }

    @Test
    fun aServerErrorIsAFailedDownloadAndSavesNothing() {
        // A 404 counts as a failure even though the response has a body.
        val server = MockWebServer().apply { enqueue(MockResponse().setResponseCode(404).setBody("not found")); start() }
        val dir = Files.createTempDirectory("downloads").toFile()
        val done = CountDownLatch(1)
        var failed = false
        FileDownloader.download(server.url("/video/intro.mp4").toString(), dir.path, downloadListener = object : FileDownloader.DownloadListener2 {
            override fun onDownloadSuccess(path: String) = done.countDown()
            override fun onProgress(percent: Int) {}
            override fun onDownloadFailed() {
                failed = true
                done.countDown()
            }
        })
        assertTrue(done.await(10, TimeUnit.SECONDS))
        server.shutdown()

        assertTrue(failed)
        // The failed download leaves no file under the target name.
        assertFalse(File(dir, "intro.mp4").exists())
    }
}
