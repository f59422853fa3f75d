package com.pelrebex.send.files.tv.fileshare.backend

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.pelrebex.send.files.tv.fileshare.database.model.Transfer
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Tells the screens of the transfer requests that arrive.
 */
@Singleton
class TransportRegistry @Inject constructor(private val backend: Backend) {
    /**
     * Posting to the main looper means listeners run on the main thread, whichever thread reports
     * a request.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * forEach walks a snapshot, so adding or removing a listener during delivery does not disturb
     * the loop.
     */
    private val transferRequestListeners = CopyOnWriteArrayList<(Transfer, Boolean) -> Unit>()

    /**
     * [listener] gets each incoming transfer and whether its sender is trusted, on the main thread,
     * until [owner] is destroyed. Call on the main thread.
     */
    fun registerForTransferRequests(owner: LifecycleOwner, listener: (Transfer, Boolean) -> Unit) {
        // A destroyed owner never sends ON_DESTROY again, so a listener added now would never be
        // removed.
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        transferRequestListeners.add(listener)
        // Removal matches the same lambda instance. Registering one lambda twice adds it twice,
        // and each destroy removes one copy.
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) transferRequestListeners.remove(listener)
        })
    }

    fun notifyTransferRequest(transfer: Transfer, trusted: Boolean) {
        // Listeners are read when the post runs, so one removed in the meantime is not called.
        handler.post { transferRequestListeners.forEach { it(transfer, trusted) } }
    }
}
