/*
 * Sets the backend field of an Activity: injectMembers takes a Backend from the provider on each
 * call and hands it to the static injectBackend, which writes the field directly.
 */
package com.pelrebex.send.files.tv.fileshare.app;

import com.pelrebex.send.files.tv.fileshare.backend.Backend;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Activity_MembersInjector implements MembersInjector<Activity> {
  private final Provider<Backend> backendProvider;

  public Activity_MembersInjector(Provider<Backend> backendProvider) {
    this.backendProvider = backendProvider;
  }

  public static MembersInjector<Activity> create(Provider<Backend> backendProvider) {
    return new Activity_MembersInjector(backendProvider);
  }

  @Override
  public void injectMembers(Activity instance) {
    // Backend is a singleton, so each screen gets the same instance.
    injectBackend(instance, backendProvider.get());
  }

  public static void injectBackend(Activity instance, Backend backend) {
    instance.backend = backend;
  }
}
