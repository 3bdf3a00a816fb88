/*
 * Gives every fragment the same two-step startup as the activity base. The subclass supplies its
 * root view, and once that view exists initView runs, then initData, so loading starts only after
 * the views are built.
 */
package com.kotlin.mvvm.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment(), LoadState {
    override var loadStateViews: List<View> = emptyList()

    /**
     * The inflater and container are ignored; the subclass builds its own root, which is attached
     * later by the fragment manager.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        getContentView()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView(savedInstanceState)
        initData()
    }

    abstract fun getContentView(): View

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initData()
}
