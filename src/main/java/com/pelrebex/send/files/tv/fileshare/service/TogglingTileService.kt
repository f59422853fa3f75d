package com.pelrebex.send.files.tv.fileshare.service

import android.service.quicksettings.Tile
import com.pelrebex.send.files.tv.fileshare.backend.Backend
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The quick-settings tile: active while the background service runs; a tap turns it on or off.
 */
@AndroidEntryPoint
class TogglingTileService : Hilt_TogglingTileService() {
    @Inject
    lateinit var backend: Backend

    override fun onStartListening() {
        super.onStartListening()
        updateState()
    }

    override fun onClick() {
        super.onClick()
        backend.toggleServices()
        // The state is read again after the toggle, so the tile shows the result.
        updateState()
    }

    private fun updateState() {
        // qsTile is null while the tile is not bound; then there is nothing to update.
        val tile = qsTile ?: return
        tile.state = if (backend.running) Tile.STATE_ACTIVE else Tile.STATE_INACTIVE
        tile.updateTile()
    }
}
