/*
 * Dagger factory for TransportSession. Unlike the RoomModule factories, it holds a module instance
 * passed in at construction rather than a singleton. get() resolves the connection factory,
 * persistence provider and transport seat from their providers, in that order, and hands them to
 * the module's provideTransportSession. A null result from the module is rejected.
 */
package com.pelrebex.send.files.tv.fileshare.di;

import com.pelrebex.send.files.tv.fileshare.core.TransportSeat;
import com.pelrebex.send.files.tv.fileshare.core.TransportSession;
import com.pelrebex.send.files.tv.fileshare.core.persistence.PersistenceProvider;
import com.pelrebex.send.files.tv.fileshare.core.protocol.ConnectionFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransportSessionModule_ProvideTransportSessionFactory implements Factory<TransportSession> {
  // The module instance whose provideTransportSession builds the session; the constructor and
  // create store it unchanged.
  private final TransportSessionModule module;

  private final Provider<ConnectionFactory> connectionFactoryProvider;

  private final Provider<PersistenceProvider> persistenceProvider;

  private final Provider<TransportSeat> transportSeatProvider;

  public TransportSessionModule_ProvideTransportSessionFactory(TransportSessionModule module,
      Provider<ConnectionFactory> connectionFactoryProvider,
      Provider<PersistenceProvider> persistenceProvider,
      Provider<TransportSeat> transportSeatProvider) {
    this.module = module;
    this.connectionFactoryProvider = connectionFactoryProvider;
    this.persistenceProvider = persistenceProvider;
    this.transportSeatProvider = transportSeatProvider;
  }

  @Override
  public TransportSession get() {
    // The three providers are asked anew on each call and no result is kept, so whether sessions
    // are shared depends on the module and the providers, not on this factory.
    return provideTransportSession(module, connectionFactoryProvider.get(), persistenceProvider.get(), transportSeatProvider.get());
  }

  public static TransportSessionModule_ProvideTransportSessionFactory create(
      TransportSessionModule module, Provider<ConnectionFactory> connectionFactoryProvider,
      Provider<PersistenceProvider> persistenceProvider,
      Provider<TransportSeat> transportSeatProvider) {
    return new TransportSessionModule_ProvideTransportSessionFactory(module, connectionFactoryProvider, persistenceProvider, transportSeatProvider);
  }

  public static TransportSession provideTransportSession(TransportSessionModule instance,
      ConnectionFactory connectionFactory, PersistenceProvider persistenceProvider,
      TransportSeat transportSeat) {
    // Throws instead of returning null when the module yields no session.
    return Preconditions.checkNotNullFromProvides(instance.provideTransportSession(connectionFactory, persistenceProvider, transportSeat));
  }
}
