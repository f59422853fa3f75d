/*
 * Exposes TransferManagerViewModel_HiltModules.KeyModule.provide() as a Dagger Factory of String,
 * throwing NullPointerException if the key is null.
 */
package com.pelrebex.send.files.tv.fileshare.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransferManagerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TransferManagerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single instance held by InstanceHolder, which the JVM creates on first access.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TransferManagerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TransferManagerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransferManagerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
