/*
 * Checks the splash route on a phone and on a TV. The first launch leads to the instructions and
 * sets the instructions flag. A second launch in the same test leads to home.
 */
package com.pelrebex.send.files.tv.fileshare

import android.view.View
import androidx.preference.PreferenceManager
import com.pelrebex.send.files.tv.fileshare.activity.HomeActivity
import com.pelrebex.send.files.tv.fileshare.activity.HomeTVActivity
import com.pelrebex.send.files.tv.fileshare.activity.InstructionActivity
import com.pelrebex.send.files.tv.fileshare.activity.InstructionTvActivity
import com.pelrebex.send.files.tv.fileshare.activity.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** After its animation the splash opens the instructions on the first run, home after, and finishes. */
@RunWith(RobolectricTestRunner::class)
class StartRouteTest {
    private fun launch(tv: Boolean, expected: Class<*>) {
        // Launcher.launch idles ten seconds, enough for the splash to show its arrow, ask for the
        // next screen and finish.
        val splash = Launcher.launch(tv) as SplashScreenActivity
        assertEquals(View.VISIBLE, splash.binding.ivArrow1.visibility)
        assertTrue(splash.isFinishing)
        assertEquals(expected.name, Launcher.nextName())
    }

    private fun route(tv: Boolean, first: Class<*>, then: Class<*>) {
        Launcher.setTv(tv)
        launch(tv, first)
        // The first run stores isInstructionDisplay as true, and that flag is what sends the
        // second launch to home.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(Launcher.app).getBoolean("isInstructionDisplay", false))
        launch(tv, then)
    }

    @Test
    fun phone() = route(false, InstructionActivity::class.java, HomeActivity::class.java)

    @Test
    fun tv() = route(true, InstructionTvActivity::class.java, HomeTVActivity::class.java)
}
