/*
 * View helpers. setToolbarBackColor paints the toolbar and tints the floating button with the same
 * primary color, so the two stay matched.
 */
package com.kotlin.mvvm.ext

import android.content.res.ColorStateList
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.kotlin.mvvm.R

/** When the last click was taken, for ignoring repeated clicks. */
var lastClickTime: Long = 0L

fun setToolbarBackColor(toolbar: Toolbar, actionButton: FloatingActionButton) {
    val color = ContextCompat.getColor(toolbar.context, R.color.colorPrimary)
    toolbar.setBackgroundColor(color)
    actionButton.backgroundTintList = ColorStateList.valueOf(color)
}
