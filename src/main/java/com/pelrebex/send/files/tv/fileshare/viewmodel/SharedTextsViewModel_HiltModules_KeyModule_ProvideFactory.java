/*
 * Exposes the SharedTextsViewModel key string as a Dagger Factory, taking it from
 * SharedTextsViewModel_HiltModules.KeyModule.provide() and throwing NullPointerException if that
 * returns null.
 */
package com.pelrebex.send.files.tv.fileshare.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedTextsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SharedTextsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, lazily created on first load of InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SharedTextsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SharedTextsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SharedTextsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
