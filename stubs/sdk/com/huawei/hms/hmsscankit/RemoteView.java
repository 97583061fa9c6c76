// Stand-in for HMS ScanKit's live scanning view, which no registry serves. There is no camera on
// this device: the view shows the dark camera preview area and never reports a scan or low light.
// Decoding codes from pictures is ScanUtil's (ZXing).
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

public class RemoteView extends FrameLayout {
    private boolean light;

    private RemoteView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }

    /** Whether the flash light is on. */
    public boolean getLightStatus() {
        return light;
    }

    /** Turns the flash light on or off (there is none to light here). */
    public boolean switchLight() {
        light = !light;
        return light;
    }

    public void setOnLightVisibleCallback(OnLightVisibleCallBack callback) {
    }

    public void setOnResultCallback(OnResultCallback callback) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public static class Builder {
        private Activity activity;

        public Builder setContext(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setBoundingBox(Rect rect) {
            return this;
        }

        public Builder setFormat(int format, int... formats) {
            return this;
        }

        public RemoteView build() {
            return new RemoteView(activity);
        }
    }
}
