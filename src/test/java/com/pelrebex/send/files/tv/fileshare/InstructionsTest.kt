/*
 * Robolectric tests walk the instruction slides to the home screen, on a phone by clicks and on a
 * TV by D-pad keys. Each test first makes the device a phone or a TV, then launches the app and
 * starts the first app screen the splash asks for, which these tests take to be the instructions.
 * Every check ends the same way: the home screen of that form factor is the next screen asked for,
 * and the instructions are finishing.
 */
package com.pelrebex.send.files.tv.fileshare

import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelrebex.send.files.tv.fileshare.activity.HomeActivity
import com.pelrebex.send.files.tv.fileshare.activity.HomeTVActivity
import com.pelrebex.send.files.tv.fileshare.activity.InstructionActivity
import com.pelrebex.send.files.tv.fileshare.activity.InstructionTvActivity
import com.pelrebex.send.files.tv.fileshare.adapter.InstructionSliderAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The instruction slides lead to home by Next/Start or Skip, on a TV by the D-pad. */
@RunWith(RobolectricTestRunner::class)
class InstructionsTest {
    /**
     * Launcher.launch already idles ten seconds for the splash. The `!!` fails the test if the
     * splash asked for no screen, and the closing idle lets the slides lay out.
     */
    private fun instructions(tv: Boolean): android.app.Activity {
        Launcher.setTv(tv)
        Launcher.launch(tv)
        return Launcher.next()!!.also { Launcher.idle() }
    }

    @Test
    fun phoneNextThroughTheSlidesThenStart() {
        val screen = instructions(false) as InstructionActivity
        val b = screen.binding
        // Three Next clicks move from slide 0 to slide 3, the last. The idle after each click lets
        // the pager settle before the next one.
        repeat(3) { b.tvNext.performClick(); Launcher.idle() }
        assertEquals(3, b.viewPagerSlider.currentItem)
        // The pager's first child is cast to the RecyclerView that holds the slides, and the
        // holder at adapter position 3 is the fourth slide.
        val slide = (b.viewPagerSlider.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(3)
        assertEquals(screen.getString(R.string.textInstructionTitle_4), (slide as InstructionSliderAdapter.InstructionSliderHolder).binding.tvTitle.text)
        // On the last slide only Start shows: Next and Skip are gone.
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE), listOf(b.cvNext, b.cvStart, b.tvSkip).map { it.visibility })
        b.tvStart.performClick()
        assertEquals(HomeActivity::class.java.name, Launcher.nextName())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun phoneSkip() {
        val screen = instructions(false) as InstructionActivity
        screen.binding.tvSkip.performClick()
        assertEquals(HomeActivity::class.java.name, Launcher.nextName())
        assertTrue(screen.isFinishing)
    }

    /** A D-pad key as the window takes it: left moves the focus, the centre clicks the focused view. */
    private fun dpad(screen: InstructionTvActivity, key: Int) {
        // findFocus returns null when no view is focused, and the next line would then throw, so a
        // test must already have a focused view.
        val focused = screen.window.decorView.findFocus()
        if (key == KeyEvent.KEYCODE_DPAD_LEFT) {
            // Left is not sent as a key. The focus moves straight to the view that focus search
            // finds to the left.
            focused.focusSearch(View.FOCUS_LEFT).requestFocus()
        } else {
            // A down and an up make a full key press, which is what a focused view needs to click
            // on the centre key.
            focused.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, key))
            focused.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, key))
        }
        Launcher.idle()
    }

    @Test
    fun tvNextThroughTheSlidesThenStart() {
        val screen = instructions(true) as InstructionTvActivity
        // Each centre press clicks the focused Next. After three presses the pager is on slide 3
        // and the same button reads Start.
        repeat(3) { dpad(screen, KeyEvent.KEYCODE_DPAD_CENTER) }
        assertEquals(3, screen.binding.viewPagerSlider.currentItem)
        assertEquals(screen.getString(R.string.textStart), screen.binding.tvNext.text)
        dpad(screen, KeyEvent.KEYCODE_DPAD_CENTER)
        assertEquals(HomeTVActivity::class.java.name, Launcher.nextName())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun tvPreviousThenSkip() {
        val screen = instructions(true) as InstructionTvActivity
        // Centre moves to slide 1, left moves the focus off Next, and centre on the newly focused
        // view brings the pager back to slide 0.
        dpad(screen, KeyEvent.KEYCODE_DPAD_CENTER)
        dpad(screen, KeyEvent.KEYCODE_DPAD_LEFT)
        dpad(screen, KeyEvent.KEYCODE_DPAD_CENTER)
        assertEquals(0, screen.binding.viewPagerSlider.currentItem)
        // Left past the dots of the indicator to Skip.
        repeat(6) { if (!screen.binding.tvSkip.isFocused) dpad(screen, KeyEvent.KEYCODE_DPAD_LEFT) }
        dpad(screen, KeyEvent.KEYCODE_DPAD_CENTER)
        assertEquals(HomeTVActivity::class.java.name, Launcher.nextName())
        assertTrue(screen.isFinishing)
    }
}
