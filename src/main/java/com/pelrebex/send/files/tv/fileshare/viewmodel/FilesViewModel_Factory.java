/*
 * Creates FilesViewModel objects for Dagger from three providers. get() resolves a Context, a
 * FileRepository and a SelectionRepository in that order, and passes them to newInstance, which
 * calls the constructor. create() only bundles providers into a new factory. Because providers are
 * kept, nothing is resolved until get() is called.
 */
package com.pelrebex.send.files.tv.fileshare.viewmodel;

import android.content.Context;

import com.pelrebex.send.files.tv.fileshare.data.FileRepository;
import com.pelrebex.send.files.tv.fileshare.data.SelectionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilesViewModel_Factory implements Factory<FilesViewModel> {
  /**
   * The Context comes through a provider like the repositories, so whichever Context binding the
   * graph supplies is what the view model receives.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<SelectionRepository> selectionRepositoryProvider;

  public FilesViewModel_Factory(Provider<Context> contextProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<SelectionRepository> selectionRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.selectionRepositoryProvider = selectionRepositoryProvider;
  }

  @Override
  public FilesViewModel get() {
    // The argument order must match the constructor: context, file repository, then selection
    // repository; each provider is queried on every call.
    return newInstance(contextProvider.get(), fileRepositoryProvider.get(), selectionRepositoryProvider.get());
  }

  public static FilesViewModel_Factory create(Provider<Context> contextProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<SelectionRepository> selectionRepositoryProvider) {
    return new FilesViewModel_Factory(contextProvider, fileRepositoryProvider, selectionRepositoryProvider);
  }

  /**
   * Builds the view model directly from ready-made arguments and skips the providers.
   */
  public static FilesViewModel newInstance(Context context, FileRepository fileRepository,
      SelectionRepository selectionRepository) {
    return new FilesViewModel(context, fileRepository, selectionRepository);
  }
}
