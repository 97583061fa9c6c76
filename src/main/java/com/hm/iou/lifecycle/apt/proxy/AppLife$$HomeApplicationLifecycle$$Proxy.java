/*
 * Wraps a WechatInitializer behind ApplicationLifecycleCallback, passing getPriority, onCreate,
 * onTerminate, onLowMemory and onTrimMemory straight through with arguments and results unchanged.
 */
package com.hm.iou.lifecycle.apt.proxy;

import android.content.Context;

import app.base.lifecycle.api.ApplicationLifecycleCallback;
import app.wechat.WechatInitializer;

public class AppLife$$HomeApplicationLifecycle$$Proxy implements ApplicationLifecycleCallback {

    /**
     * Final and set only in the constructor, so one wrapped instance serves every call.
     */
    private final ApplicationLifecycleCallback mApplicationLifecycleCallback;

    public AppLife$$HomeApplicationLifecycle$$Proxy() {
        // Built eagerly, so creating the proxy also runs WechatInitializer's constructor.
        mApplicationLifecycleCallback = new WechatInitializer();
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
