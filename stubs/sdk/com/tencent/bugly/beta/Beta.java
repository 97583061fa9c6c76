// Stand-in for Bugly's upgrade module (see com.tencent.bugly.Bugly): the settings are kept, and the
// upgrade service never has a new version, so checking reports "no new version" to the listener.
package com.tencent.bugly.beta;

import android.content.Context;
import com.tencent.bugly.beta.download.DownloadListener;
import com.tencent.bugly.beta.ui.UILifecycleListener;
import com.tencent.bugly.beta.upgrade.UpgradeStateListener;
import java.io.File;

public final class Beta {
    public static boolean autoInit;
    public static boolean autoCheckUpgrade;
    public static long initDelay;
    public static int largeIconId;
    public static int smallIconId;
    public static int defaultBannerId;
    public static File storageDir;
    public static boolean showInterruptedStrategy;
    public static int upgradeDialogLayoutId;
    public static DownloadListener downloadListener;
    public static UILifecycleListener<UpgradeInfo> upgradeDialogLifecycleListener;
    public static UpgradeStateListener upgradeStateListener;

    private Beta() {
    }

    public static void init(Context context, boolean isDebug) {
        if (autoCheckUpgrade && upgradeStateListener != null) upgradeStateListener.onUpgradeNoVersion(false);
    }

    /** The upgrade waiting to be offered: there never is one. */
    public static UpgradeInfo getUpgradeInfo() {
        return null;
    }

    public static void checkUpgrade() {
        if (upgradeStateListener != null) upgradeStateListener.onUpgradeNoVersion(true);
    }
}
