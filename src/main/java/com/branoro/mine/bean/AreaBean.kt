/*
 * A region option with nested sub-regions, which a picker lists by its label.
 */
package com.branoro.mine.bean

import d.e.b.a

data class AreaBean(
    val value:String,
    val label:String,
    val children:List<AreaBean>
):a{
    override fun getPickerViewText(): String {
        return label
    }
}
