/*
 * Gives every screen a fixed startup order. The subclass's view is set as the content, initView
 * then wires it, and initData starts loading.
 */
package com.kotlin.mvvm.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity(), LoadState {
    /**
     * Stays empty until setLoadSir fills it, so the show calls change nothing before then.
     */
    override var loadStateViews: List<View> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getContentView())
        initView(savedInstanceState)
        initData()
    }

    abstract fun getContentView(): View

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initData()
}
