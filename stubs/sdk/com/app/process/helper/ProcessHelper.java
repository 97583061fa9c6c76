// Stand-in for com.app.process.helper.ProcessHelper, an unknown in-house/third-party process helper whose
// source no registry serves. Plain stand-in: init() remembers the Application; the other calls do nothing.
package com.app.process.helper;

import android.app.Application;

public final class ProcessHelper {
    private static Application application;

    private ProcessHelper() {
    }

    public static void initShotProcess() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static void onLowMemory() {
    }

    public static void onTerminate() {
    }

    public static void onTrimMemory(int level) {
    }
}
