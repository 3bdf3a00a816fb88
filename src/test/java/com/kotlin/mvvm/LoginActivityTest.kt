/*
 * Runs the login screen against the stub server. A new user registers and then logs in. A wrong
 * password leaves the screen open with the server's message and the error view, and a reload
 * brings the form back.
 */
package com.kotlin.mvvm

import android.view.View
import android.widget.EditText
import com.kotlin.mvvm.stub.ApiServer
import com.kotlin.mvvm.stub.latestToast
import com.kotlin.mvvm.stub.waitUntil
import com.kotlin.mvvm.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own new user name.
     */
    private val username = "reader" + System.nanoTime()

    /**
     * Fills all three fields and clicks the given button; repassword defaults to password, so
     * registering passes.
     */
    private fun submit(button: Int, password: String, repassword: String = password): LoginActivity {
        // Evaluated only for its side effect, before any request is made.
        ApiServer.url
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.et_username)!!.setText(username)
        activity.findViewById<EditText>(R.id.et_password)!!.setText(password)
        activity.findViewById<EditText>(R.id.et_repassword)!!.setText(repassword)
        activity.findViewById<View>(button)!!.performClick()
        return activity
    }

    @Test
    fun aNewUserRegistersThenLogsIn() {
        val register = submit(R.id.btn_register, "secret")
        // Finishing is the screen's only sign of success, and it happens once the user value
        // arrives.
        waitUntil { register.isFinishing }
        val login = submit(R.id.btn_login, "secret")
        waitUntil { login.isFinishing }
    }

    @Test
    fun aWrongPasswordShowsTheServersMessageAndTheErrorViewUntilReload() {
        val register = submit(R.id.btn_register, "secret")
        waitUntil { register.isFinishing }
        val login = submit(R.id.btn_login, "wrong")
        // The toast carries the server's errorMsg, passed on through handlerResponse.
        waitUntil { latestToast() == "Wrong username or password" }
        assertFalse(login.isFinishing)
        val form = login.findViewById<View>(R.id.ll_form)!!
        // isShown is false because showError made the form GONE.
        assertFalse(form.isShown)
        login.findViewById<View>(R.id.tv_reload)!!.performClick()
        // The reload calls showContent directly, so no waiting is needed.
        assertEquals(View.VISIBLE, form.visibility)
    }
}
