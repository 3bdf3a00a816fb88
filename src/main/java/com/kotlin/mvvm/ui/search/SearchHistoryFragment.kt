/*
 * Shows the stored search history as a list and the hot keywords as tags. Both start a search
 * through the SearchViewModel shared with the host activity. History rows come from
 * getSearchHistoryData when initData runs. Deleting a row removes it from storage and then reloads
 * the whole list. The hot-key observer is registered before getSearchHotKeyJson is called, so the
 * fetched keywords reach the flow layout.
 */
package com.kotlin.mvvm.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kotlin.mvvm.base.BaseFragment
import com.kotlin.mvvm.databinding.FragmentHistorySearchBinding
import com.kotlin.mvvm.databinding.FragmentSystemItemTwoFlowBinding
import com.kotlin.mvvm.ext.deleteSearchHistoryData
import com.kotlin.mvvm.ext.getSearchHistoryData
import com.kotlin.mvvm.ui.share.bean.HotKeyBean
import com.kotlin.mvvm.view.flowlayout.FlowLayout
import com.kotlin.mvvm.view.flowlayout.TagAdapter

class SearchHistoryFragment : BaseFragment() {

    private val binding by lazy { FragmentHistorySearchBinding.inflate(layoutInflater) }

    override fun getContentView(): NestedScrollView {
        return binding.root
    }

    /**
     * Scoped to the host activity, so responseSearch calls made here reach the same view model
     * that the other search screens observe.
     */
    internal val mViewModel: SearchViewModel by activityViewModels()

    private val mAdapter by lazy { HistoryAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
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

            // The row is not removed locally. Storage is read again after the delete, so the
            // adapter always shows what is actually saved.
            setOnDeleteListener { k ->
                deleteSearchHistoryData(k)
                setList(getSearchHistoryData())
            }
            setOnSearchListener { k ->
                mViewModel.responseSearch(k)
            }
        }


        // Each emission builds a new TagAdapter and replaces both the flow layout's adapter and
        // its click listener. A clicked position is looked up in the data of that newest adapter.
        mViewModel.mHotKeyBean.observe(this) {
            val tagAdapter = object : TagAdapter<HotKeyBean>(it) {
                override fun getView(parent: FlowLayout, position: Int, t: HotKeyBean): View {
                    val tagBinding =
                        FragmentSystemItemTwoFlowBinding.inflate(LayoutInflater.from(context), parent, false)
                    tagBinding.tvContent.text = t.name
                    return tagBinding.root
                }
            }
            binding.flowlayout.adapter = tagAdapter

            binding.flowlayout.setOnTagClickListener { _, position, _ ->
                mViewModel.responseSearch(tagAdapter.data[position].name)
            }
        }

        // This request comes after the observer above, so its result lands in a live observer.
        mViewModel.getSearchHotKeyJson()
    }

    override fun initData() {
        // Fills the history list from storage, on top of the adapter that initView has already
        // attached.
        mAdapter.setList(getSearchHistoryData())
    }

}
