/*
 * Dagger factory for TransferItemDao. get() reads the AppDatabase from its provider and passes it
 * to RoomModule.INSTANCE.provideTransferItemDao.
 */
package com.pelrebex.send.files.tv.fileshare.di;

import com.pelrebex.send.files.tv.fileshare.database.AppDatabase;
import com.pelrebex.send.files.tv.fileshare.database.TransferItemDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomModule_ProvideTransferItemDaoFactory implements Factory<TransferItemDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvideTransferItemDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public TransferItemDao get() {
    // The factory keeps no result, so each call goes through the provider and the module again.
    return provideTransferItemDao(appDatabaseProvider.get());
  }

  public static RoomModule_ProvideTransferItemDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvideTransferItemDaoFactory(appDatabaseProvider);
  }

  public static TransferItemDao provideTransferItemDao(AppDatabase appDatabase) {
    // If the module returns null, checkNotNullFromProvides throws rather than handing null to the
    // caller.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideTransferItemDao(appDatabase));
  }
}
