/*
 * Downloads a video URL into the app's download directory and reports the result through LiveData:
 * the saved path on success, a flag on failure, and progress updates. The listener calls
 * postValue, so its callbacks may run on any thread. VideoPlayActivity observes the path and
 * failure streams.
 */
package com.branoro.home.ui.goods_details.video

import androidx.lifecycle.MutableLiveData
import comm.download.FileDownloader
import com.app.common.util.AppStorage
import app.shop.data.ShopRepository
import com.branoro.comm.basekt.base.BaseViewModel

class VideoPlayViewModel : BaseViewModel() {

    private val progressLiveData = MutableLiveData<Int>()
    private val downloadPathLiveData = MutableLiveData<String>()
    private val downloadFailedLiveData = MutableLiveData<Boolean>()

    private val downloader by lazy {
        ShopRepository(this)
    }

    fun getProgressLiveData(): MutableLiveData<Int> = progressLiveData

    fun getDownloadPathLiveData(): MutableLiveData<String> = downloadPathLiveData

    fun getDownloadFailedLiveData(): MutableLiveData<Boolean> = downloadFailedLiveData

    /**
     * Each call starts its own download; nothing here stops several downloads from running at
     * once.
     */
    fun downloadVideo(videoUrl: String) {
        FileDownloader.download(
            videoUrl,
            AppStorage.downloadDir(),
            downloadListener = object : FileDownloader.DownloadListener2 {

                override fun onProgress(progress: Int) {
                    progressLiveData.postValue(progress)
                }

                override fun onDownloadFailed() {
                    // Observers react to the emission itself, not to the false value.
                    downloadFailedLiveData.postValue(false)
                }

                override fun onDownloadSuccess(path: String) {
                    downloadPathLiveData.postValue(path)
                }
            }
        )
    }
}
