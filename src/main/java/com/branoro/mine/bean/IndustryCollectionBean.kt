/*
 * Holds one collected industry with digest strings, logo, name and a mutable check flag.
 */
package com.branoro.mine.bean

data class IndustryCollectionBean(
    val industryDigest: List<String>,
    val industryId: String,
    val industryLogo: String,
    val industryName: String,

    var check: Boolean
)
