/*
 * Builds LicensesViewModel objects for Dagger. get() resolves an ExtrasRepository from the stored
 * provider and passes it to newInstance, which calls the constructor. create() wraps a provider in
 * a new factory.
 */
package com.pelrebex.send.files.tv.fileshare.viewmodel;

import com.pelrebex.send.files.tv.fileshare.data.ExtrasRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LicensesViewModel_Factory implements Factory<LicensesViewModel> {
  private final Provider<ExtrasRepository> extrasRepositoryProvider;

  public LicensesViewModel_Factory(Provider<ExtrasRepository> extrasRepositoryProvider) {
    this.extrasRepositoryProvider = extrasRepositoryProvider;
  }

  @Override
  public LicensesViewModel get() {
    // The provider is queried on every call, so each get() returns a new view model; whether the
    // repository is shared depends on its binding.
    return newInstance(extrasRepositoryProvider.get());
  }

  public static LicensesViewModel_Factory create(
      Provider<ExtrasRepository> extrasRepositoryProvider) {
    return new LicensesViewModel_Factory(extrasRepositoryProvider);
  }

  public static LicensesViewModel newInstance(ExtrasRepository extrasRepository) {
    return new LicensesViewModel(extrasRepository);
  }
}
