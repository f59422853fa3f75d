/*
 * Registers ContentTransferItemViewModel with Hilt through two Dagger modules. BindsModule puts
 * the class into a map of ViewModel keyed by its fully qualified name, and KeyModule adds that
 * same name to a set of keys.
 */
package com.pelrebex.send.files.tv.fileshare.fragment.history_tab;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ContentTransferItemViewModel_HiltModules {
  /**
   * Never instantiated; the class only groups the two nested modules.
   */
  private ContentTransferItemViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Both string literals carry the same class name, so moving or renaming the view model means
     * changing both.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelrebex.send.files.tv.fileshare.fragment.history_tab.ContentTransferItemViewModel")
    public abstract ViewModel binds(ContentTransferItemViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelrebex.send.files.tv.fileshare.fragment.history_tab.ContentTransferItemViewModel";
    }
  }
}
