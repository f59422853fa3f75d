/*
 * Dagger factory that yields the ClientAddressDao. get() pulls the AppDatabase from its provider
 * on every call and passes it to RoomModule.INSTANCE.provideClientAddressDao.
 */
package com.pelrebex.send.files.tv.fileshare.di;

import com.pelrebex.send.files.tv.fileshare.database.AppDatabase;
import com.pelrebex.send.files.tv.fileshare.database.ClientAddressDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomModule_ProvideClientAddressDaoFactory implements Factory<ClientAddressDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvideClientAddressDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ClientAddressDao get() {
    // Nothing is cached here; each call asks the provider for the database again and the module
    // for the DAO.
    return provideClientAddressDao(appDatabaseProvider.get());
  }

  public static RoomModule_ProvideClientAddressDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvideClientAddressDaoFactory(appDatabaseProvider);
  }

  public static ClientAddressDao provideClientAddressDao(AppDatabase appDatabase) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // DAO.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideClientAddressDao(appDatabase));
  }
}
