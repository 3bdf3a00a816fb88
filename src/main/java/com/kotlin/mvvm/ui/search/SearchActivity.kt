/*
 * A typed keyword starts a search through SearchViewModel. Each new mK value writes the keyword
 * back into the box and brings the result fragment forward.
 */
package com.kotlin.mvvm.ui.search

import android.os.Bundle
import androidx.activity.viewModels
import com.kotlin.mvvm.R
import com.kotlin.mvvm.base.BaseActivity
import com.kotlin.mvvm.databinding.ActivitySearchBinding
import com.kotlin.mvvm.ext.loadFragments
import com.kotlin.mvvm.ext.showHideFragment

/** Hosts the search history (shown first) and the results, which show once a keyword is searched. */
class SearchActivity : BaseActivity() {
    private val binding by lazy { ActivitySearchBinding.inflate(layoutInflater) }

    private val mViewModel: SearchViewModel by viewModels()

    /**
     * Kept as a field, so the button and the mK observer reach the same instance that
     * loadFragments was given.
     */
    private val resultFragment = SearchResultFragment()

    override fun getContentView() = binding.root

    override fun initView(savedInstanceState: Bundle?) {
        loadFragments(R.id.fragment, 0, listOf(SearchHistoryFragment(), resultFragment))
        // Surrounding spaces are trimmed before searching; blank or all-space input is ignored.
        binding.etSearch.setOnEditorActionListener { view, _, _ ->
            view.text.trim().takeIf { it.isNotEmpty() }?.let { mViewModel.responseSearch(it.toString()) }
            // Returning true consumes every editor action, including ignored blank ones.
            true
        }
        binding.actionButton.setOnClickListener { resultFragment.scrollToTop() }
        mViewModel.mK.observe(this) {
            binding.etSearch.setText(it)
            showHideFragment(resultFragment)
        }
    }

    override fun initData() {
    }
}
