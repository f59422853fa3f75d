/*
 * Creates ClientsViewModel objects for Dagger from two repository providers. get() resolves the
 * ClientRepository and then the OnlineClientRepository, and passes both to newInstance, which
 * calls the constructor. create() bundles the two providers into a factory.
 */
package com.pelrebex.send.files.tv.fileshare.viewmodel;

import com.pelrebex.send.files.tv.fileshare.data.ClientRepository;
import com.pelrebex.send.files.tv.fileshare.data.OnlineClientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientsViewModel_Factory implements Factory<ClientsViewModel> {
  /**
   * Providers are stored rather than repositories, so nothing is resolved until get() runs, and
   * each repository's binding scope decides whether instances are shared.
   */
  private final Provider<ClientRepository> clientRepositoryProvider;

  private final Provider<OnlineClientRepository> onlineClientRepositoryProvider;

  public ClientsViewModel_Factory(Provider<ClientRepository> clientRepositoryProvider,
      Provider<OnlineClientRepository> onlineClientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.onlineClientRepositoryProvider = onlineClientRepositoryProvider;
  }

  @Override
  public ClientsViewModel get() {
    // The order matches the constructor, stored clients first and then online clients, and both
    // providers are queried on every call.
    return newInstance(clientRepositoryProvider.get(), onlineClientRepositoryProvider.get());
  }

  public static ClientsViewModel_Factory create(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<OnlineClientRepository> onlineClientRepositoryProvider) {
    return new ClientsViewModel_Factory(clientRepositoryProvider, onlineClientRepositoryProvider);
  }

  /**
   * Calls the constructor directly with ready-made repositories and skips the providers.
   */
  public static ClientsViewModel newInstance(ClientRepository clientRepository,
      OnlineClientRepository onlineClientRepository) {
    return new ClientsViewModel(clientRepository, onlineClientRepository);
  }
}
