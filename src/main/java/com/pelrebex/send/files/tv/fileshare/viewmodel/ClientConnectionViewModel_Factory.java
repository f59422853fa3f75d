/*
 * Creates ClientConnectionViewModel objects for Dagger from three providers. get() resolves a
 * ConnectionFactory, a PersistenceProvider and a ClientRepository, in that order, and passes them
 * to newInstance, which calls the constructor. create() just bundles three providers into a
 * factory. Because only providers are kept, the dependencies are resolved at each get() and not
 * when the factory is built.
 */
package com.pelrebex.send.files.tv.fileshare.viewmodel;

import com.pelrebex.send.files.tv.fileshare.core.persistence.PersistenceProvider;
import com.pelrebex.send.files.tv.fileshare.core.protocol.ConnectionFactory;
import com.pelrebex.send.files.tv.fileshare.data.ClientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientConnectionViewModel_Factory implements Factory<ClientConnectionViewModel> {
  /**
   * The fields hold providers rather than objects, so each dependency's own scope decides whether
   * repeated get() calls share instances.
   */
  private final Provider<ConnectionFactory> connectionFactoryProvider;

  private final Provider<PersistenceProvider> persistenceProvider;

  private final Provider<ClientRepository> clientRepositoryProvider;

  public ClientConnectionViewModel_Factory(
      Provider<ConnectionFactory> connectionFactoryProvider,
      Provider<PersistenceProvider> persistenceProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    this.connectionFactoryProvider = connectionFactoryProvider;
    this.persistenceProvider = persistenceProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public ClientConnectionViewModel get() {
    // The arguments are evaluated left to right and must keep the constructor's order: connection
    // factory, persistence provider, then client repository.
    return newInstance(connectionFactoryProvider.get(), persistenceProvider.get(), clientRepositoryProvider.get());
  }

  public static ClientConnectionViewModel_Factory create(
      Provider<ConnectionFactory> connectionFactoryProvider,
      Provider<PersistenceProvider> persistenceProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    return new ClientConnectionViewModel_Factory(connectionFactoryProvider, persistenceProvider, clientRepositoryProvider);
  }

  /**
   * Takes ready-made dependencies and skips the providers completely.
   */
  public static ClientConnectionViewModel newInstance(ConnectionFactory connectionFactory,
      PersistenceProvider persistenceProvider, ClientRepository clientRepository) {
    return new ClientConnectionViewModel(connectionFactory, persistenceProvider, clientRepository);
  }
}
