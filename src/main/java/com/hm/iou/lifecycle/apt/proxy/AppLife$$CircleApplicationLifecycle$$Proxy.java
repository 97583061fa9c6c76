/*
 * Wraps an AppLifecycle behind ApplicationLifecycleCallback, passing getPriority, onCreate,
 * onTerminate, onLowMemory and onTrimMemory straight through with arguments and results unchanged.
 */
package com.hm.iou.lifecycle.apt.proxy;

import android.content.Context;

import app.base.lifecycle.api.ApplicationLifecycleCallback;
import app.lifecycle.AppLifecycle;

public class AppLife$$CircleApplicationLifecycle$$Proxy implements ApplicationLifecycleCallback {

    /**
     * Final and set only in the constructor, so one wrapped instance serves every call.
     */
    private final ApplicationLifecycleCallback mApplicationLifecycleCallback;

    public AppLife$$CircleApplicationLifecycle$$Proxy() {
        // The wrapped object exists as soon as the proxy is constructed.
        mApplicationLifecycleCallback = new AppLifecycle();
    }

    @Override
    public int getPriority() {
        // Returned as is; the proxy never alters the ordering value.
        return mApplicationLifecycleCallback.getPriority();
    }

    @Override
    public void onCreate(Context context) {
        mApplicationLifecycleCallback.onCreate(context);
    }

    @Override
    public void onTerminate() {
        mApplicationLifecycleCallback.onTerminate();
    }

    @Override
    public void onLowMemory() {
        mApplicationLifecycleCallback.onLowMemory();
    }

    @Override
    public void onTrimMemory(int i) {
        mApplicationLifecycleCallback.onTrimMemory(i);
    }
}
