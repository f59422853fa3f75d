/*
 * Registers LicensesViewModel for Hilt's view-model lookup. BindsModule contributes it to a
 * ViewModel map under its fully qualified class name, and KeyModule adds the same name to a string
 * set. Both literals must match the class.
 */
package com.pelrebex.send.files.tv.fileshare.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LicensesViewModel_HiltModules {
  /**
   * The private constructor keeps this grouping class from being instantiated.
   */
  private LicensesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This alias binding has no body, so the map entry is the LicensesViewModel built through its
     * own constructor binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelrebex.send.files.tv.fileshare.viewmodel.LicensesViewModel")
    public abstract ViewModel binds(LicensesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelrebex.send.files.tv.fileshare.viewmodel.LicensesViewModel";
    }
  }
}
