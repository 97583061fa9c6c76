// Stand-in for the Tencent X5 (TBS) WebView SDK, whose native core cannot run on the JVM: the listener for
// X5 core download/install progress (never called here: the stand-in downloads nothing).
package com.tencent.smtt.sdk;

public interface TbsListener {
    void onDownloadFinish(int stateCode);

    void onInstallFinish(int stateCode);

    void onDownloadProgress(int stateCode);
}
