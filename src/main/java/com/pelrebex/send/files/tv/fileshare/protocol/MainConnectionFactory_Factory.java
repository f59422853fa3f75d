/*
 * Builds MainConnectionFactory objects through Dagger's Factory interface from a Context provider.
 * The constructor only stores the provider. get() asks it for a Context at call time and passes
 * that to newInstance, which calls the MainConnectionFactory constructor.
 */
package com.pelrebex.send.files.tv.fileshare.protocol;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MainConnectionFactory_Factory implements Factory<MainConnectionFactory> {
  private final Provider<Context> contextProvider;

  public MainConnectionFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MainConnectionFactory get() {
    // Nothing is cached here, so every call builds a new MainConnectionFactory.
    return newInstance(contextProvider.get());
  }

  public static MainConnectionFactory_Factory create(Provider<Context> contextProvider) {
    return new MainConnectionFactory_Factory(contextProvider);
  }

  public static MainConnectionFactory newInstance(Context context) {
    return new MainConnectionFactory(context);
  }
}
