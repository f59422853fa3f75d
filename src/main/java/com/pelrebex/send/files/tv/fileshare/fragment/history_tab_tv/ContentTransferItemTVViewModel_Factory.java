/*
 * Creates ContentTransferItemTVViewModel instances for Dagger. The view model takes no arguments,
 * so this factory holds no providers and get() just calls the no-argument constructor.
 */
package com.pelrebex.send.files.tv.fileshare.fragment.history_tab_tv;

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
public final class ContentTransferItemTVViewModel_Factory implements Factory<ContentTransferItemTVViewModel> {
  @Override
  public ContentTransferItemTVViewModel get() {
    return newInstance();
  }

  // Stateless, so one lazily created shared instance is returned to all callers.
  public static ContentTransferItemTVViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // Returns a new view model on each call; nothing is reused between calls.
  public static ContentTransferItemTVViewModel newInstance() {
    return new ContentTransferItemTVViewModel();
  }

  private static final class InstanceHolder {
    private static final ContentTransferItemTVViewModel_Factory INSTANCE = new ContentTransferItemTVViewModel_Factory();
  }
}
