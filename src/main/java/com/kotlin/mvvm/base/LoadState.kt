/*
 * Wraps one content view in a frame together with loading, empty and error layouts, then keeps
 * exactly one of the four visible. An implementer only has to store the list.
 */
package com.kotlin.mvvm.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.children
import com.kotlin.mvvm.databinding.BaseLayoutEmptyBinding
import com.kotlin.mvvm.databinding.BaseLayoutErrorBinding
import com.kotlin.mvvm.databinding.BaseLayoutLoadingBinding

/**
 * The load-state views of base_layout_*, which setLoadSir puts in place of a content view; the
 * error view's reload brings the content back.
 */
interface LoadState {
    /** The content view and the loading, empty and error views, in that order. */
    var loadStateViews: List<View>

    fun setLoadSir(content: View) {
        // The content must already have a parent, so call this after setContentView, as the
        // activity's initView does.
        val parent = content.parent as ViewGroup
        val index = parent.indexOfChild(content)
        // The old layout params are reused so the frame takes the content's place and size in the
        // parent.
        val params = content.layoutParams
        parent.removeViewAt(index)
        val box = FrameLayout(content.context)
        // Added first, so it sits at index 0 for showContent; loading, empty and error follow as
        // 1, 2 and 3.
        box.addView(content, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val inflater = LayoutInflater.from(content.context)
        BaseLayoutLoadingBinding.inflate(inflater, box, true)
        BaseLayoutEmptyBinding.inflate(inflater, box, true)
        BaseLayoutErrorBinding.inflate(inflater, box, true).tvReload.setOnClickListener { showContent() }
        parent.addView(box, index, params)
        // Captured after all four views are added, so the list order matches the show indices.
        loadStateViews = box.children.toList()
        showContent()
    }

    fun showContent() = show(0)

    fun showLoading() = show(1)

    fun showEmpty() = show(2)

    fun showError() = show(3)

    /**
     * The matching view becomes VISIBLE and every other view GONE; an index past the list hides
     * all four.
     */
    private fun show(index: Int) = loadStateViews.forEachIndexed { i, view ->
        view.visibility = if (i == index) View.VISIBLE else View.GONE
    }
}
