/*
 * Dagger factory for SafFolderDao. get() fetches the AppDatabase from its provider and forwards it
 * to RoomModule.INSTANCE.provideSafFolderDao.
 */
package com.pelrebex.send.files.tv.fileshare.di;

import com.pelrebex.send.files.tv.fileshare.database.AppDatabase;
import com.pelrebex.send.files.tv.fileshare.database.SafFolderDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomModule_ProvideSafFolderDaoFactory implements Factory<SafFolderDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvideSafFolderDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public SafFolderDao get() {
    // The factory holds no instance of its own; every call goes back to the provider and the
    // module.
    return provideSafFolderDao(appDatabaseProvider.get());
  }

  public static RoomModule_ProvideSafFolderDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvideSafFolderDaoFactory(appDatabaseProvider);
  }

  public static SafFolderDao provideSafFolderDao(AppDatabase appDatabase) {
    // Rejects a null return from the module with an exception from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideSafFolderDao(appDatabase));
  }
}
