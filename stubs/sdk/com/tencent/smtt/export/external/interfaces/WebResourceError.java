// Stand-in for the Tencent X5 (TBS) WebView SDK, whose native core cannot run on the JVM: the X5 load
// error type. The app only passes it along, so it has no members here.
package com.tencent.smtt.export.external.interfaces;

public interface WebResourceError {
}
