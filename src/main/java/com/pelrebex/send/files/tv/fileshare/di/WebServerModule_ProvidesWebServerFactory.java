/*
 * Dagger factory for the AndServer Server. get() takes the Context from its provider and passes it
 * to WebServerModule.INSTANCE.providesWebServer.
 */
package com.pelrebex.send.files.tv.fileshare.di;

import android.content.Context;

import com.yanzhenjie.andserver.Server;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebServerModule_ProvidesWebServerFactory implements Factory<Server> {
  private final Provider<Context> contextProvider;

  public WebServerModule_ProvidesWebServerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Server get() {
    // No caching; each call asks the provider for the Context and the module for a Server again.
    return providesWebServer(contextProvider.get());
  }

  public static WebServerModule_ProvidesWebServerFactory create(Provider<Context> contextProvider) {
    return new WebServerModule_ProvidesWebServerFactory(contextProvider);
  }

  public static Server providesWebServer(Context context) {
    // A null Server from the module makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(WebServerModule.INSTANCE.providesWebServer(context));
  }
}
