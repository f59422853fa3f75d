/*
 * Creates SharingSelectionViewModel objects for Dagger. get() reads the context and
 * SelectionRepository from their providers and hands them to newInstance, which invokes the
 * constructor. No instance is cached, so each get() yields a new view model.
 */
package com.pelrebex.send.files.tv.fileshare.viewmodel;

import android.content.Context;

import com.pelrebex.send.files.tv.fileshare.data.SelectionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharingSelectionViewModel_Factory implements Factory<SharingSelectionViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SelectionRepository> selectionRepositoryProvider;

  public SharingSelectionViewModel_Factory(Provider<Context> contextProvider,
      Provider<SelectionRepository> selectionRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.selectionRepositoryProvider = selectionRepositoryProvider;
  }

  @Override
  public SharingSelectionViewModel get() {
    return newInstance(contextProvider.get(), selectionRepositoryProvider.get());
  }

  public static SharingSelectionViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SelectionRepository> selectionRepositoryProvider) {
    return new SharingSelectionViewModel_Factory(contextProvider, selectionRepositoryProvider);
  }

  public static SharingSelectionViewModel newInstance(Context context,
      SelectionRepository selectionRepository) {
    // Being static, this can be called with values already in hand, bypassing the providers; the
    // argument order matches the constructor.
    return new SharingSelectionViewModel(context, selectionRepository);
  }
}
