/*
 * Wraps a LoginLifecycle behind ApplicationLifecycleCallback, passing getPriority, onCreate,
 * onTerminate, onLowMemory and onTrimMemory straight through with arguments and results unchanged.
 */
package com.hm.iou.lifecycle.apt.proxy;

import android.content.Context;

import app.base.lifecycle.api.ApplicationLifecycleCallback;
import app.login.LoginLifecycle;

public class AppLife$$LoginApplicationLifecycle$$Proxy implements ApplicationLifecycleCallback {

    /**
     * Assigned once in the constructor, so all forwarded calls reach the same instance.
     */
    private final ApplicationLifecycleCallback mApplicationLifecycleCallback;

    public AppLife$$LoginApplicationLifecycle$$Proxy() {
        // Built eagerly, so creating the proxy also runs LoginLifecycle's constructor.
        mApplicationLifecycleCallback = new LoginLifecycle();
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
