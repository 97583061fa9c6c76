/*
 * Holds one order's detail data and lets Android pass it between components through a Parcel. The
 * data covers amounts, times, the receiver's address, status codes and the item list.
 * writeToParcel writes the fields in declaration order, with the item list stored as a count
 * followed by each item. The Parcel constructor reads them back in that same order, and CREATOR
 * sends unparcelling to that constructor. The two sequences must stay aligned: changing the order
 * or adding a field on only one side shifts every later read.
 */
package com.branoro.mine.bean

import android.os.Parcel
import android.os.Parcelable

data class OrderDetailsBean(val closeReason: String,  //关闭原因
                            val closeTime: Int,  //订单关闭时间
                            val couponAmount: Double,  //使用优惠券
                            val createTime: String,  //订单创建时间
                            val digitalAssetStatus: Int,
                            val freightAmount: Double,  //运费金额
                            val id: String,
                            val integrationAmount: Double,  //使用积分
                            val memberNote: String?,  //订单备注
                            val oldVersion: Int,
                            val orderItemList: ArrayList<OrderDetailsItem>,  //商品类表
                            val orderSn: String,
                            val payAmount: Double,  //付款
                            val presentDigitalAsset: Double,  //赠送数字资产
                            val promotionAmount: Double,  //单商品优惠
                            val receiveTime: String,  //确认收货时间
                            val receiverCity: String,  //城市
                            val receiverDetailAddress: String,  //详细地址
                            val receiverName: String, //收货人姓名
                            val receiverPhone: String, //收货手机
                            val receiverPostCode: String, //邮编
                            val receiverProvince: String,  //省市
                            val receiverRegion: String, //区
                            val returnButShow: Boolean, //退货是否显示
                            val returnOrderStatus: String, //退货状态
                            val returnStatus: Int,
                            val status: Int,  //状态
                            val totalAmount: Double  //总金额
) : Parcelable {
    // Reads values in exactly the order writeToParcel writes them. Non-null String fields use !!,
    // so a null read for any of them throws NullPointerException; only memberNote is read as
    // nullable.
    constructor(source: Parcel) : this(
            source.readString()!!,
            source.readInt(),
            source.readDouble(),
            source.readString()!!,
            source.readInt(),
            source.readDouble(),
            source.readString()!!,
            source.readDouble(),
            source.readString(),
            source.readInt(),
            ArrayList<OrderDetailsItem>().apply {
                // item count followed by each item
                repeat(source.readInt()) { add(OrderDetailsItem.CREATOR.createFromParcel(source)) }
            },
            source.readString()!!,
            source.readDouble(),
            source.readDouble(),
            source.readDouble(),
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            0 != source.readInt(),
            source.readString()!!,
            source.readInt(),
            source.readInt(),
            source.readDouble()
    )

    // Returns 0, meaning the parcel holds no special objects such as file descriptors.
    override fun describeContents() = 0

    // with(dest) makes the Parcel the receiver, so each unqualified write call below goes to dest.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(closeReason)
        writeInt(closeTime)
        writeDouble(couponAmount)
        writeString(createTime)
        writeInt(digitalAssetStatus)
        writeDouble(freightAmount)
        writeString(id)
        writeDouble(integrationAmount)
        writeString(memberNote)
        writeInt(oldVersion)
        // The size comes before the items so the reader knows how many to create. For example, two
        // items write 2, then item one, then item two, and an empty list writes only 0.
        writeInt(orderItemList.size)
        for (item in orderItemList) {
            // Each item writes into this same parcel, so its fields sit between the count and
            // orderSn and are consumed by OrderDetailsItem.CREATOR when read.
            item.writeToParcel(this, flags)
        }
        writeString(orderSn)
        writeDouble(payAmount)
        writeDouble(presentDigitalAsset)
        writeDouble(promotionAmount)
        writeString(receiveTime)
        writeString(receiverCity)
        writeString(receiverDetailAddress)
        writeString(receiverName)
        writeString(receiverPhone)
        writeString(receiverPostCode)
        writeString(receiverProvince)
        writeString(receiverRegion)
        // The Boolean is stored as an Int, 1 for true and 0 for false; the reader treats any
        // nonzero value as true.
        writeInt((if (returnButShow) 1 else 0))
        writeString(returnOrderStatus)
        writeInt(returnStatus)
        writeInt(status)
        writeDouble(totalAmount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderDetailsBean> = object : Parcelable.Creator<OrderDetailsBean> {
            override fun createFromParcel(source: Parcel): OrderDetailsBean = OrderDetailsBean(source)
            // Gives the framework an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<OrderDetailsBean?> = arrayOfNulls(size)
        }
    }
}
