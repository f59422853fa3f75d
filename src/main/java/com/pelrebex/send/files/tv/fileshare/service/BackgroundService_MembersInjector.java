/*
 * Assigns a Backend to the backend field of a BackgroundService, either from a held Provider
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
public final class BackgroundService_MembersInjector implements MembersInjector<BackgroundService> {
  private final Provider<Backend> backendProvider;

  public BackgroundService_MembersInjector(Provider<Backend> backendProvider) {
    this.backendProvider = backendProvider;
  }

  public static MembersInjector<BackgroundService> create(Provider<Backend> backendProvider) {
    return new BackgroundService_MembersInjector(backendProvider);
  }

  @Override
  public void injectMembers(BackgroundService instance) {
    // Asks the provider for a Backend on each call, so the provider's scope decides whether
    // services share one Backend.
    injectBackend(instance, backendProvider.get());
  }

  public static void injectBackend(BackgroundService instance, Backend backend) {
    instance.backend = backend;
  }
}
