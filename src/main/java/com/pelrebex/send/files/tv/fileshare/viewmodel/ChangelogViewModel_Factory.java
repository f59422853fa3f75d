/*
 * Builds ChangelogViewModel objects for Dagger. get() resolves an ExtrasRepository from the stored
 * provider and hands it to newInstance, which calls the constructor. create() only wraps a
 * provider in a new factory.
 */
package com.pelrebex.send.files.tv.fileshare.viewmodel;

import com.pelrebex.send.files.tv.fileshare.data.ExtrasRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangelogViewModel_Factory implements Factory<ChangelogViewModel> {
  private final Provider<ExtrasRepository> extrasRepositoryProvider;

  public ChangelogViewModel_Factory(Provider<ExtrasRepository> extrasRepositoryProvider) {
    this.extrasRepositoryProvider = extrasRepositoryProvider;
  }

  @Override
  public ChangelogViewModel get() {
    // The provider is queried on every call, so each get() yields a new view model; the
    // repository's own binding decides whether it is shared.
    return newInstance(extrasRepositoryProvider.get());
  }

  public static ChangelogViewModel_Factory create(
      Provider<ExtrasRepository> extrasRepositoryProvider) {
    return new ChangelogViewModel_Factory(extrasRepositoryProvider);
  }

  public static ChangelogViewModel newInstance(ExtrasRepository extrasRepository) {
    return new ChangelogViewModel(extrasRepository);
  }
}
