/*
 * Stand-in for the device that runs the app: Robolectric is the host here, and these drive its main
 * looper until the app's screens show what its server answered.
 */
package com.kotlin.mvvm.stub

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Runs the main looper, a frame at a time, until [condition] holds; fails after ten seconds. */
fun waitUntil(condition: () -> Boolean) {
    repeat(1000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        if (condition()) return
        Thread.sleep(10)
    }
    throw AssertionError("The screen did not get there in time")
}

/** The texts that show under [view], in order. */
fun shownTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
    view is ViewGroup -> view.children.flatMap { shownTexts(it) }.toList()
    else -> emptyList()
}

/** The text of the latest toast; utilcode's ToastUtils puts it in a view of its own. */
fun latestToast(): String? =
    ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
