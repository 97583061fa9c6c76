// Stand-in for the Tencent X5 (TBS) WebView SDK, whose native core cannot run on the JVM: the X5 settings
// type. It wraps the android.webkit.WebSettings of the underlying WebView and forwards every call to it
// (the platform class is abstract, so all its abstract members are forwarded below).
package com.tencent.smtt.sdk;

/**
 * Every getter and setter passes its argument and result through unchanged to the platform
 * settings object given to the constructor. Nothing here is checked, stored or defaulted, so each
 * value read back is whatever the system WebView reports.
 */
public class WebSettings extends android.webkit.WebSettings {
    private final android.webkit.WebSettings d;

    WebSettings(android.webkit.WebSettings delegate) {
        d = delegate;
    }

    @Override public void setAppCacheEnabled(boolean a) { d.setAppCacheEnabled(a); }
    @Override public void setAppCachePath(String a) { d.setAppCachePath(a); }

    // --- forwarded abstract members of android.webkit.WebSettings ---
    @Override public void setNavDump(boolean a) { d.setNavDump(a); }
    @Override public boolean getNavDump() { return d.getNavDump(); }
    @Override public void setSupportZoom(boolean a) { d.setSupportZoom(a); }
    @Override public boolean supportZoom() { return d.supportZoom(); }
    @Override public void setMediaPlaybackRequiresUserGesture(boolean a) { d.setMediaPlaybackRequiresUserGesture(a); }
    @Override public boolean getMediaPlaybackRequiresUserGesture() { return d.getMediaPlaybackRequiresUserGesture(); }
    @Override public void setBuiltInZoomControls(boolean a) { d.setBuiltInZoomControls(a); }
    @Override public boolean getBuiltInZoomControls() { return d.getBuiltInZoomControls(); }
    @Override public void setDisplayZoomControls(boolean a) { d.setDisplayZoomControls(a); }
    @Override public boolean getDisplayZoomControls() { return d.getDisplayZoomControls(); }
    @Override public void setAllowFileAccess(boolean a) { d.setAllowFileAccess(a); }
    @Override public boolean getAllowFileAccess() { return d.getAllowFileAccess(); }
    @Override public void setAllowContentAccess(boolean a) { d.setAllowContentAccess(a); }
    @Override public boolean getAllowContentAccess() { return d.getAllowContentAccess(); }
    @Override public void setLoadWithOverviewMode(boolean a) { d.setLoadWithOverviewMode(a); }
    @Override public boolean getLoadWithOverviewMode() { return d.getLoadWithOverviewMode(); }
    @Override public void setEnableSmoothTransition(boolean a) { d.setEnableSmoothTransition(a); }
    @Override public boolean enableSmoothTransition() { return d.enableSmoothTransition(); }
    @Override public void setUseWebViewBackgroundForOverscrollBackground(boolean a) { d.setUseWebViewBackgroundForOverscrollBackground(a); }
    @Override public boolean getUseWebViewBackgroundForOverscrollBackground() { return d.getUseWebViewBackgroundForOverscrollBackground(); }
    @Override public void setSaveFormData(boolean a) { d.setSaveFormData(a); }
    @Override public boolean getSaveFormData() { return d.getSaveFormData(); }
    @Override public void setSavePassword(boolean a) { d.setSavePassword(a); }
    @Override public boolean getSavePassword() { return d.getSavePassword(); }
    @Override public void setTextZoom(int a) { d.setTextZoom(a); }
    @Override public int getTextZoom() { return d.getTextZoom(); }
    @Override public void setAcceptThirdPartyCookies(boolean a) { d.setAcceptThirdPartyCookies(a); }
    @Override public boolean getAcceptThirdPartyCookies() { return d.getAcceptThirdPartyCookies(); }
    @Override public void setDefaultZoom(android.webkit.WebSettings.ZoomDensity a) { d.setDefaultZoom(a); }
    @Override public android.webkit.WebSettings.ZoomDensity getDefaultZoom() { return d.getDefaultZoom(); }
    @Override public void setLightTouchEnabled(boolean a) { d.setLightTouchEnabled(a); }
    @Override public boolean getLightTouchEnabled() { return d.getLightTouchEnabled(); }
    @Override public void setUserAgent(int a) { d.setUserAgent(a); }
    @Override public int getUserAgent() { return d.getUserAgent(); }
    @Override public void setUseWideViewPort(boolean a) { d.setUseWideViewPort(a); }
    @Override public boolean getUseWideViewPort() { return d.getUseWideViewPort(); }
    @Override public void setSupportMultipleWindows(boolean a) { d.setSupportMultipleWindows(a); }
    @Override public boolean supportMultipleWindows() { return d.supportMultipleWindows(); }
    /**
     * Because this class extends the platform settings, the nested types it takes and returns are
     * the platform's own (LayoutAlgorithm here, and ZoomDensity, PluginState and RenderPriority
     * elsewhere). The X5 SDK declares its own nested enums under these names, so code that names
     * the X5 enums will not compile against this class.
     */
    @Override public void setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm a) { d.setLayoutAlgorithm(a); }
    @Override public android.webkit.WebSettings.LayoutAlgorithm getLayoutAlgorithm() { return d.getLayoutAlgorithm(); }
    @Override public void setStandardFontFamily(String a) { d.setStandardFontFamily(a); }
    @Override public String getStandardFontFamily() { return d.getStandardFontFamily(); }
    @Override public void setFixedFontFamily(String a) { d.setFixedFontFamily(a); }
    @Override public String getFixedFontFamily() { return d.getFixedFontFamily(); }
    @Override public void setSansSerifFontFamily(String a) { d.setSansSerifFontFamily(a); }
    @Override public String getSansSerifFontFamily() { return d.getSansSerifFontFamily(); }
    @Override public void setSerifFontFamily(String a) { d.setSerifFontFamily(a); }
    @Override public String getSerifFontFamily() { return d.getSerifFontFamily(); }
    @Override public void setCursiveFontFamily(String a) { d.setCursiveFontFamily(a); }
    @Override public String getCursiveFontFamily() { return d.getCursiveFontFamily(); }
    @Override public void setFantasyFontFamily(String a) { d.setFantasyFontFamily(a); }
    @Override public String getFantasyFontFamily() { return d.getFantasyFontFamily(); }
    @Override public void setMinimumFontSize(int a) { d.setMinimumFontSize(a); }
    @Override public int getMinimumFontSize() { return d.getMinimumFontSize(); }
    @Override public void setMinimumLogicalFontSize(int a) { d.setMinimumLogicalFontSize(a); }
    @Override public int getMinimumLogicalFontSize() { return d.getMinimumLogicalFontSize(); }
    @Override public void setDefaultFontSize(int a) { d.setDefaultFontSize(a); }
    @Override public int getDefaultFontSize() { return d.getDefaultFontSize(); }
    @Override public void setDefaultFixedFontSize(int a) { d.setDefaultFixedFontSize(a); }
    @Override public int getDefaultFixedFontSize() { return d.getDefaultFixedFontSize(); }
    @Override public void setLoadsImagesAutomatically(boolean a) { d.setLoadsImagesAutomatically(a); }
    @Override public boolean getLoadsImagesAutomatically() { return d.getLoadsImagesAutomatically(); }
    @Override public void setBlockNetworkImage(boolean a) { d.setBlockNetworkImage(a); }
    @Override public boolean getBlockNetworkImage() { return d.getBlockNetworkImage(); }
    @Override public void setBlockNetworkLoads(boolean a) { d.setBlockNetworkLoads(a); }
    @Override public boolean getBlockNetworkLoads() { return d.getBlockNetworkLoads(); }
    @Override public void setJavaScriptEnabled(boolean a) { d.setJavaScriptEnabled(a); }
    @Override public void setAllowUniversalAccessFromFileURLs(boolean a) { d.setAllowUniversalAccessFromFileURLs(a); }
    @Override public void setAllowFileAccessFromFileURLs(boolean a) { d.setAllowFileAccessFromFileURLs(a); }
    @Override public void setPluginsEnabled(boolean a) { d.setPluginsEnabled(a); }
    @Override public void setPluginState(android.webkit.WebSettings.PluginState a) { d.setPluginState(a); }
    @Override public void setDatabasePath(String a) { d.setDatabasePath(a); }
    @Override public void setGeolocationDatabasePath(String a) { d.setGeolocationDatabasePath(a); }
    @Override public void setDatabaseEnabled(boolean a) { d.setDatabaseEnabled(a); }
    @Override public void setDomStorageEnabled(boolean a) { d.setDomStorageEnabled(a); }
    @Override public boolean getDomStorageEnabled() { return d.getDomStorageEnabled(); }
    @Override public String getDatabasePath() { return d.getDatabasePath(); }
    @Override public boolean getDatabaseEnabled() { return d.getDatabaseEnabled(); }
    @Override public void setGeolocationEnabled(boolean a) { d.setGeolocationEnabled(a); }
    @Override public boolean getJavaScriptEnabled() { return d.getJavaScriptEnabled(); }
    @Override public boolean getAllowUniversalAccessFromFileURLs() { return d.getAllowUniversalAccessFromFileURLs(); }
    @Override public boolean getAllowFileAccessFromFileURLs() { return d.getAllowFileAccessFromFileURLs(); }
    @Override public boolean getPluginsEnabled() { return d.getPluginsEnabled(); }
    @Override public android.webkit.WebSettings.PluginState getPluginState() { return d.getPluginState(); }
    @Override public void setJavaScriptCanOpenWindowsAutomatically(boolean a) { d.setJavaScriptCanOpenWindowsAutomatically(a); }
    @Override public boolean getJavaScriptCanOpenWindowsAutomatically() { return d.getJavaScriptCanOpenWindowsAutomatically(); }
    @Override public void setDefaultTextEncodingName(String a) { d.setDefaultTextEncodingName(a); }
    @Override public String getDefaultTextEncodingName() { return d.getDefaultTextEncodingName(); }
    @Override public void setUserAgentString(String a) { d.setUserAgentString(a); }
    @Override public String getUserAgentString() { return d.getUserAgentString(); }
    @Override public void setNeedInitialFocus(boolean a) { d.setNeedInitialFocus(a); }
    @Override public void setRenderPriority(android.webkit.WebSettings.RenderPriority a) { d.setRenderPriority(a); }
    @Override public void setCacheMode(int a) { d.setCacheMode(a); }
    @Override public int getCacheMode() { return d.getCacheMode(); }
    @Override public void setMixedContentMode(int a) { d.setMixedContentMode(a); }
    @Override public int getMixedContentMode() { return d.getMixedContentMode(); }
    @Override public void setVideoOverlayForEmbeddedEncryptedVideoEnabled(boolean a) { d.setVideoOverlayForEmbeddedEncryptedVideoEnabled(a); }
    @Override public boolean getVideoOverlayForEmbeddedEncryptedVideoEnabled() { return d.getVideoOverlayForEmbeddedEncryptedVideoEnabled(); }
    @Override public void setOffscreenPreRaster(boolean a) { d.setOffscreenPreRaster(a); }
    @Override public boolean getOffscreenPreRaster() { return d.getOffscreenPreRaster(); }
    @Override public void setSafeBrowsingEnabled(boolean a) { d.setSafeBrowsingEnabled(a); }
    @Override public boolean getSafeBrowsingEnabled() { return d.getSafeBrowsingEnabled(); }
    @Override public void setDisabledActionModeMenuItems(int a) { d.setDisabledActionModeMenuItems(a); }
    @Override public int getDisabledActionModeMenuItems() { return d.getDisabledActionModeMenuItems(); }
}
