/*
 * Supplies the ContentTransferItemViewModel key string to Dagger as a Factory<String>, and every
 * get() delegates to KeyModule.provide().
 */
package com.pelrebex.send.files.tv.fileshare.fragment.history_tab;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ContentTransferItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // The factory has no state, so one shared instance serves every caller.
  public static ContentTransferItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Dagger's check throws if the @Provides method returns null; the literal returned there is
    // never null.
    return Preconditions.checkNotNullFromProvides(ContentTransferItemViewModel_HiltModules.KeyModule.provide());
  }

  // The holder defers creating the instance until create() is first called, and class
  // initialization makes that creation thread-safe.
  private static final class InstanceHolder {
    private static final ContentTransferItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContentTransferItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
