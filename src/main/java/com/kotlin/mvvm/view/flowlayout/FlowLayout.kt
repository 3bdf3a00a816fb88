/*
 * Measure and layout use the same place walk, so the measured height and the laid-out positions
 * agree. The adapter setter replaces all children at once and gives each tag the click forwarding.
 */
package com.kotlin.mvvm.view.flowlayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.kotlin.mvvm.ext.dp2px

/** Lays its adapter's tags in rows, left to right, starting a new row where a tag no longer fits. */
class FlowLayout(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs) {
    /**
     * The same gap separates tags within a row and rows from each other; at xhdpi it comes to 16
     * px.
     */
    private val gap = 8.dp2px()
    private var onTagClick: (View, Int, FlowLayout) -> Unit = { _, _, _ -> }

    /**
     * Setting it, even to the same adapter, rebuilds every tag; null just empties the layout.
     */
    var adapter: TagAdapter<*>? = null
        set(value) {
            field = value
            removeAllViews()
            value?.data?.indices?.forEach { position ->
                val tag = value.getView(this, position)
                // onTagClick is read when the click happens, so a listener set after the adapter
                // still gets the clicks.
                tag.setOnClickListener { onTagClick(it, position, this) }
                addView(tag)
            }
        }

    fun setOnTagClickListener(listener: (view: View, position: Int, parent: FlowLayout) -> Unit) {
        onTagClick = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Children are measured against the layout's own specs, so a single tag can be as wide as
        // the whole layout.
        children.forEach { measureChild(it, widthMeasureSpec, heightMeasureSpec) }
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // The width is always the spec's size, even for wrap_content. The height is the bottom of
        // the last row plus bottom padding, limited by resolveSize to the spec.
        setMeasuredDimension(width, resolveSize(place(width, false) + paddingBottom, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        place(r - l, true)
    }

    /** Walks the tags in rows within [width], laying them out if [layout]; returns the bottom of the last row. */
    private fun place(width: Int, layout: Boolean): Int {
        var x = paddingLeft
        var y = paddingTop
        var rowHeight = 0
        children.filter { it.visibility != GONE }.forEach { tag ->
            if (x > paddingLeft && x + tag.measuredWidth > width - paddingRight) {
                x = paddingLeft
                y += rowHeight + gap
                rowHeight = 0
            }
            if (layout) tag.layout(x, y, x + tag.measuredWidth, y + tag.measuredHeight)
            // The gap is added after every tag, but the wrap test only checks the tag's own right
            // edge.
            x += tag.measuredWidth + gap
            rowHeight = maxOf(rowHeight, tag.measuredHeight)
        }
        // With no visible tags this is paddingTop, so the measured height is just the padding.
        return y + rowHeight
    }
}
