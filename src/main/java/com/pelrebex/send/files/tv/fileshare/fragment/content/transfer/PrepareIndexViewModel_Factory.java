/*
 * Builds PrepareIndexViewModel instances for Dagger. It keeps one Provider per constructor
 * argument, and on each get() it pulls a Context and a SelectionRepository and passes them to the
 * view model's constructor. create() only wraps the given providers without calling them, so no
 * dependency is resolved until get() runs.
 */
package com.pelrebex.send.files.tv.fileshare.fragment.content.transfer;

import android.content.Context;

import com.pelrebex.send.files.tv.fileshare.data.SelectionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class PrepareIndexViewModel_Factory implements Factory<PrepareIndexViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SelectionRepository> selectionRepositoryProvider;

  public PrepareIndexViewModel_Factory(Provider<Context> contextProvider,
      Provider<SelectionRepository> selectionRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.selectionRepositoryProvider = selectionRepositoryProvider;
  }

  @Override
  public PrepareIndexViewModel get() {
    // Both providers are queried at call time, so each view model receives whatever they return at
    // that moment; this factory caches nothing.
    return newInstance(contextProvider.get(), selectionRepositoryProvider.get());
  }

  public static PrepareIndexViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SelectionRepository> selectionRepositoryProvider) {
    return new PrepareIndexViewModel_Factory(contextProvider, selectionRepositoryProvider);
  }

  // Static path for callers that already hold both arguments, bypassing the providers entirely.
  public static PrepareIndexViewModel newInstance(Context context,
      SelectionRepository selectionRepository) {
    return new PrepareIndexViewModel(context, selectionRepository);
  }
}
