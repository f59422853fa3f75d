/*
 * Adapts TransferItemViewModel_Factory to the TransferItemViewModel.Factory interface. Callers ask
 * for a view model for a given Transfer, and the repository is still injected behind the scenes.
 */
package com.pelrebex.send.files.tv.fileshare.fragment.history_tab;

import com.pelrebex.send.files.tv.fileshare.database.model.Transfer;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class TransferItemViewModel_Factory_Impl implements TransferItemViewModel.Factory {
  private final TransferItemViewModel_Factory delegateFactory;

  // Package-private, so outside this package the static create below is the way to build one.
  TransferItemViewModel_Factory_Impl(TransferItemViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TransferItemViewModel create(Transfer transfer) {
    return delegateFactory.get(transfer);
  }

  // Wraps a single adapter in an InstanceFactory, so every get() on the returned Provider yields
  // that same adapter object.
  public static Provider<TransferItemViewModel.Factory> create(
      TransferItemViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TransferItemViewModel_Factory_Impl(delegateFactory));
  }
}
