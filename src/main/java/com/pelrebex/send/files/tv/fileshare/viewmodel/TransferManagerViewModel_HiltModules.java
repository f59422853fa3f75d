/*
 * Registers TransferManagerViewModel with Hilt: BindsModule puts it into the ViewModel map under
 * its fully qualified class name, and KeyModule adds that name to a set of strings. Private
 * constructors stop the three classes from being instantiated.
 */
package com.pelrebex.send.files.tv.fileshare.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TransferManagerViewModel_HiltModules {
  private TransferManagerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelrebex.send.files.tv.fileshare.viewmodel.TransferManagerViewModel")
    public abstract ViewModel binds(TransferManagerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same text as the StringKey on binds.
      return "com.pelrebex.send.files.tv.fileshare.viewmodel.TransferManagerViewModel";
    }
  }
}
