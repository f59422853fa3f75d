/*
 * Registers ClientConnectionViewModel for Hilt's view-model lookup. BindsModule adds it to a
 * ViewModel map keyed by its fully qualified class name, and KeyModule contributes that same name
 * to a string set. The two literals must be kept identical.
 */
package com.pelrebex.send.files.tv.fileshare.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ClientConnectionViewModel_HiltModules {
  /**
   * The outer class only holds the modules, and the private constructor prevents instances.
   */
  private ClientConnectionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This is an alias binding with no body, so the map value comes from
     * ClientConnectionViewModel's own injectable constructor.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelrebex.send.files.tv.fileshare.viewmodel.ClientConnectionViewModel")
    public abstract ViewModel binds(ClientConnectionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelrebex.send.files.tv.fileshare.viewmodel.ClientConnectionViewModel";
    }
  }
}
