/*
 * Builds CrashLogViewModel objects for Dagger. get() resolves an ExtrasRepository from the stored
 * provider and hands it to newInstance, which calls the constructor. create() wraps a provider in
 * a new factory.
 */
package com.pelrebex.send.files.tv.fileshare.viewmodel;

import com.pelrebex.send.files.tv.fileshare.data.ExtrasRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrashLogViewModel_Factory implements Factory<CrashLogViewModel> {
  private final Provider<ExtrasRepository> extrasRepositoryProvider;

  public CrashLogViewModel_Factory(Provider<ExtrasRepository> extrasRepositoryProvider) {
    this.extrasRepositoryProvider = extrasRepositoryProvider;
  }

  @Override
  public CrashLogViewModel get() {
    // The provider is asked anew on each call, so every get() yields a fresh view model; sharing
    // of the repository depends on its binding.
    return newInstance(extrasRepositoryProvider.get());
  }

  public static CrashLogViewModel_Factory create(
      Provider<ExtrasRepository> extrasRepositoryProvider) {
    return new CrashLogViewModel_Factory(extrasRepositoryProvider);
  }

  public static CrashLogViewModel newInstance(ExtrasRepository extrasRepository) {
    return new CrashLogViewModel(extrasRepository);
  }
}
