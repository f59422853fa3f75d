/*
 * Dagger factory for ClientDao. Each get() resolves the AppDatabase through its provider and asks
 * RoomModule.INSTANCE for the DAO.
 */
package com.pelrebex.send.files.tv.fileshare.di;

import com.pelrebex.send.files.tv.fileshare.database.AppDatabase;
import com.pelrebex.send.files.tv.fileshare.database.ClientDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomModule_ProvideClientDaoFactory implements Factory<ClientDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvideClientDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ClientDao get() {
    // No result is kept between calls; both the database lookup and the module call repeat each
    // time.
    return provideClientDao(appDatabaseProvider.get());
  }

  public static RoomModule_ProvideClientDaoFactory create(Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvideClientDaoFactory(appDatabaseProvider);
  }

  public static ClientDao provideClientDao(AppDatabase appDatabase) {
    // A null DAO from the module makes checkNotNullFromProvides throw instead of returning it.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideClientDao(appDatabase));
  }
}
