/*
 * Hands Dagger the CrashLogViewModel key string. get() and provide() forward to
 * KeyModule.provide(), and checkNotNullFromProvides makes a null result fail immediately. create()
 * returns one shared instance.
 */
package com.pelrebex.send.files.tv.fileshare.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CrashLogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CrashLogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CrashLogViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder idiom builds INSTANCE lazily on first use, and class loading makes that
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final CrashLogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CrashLogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
