/*
 * Contributes TransfersViewModel to Hilt: BindsModule binds it into a ViewModel map keyed by its
 * class name, and KeyModule adds that name to a string set.
 */
package com.pelrebex.send.files.tv.fileshare.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TransfersViewModel_HiltModules {
  private TransfersViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelrebex.send.files.tv.fileshare.viewmodel.TransfersViewModel")
    public abstract ViewModel binds(TransfersViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on binds so the set entry and map entry match.
      return "com.pelrebex.send.files.tv.fileshare.viewmodel.TransfersViewModel";
    }
  }
}
