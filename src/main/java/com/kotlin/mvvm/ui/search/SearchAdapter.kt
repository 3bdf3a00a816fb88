/*
 * Search result rows reuse the article layout with the collect control hidden, since ArticleBean
 * has no collect flag. LoadMoreModule adds the paging footer.
 */
package com.kotlin.mvvm.ui.search

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kotlin.mvvm.R
import com.kotlin.mvvm.ui.share.bean.ArticleBean

class SearchAdapter : BaseQuickAdapter<ArticleBean, BaseViewHolder>(R.layout.item_article), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ArticleBean) {
        holder.setText(R.id.tv_title, item.title).setText(R.id.tv_author, item.author).setGone(R.id.iv_collect, true)
    }
}
