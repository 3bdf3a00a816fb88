/*
 * Kotlin shortcuts to SizeUtils for converting between dp or sp and pixels. Int receivers are
 * converted to Float first, and every result is an Int.
 */
package com.kotlin.mvvm.ext

import com.blankj.utilcode.util.SizeUtils

fun Int.dp2px(): Int = SizeUtils.dp2px(this.toFloat())

fun Float.dp2px(): Int = SizeUtils.dp2px(this)

fun Int.sp2px(): Int = SizeUtils.sp2px(this.toFloat())

fun Float.sp2px(): Int = SizeUtils.sp2px(this)


fun Int.px2dp(): Int = SizeUtils.px2dp(this.toFloat())

fun Float.px2dp(): Int = SizeUtils.px2dp(this)

fun Int.px2sp(): Int = SizeUtils.px2sp(this.toFloat())

fun Float.px2sp(): Int = SizeUtils.px2sp(this)
