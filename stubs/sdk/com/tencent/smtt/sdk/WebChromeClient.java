// Stand-in for the Tencent X5 (TBS) WebView SDK, whose native core cannot run on the JVM: the X5
// WebChromeClient. It is a platform android.webkit.WebChromeClient whose platform callbacks call the
// X5-typed ones below, which the app overrides (defaults: do nothing / no file chooser).
// FileChooserParams is the platform android.webkit.WebChromeClient.FileChooserParams.
package com.tencent.smtt.sdk;

import android.net.Uri;

public class WebChromeClient extends android.webkit.WebChromeClient {

    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }

    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
        return false;
    }

    public void openFileChooser(ValueCallback<Uri> callback, String acceptType, String capture) {
    }

    // --- platform callbacks, forwarded to the X5 ones ---

    @Override
    public final void onProgressChanged(android.webkit.WebView view, int newProgress) {
        onProgressChanged(WebViewClient.x5(view), newProgress);
    }

    @Override
    public final void onReceivedTitle(android.webkit.WebView view, String title) {
        onReceivedTitle(WebViewClient.x5(view), title);
    }

    @Override
    public final boolean onShowFileChooser(android.webkit.WebView view,
            android.webkit.ValueCallback<Uri[]> callback, FileChooserParams params) {
        ValueCallback<Uri[]> x5Callback = callback == null ? null : callback::onReceiveValue;
        return onShowFileChooser(WebViewClient.x5(view), x5Callback, params);
    }

    /** Platform hook that older Android versions call for an &lt;input type="file"&gt;. */
    @Override
    public final void openFileChooser(android.webkit.ValueCallback<Uri> callback, String acceptType,
            String capture) {
        ValueCallback<Uri> x5Callback = callback == null ? null : callback::onReceiveValue;
        openFileChooser(x5Callback, acceptType, capture);
    }
}
