// Stand-in for HMS ScanKit (see com.huawei.hms.hmsscankit.ScanUtil): the kinds of code.
package com.huawei.hms.ml.scan;

public class HmsScanBase {
    public static final int OTHER_FORM = -1;
    public static final int ALL_SCAN_TYPE = 0;
    public static final int QRCODE_SCAN_TYPE = 1;
}
