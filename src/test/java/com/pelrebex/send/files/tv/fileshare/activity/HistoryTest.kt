/*
 * Runs HistoryActivity under Robolectric against real files written into the app's default
 * download folder, and checks what its list shows and what a tap starts. The @Before step moves
 * external storage to the grandparent of that folder, so the folder lies inside it as on a device.
 * history() starts the screen, waits until the list has an adapter, and lays the list out so every
 * row has a view holder. The listing test writes three files with set modification times and
 * checks their order, their date headers and the view intent a tap sends through a chooser. The
 * empty test deletes the folder and expects the empty view instead of the list.
 */
package com.pelrebex.send.files.tv.fileshare.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelrebex.send.files.tv.fileshare.Launcher
import com.pelrebex.send.files.tv.fileshare.Launcher.waitFor
import com.pelrebex.send.files.tv.fileshare.R
import com.pelrebex.send.files.tv.fileshare.di.FileUtils
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.util.Calendar

/** The received files in Downloads/<app_name>, newest first under their dates; a tap opens one. */
@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    private val app = Launcher.app
    /**
     * Resolved once per test instance; the setup, the file writes and the screen's scan all need
     * this same path.
     */
    private val folder = File(FileUtils.getDefaultApplicationDirectoryPath(app))

    @Before
    fun downloadsOnExternalStorage() {
        // As on a device, Downloads lies in the external storage that the FileProvider's
        // external-path names; Robolectric keeps the two apart.
        ShadowEnvironment.setExternalStorageDirectory(folder.parentFile!!.parentFile!!.toPath())
        // Called after the storage move, so any FileProvider roots worked out earlier are not
        // reused for the content URI a tap builds.
        Launcher.forgetFileProviderRoots()
    }

    /** Starts the screen and waits for its scan of the folder. */
    private fun history(): HistoryActivity {
        val history = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        val list = history.findViewById<RecyclerView>(R.id.recyclerView)
        // The adapter is set only once the scan of the folder has finished, so a non-null adapter
        // marks the point where the rows exist.
        waitFor { list.adapter }
        // An unlaid list has no attached children, and findViewHolderForAdapterPosition would
        // return null for every position.
        list.measure(0, 0)
        // A 3000-pixel-tall box is enough for the three rows of the listing test, so none of them
        // is left without a holder.
        list.layout(0, 0, 1000, 3000)
        return history
    }

    private fun file(name: String, day: Int, hour: Int) = File(folder, name).apply {
        writeText(name)
        // Only year to minute are set, so seconds and millis keep the current values. Hours still
        // order files on the same day: a.txt at 10:00 comes after b.txt at 12:00, and c.txt, two
        // days later, comes first.
        setLastModified(Calendar.getInstance().apply { set(2024, Calendar.MARCH, day, hour, 0) }.timeInMillis)
    }

    @Test
    fun filesAreListedNewestFirstUnderTheirDatesAndOpen() {
        // Needed because the empty-view test deletes the folder, and the tests can run in either
        // order.
        folder.mkdirs()
        file("a.txt", 5, 10)
        file("b.txt", 5, 12)
        file("c.txt", 7, 9)
        val list = history().findViewById<RecyclerView>(R.id.recyclerView)

        val rows = (0 until list.adapter!!.itemCount).map {
            (list.findViewHolderForAdapterPosition(it) as FileHistoryDateAdapter.ViewHolder).binding
        }
        assertEquals(listOf("c.txt", "b.txt", "a.txt"), rows.map { it.name.text.toString() })
        // A header shows only on the first row of each day. c.txt heads the later day and b.txt
        // heads the earlier one; a.txt shares b.txt's day, so its title is hidden and maps to
        // null.
        assertEquals(listOf("07 Mar 2024", "05 Mar 2024", null), rows.map {
            it.layoutListTitleText.takeIf { title -> title.visibility == View.VISIBLE }?.text?.toString()
        })

        // Clears activities started earlier, so nextStartedActivity returns the one this click
        // starts.
        Launcher.forgetStartedActivities()
        rows[1].layItem.performClick()
        // The tap starts a chooser. The view intent sits in its EXTRA_INTENT, and that intent's
        // URI ends in the file name.
        val chooser = shadowOf(app).nextStartedActivity
        val view = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("b.txt", view.data!!.lastPathSegment)
    }

    @Test
    fun noFilesShowTheEmptyView() {
        // Removes the folder itself, so the scan meets a missing folder, not just an empty one.
        folder.deleteRecursively()
        val history = history()
        assertEquals(View.GONE, history.findViewById<View>(R.id.recyclerView).visibility)
        val empty = history.findViewById<View>(R.id.emptyView).findViewById<TextView>(R.id.emptyText)
        assertEquals(app.getString(R.string.empty_listReceiveHistory), empty.text.toString())
        assertEquals(View.VISIBLE, empty.visibility)
    }
}
