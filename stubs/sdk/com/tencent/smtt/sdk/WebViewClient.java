// Stand-in for the Tencent X5 (TBS) WebView SDK, whose native core cannot run on the JVM: the X5
// WebViewClient. It is a platform android.webkit.WebViewClient whose platform callbacks call the X5-typed
// ones below, which the app overrides (defaults: do nothing / do not override the load).
package com.tencent.smtt.sdk;

import android.graphics.Bitmap;

import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;

public class WebViewClient extends android.webkit.WebViewClient {

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    public void onPageFinished(WebView view, String url) {
    }

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }

    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
    }

    // --- platform callbacks, forwarded to the X5 ones ---

    static WebView x5(android.webkit.WebView view) {
        return view instanceof WebView ? (WebView) view : null;
    }

    @Override
    public final void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
        onPageStarted(x5(view), url, favicon);
    }

    @Override
    public final void onPageFinished(android.webkit.WebView view, String url) {
        onPageFinished(x5(view), url);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
        return shouldOverrideUrlLoading(x5(view), url);
    }

    @Override
    public final void onReceivedError(android.webkit.WebView view, int errorCode, String description,
            String failingUrl) {
        onReceivedError(x5(view), errorCode, description, failingUrl);
    }

    @Override
    public final void onReceivedError(android.webkit.WebView view, android.webkit.WebResourceRequest request,
            android.webkit.WebResourceError error) {
        WebResourceRequest x5Request = request::isForMainFrame;
        onReceivedError(x5(view), x5Request, new WebResourceError() {
        });
    }
}
