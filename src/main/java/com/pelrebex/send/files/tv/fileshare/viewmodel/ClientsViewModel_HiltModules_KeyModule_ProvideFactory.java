/*
 * Supplies the ClientsViewModel key string to Dagger. get() and provide() both call
 * KeyModule.provide(), with checkNotNullFromProvides failing fast on null. create() always returns
 * the same instance from InstanceHolder.
 */
package com.pelrebex.send.files.tv.fileshare.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ClientsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ClientsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created lazily when this nested class first loads, which the JVM makes
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final ClientsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClientsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
