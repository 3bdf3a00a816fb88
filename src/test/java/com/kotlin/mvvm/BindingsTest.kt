/*
 * Robolectric checks that several screens' view bindings inflate under the app theme. It also
 * checks that the dp and px helpers scale at xhdpi, where one dp is two pixels.
 */
package com.kotlin.mvvm

import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import com.kotlin.mvvm.databinding.ActivitySettingBinding
import com.kotlin.mvvm.databinding.ActivityShareListBinding
import com.kotlin.mvvm.databinding.ActivitySplashBinding
import com.kotlin.mvvm.databinding.ActivitySquareBinding
import com.kotlin.mvvm.databinding.ActivityWebViewBinding
import com.kotlin.mvvm.ext.dp2px
import com.kotlin.mvvm.ext.px2dp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    @Test
    fun everyGivenBindingFindsItsViews() {
        // The app theme is applied so that theme attributes in the layouts resolve while
        // inflating.
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        ActivitySplashBinding.inflate(inflater)
        ActivitySettingBinding.inflate(inflater)
        ActivityWebViewBinding.inflate(inflater)
        // The included title layout must expose its toolbar under the shared toolbar id.
        assertEquals(R.id.toolbar, ActivitySquareBinding.inflate(inflater).layoutTitle.toolbar.id)
        ActivityShareListBinding.inflate(inflater)
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun sizesConvertAtTheScreenDensity() {
        // At xhdpi the density is 2, so 10 dp gives 20 px and 10 px gives 5 dp.
        assertEquals(20, 10.dp2px())
        assertEquals(5, 10.px2dp())
    }
}
