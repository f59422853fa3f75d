/*
 * Assigns a Backend to the backend field of a TogglingTileService, either from a held Provider
 * through injectMembers or directly through the static injectBackend.
 */
package com.pelrebex.send.files.tv.fileshare.service;

import com.pelrebex.send.files.tv.fileshare.backend.Backend;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TogglingTileService_MembersInjector implements MembersInjector<TogglingTileService> {
  private final Provider<Backend> backendProvider;

  public TogglingTileService_MembersInjector(Provider<Backend> backendProvider) {
    this.backendProvider = backendProvider;
  }

  public static MembersInjector<TogglingTileService> create(Provider<Backend> backendProvider) {
    return new TogglingTileService_MembersInjector(backendProvider);
  }

  @Override
  public void injectMembers(TogglingTileService instance) {
    // Draws a Backend from the provider on every injection, so the provider's scope decides
    // whether tile services share one Backend.
    injectBackend(instance, backendProvider.get());
  }

  public static void injectBackend(TogglingTileService instance, Backend backend) {
    instance.backend = backend;
  }
}
