/*
 * Supplies the FilesViewModel key string to Dagger. get() and the static provide() both call
 * KeyModule.provide(), and checkNotNullFromProvides makes a null fail immediately. create()
 * returns a shared instance.
 */
package com.pelrebex.send.files.tv.fileshare.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FilesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FilesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The single instance is built lazily when create() first loads this holder, safely across
   * threads.
   */
  private static final class InstanceHolder {
    private static final FilesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FilesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
