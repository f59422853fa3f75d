/*
 * Dagger factory for TransferDao. get() obtains the AppDatabase from its provider and asks
 * RoomModule.INSTANCE.provideTransferDao for the DAO.
 */
package com.pelrebex.send.files.tv.fileshare.di;

import com.pelrebex.send.files.tv.fileshare.database.AppDatabase;
import com.pelrebex.send.files.tv.fileshare.database.TransferDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomModule_ProvideTransferDaoFactory implements Factory<TransferDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvideTransferDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public TransferDao get() {
    // Nothing is cached; the database provider and the module are consulted on every call.
    return provideTransferDao(appDatabaseProvider.get());
  }

  public static RoomModule_ProvideTransferDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvideTransferDaoFactory(appDatabaseProvider);
  }

  public static TransferDao provideTransferDao(AppDatabase appDatabase) {
    // A null DAO from the module is turned into an exception by checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideTransferDao(appDatabase));
  }
}
