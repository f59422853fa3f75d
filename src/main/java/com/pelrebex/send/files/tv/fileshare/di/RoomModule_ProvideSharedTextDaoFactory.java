/*
 * Dagger factory for SharedTextDao. get() takes the AppDatabase from its provider and hands it to
 * RoomModule.INSTANCE.provideSharedTextDao.
 */
package com.pelrebex.send.files.tv.fileshare.di;

import com.pelrebex.send.files.tv.fileshare.database.AppDatabase;
import com.pelrebex.send.files.tv.fileshare.database.SharedTextDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomModule_ProvideSharedTextDaoFactory implements Factory<SharedTextDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvideSharedTextDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public SharedTextDao get() {
    // Each call repeats the provider lookup and the module call; nothing is stored here.
    return provideSharedTextDao(appDatabaseProvider.get());
  }

  public static RoomModule_ProvideSharedTextDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvideSharedTextDaoFactory(appDatabaseProvider);
  }

  public static SharedTextDao provideSharedTextDao(AppDatabase appDatabase) {
    // checkNotNullFromProvides throws when the module yields null, so a null DAO never reaches
    // callers.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideSharedTextDao(appDatabase));
  }
}
