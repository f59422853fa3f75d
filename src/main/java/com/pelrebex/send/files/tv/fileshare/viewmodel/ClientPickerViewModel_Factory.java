/*
 * Builds ClientPickerViewModel objects for Dagger. get() resolves a TransportRegistry from the
 * stored provider and passes it to newInstance, which calls the constructor. create() wraps a
 * provider in a new factory without resolving it.
 */
package com.pelrebex.send.files.tv.fileshare.viewmodel;

import com.pelrebex.send.files.tv.fileshare.backend.TransportRegistry;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientPickerViewModel_Factory implements Factory<ClientPickerViewModel> {
  private final Provider<TransportRegistry> transportRegistryProvider;

  public ClientPickerViewModel_Factory(Provider<TransportRegistry> transportRegistryProvider) {
    this.transportRegistryProvider = transportRegistryProvider;
  }

  @Override
  public ClientPickerViewModel get() {
    // Each call asks the provider again, so every get() returns a separate view model, while the
    // registry may be shared depending on its binding.
    return newInstance(transportRegistryProvider.get());
  }

  public static ClientPickerViewModel_Factory create(
      Provider<TransportRegistry> transportRegistryProvider) {
    return new ClientPickerViewModel_Factory(transportRegistryProvider);
  }

  public static ClientPickerViewModel newInstance(TransportRegistry transportRegistry) {
    return new ClientPickerViewModel(transportRegistry);
  }
}
