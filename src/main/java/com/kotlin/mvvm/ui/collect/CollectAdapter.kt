/*
 * Builds the rows of the collection list. Each row shows title and author, and its collect control
 * mirrors the item's collect flag. The screen decides what a click does through the listener.
 */
package com.kotlin.mvvm.ui.collect

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kotlin.mvvm.R
import com.kotlin.mvvm.ui.collect.bean.CollectBean

class CollectAdapter : BaseQuickAdapter<CollectBean, BaseViewHolder>(R.layout.item_article), LoadMoreModule {
    /**
     * A no-op by default, so clicks made before a listener is set are dropped.
     */
    private var collectionListener: (isCollect: Boolean, id: Int, originId: Int, index: Int) -> Unit = { _, _, _, _ -> }

    fun setCollectionListener(listener: (isCollect: Boolean, id: Int, originId: Int, index: Int) -> Unit) {
        collectionListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: CollectBean) {
        holder.setText(R.id.tv_title, item.title).setText(R.id.tv_author, item.author)
        holder.getView<View>(R.id.iv_collect).apply {
            isSelected = item.collect
            // Passes the flag as it is at click time and the row's current position, so the
            // handler can update that item once the request returns. adapterPosition is
            // NO_POSITION (-1) while the row is not bound.
            setOnClickListener { collectionListener(item.collect, item.id, item.originId, holder.adapterPosition) }
        }
    }
}
