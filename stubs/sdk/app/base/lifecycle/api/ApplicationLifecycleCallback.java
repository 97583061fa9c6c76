package app.base.lifecycle.api;

import android.content.Context;

/**
 * Stand-in for the callback interface of the app-lifecycle library (not served by any registry)
 * that the generated {@code AppLife$$…$$Proxy} classes implement: one module's share of the
 * Application's lifecycle, run by {@link com.hm.lifecycle.api.ApplicationLifecycleManager}.
 */
public interface ApplicationLifecycleCallback {
    int getPriority();

    void onCreate(Context context);

    void onTerminate();

    void onLowMemory();

    void onTrimMemory(int level);
}
