/*
 * Creates TransferManagerViewModel objects for Dagger from a single TransferTaskRepository
 * provider. get() fetches the repository and passes it to newInstance, which calls the
 * constructor, giving a new view model per call.
 */
package com.pelrebex.send.files.tv.fileshare.viewmodel;

import com.pelrebex.send.files.tv.fileshare.data.TransferTaskRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransferManagerViewModel_Factory implements Factory<TransferManagerViewModel> {
  private final Provider<TransferTaskRepository> transferTaskRepositoryProvider;

  public TransferManagerViewModel_Factory(
      Provider<TransferTaskRepository> transferTaskRepositoryProvider) {
    this.transferTaskRepositoryProvider = transferTaskRepositoryProvider;
  }

  @Override
  public TransferManagerViewModel get() {
    return newInstance(transferTaskRepositoryProvider.get());
  }

  public static TransferManagerViewModel_Factory create(
      Provider<TransferTaskRepository> transferTaskRepositoryProvider) {
    // Only stores the provider; the repository is not requested until get() runs.
    return new TransferManagerViewModel_Factory(transferTaskRepositoryProvider);
  }

  public static TransferManagerViewModel newInstance(TransferTaskRepository transferTaskRepository) {
    return new TransferManagerViewModel(transferTaskRepository);
  }
}
