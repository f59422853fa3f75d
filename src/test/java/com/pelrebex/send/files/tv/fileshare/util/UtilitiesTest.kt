package com.pelrebex.send.files.tv.fileshare.util

import android.Manifest
import android.app.Application
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.pelrebex.send.files.tv.fileshare.util.demo.utility.PathHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UtilitiesTest {
    private val context: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun runningConditionsHoldOnlyWhenEveryPermissionIsGranted() {
        val ids = listOf(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.POST_NOTIFICATIONS
        )
        shadowOf(context).grantPermissions(*ids.dropLast(1).toTypedArray())
        assertFalse(Permissions.checkRunningConditions(context))
        assertEquals(ids, Permissions.all.map { it.id })
        assertTrue(Permissions.all.all { it.title.isNotEmpty() && it.descriptionforForceAllow.isNotEmpty() })

        shadowOf(context).grantPermissions(ids.last())
        assertTrue(Permissions.checkRunningConditions(context))
    }

    @Test
    fun pathAndAddressText() {
        val file = File(context.filesDir, "a b.txt")
        assertEquals(file.path, PathHelper.getPathFromURI(context, Uri.fromFile(file)))
        assertEquals("http://127.0.0.1:2024", TextManipulators.getWebShareAddress(context, "127.0.0.1"))
    }
}
