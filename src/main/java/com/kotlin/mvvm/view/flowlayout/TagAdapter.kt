/*
 * Subclasses build one view per item. FlowLayout calls the two-argument form, which looks up the
 * item by position and passes it on.
 */
package com.kotlin.mvvm.view.flowlayout

import android.view.View

/** Makes the tag views of a [FlowLayout], one for each item of [data]. */
abstract class TagAdapter<T>(val data: List<T>) {
    abstract fun getView(parent: FlowLayout, position: Int, t: T): View

    internal fun getView(parent: FlowLayout, position: Int) = getView(parent, position, data[position])
}
