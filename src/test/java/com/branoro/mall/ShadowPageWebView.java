package com.branoro.mall;

import android.webkit.WebView;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/**
 * The WebView of a device as the app sees it, where Robolectric's runs no page at all: a page that
 * is loaded reports its start and finish to the app's clients (it stays blank here: what its script
 * does is played through {@link Device#js}), and a "javascript:" URL runs in the page shown, which
 * keeps its URL (Robolectric's would make the script the page's URL).
 */
@Implements(WebView.class)
public class ShadowPageWebView extends ShadowWebView {
  private String page;

  @Implementation
  @Override
  protected void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
    if (url.startsWith("javascript:")) {
      evaluateJavascript(url.substring("javascript:".length()), null);
      return;
    }
    page = url;
    performSuccessfulPageLoadClientCallbacks();
    super.loadUrl(url, additionalHttpHeaders);
  }

  @Implementation
  @Override
  protected String getUrl() {
    return page;
  }
}
