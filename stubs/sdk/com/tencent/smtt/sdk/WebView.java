// Stand-in for the Tencent X5 (TBS) WebView SDK, whose native core cannot run on the JVM: the X5 WebView
// is the platform android.webkit.WebView here. The X5 WebViewClient / WebChromeClient are platform
// clients too, so the inherited setWebViewClient / setWebChromeClient take them and their X5 callbacks
// fire. getSettings() returns the X5 WebSettings, forwarding to the platform settings.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;

public class WebView extends android.webkit.WebView {
    private WebSettings x5Settings; // no initializer: getSettings() may run inside the super constructor

    public WebView(Context context) {
        super(context);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public WebSettings getSettings() {
        if (x5Settings == null) {
            x5Settings = new WebSettings(super.getSettings());
        }
        return x5Settings;
    }
}
