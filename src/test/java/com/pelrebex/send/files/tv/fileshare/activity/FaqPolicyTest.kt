/*
 * Starts the FAQ screen and the privacy policy screen in turn, looks for an expected string among
 * all the texts in the window, and checks that the back image finishes the screen.
 */
package com.pelrebex.send.files.tv.fileshare.activity

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pelrebex.send.files.tv.fileshare.Launcher
import com.pelrebex.send.files.tv.fileshare.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The FAQ and the privacy policy show their text, and back closes them. */
@RunWith(RobolectricTestRunner::class)
class FaqPolicyTest {
    /**
     * Walks the view tree depth first. Any TextView, buttons included, adds its text, and other
     * leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun showsAndGoesBack(screen: Class<out Activity>, text: Int) {
        val activity = Robolectric.buildActivity(screen).setup().get()
        // The string only has to match one view's whole text.
        assertTrue(Launcher.app.getString(text) in texts(activity.window.decorView))
        activity.findViewById<View>(R.id.imgBack).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun faq() = showsAndGoesBack(FAQActivity::class.java, R.string.textFaqA1)

    @Test
    fun privacyPolicy() = showsAndGoesBack(PrivacyPolicyActivity::class.java, R.string.textPrivacyPolicyBody)
}
