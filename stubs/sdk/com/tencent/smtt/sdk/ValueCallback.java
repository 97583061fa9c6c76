// Stand-in for the Tencent X5 (TBS) WebView SDK, whose native core cannot run on the JVM: the X5 callback
// that receives a value (e.g. the files picked for a file chooser).
package com.tencent.smtt.sdk;

public interface ValueCallback<T> {
    void onReceiveValue(T value);
}
