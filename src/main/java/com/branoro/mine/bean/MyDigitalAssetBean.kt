/*
 * Holds two Double balances, one for digital assets and one for integral.
 */
package com.branoro.mine.bean

data class MyDigitalAssetBean(
  val digitalAssetBalance: Double,
  val integralBalance: Double
)
