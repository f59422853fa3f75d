/*
 * Gives Dagger the ClientConnectionViewModel key string. get() and provide() both forward to
 * KeyModule.provide(), and checkNotNullFromProvides rejects a null result at once. create()
 * returns the one instance held in InstanceHolder.
 */
package com.pelrebex.send.files.tv.fileshare.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientConnectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ClientConnectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ClientConnectionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy singleton: the JVM builds INSTANCE when create() first touches this class, and that step
   * is thread-safe.
   */
  private static final class InstanceHolder {
    private static final ClientConnectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClientConnectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
