/*
 * Maps three protocol interfaces to their Main implementations in the application-wide component.
 * With @Binds, Dagger builds each implementation through its own injectable constructor. Anything
 * asking for the interface, such as the TransportSession provider, gets that shared object.
 */
package com.pelrebex.send.files.tv.fileshare.di

import com.pelrebex.send.files.tv.fileshare.core.TransportSeat
import com.pelrebex.send.files.tv.fileshare.core.persistence.PersistenceProvider
import com.pelrebex.send.files.tv.fileshare.core.protocol.ConnectionFactory
import com.pelrebex.send.files.tv.fileshare.protocol.MainConnectionFactory
import com.pelrebex.send.files.tv.fileshare.protocol.MainPersistenceProvider
import com.pelrebex.send.files.tv.fileshare.protocol.MainTransportSeat
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Serves the protocol interfaces with the app's own implementations, one instance each.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class ProtocolModule {
    @Binds
    @Singleton
    abstract fun provideConnectionFactory(connectionFactory: MainConnectionFactory): ConnectionFactory

    /**
     * PersistenceProvider requests resolve to one shared MainPersistenceProvider.
     */
    @Binds
    @Singleton
    abstract fun providePersistenceProvider(persistenceProvider: MainPersistenceProvider): PersistenceProvider

    /**
     * One MainTransportSeat serves all TransportSeat requests.
     */
    @Binds
    @Singleton
    abstract fun provideTransportSeat(transportSeat: MainTransportSeat): TransportSeat
}
