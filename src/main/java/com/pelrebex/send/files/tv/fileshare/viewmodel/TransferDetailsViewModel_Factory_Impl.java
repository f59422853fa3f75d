/*
 * Adapts TransferDetailsViewModel_Factory to the TransferDetailsViewModel.Factory interface, so
 * create(transfer) forwards the Transfer to delegateFactory.get and returns the new view model.
 */
package com.pelrebex.send.files.tv.fileshare.viewmodel;

import com.pelrebex.send.files.tv.fileshare.database.model.Transfer;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TransferDetailsViewModel_Factory_Impl implements TransferDetailsViewModel.Factory {
  private final TransferDetailsViewModel_Factory delegateFactory;

  TransferDetailsViewModel_Factory_Impl(TransferDetailsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TransferDetailsViewModel create(Transfer transfer) {
    return delegateFactory.get(transfer);
  }

  public static Provider<TransferDetailsViewModel.Factory> create(
      TransferDetailsViewModel_Factory delegateFactory) {
    // InstanceFactory returns this same Impl from every get(), so every injection site shares one
    // factory object and the one delegate behind it.
    return InstanceFactory.create(new TransferDetailsViewModel_Factory_Impl(delegateFactory));
  }
}
