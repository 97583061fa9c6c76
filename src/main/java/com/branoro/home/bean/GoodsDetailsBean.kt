/*
 * Holds a product's detail data and moves it through an Android Parcel. writeToParcel writes the
 * brand, the coupon strings, the favorite int and the product, then two attribute lists, two
 * strings and the SKU list. The Parcel constructor reads them back in that same order, and lists
 * are stored as a count followed by each item. CREATOR delegates to that constructor when the
 * platform rebuilds an instance.
 */
package com.branoro.home.bean

import android.os.Parcel
import android.os.Parcelable
import com.branoro.cart.bean.Product
import kotlinx.parcelize.parcelableCreator

data class GoodsDetailsBean(
    val brand: Brand,
    val couponList: List<String>,
    var isFavorite: Int,
    val product: Product,
    val productAttributeList: List<ProductAttribute>,
    val productAttributeValueList: List<ProductAttributeValue>,
    val productFullReductionList: String,
    val productLadderList: String,
    val skuStockList: List<SkuStock>
):Parcelable {
    /**
     * The !! calls throw if the Parcel yields a null string list or string, so those fields are
     * non-null once read. Product comes from the cart package, and its creator is fetched through
     * kotlinx.parcelize.
     */
    constructor(parcel: Parcel) : this(
        Brand.createFromParcel(parcel),
        parcel.createStringArrayList()!!,
        parcel.readInt(),
        parcelableCreator<Product>().createFromParcel(parcel),
        ArrayList<ProductAttribute>().apply {
            parcel.apply {
                val length = readInt()
                for (i in 0 until length) {
                    add(ProductAttribute.createFromParcel(parcel))
                }
            }
        },
        ArrayList<ProductAttributeValue>().apply {
            parcel.apply {
                val length = readInt()
                for (i in 0 until length) {
                    add(ProductAttributeValue.createFromParcel(parcel))
                }
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        ArrayList<SkuStock>().apply {
            parcel.apply {
                val length = readInt()
                for (i in 0 until length) {
                    add(SkuStock.createFromParcel(parcel))
                }
            }
        }
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        brand.writeToParcel(parcel, flags)
        parcel.writeStringList(couponList)
        // isFavorite is a var, so the rebuilt copy gets whatever value it holds at write time.
        parcel.writeInt(isFavorite)
        product.writeToParcel(parcel, flags)
        parcel.apply {
            productAttributeList.also {
                writeInt(it.size)
                it.forEach { item ->
                    item.writeToParcel(parcel, flags)
                }
            }
            productAttributeValueList.also {
                writeInt(it.size)
                it.forEach { item ->
                    item.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(productFullReductionList)
        parcel.writeString(productLadderList)
        // The SKU list goes last, after the two strings, mirroring the constructor. For example,
        // three SKUs write int 3 and then three item records.
        parcel.apply {
            skuStockList.also {
                writeInt(it.size)
                it.forEach { item ->
                    item.writeToParcel(parcel, flags)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<GoodsDetailsBean> {
        override fun createFromParcel(parcel: Parcel): GoodsDetailsBean {
            return GoodsDetailsBean(parcel)
        }

        override fun newArray(size: Int): Array<GoodsDetailsBean?> {
            return arrayOfNulls(size)
        }
    }

}
