// Stand-in for Bugly's upgrade download (see com.tencent.bugly.Bugly).
package com.tencent.bugly.beta.download;

public class DownloadTask {
    private final String downloadUrl;
    /**
     * Fixed at construction here; Bugly advances it while downloading.
     */
    private long savedLength;
    private long totalLength;

    public DownloadTask(String downloadUrl, long savedLength, long totalLength) {
        this.downloadUrl = downloadUrl;
        this.savedLength = savedLength;
        this.totalLength = totalLength;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public long getSavedLength() {
        return savedLength;
    }

    public long getTotalLength() {
        return totalLength;
    }
}
