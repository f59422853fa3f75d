/*
 * Dagger factory for the Room database binding. get() resolves the application context from its
 * provider on each call and passes it to the RoomModule object's builder. This factory keeps no
 * instance itself.
 */
package com.pelrebex.send.files.tv.fileshare.di;

import android.content.Context;

import com.pelrebex.send.files.tv.fileshare.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomModule_ProvideRoomDatabaseFactory implements Factory<AppDatabase> {
  private final Provider<Context> contextProvider;

  public RoomModule_ProvideRoomDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // Asks the provider for the context at call time rather than at construction.
    return provideRoomDatabase(contextProvider.get());
  }

  public static RoomModule_ProvideRoomDatabaseFactory create(Provider<Context> contextProvider) {
    return new RoomModule_ProvideRoomDatabaseFactory(contextProvider);
  }

  public static AppDatabase provideRoomDatabase(Context context) {
    // Calls through INSTANCE because RoomModule is a Kotlin object. A null result throws here
    // instead of reaching the injected code.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideRoomDatabase(context));
  }
}
