/*
 * Shows a paged list of collected items, requested through CollectViewModel and shown in
 * CollectAdapter. Pull-to-refresh resets the page counter to 0, and load-more increments it. Each
 * result arrives through mCollectBean: a curPage of 1 replaces the list, and any other page is
 * appended. Toggling an item stores its index, which the handlerCode observer later uses to update
 * and redraw that row.
 */
package com.kotlin.mvvm.ui.collect

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kotlin.mvvm.R
import com.kotlin.mvvm.base.BaseActivity
import com.kotlin.mvvm.databinding.ActivityCollectBinding
import com.kotlin.mvvm.ext.lastClickTime
import com.kotlin.mvvm.ext.setToolbarBackColor

class CollectActivity : BaseActivity() {
    internal val binding: ActivityCollectBinding by lazy {
        ActivityCollectBinding.inflate(layoutInflater)
    }

    private val mViewModel: CollectViewModel by viewModels()
    /**
     * This is the page index sent to getCollectList and it starts at 0, but the observer replaces
     * the list only when a response's curPage is 1.
     */
    private var page: Int = 0
    /**
     * Holds the index of the last toggled row, shared by the adapter callback and the handlerCode
     * observer, so only the latest toggle's row is updated.
     */
    private var position: Int = 0

    private val mAdapter: CollectAdapter by lazy { CollectAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        setLoadSir(binding.refreshLayout)
        setSupportActionBar(binding.layoutTitle.toolbar)
        supportActionBar?.title = StringUtils.getString(R.string.my_collect)
        binding.layoutTitle.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.refreshLayout.setEnableLoadMore(false)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = mAdapter
            setHasFixedSize(true)
        }
        mAdapter.apply {
            setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn)
        }
        binding.refreshLayout.setOnRefreshListener {
            page = 0
            mViewModel.getCollectList(page)
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            page += 1
            mViewModel.getCollectList(page)
        }

        binding.actionButton.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Ignore clicks within 500 ms of the previous one
                    val currentTime = System.currentTimeMillis()
                    // A lastClickTime of 0 means no earlier click. Each click's time is stored
                    // even when ignored, so clicks at 1000, 1300 and 1700 ms scroll only on the
                    // first, because the gaps are 300 and 400.
                    val trigger = (lastClickTime == 0L) || ((currentTime - lastClickTime) >= 500)
                    lastClickTime = currentTime

                    if (trigger) {
                        binding.recyclerView.smoothScrollToPosition(0)
                    }
                }
            })

        // isCollect is the item's current state: a collected item is uncollected using both ids,
        // and any other item is collected by originId.
        mAdapter.setCollectionListener { isCollect, id, originId, index ->
            this.position = index
            if (isCollect) {
                mViewModel.unCollect(id, originId)
            } else {
                mViewModel.collect(originId)
            }
        }
        mViewModel.mCollectBean.observe(this) { model ->
            model.datas.forEach { collectBean -> collectBean.collect = true }
            if (model.datas.isNotEmpty()) {
                if (model.curPage == 1) {
                    mAdapter.setList(model.datas)
                    binding.refreshLayout.finishRefresh(true)
                } else {
                    mAdapter.addData(model.datas)
                }
                val loadMoreModule = mAdapter.loadMoreModule
                loadMoreModule.loadMoreComplete()
                // When the response's curPage equals pageCount, loadMoreEnd stops further
                // load-more requests; with a pageCount of 3, loading ends after page 3.
                if (model.curPage == model.pageCount) {
                    loadMoreModule.loadMoreEnd()
                }
                showContent()
            } else {
                // An empty response switches to the empty view on any page, not only the first.
                showEmpty()
            }
        }

        // 收藏/取消收藏回调
        mViewModel.handlerCode.observe(this) {
            when (it) {
                2 -> {
                    mAdapter.data[position].collect = true
                    ToastUtils.showShort(StringUtils.getString(R.string.collect_success))
                }
                3 -> {
                    mAdapter.data[position].collect = false
                    ToastUtils.showShort(StringUtils.getString(R.string.cancel_collect))
                }
                else -> {
                }
            }
            // Runs for every code, so the row is redrawn even when neither branch changed it.
            mAdapter.notifyItemChanged(position)
        }
        // Makes the first load with page 0.
        mViewModel.getCollectList(page)
    }

    override fun getContentView(): ConstraintLayout = binding.root

    override fun initData() {
        setToolbarBackColor(binding.layoutTitle.toolbar, binding.actionButton)
    }

}
