/*
 * Builds SharedTextsViewModel objects for Dagger from three injected providers. get() asks each
 * provider for a value and passes the values, in constructor order, to newInstance, which calls
 * the constructor directly. Each get() call creates a new view model. Whether the context and
 * repositories are shared depends on how those providers are bound.
 */
package com.pelrebex.send.files.tv.fileshare.viewmodel;

import android.content.Context;

import com.pelrebex.send.files.tv.fileshare.data.SharedTextRepository;
import com.pelrebex.send.files.tv.fileshare.data.UserDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedTextsViewModel_Factory implements Factory<SharedTextsViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<SharedTextRepository> sharedTextRepositoryProvider;

  public SharedTextsViewModel_Factory(Provider<Context> contextProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<SharedTextRepository> sharedTextRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.sharedTextRepositoryProvider = sharedTextRepositoryProvider;
  }

  @Override
  public SharedTextsViewModel get() {
    // The providers are queried on every call, not once at construction, so a provider that yields
    // new objects gives each view model its own.
    return newInstance(contextProvider.get(), userDataRepositoryProvider.get(), sharedTextRepositoryProvider.get());
  }

  public static SharedTextsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<SharedTextRepository> sharedTextRepositoryProvider) {
    return new SharedTextsViewModel_Factory(contextProvider, userDataRepositoryProvider, sharedTextRepositoryProvider);
  }

  public static SharedTextsViewModel newInstance(Context context,
      UserDataRepository userDataRepository, SharedTextRepository sharedTextRepository) {
    return new SharedTextsViewModel(context, userDataRepository, sharedTextRepository);
  }
}
