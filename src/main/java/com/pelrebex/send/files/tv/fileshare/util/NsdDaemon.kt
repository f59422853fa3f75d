/*
 * Announces this device under its own client uid on the transport port and discovers peers of the
 * same service type. Each found peer other than itself is resolved; then a new thread connects to
 * it to learn its client, and the result is stored in routes under the service name. Every change
 * to routes is posted to onlineClients as a list snapshot, and a lost service is removed. stop
 * unregisters both listeners, clears routes and publishes the empty list. start and stop are
 * synchronized, and a start while nsdManager is set does nothing.
 */
package com.pelrebex.send.files.tv.fileshare.util

import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelrebex.send.files.tv.fileshare.backend.Backend
import com.pelrebex.send.files.tv.fileshare.core.persistence.PersistenceProvider
import com.pelrebex.send.files.tv.fileshare.core.protocol.CommunicationBridge
import com.pelrebex.send.files.tv.fileshare.core.protocol.ConnectionFactory
import com.pelrebex.send.files.tv.fileshare.database.model.UClientAddress
import com.pelrebex.send.files.tv.fileshare.model.ClientRoute
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.concurrent.thread

/**
 * Announces this device's transport server on the network with NSD, and finds the other devices
 * that announce theirs: each one found is asked who it is, and kept in [onlineClients] until it
 * leaves. Where NSD is not available, this is logged and nothing else happens.
 */
@Singleton
class NsdDaemon @Inject constructor(
    @ApplicationContext private val context: Context,
    private val persistenceProvider: PersistenceProvider,
    private val connectionFactory: ConnectionFactory,
    private val backend: Backend,
) {
    /**
     * Used only to delay resolve retries.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Concurrent map, because the introduce threads and the discovery callbacks both write it.
     */
    private val routes = ConcurrentHashMap<String, ClientRoute>()
    private val _onlineClients = MutableLiveData<List<ClientRoute>>(emptyList())
    /**
     * Non-null means started. Retries compare against it, so a retry left over from a stopped
     * session is dropped.
     */
    private var nsdManager: NsdManager? = null
    private var registrationListener: NsdManager.RegistrationListener? = null
    private var discoveryListener: NsdManager.DiscoveryListener? = null

    val onlineClients: LiveData<List<ClientRoute>> = _onlineClients

    @Synchronized
    fun start() {
        if (nsdManager != null) return
        // Any Throwable, from a missing NSD service to a failing getClient, is only logged and
        // leaves nsdManager null, so a later start tries again.
        try {
            val manager = context.getSystemService(Context.NSD_SERVICE) as NsdManager
            val info = NsdServiceInfo().apply {
                // Naming the service after its own uid lets onServiceFound skip this device.
                serviceName = persistenceProvider.getClient().uid
                serviceType = SERVICE_TYPE
                port = connectionFactory.port
            }
            val registration = object : NsdManager.RegistrationListener {
                override fun onRegistrationFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
                    Log.w(TAG, "Announcing failed: $errorCode")
                }

                override fun onUnregistrationFailed(serviceInfo: NsdServiceInfo, errorCode: Int) = Unit
                override fun onServiceRegistered(serviceInfo: NsdServiceInfo) = Unit
                override fun onServiceUnregistered(serviceInfo: NsdServiceInfo) = Unit
            }
            val discovery = object : NsdManager.DiscoveryListener {
                override fun onStartDiscoveryFailed(serviceType: String, errorCode: Int) {
                    Log.w(TAG, "Discovery failed: $errorCode")
                }

                override fun onStopDiscoveryFailed(serviceType: String, errorCode: Int) = Unit
                override fun onDiscoveryStarted(serviceType: String) = Unit
                override fun onDiscoveryStopped(serviceType: String) = Unit
                override fun onServiceFound(serviceInfo: NsdServiceInfo) {
                    if (serviceInfo.serviceName != info.serviceName) resolve(manager, serviceInfo)
                }

                override fun onServiceLost(serviceInfo: NsdServiceInfo) {
                    routes.remove(serviceInfo.serviceName)
                    publish()
                }
            }
            manager.registerService(info, NsdManager.PROTOCOL_DNS_SD, registration)
            manager.discoverServices(SERVICE_TYPE, NsdManager.PROTOCOL_DNS_SD, discovery)
            // The fields are set only after both calls succeed.
            nsdManager = manager
            registrationListener = registration
            discoveryListener = discovery
        } catch (e: Throwable) {
            Log.w(TAG, "NSD is not available", e)
        }
    }

    @Synchronized
    fun stop() {
        val manager = nsdManager ?: return
        try {
            // Failures are logged, yet the state is still reset below so that start can run again.
            manager.unregisterService(registrationListener)
            manager.stopServiceDiscovery(discoveryListener)
        } catch (e: Throwable) {
            Log.w(TAG, "Stopping NSD failed", e)
        }
        nsdManager = null
        routes.clear()
        publish()
    }

    /**
     * NSD resolves one service at a time: a resolution that finds another running is tried again
     * a little later.
     */
    private fun resolve(manager: NsdManager, serviceInfo: NsdServiceInfo) {
        manager.resolveService(serviceInfo, object : NsdManager.ResolveListener {
            override fun onResolveFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
                // Only FAILURE_ALREADY_ACTIVE is retried, RESOLVE_RETRY (1000 ms) later, and only
                // while this manager is current. Any other error drops the service until it is
                // found again.
                if (errorCode == NsdManager.FAILURE_ALREADY_ACTIVE && nsdManager === manager)
                    handler.postDelayed({ resolve(manager, serviceInfo) }, RESOLVE_RETRY)
            }

            override fun onServiceResolved(serviceInfo: NsdServiceInfo) {
                // A resolution without a host is ignored.
                val address = serviceInfo.host?.hostAddress ?: return
                // Connecting blocks, so it runs off the callback on a new thread for each resolved
                // service.
                thread(name = "NsdDaemon") { introduce(serviceInfo.serviceName, address) }
            }
        })
    }

    private fun introduce(serviceName: String, address: String) {
        try {
            // use closes the bridge once the remote client has been read. A peer found again
            // overwrites its earlier route.
            CommunicationBridge.connect(connectionFactory, persistenceProvider, address).use {
                routes[serviceName] = ClientRoute(it.remoteClient, UClientAddress(address, it.remoteClient.uid))
            }
            // Publishes only on success; a failed connection is logged and leaves routes
            // unchanged.
            publish()
        } catch (e: Exception) {
            Log.w(TAG, "Cannot reach $address", e)
        }
    }

    /**
     * postValue lets any thread publish, and observers get a copy rather than the live map values.
     */
    private fun publish() = _onlineClients.postValue(routes.values.toList())

    companion object {
        private const val TAG = "NsdDaemon"
        const val SERVICE_TYPE = "_fileshare._tcp."
        private const val RESOLVE_RETRY = 1000L
    }
}
