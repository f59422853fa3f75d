/*
 * Adds SharingSelectionViewModel to Hilt's ViewModel map under its fully qualified class name
 * through BindsModule, and adds the same name to a key set through KeyModule; private constructors
 * stop the holder classes from being instantiated.
 */
package com.pelrebex.send.files.tv.fileshare.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SharingSelectionViewModel_HiltModules {
  private SharingSelectionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelrebex.send.files.tv.fileshare.viewmodel.SharingSelectionViewModel")
    public abstract ViewModel binds(SharingSelectionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on binds so the key and the map entry line up.
      return "com.pelrebex.send.files.tv.fileshare.viewmodel.SharingSelectionViewModel";
    }
  }
}
