/*
 * Immutable record of one trace step: station text, time string and Int action.
 */
package com.branoro.mine.bean

data class TraceData(
    val acceptStation: String,
    val acceptTime: String,
    val action: Int
)
