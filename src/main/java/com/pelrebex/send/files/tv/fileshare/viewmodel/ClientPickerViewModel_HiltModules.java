/*
 * Registers ClientPickerViewModel for Hilt's view-model lookup. BindsModule contributes it to a
 * ViewModel map keyed by its fully qualified class name, and KeyModule puts the same name into a
 * string set. Both literals must stay in step with the class name.
 */
package com.pelrebex.send.files.tv.fileshare.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ClientPickerViewModel_HiltModules {
  /**
   * The private constructor keeps this grouping class from being instantiated elsewhere.
   */
  private ClientPickerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This is an abstract alias, so the ClientPickerViewModel itself is built by its own binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelrebex.send.files.tv.fileshare.viewmodel.ClientPickerViewModel")
    public abstract ViewModel binds(ClientPickerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelrebex.send.files.tv.fileshare.viewmodel.ClientPickerViewModel";
    }
  }
}
