/*
 * A node of the knowledge tree: top-level nodes are categories, and their children are shown as
 * tags.
 */
package com.kotlin.mvvm.ui.system.bean

data class SystemBean(val id: Int, val name: String, val children: List<SystemBean>)
