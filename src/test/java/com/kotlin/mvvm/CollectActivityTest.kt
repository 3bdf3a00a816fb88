/*
 * Drives the collections screen against the stub API server with a fresh user. It pages through
 * what that user collected, uncollects and recollects one row, and checks the empty view. Calls
 * made directly on the shared service use the same cookie store as the screen's calls, because
 * RetrofitFactory is one instance. So the login made here is also the screen's session.
 */
package com.kotlin.mvvm

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.kotlin.mvvm.network.RetrofitFactory
import com.kotlin.mvvm.stub.ApiServer
import com.kotlin.mvvm.stub.latestToast
import com.kotlin.mvvm.stub.waitUntil
import com.kotlin.mvvm.ui.collect.CollectActivity
import com.kotlin.mvvm.ui.collect.CollectAdapter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CollectActivityTest {
    private val service get() = RetrofitFactory.getInstance().service

    private fun openAsUserWhoCollected(articles: Int): CollectActivity {
        // Evaluated only for its side effect, before any request is made.
        ApiServer.url
        // The nanoTime suffix makes a new user for every call, so registering never meets an
        // existing name and the user starts with no collections.
        val username = "collector" + System.nanoTime()
        runBlocking {
            service.register(username, "secret", "secret")
            service.login(username, "secret")
            (articles downTo 1).forEach { service.collect(it) }
        }
        return Robolectric.buildActivity(CollectActivity::class.java).setup().get()
    }

    /**
     * Reads the first page of the server's list and compares only the originIds.
     */
    private fun collectedOnServer() = runBlocking { service.getCollectList(0).data.datas.map { it.originId } }

    @Test
    fun collectionsLoadPageByPageAndARowUncollectsThenCollectsAgain() {
        val activity = openAsUserWhoCollected(7)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        val adapter = list.adapter as CollectAdapter
        waitUntil { adapter.data.size == ApiServer.PAGE_SIZE }
        // Scrolling to the last row triggers load-more; End means the last page has arrived.
        list.scrollToPosition(adapter.itemCount - 1)
        waitUntil { adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End }
        assertEquals((1..7).toList(), adapter.data.map { it.originId })

        list.scrollToPosition(0)
        // Looked up afresh on every call, because the view holder at position 0 can be rebound or
        // recycled.
        fun control() = list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.iv_collect)
        waitUntil { control()?.isSelected == true }
        control()!!.performClick()
        // The toast and the control's new state are checked together, so the wait ends only when
        // both have happened.
        waitUntil { latestToast() == activity.getString(R.string.cancel_collect) && control()?.isSelected == false }
        assertFalse(adapter.data[0].collect)
        // The uncollect must also reach the server, not just the row.
        assertFalse(1 in collectedOnServer())

        control()!!.performClick()
        waitUntil { latestToast() == activity.getString(R.string.collect_success) && control()?.isSelected == true }
        assertTrue(adapter.data[0].collect)
        // Recollecting puts article 1 back at the head of the server's list.
        assertEquals(1, collectedOnServer().first())
    }

    @Test
    fun withoutCollectionsTheEmptyViewShows() {
        val activity = openAsUserWhoCollected(0)
        // No collections leads to the empty view rather than an empty list.
        waitUntil { activity.findViewById<View>(R.id.tv_empty)!!.isShown }
    }
}
