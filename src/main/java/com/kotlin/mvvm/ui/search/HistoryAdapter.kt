/*
 * Only reports taps through the two listeners and never edits its own data. Whoever sets onDelete
 * has to remove the keyword from storage and from the list.
 */
package com.kotlin.mvvm.ui.search

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kotlin.mvvm.R

/** The searched keywords: a tap on a row searches it again, its delete control removes it. */
class HistoryAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_history) {
    /**
     * Both are no-ops until set.
     */
    private var onDelete: (String) -> Unit = {}
    private var onSearch: (String) -> Unit = {}

    fun setOnDeleteListener(listener: (k: String) -> Unit) {
        onDelete = listener
    }

    fun setOnSearchListener(listener: (k: String) -> Unit) {
        onSearch = listener
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_keyword, item)
        // The whole row searches. The delete control has its own click listener, so a tap on it
        // reports only the delete.
        holder.itemView.setOnClickListener { onSearch(item) }
        holder.getView<View>(R.id.tv_delete).setOnClickListener { onDelete(item) }
    }
}
