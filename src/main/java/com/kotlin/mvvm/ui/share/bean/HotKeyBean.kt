/*
 * A suggested search keyword from the hot key list.
 */
package com.kotlin.mvvm.ui.share.bean

data class HotKeyBean(val name: String)
