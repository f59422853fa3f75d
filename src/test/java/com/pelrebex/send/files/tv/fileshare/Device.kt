package com.pelrebex.send.files.tv.fileshare

import androidx.room.Room
import com.pelrebex.send.files.tv.fileshare.backend.Backend
import com.pelrebex.send.files.tv.fileshare.backend.TransportRegistry
import com.pelrebex.send.files.tv.fileshare.core.persistence.PersistenceProvider
import com.pelrebex.send.files.tv.fileshare.data.ClientRepository
import com.pelrebex.send.files.tv.fileshare.data.FileRepository
import com.pelrebex.send.files.tv.fileshare.data.SharedTextRepository
import com.pelrebex.send.files.tv.fileshare.data.TaskRepository
import com.pelrebex.send.files.tv.fileshare.data.TransferRepository
import com.pelrebex.send.files.tv.fileshare.data.UserDataRepository
import com.pelrebex.send.files.tv.fileshare.database.AppDatabase
import com.pelrebex.send.files.tv.fileshare.database.model.UClient
import com.pelrebex.send.files.tv.fileshare.protocol.MainPersistenceProvider
import com.pelrebex.send.files.tv.fileshare.protocol.MainTransportSeat
import dagger.Lazy

/**
 * A device made from the app's own core classes, with its own in-memory database, up to its
 * transport seat. It runs on [backend] (by default one of its own that runs no server) and is
 * [identity] to the devices it meets (by default the peer "peer"; null keeps the app's own).
 */
open class Device(
    backend: Backend = Backend(Launcher.app, Lazy { error("The peer runs no server") }),
    identity: UClient? = UClient("peer", "Peer", "Maker", "Product"),
) {
    private val app = Launcher.app
    // Each Device gets its own in-memory database, so its rows never mix with the app's or another
    // device's. Main-thread queries are allowed because the tests call the DAOs from the main
    // looper's thread.
    val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
    val clients = ClientRepository(db.clientDao(), db.clientAddressDao())
    val files = FileRepository(app, db.safFolderDao())
    val transfers = TransferRepository(app, files, db.transferDao(), db.transferItemDao())
    val persistence = MainPersistenceProvider(app, clients, UserDataRepository(app), transfers).let { main ->
        if (identity == null) main else object : PersistenceProvider by main {
            override fun getClient() = identity
        }
    }

    /** Tells this device's screens of the requests its seat takes. */
    val registry = TransportRegistry(backend)
    // The seat gets the same backend and registry as the ones above, so requests it takes reach
    // this device's screens.
    val seat = MainTransportSeat(app, backend, files, persistence, SharedTextRepository(db.sharedTextDao()),
        TaskRepository(app, backend), transfers, registry)
}
