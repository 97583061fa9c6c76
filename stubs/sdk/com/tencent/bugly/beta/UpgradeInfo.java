// Stand-in for Bugly's upgrade description (see com.tencent.bugly.Bugly).
package com.tencent.bugly.beta;

public class UpgradeInfo {
    /** 1 suggested, 2 forced */
    public int upgradeType;
}
