/*
 * Wraps SharingSelectionViewModel_HiltModules.KeyModule.provide() as a Dagger Factory of String,
 * failing with NullPointerException on a null key.
 */
package com.pelrebex.send.files.tv.fileshare.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharingSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SharingSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory keeps no state, so one instance, built when InstanceHolder first loads, serves
    // every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SharingSelectionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SharingSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SharingSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
