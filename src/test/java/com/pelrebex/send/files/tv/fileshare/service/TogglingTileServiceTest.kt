/*
 * Creates TogglingTileService under Robolectric and checks several things. The service must
 * resolve for the quick-settings tile intent and start inactive. Each click must flip the tile
 * state, start or stop BackgroundService, and open or close the transport port.
 */
package com.pelrebex.send.files.tv.fileshare.service

import android.content.Intent
import android.service.quicksettings.Tile
import android.service.quicksettings.TileService
import com.pelrebex.send.files.tv.fileshare.Launcher
import java.net.ConnectException
import java.net.Socket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The quick-settings tile shows whether the background service runs, and a click toggles it. */
@RunWith(RobolectricTestRunner::class)
class TogglingTileServiceTest {
    /**
     * The port returned here is the one the sockets below connect to.
     */
    private val port = Launcher.useFreeTransportPort()
    private val tile = Robolectric.buildService(TogglingTileService::class.java).create().get()

    @After
    fun tearDown() {
        // Clicks once more if the test left the backend running, so that the service and port are
        // shut.
        if (tile.backend.running) tile.onClick()
    }

    @Test
    fun tileShowsTheServiceStateAndAClickTogglesIt() {
        val app = shadowOf(Launcher.app)
        val qsTile = Intent(TileService.ACTION_QS_TILE).setPackage(Launcher.app.packageName)
        assertEquals(TogglingTileService::class.java.name, Launcher.app.packageManager.resolveService(qsTile, 0)!!.serviceInfo.name)
        tile.onStartListening()
        assertEquals(Tile.STATE_INACTIVE, tile.qsTile.state)

        tile.onClick()
        assertEquals(Tile.STATE_ACTIVE, tile.qsTile.state)
        assertEquals(BackgroundService::class.java.name, app.nextStartedService.component!!.className)
        // Connecting succeeds only while the server listens on the port.
        Socket("127.0.0.1", port).close()

        tile.onClick()
        assertEquals(Tile.STATE_INACTIVE, tile.qsTile.state)
        assertEquals(BackgroundService::class.java.name, app.nextStoppedService.component!!.className)
        // After the second click nothing listens, so the connection is refused.
        assertThrows(ConnectException::class.java) { Socket("127.0.0.1", port) }
    }
}
