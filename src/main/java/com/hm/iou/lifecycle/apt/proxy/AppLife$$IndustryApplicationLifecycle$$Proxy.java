/*
 * Wraps an IndustryAppLifecycle behind ApplicationLifecycleCallback, passing getPriority,
 * onCreate, onTerminate, onLowMemory and onTrimMemory straight through with arguments and results
 * unchanged.
 */
package com.hm.iou.lifecycle.apt.proxy;

import android.content.Context;

import app.base.lifecycle.api.ApplicationLifecycleCallback;
import app.industry.IndustryAppLifecycle;

public class AppLife$$IndustryApplicationLifecycle$$Proxy implements ApplicationLifecycleCallback {

    /**
     * Assigned once in the constructor, so all forwarded calls reach the same instance.
     */
    private final ApplicationLifecycleCallback mApplicationLifecycleCallback;

    public AppLife$$IndustryApplicationLifecycle$$Proxy() {
        // Built eagerly, so creating the proxy also runs IndustryAppLifecycle's constructor.
        mApplicationLifecycleCallback = new IndustryAppLifecycle();
    }

    @Override
    public int getPriority() {
        // The proxy adds no priority of its own.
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
