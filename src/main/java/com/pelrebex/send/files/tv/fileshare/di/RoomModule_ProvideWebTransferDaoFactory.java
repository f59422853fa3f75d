/*
 * Dagger factory for WebTransferDao. get() resolves the AppDatabase through its provider and calls
 * RoomModule.INSTANCE.provideWebTransferDao with it.
 */
package com.pelrebex.send.files.tv.fileshare.di;

import com.pelrebex.send.files.tv.fileshare.database.AppDatabase;
import com.pelrebex.send.files.tv.fileshare.database.WebTransferDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomModule_ProvideWebTransferDaoFactory implements Factory<WebTransferDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvideWebTransferDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public WebTransferDao get() {
    // No instance is held here; the provider and the module are asked anew on every call.
    return provideWebTransferDao(appDatabaseProvider.get());
  }

  public static RoomModule_ProvideWebTransferDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvideWebTransferDaoFactory(appDatabaseProvider);
  }

  public static WebTransferDao provideWebTransferDao(AppDatabase appDatabase) {
    // checkNotNullFromProvides throws on a null DAO, so callers always get a value.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideWebTransferDao(appDatabase));
  }
}
