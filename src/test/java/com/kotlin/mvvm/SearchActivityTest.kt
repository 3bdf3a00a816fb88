/*
 * Drives the search screen against the stub server. Tapping a hot key loads results in pages and
 * stores the keyword in the history. A fresh screen then shows that history, and its delete
 * removes the keyword from storage and from the list. A keyword with no hits shows the empty view.
 */
package com.kotlin.mvvm

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.kotlin.mvvm.ext.getSearchHistoryData
import com.kotlin.mvvm.stub.ApiServer
import com.kotlin.mvvm.stub.shownTexts
import com.kotlin.mvvm.stub.waitUntil
import com.kotlin.mvvm.ui.search.HistoryAdapter
import com.kotlin.mvvm.ui.search.SearchActivity
import com.kotlin.mvvm.ui.search.SearchAdapter
import com.kotlin.mvvm.ui.search.SearchHistoryFragment
import com.kotlin.mvvm.ui.search.SearchResultFragment
import com.kotlin.mvvm.view.flowlayout.FlowLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    private fun open(): SearchActivity {
        // Evaluated only for its side effect, before any request is made.
        ApiServer.url
        return Robolectric.buildActivity(SearchActivity::class.java).setup().get()
    }

    /**
     * Finds the RecyclerView inside the fragment of the given class; requireView throws if that
     * fragment has no view yet.
     */
    private fun SearchActivity.list(fragment: Class<*>) = supportFragmentManager.fragments
        .first { fragment.isInstance(it) }.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!

    @Test
    fun aHotKeySearchesPageByPageAndStaysInTheHistoryUntilDeleted() {
        val activity = open()
        // findViewById returns the first flowlayout in the hierarchy, here the hot key tags, as
        // the next assertion expects.
        val tags = activity.findViewById<FlowLayout>(R.id.flowlayout)!!
        waitUntil { tags.childCount > 0 }
        // The tags appear in the order the server returned the hot keys.
        assertEquals(listOf("Kotlin", "Coroutines", "MVVM", "Retrofit"), shownTexts(tags))
        tags.getChildAt(0).performClick()
        val results = activity.list(SearchResultFragment::class.java)
        val adapter = results.adapter as SearchAdapter
        // The results must fill a page and also be visible, since the result fragment is only
        // shown once the mK observer switches to it.
        waitUntil { adapter.data.size == ApiServer.PAGE_SIZE && results.isShown }
        results.scrollToPosition(adapter.itemCount - 1)
        // Scrolling to the last row triggers load-more; End means no page is left.
        waitUntil { adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End }
        assertEquals(listOf(1, 3, 5, 7, 9, 10, 12), adapter.data.map { it.id })

        // A second screen reads the history from preferences when it starts, so the keyword just
        // searched comes first.
        val history = open().list(SearchHistoryFragment::class.java)
        assertEquals("Kotlin", (history.adapter as HistoryAdapter).data.first())
        waitUntil { history.findViewHolderForAdapterPosition(0) != null }
        history.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_delete)!!.performClick()
        // Storage and the adapter's list must both drop the keyword.
        assertFalse("Kotlin" in getSearchHistoryData())
        assertFalse("Kotlin" in (history.adapter as HistoryAdapter).data)
    }

    @Test
    fun aTypedKeywordWithoutHitsShowsTheEmptyView() {
        val activity = open()
        val box = activity.findViewById<EditText>(R.id.et_search)!!
        box.setText("nothing like this")
        // Fires the editor listener as the keyboard's search key would. The text has spaces but is
        // not blank, so it is searched.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil { activity.findViewById<View>(R.id.tv_empty)!!.isShown }
    }
}
