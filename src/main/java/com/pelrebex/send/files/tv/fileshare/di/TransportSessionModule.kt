/*
 * Builds the single app-wide TransportSession from the connection factory, persistence provider
 * and transport seat. Dagger resolves those three from the interface bindings above.
 */
package com.pelrebex.send.files.tv.fileshare.di

import com.pelrebex.send.files.tv.fileshare.core.TransportSeat
import com.pelrebex.send.files.tv.fileshare.core.TransportSession
import com.pelrebex.send.files.tv.fileshare.core.persistence.PersistenceProvider
import com.pelrebex.send.files.tv.fileshare.core.protocol.ConnectionFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
open class TransportSessionModule {
    @Provides
    @Singleton
    open fun provideTransportSession(
        connectionFactory: ConnectionFactory,
        persistenceProvider: PersistenceProvider,
        transportSeat: TransportSeat,
    ): TransportSession = TransportSession(connectionFactory, persistenceProvider, transportSeat)
}
