/*
 * Holds the injectable half of TransferItemViewModel's constructor. The TransferRepository comes
 * from a Provider, while the caller passes the Transfer on each get(Transfer). It does not
 * implement Dagger's Factory because its get needs an argument, so
 * TransferItemViewModel_Factory_Impl wraps it to expose TransferItemViewModel.Factory.
 */
package com.pelrebex.send.files.tv.fileshare.fragment.history_tab;

import com.pelrebex.send.files.tv.fileshare.data.TransferRepository;
import com.pelrebex.send.files.tv.fileshare.database.model.Transfer;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class TransferItemViewModel_Factory {
  private final Provider<TransferRepository> transferRepositoryProvider;

  public TransferItemViewModel_Factory(
      Provider<TransferRepository> transferRepositoryProvider) {
    this.transferRepositoryProvider = transferRepositoryProvider;
  }

  public TransferItemViewModel get(Transfer transfer) {
    // The repository is fetched from the provider on every call, and the Transfer is forwarded
    // exactly as given, so a null transfer reaches the constructor unchanged.
    return newInstance(transferRepositoryProvider.get(), transfer);
  }

  public static TransferItemViewModel_Factory create(
      Provider<TransferRepository> transferRepositoryProvider) {
    return new TransferItemViewModel_Factory(transferRepositoryProvider);
  }

  // Static path for callers that already hold both arguments, bypassing the provider.
  public static TransferItemViewModel newInstance(TransferRepository transferRepository,
      Transfer transfer) {
    return new TransferItemViewModel(transferRepository, transfer);
  }
}
