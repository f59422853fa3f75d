/*
 * Builds TransferDetailsViewModel objects that need a Transfer known only at call time, so it does
 * not implement Dagger's Factory. get(Transfer) fetches the client, task and transfer repositories
 * from their providers and combines them with the caller's Transfer in newInstance.
 * TransferDetailsViewModel_Factory_Impl wraps it to serve TransferDetailsViewModel.Factory.
 */
package com.pelrebex.send.files.tv.fileshare.viewmodel;

import com.pelrebex.send.files.tv.fileshare.data.ClientRepository;
import com.pelrebex.send.files.tv.fileshare.data.TaskRepository;
import com.pelrebex.send.files.tv.fileshare.data.TransferRepository;
import com.pelrebex.send.files.tv.fileshare.database.model.Transfer;

import javax.inject.Provider;

public final class TransferDetailsViewModel_Factory {
  /**
   * Holds a ClientRepository provider, whose value becomes the constructor's first argument.
   */
  private final Provider<ClientRepository> userRepositoryProvider;

  private final Provider<TaskRepository> taskRepositoryProvider;

  private final Provider<TransferRepository> transferRepositoryProvider;

  public TransferDetailsViewModel_Factory(Provider<ClientRepository> userRepositoryProvider,
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<TransferRepository> transferRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.taskRepositoryProvider = taskRepositoryProvider;
    this.transferRepositoryProvider = transferRepositoryProvider;
  }

  public TransferDetailsViewModel get(Transfer transfer) {
    // Repositories are read from the providers on each call, and the Transfer is passed through
    // unchanged, so two calls with the same Transfer still produce two view models.
    return newInstance(userRepositoryProvider.get(), taskRepositoryProvider.get(), transferRepositoryProvider.get(), transfer);
  }

  public static TransferDetailsViewModel_Factory create(
      Provider<ClientRepository> userRepositoryProvider,
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<TransferRepository> transferRepositoryProvider) {
    return new TransferDetailsViewModel_Factory(userRepositoryProvider, taskRepositoryProvider, transferRepositoryProvider);
  }

  public static TransferDetailsViewModel newInstance(ClientRepository userRepository,
      TaskRepository taskRepository, TransferRepository transferRepository, Transfer transfer) {
    return new TransferDetailsViewModel(userRepository, taskRepository, transferRepository, transfer);
  }
}
