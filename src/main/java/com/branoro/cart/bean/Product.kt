/*
 * Holds one product record in read-only properties that Android can write into a Parcel and read
 * back, so it can be passed between components.
 */
package com.branoro.cart.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Product(
    val albumPics: String,
    val brandId: Int,
    val brandName: String,
    val deleteStatus: Int,
    val description: String,
    val detailDesc: String,
    val detailHtml: String,
    val detailMobileHtml: String,
    val detailTitle: String,
    val feightTemplateId: Int,
    val giftGrowth: Int,
    val giftPoint: Int,
    val id: String,
    val keywords: String,
    val lowStock: Int,
    val name: String,
    val newStatus: Int,
    val note: String,
    val originalPrice: Double,
    val pageView: Int,
    val pic: String,
    val presentCoin: String,
    val presentDigitalAsset: String,
    val presentIntegral: String,
    val previewStatus: Int,
    val price: Double,
    val productAttributeCategoryId: Int,
    val productCategoryId: String,
    val productCategoryName: String,
    val productSn: String?,
    val productType: Int,
    val promotionEndTime: String,
    val promotionPerLimit: Int,
    val promotionPrice: Int,
    val promotionStartTime: String,
    val promotionType: Int,
    val publishStatus: Int,
    val recommandStatus: Int,
    val sale: Int,
    val serviceIds: String,
    val slideList: List<String>,
    val sort: Int,
    val stock: Int,
    val subTitle: String,
    val unit: String,
    val usePointLimit: Int,
    val verifyStatus: Int,
    val video: String?,
    val videoStatus: Int,
    val weight: Int
) : Parcelable
