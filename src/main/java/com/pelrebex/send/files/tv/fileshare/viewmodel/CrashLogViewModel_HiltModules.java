/*
 * Registers CrashLogViewModel for Hilt's view-model lookup. BindsModule maps it as a ViewModel
 * under its fully qualified class name, and KeyModule adds the same name to a string set. Both
 * literals must track the class name.
 */
package com.pelrebex.send.files.tv.fileshare.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CrashLogViewModel_HiltModules {
  /**
   * The private constructor keeps this module container from being instantiated.
   */
  private CrashLogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This alias binding has no body, so the CrashLogViewModel is built through its own
     * constructor binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelrebex.send.files.tv.fileshare.viewmodel.CrashLogViewModel")
    public abstract ViewModel binds(CrashLogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelrebex.send.files.tv.fileshare.viewmodel.CrashLogViewModel";
    }
  }
}
