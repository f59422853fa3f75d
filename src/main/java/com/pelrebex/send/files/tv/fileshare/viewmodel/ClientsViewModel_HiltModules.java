/*
 * Registers ClientsViewModel for Hilt's view-model lookup. BindsModule adds it to a ViewModel map
 * under its fully qualified class name, and KeyModule adds the same name to a string set. The two
 * literals must match the class.
 */
package com.pelrebex.send.files.tv.fileshare.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ClientsViewModel_HiltModules {
  /**
   * The outer class only groups the modules, and the private constructor prevents instances.
   */
  private ClientsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This alias binding supplies the map value from ClientsViewModel's own injectable
     * constructor.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelrebex.send.files.tv.fileshare.viewmodel.ClientsViewModel")
    public abstract ViewModel binds(ClientsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelrebex.send.files.tv.fileshare.viewmodel.ClientsViewModel";
    }
  }
}
