// Stand-in for HMS ScanKit (see RemoteView): told when the flash button should show.
package com.huawei.hms.hmsscankit;

public interface OnLightVisibleCallBack {
    void onVisibleChanged(boolean visible);
}
