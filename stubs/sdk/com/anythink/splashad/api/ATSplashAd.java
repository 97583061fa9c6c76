// Stand-in for the TopOn/AnyThink ad SDK, which no registry serves: a splash ad that never has an ad.
// loadAd() reports onNoAdError later on the main looper (never inside loadAd itself).
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.anythink.core.api.AdError;

import java.util.Map;

public class ATSplashAd {
    private final ATSplashAdListener listener;

    /** requestInfo is the SDK's optional default-ad request; the app passes null and it is ignored. */
    public ATSplashAd(Context context, String placementId, Object requestInfo, ATSplashAdListener listener,
            int timeoutMillis) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public boolean isAdReady() {
        return false;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onNoAdError(new AdError("No ad available: TopOn/AnyThink SDK stand-in"));
            }
        });
    }

    public void show(Activity activity, ViewGroup container) {
    }

    public void onDestory() {
    }

    public static void checkSplashDefaultConfigList(Context context, String placementId, Object requestInfo) {
    }
}
