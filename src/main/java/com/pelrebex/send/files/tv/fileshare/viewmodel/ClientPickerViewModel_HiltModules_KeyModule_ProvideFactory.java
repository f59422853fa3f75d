/*
 * Provides the ClientPickerViewModel key string to Dagger. get() and the static provide() delegate
 * to KeyModule.provide() and pass the result through checkNotNullFromProvides, so a null fails at
 * once. create() returns a shared instance.
 */
package com.pelrebex.send.files.tv.fileshare.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ClientPickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ClientPickerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder idiom builds the sole instance lazily on the first create() call, safely across
   * threads.
   */
  private static final class InstanceHolder {
    private static final ClientPickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClientPickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
