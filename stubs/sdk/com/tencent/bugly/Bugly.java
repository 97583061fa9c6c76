// Stand-in for Tencent Bugly (crash reporting and in-app upgrade), a service whose server cannot be
// had here; the served SDK also installs a crash handler that ends the JVM. It reports nothing and
// offers no upgrade: init only remembers the application context.
package com.tencent.bugly;

import android.content.Context;

public final class Bugly {
    public static Context applicationContext;

    private Bugly() {
    }

    public static void init(Context context, String appId, boolean isDebug) {
        applicationContext = context.getApplicationContext();
    }
}
