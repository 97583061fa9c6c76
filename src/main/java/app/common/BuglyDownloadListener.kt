/*
 * Receives Bugly's download callbacks for the upgrade package and only writes each one to the
 * debug log under the shopapp tag; BuglyInitializer installs an instance as Beta.downloadListener.
 */
package app.common

import android.util.Log
import com.tencent.bugly.beta.download.DownloadListener
import com.tencent.bugly.beta.download.DownloadTask

class BuglyDownloadListener : DownloadListener {
    override fun onReceive(downloadTask: DownloadTask) {
        Log.d("shopapp", "BugLyImpl downloadListener receive url = " + downloadTask.savedLength + "/" + downloadTask.totalLength)
    }

    override fun onCompleted(downloadTask: DownloadTask) {
        Log.d("shopapp", "BugLyImpl downloadListener download apk url = " + downloadTask.downloadUrl)
    }

    /**
     * The int argument is not logged; only the message string is.
     */
    override fun onFailed(downloadTask: DownloadTask, i: Int, s: String) {
        Log.d("shopapp", "BugLyImpl downloadListener download onFailed = $s")
    }
}
