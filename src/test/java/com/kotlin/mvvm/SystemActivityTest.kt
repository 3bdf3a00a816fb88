package com.kotlin.mvvm

import android.view.ViewGroup
import com.kotlin.mvvm.stub.ApiServer
import com.kotlin.mvvm.stub.shownTexts
import com.kotlin.mvvm.stub.waitUntil
import com.kotlin.mvvm.ui.collect.CollectActivity
import com.kotlin.mvvm.ui.login.LoginActivity
import com.kotlin.mvvm.ui.search.SearchActivity
import com.kotlin.mvvm.ui.system.SystemActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SystemActivityTest {
    @Test
    fun showsTheCategoriesWithTheirChildrenAsTags() {
        ApiServer.url
        val activity = Robolectric.buildActivity(SystemActivity::class.java).setup().get()
        val tree = activity.findViewById<ViewGroup>(R.id.ll_tree)!!
        // The tree data arrives asynchronously, so the main looper is stepped until rows appear.
        waitUntil { tree.childCount > 0 }
        assertEquals(
            listOf(
                "Development", "Kotlin", "Gradle", "Testing", "Jetpack", "ViewModel", "LiveData", "Room",
                "Views", "RecyclerView", "ConstraintLayout"
            ),
            shownTexts(tree)
        )
    }

    @Test
    fun theMenuOpensSearchCollectionsAndLogin() {
        ApiServer.url
        val activity = Robolectric.buildActivity(SystemActivity::class.java).setup().get()
        mapOf(R.id.search to SearchActivity::class, R.id.collect to CollectActivity::class, R.id.login to LoginActivity::class)
            .forEach { (item, screen) ->
                shadowOf(activity).clickMenuItem(item)
                // nextStartedActivity removes the intent from the queue, so each pass sees only
                // what its own click started; if nothing started, the !! throws.
                assertEquals(screen.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
            }
    }
}
