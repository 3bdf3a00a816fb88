/*
 * Each tree posted to mSystemBean rebuilds the screen: one inflated row per category, with a
 * FlowLayout of its children. initData asks for the tree after initView has set the observer, so
 * the observer is in place before the request starts. The options menu opens search, collections
 * or login on top of this screen.
 */
package com.kotlin.mvvm.ui.system

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import com.kotlin.mvvm.R
import com.kotlin.mvvm.base.BaseActivity
import com.kotlin.mvvm.databinding.ActivitySystemBinding
import com.kotlin.mvvm.databinding.FragmentSystemItemTwoFlowBinding
import com.kotlin.mvvm.databinding.ItemSystemBinding
import com.kotlin.mvvm.ui.collect.CollectActivity
import com.kotlin.mvvm.ui.login.LoginActivity
import com.kotlin.mvvm.ui.search.SearchActivity
import com.kotlin.mvvm.ui.system.bean.SystemBean
import com.kotlin.mvvm.view.flowlayout.FlowLayout
import com.kotlin.mvvm.view.flowlayout.TagAdapter

/** The launcher: the knowledge tree, each category with its children as tags; the menu opens the other screens. */
class SystemActivity : BaseActivity() {
    private val binding by lazy { ActivitySystemBinding.inflate(layoutInflater) }

    private val mViewModel: SystemViewModel by viewModels()

    override fun getContentView() = binding.root

    override fun initView(savedInstanceState: Bundle?) {
        setSupportActionBar(binding.layoutTitle.toolbar)
        mViewModel.mSystemBean.observe(this) { tree ->
            binding.llTree.removeAllViews()
            tree.forEach { category ->
                val item = ItemSystemBinding.inflate(layoutInflater, binding.llTree, true)
                item.tvName.text = category.name
                // The adapter setter builds one tag per child right away; a category without
                // children gets an empty FlowLayout.
                item.flowlayout.adapter = object : TagAdapter<SystemBean>(category.children) {
                    override fun getView(parent: FlowLayout, position: Int, t: SystemBean): View {
                        // attachToParent is false because FlowLayout's adapter setter adds the
                        // returned view itself. Attaching it here as well would give it two
                        // parents.
                        val tag = FragmentSystemItemTwoFlowBinding.inflate(layoutInflater, parent, false)
                        tag.tvContent.text = t.name
                        return tag.root
                    }
                }
            }
        }
    }

    override fun initData() {
        // Runs after initView, so the mSystemBean observer already exists when the tree arrives.
        mViewModel.getTreeJson()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_system, menu)
        // Returning true makes the menu show.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Known items map to a screen class. Any other id returns early to the default handling,
        // so no Intent is made.
        val screen = when (item.itemId) {
            R.id.search -> SearchActivity::class.java
            R.id.collect -> CollectActivity::class.java
            R.id.login -> LoginActivity::class.java
            else -> return super.onOptionsItemSelected(item)
        }
        // Opens a new screen on top; this one stays beneath it in the back stack.
        startActivity(Intent(this, screen))
        return true
    }
}
