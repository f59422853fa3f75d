/*
 * Supplies MainPersistenceProvider objects through Dagger's Factory interface. The constructor
 * only stores four providers, for a Context and three repositories. Each get() call pulls one
 * value from every provider and hands them to newInstance, which runs the MainPersistenceProvider
 * constructor. The static create method wraps the constructor. A caller that already holds the
 * four values can call newInstance directly and skip the providers.
 */
package com.pelrebex.send.files.tv.fileshare.protocol;

import android.content.Context;

import com.pelrebex.send.files.tv.fileshare.data.ClientRepository;
import com.pelrebex.send.files.tv.fileshare.data.TransferRepository;
import com.pelrebex.send.files.tv.fileshare.data.UserDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MainPersistenceProvider_Factory implements Factory<MainPersistenceProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<ClientRepository> clientRepositoryProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<TransferRepository> transferRepositoryProvider;

  public MainPersistenceProvider_Factory(Provider<Context> contextProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<TransferRepository> transferRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.transferRepositoryProvider = transferRepositoryProvider;
  }

  @Override
  public MainPersistenceProvider get() {
    // Java evaluates arguments left to right, so the providers are asked in the order Context,
    // ClientRepository, UserDataRepository, TransferRepository. No result is kept, so each call
    // yields a new MainPersistenceProvider.
    return newInstance(contextProvider.get(), clientRepositoryProvider.get(), userDataRepositoryProvider.get(), transferRepositoryProvider.get());
  }

  public static MainPersistenceProvider_Factory create(Provider<Context> contextProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<TransferRepository> transferRepositoryProvider) {
    return new MainPersistenceProvider_Factory(contextProvider, clientRepositoryProvider, userDataRepositoryProvider, transferRepositoryProvider);
  }

  public static MainPersistenceProvider newInstance(Context context,
      ClientRepository clientRepository, UserDataRepository userDataRepository,
      TransferRepository transferRepository) {
    // The argument order follows the constructor's parameter order.
    return new MainPersistenceProvider(context, clientRepository, userDataRepository, transferRepository);
  }
}
