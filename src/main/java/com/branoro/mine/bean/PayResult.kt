/*
 * Copies three entries out of the raw map; a missing key leaves its property null.
 */
package com.branoro.mine.bean

/**
 * 支付宝支付结果：PayTask.payV2 返回的 resultStatus、result、memo
 */
class PayResult(rawResult: Map<String, String>) {
    val resultStatus: String? = rawResult["resultStatus"]
    val result: String? = rawResult["result"]
    val memo: String? = rawResult["memo"]
}
