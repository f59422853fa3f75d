/*
 * Builds TransfersViewModel objects for Dagger from six providers: a Context and the client,
 * shared text, task, transfer and web data repositories. On every call, get() pulls one value from
 * each provider in constructor order and passes them to newInstance, which calls the constructor.
 * No view model or dependency is cached here. create only stores the providers, which are not
 * called until get().
 */
package com.pelrebex.send.files.tv.fileshare.viewmodel;

import android.content.Context;

import com.pelrebex.send.files.tv.fileshare.data.ClientRepository;
import com.pelrebex.send.files.tv.fileshare.data.SharedTextRepository;
import com.pelrebex.send.files.tv.fileshare.data.TaskRepository;
import com.pelrebex.send.files.tv.fileshare.data.TransferRepository;
import com.pelrebex.send.files.tv.fileshare.data.WebDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransfersViewModel_Factory implements Factory<TransfersViewModel> {
  /**
   * Each field keeps the provider for one constructor argument; all are final and set once in the
   * constructor.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ClientRepository> clientRepositoryProvider;

  private final Provider<SharedTextRepository> sharedTextRepositoryProvider;

  private final Provider<TaskRepository> taskRepositoryProvider;

  private final Provider<TransferRepository> transferRepositoryProvider;

  private final Provider<WebDataRepository> webDataRepositoryProvider;

  public TransfersViewModel_Factory(Provider<Context> contextProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<SharedTextRepository> sharedTextRepositoryProvider,
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<TransferRepository> transferRepositoryProvider,
      Provider<WebDataRepository> webDataRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.sharedTextRepositoryProvider = sharedTextRepositoryProvider;
    this.taskRepositoryProvider = taskRepositoryProvider;
    this.transferRepositoryProvider = transferRepositoryProvider;
    this.webDataRepositoryProvider = webDataRepositoryProvider;
  }

  @Override
  public TransfersViewModel get() {
    // Six provider calls happen per view model. If any of them throws, no TransfersViewModel is
    // built and the exception reaches the caller.
    return newInstance(contextProvider.get(), clientRepositoryProvider.get(), sharedTextRepositoryProvider.get(), taskRepositoryProvider.get(), transferRepositoryProvider.get(), webDataRepositoryProvider.get());
  }

  public static TransfersViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<SharedTextRepository> sharedTextRepositoryProvider,
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<TransferRepository> transferRepositoryProvider,
      Provider<WebDataRepository> webDataRepositoryProvider) {
    return new TransfersViewModel_Factory(contextProvider, clientRepositoryProvider, sharedTextRepositoryProvider, taskRepositoryProvider, transferRepositoryProvider, webDataRepositoryProvider);
  }

  public static TransfersViewModel newInstance(Context context,
      ClientRepository clientRepository, SharedTextRepository sharedTextRepository,
      TaskRepository taskRepository, TransferRepository transferRepository,
      WebDataRepository webDataRepository) {
    // Being static, this lets a caller holding ready values build the view model without
    // providers; the arguments keep the same order as the constructor and as get().
    return new TransfersViewModel(context, clientRepository, sharedTextRepository, taskRepository, transferRepository, webDataRepository);
  }
}
