/*
 * Creates ContentTransferItemViewModel instances for Dagger. The view model takes no arguments, so
 * this factory holds no providers and get() just calls the no-argument constructor.
 */
package com.pelrebex.send.files.tv.fileshare.fragment.history_tab;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ContentTransferItemViewModel_Factory implements Factory<ContentTransferItemViewModel> {
  @Override
  public ContentTransferItemViewModel get() {
    return newInstance();
  }

  // Stateless, so one lazily created shared instance is returned to all callers.
  public static ContentTransferItemViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // Returns a new view model on each call; nothing is reused between calls.
  public static ContentTransferItemViewModel newInstance() {
    return new ContentTransferItemViewModel();
  }

  private static final class InstanceHolder {
    private static final ContentTransferItemViewModel_Factory INSTANCE = new ContentTransferItemViewModel_Factory();
  }
}
