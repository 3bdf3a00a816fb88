/*
 * The app's start (not a test; it asserts nothing): starts the API stand-in, opens the launcher
 * under Robolectric, the host, waits for the knowledge tree, prints the texts on screen and saves a
 * screenshot to target/start.png.
 */
package com.kotlin.mvvm.stub

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.ViewGroup
import com.kotlin.mvvm.R
import com.kotlin.mvvm.ui.system.SystemActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun start() {
        println("API server: " + ApiServer.url)
        val activity = Robolectric.buildActivity(SystemActivity::class.java).setup().get()
        waitUntil { activity.findViewById<ViewGroup>(R.id.ll_tree)!!.childCount > 0 }
        val screen = activity.window.decorView
        shownTexts(screen).forEach(::println)
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/start.png")
    }
}
