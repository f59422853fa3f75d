/*
 * Builds NsdDaemon instances for Dagger from providers of a Context, a PersistenceProvider, a
 * ConnectionFactory and a Backend. The create method stores the four providers. Its get method
 * draws one value from each and hands them to newInstance, which invokes the NsdDaemon
 * constructor.
 */
package com.pelrebex.send.files.tv.fileshare.util;

import android.content.Context;

import com.pelrebex.send.files.tv.fileshare.backend.Backend;
import com.pelrebex.send.files.tv.fileshare.core.persistence.PersistenceProvider;
import com.pelrebex.send.files.tv.fileshare.core.protocol.ConnectionFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NsdDaemon_Factory implements Factory<NsdDaemon> {
  private final Provider<Context> contextProvider;

  private final Provider<PersistenceProvider> persistenceProvider;

  // Supplies the ConnectionFactory passed into each NsdDaemon as its third constructor argument.
  private final Provider<ConnectionFactory> connectionFactoryProvider;

  private final Provider<Backend> backendProvider;

  public NsdDaemon_Factory(Provider<Context> contextProvider,
      Provider<PersistenceProvider> persistenceProvider,
      Provider<ConnectionFactory> connectionFactoryProvider, Provider<Backend> backendProvider) {
    this.contextProvider = contextProvider;
    this.persistenceProvider = persistenceProvider;
    this.connectionFactoryProvider = connectionFactoryProvider;
    this.backendProvider = backendProvider;
  }

  @Override
  public NsdDaemon get() {
    // Fetches each dependency anew on every call, in constructor order, so any sharing between
    // daemons is left to the providers.
    return newInstance(contextProvider.get(), persistenceProvider.get(), connectionFactoryProvider.get(), backendProvider.get());
  }

  public static NsdDaemon_Factory create(Provider<Context> contextProvider,
      Provider<PersistenceProvider> persistenceProvider,
      Provider<ConnectionFactory> connectionFactoryProvider, Provider<Backend> backendProvider) {
    return new NsdDaemon_Factory(contextProvider, persistenceProvider, connectionFactoryProvider, backendProvider);
  }

  // Static, so a caller already holding the four dependencies can construct an NsdDaemon directly
  // and skip the providers.
  public static NsdDaemon newInstance(Context context, PersistenceProvider persistenceProvider,
      ConnectionFactory connectionFactory, Backend backend) {
    return new NsdDaemon(context, persistenceProvider, connectionFactory, backend);
  }
}
