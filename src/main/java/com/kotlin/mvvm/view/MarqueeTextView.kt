/*
 * TextView runs its marquee only while focused or selected. Reporting focus always keeps the
 * marquee going, and init sets the single-line marquee mode it needs.
 */
package com.kotlin.mvvm.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A one-line TextView whose marquee keeps running, focused or not. */
class MarqueeTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    init {
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.MARQUEE
        // -1 repeats the marquee forever.
        marqueeRepeatLimit = -1
    }

    override fun isFocused() = true
}
