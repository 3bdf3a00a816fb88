/*
 * Shows paged article results for the keyword kept in the SearchViewModel shared with the host
 * activity. Pull-to-refresh resets page to 0 and load-more increments it. Both send the current
 * page and searchKeyword to getArticleQuery. The keyword comes from the mK observer, and page can
 * also be overwritten through handlerCode. Results arrive through mSearchBean, which replaces the
 * list on page 0 and appends on later pages.
 */
package com.kotlin.mvvm.ui.search

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kotlin.mvvm.base.BaseFragment
import com.kotlin.mvvm.common.ScrollToTop
import com.kotlin.mvvm.databinding.FragmentSearchResultBinding

/**
 * 搜索结果界面
 */
class SearchResultFragment : BaseFragment(), ScrollToTop {
    private val binding by lazy { FragmentSearchResultBinding.inflate(layoutInflater) }

    /**
     * Holds the page requested last: 0 after a refresh, then 1, 2 and so on after each load-more.
     * handlerCode can also set it.
     */
    private var page: Int = 0

    /**
     * Whatever mK emitted last. Refresh and load-more both query with this value.
     */
    private  var searchKeyword:String = ""

    override fun getContentView(): ConstraintLayout {
        return binding.root
    }

    // 利用activityViewModels委托，与宿主Activity共享ViewModel
    private val mViewModel: SearchViewModel by activityViewModels()

    private val mAdapter by lazy { SearchAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        setLoadSir(binding.refreshLayout)

        // The refresh layout's own load-more is turned off. Paging goes through the adapter's
        // loadMoreModule instead.
        binding.refreshLayout.setEnableLoadMore(false)

        binding.recyclerView.run {
            layoutManager =
                LinearLayoutManager(
                    context, LinearLayoutManager.VERTICAL,
                    false
                )
            adapter = mAdapter
            setHasFixedSize(true)
        }

        mAdapter.run {
            setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn)
        }

        binding.refreshLayout.setOnRefreshListener {
            page = 0
            mViewModel.getArticleQuery(page, searchKeyword)
        }

        mAdapter.loadMoreModule.setOnLoadMoreListener {
            page++
            mViewModel.getArticleQuery(page, searchKeyword)
        }

        // The view model can set the page directly. This changes whether the next result replaces
        // or appends the list.
        mViewModel.handlerCode.observe(this) {
            page = it
        }

        mViewModel.mK.observe(this){
            searchKeyword = it
        }

        // For example, with page 0 the list is replaced and the refresh spinner stops. With page 2
        // the items are appended. When curPage equals pageCount (3 of 3), loadMoreEnd follows
        // loadMoreComplete and stops further paging. An empty datas shows the empty state on any
        // page.
        mViewModel.mSearchBean.observe(this) {
            if (it.datas.isNotEmpty()) {
                // 刷新成功，显示内容
                if (page == 0) {
                    mAdapter.setList(it.datas)
                    binding.refreshLayout.finishRefresh(true)
                } else {
                    mAdapter.addData(it.datas)
                }
                showContent()
                mAdapter.loadMoreModule.loadMoreComplete()
                if (it.curPage == it.pageCount) {
                    mAdapter.loadMoreModule.loadMoreEnd()
                }
            } else {
                showEmpty()
            }
        }
    }

    override fun initData() {

    }

    /**
     * Implements ScrollToTop by smooth-scrolling the result list back to its first item.
     */
    override fun scrollToTop() {
        binding.recyclerView.smoothScrollToPosition(0)
    }
}
