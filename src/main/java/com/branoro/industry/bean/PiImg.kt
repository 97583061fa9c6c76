/*
 * Holds an id paired with an img string as an immutable value.
 */
package com.branoro.industry.bean

data class PiImg(val id:String,val img:String)
