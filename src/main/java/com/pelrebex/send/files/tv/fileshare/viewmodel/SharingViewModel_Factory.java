/*
 * Supplies SharingViewModel instances to Dagger from providers for a TransportSeat, a
 * TransferRepository and a FileRepository. get() draws one value from each provider on every call
 * and passes them to newInstance, which calls the SharingViewModel constructor. Nothing is cached
 * between calls.
 */
package com.pelrebex.send.files.tv.fileshare.viewmodel;

import com.pelrebex.send.files.tv.fileshare.core.TransportSeat;
import com.pelrebex.send.files.tv.fileshare.data.FileRepository;
import com.pelrebex.send.files.tv.fileshare.data.TransferRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharingViewModel_Factory implements Factory<SharingViewModel> {
  private final Provider<TransportSeat> transportSeatProvider;

  private final Provider<TransferRepository> transferRepositoryProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  public SharingViewModel_Factory(Provider<TransportSeat> transportSeatProvider,
      Provider<TransferRepository> transferRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    this.transportSeatProvider = transportSeatProvider;
    this.transferRepositoryProvider = transferRepositoryProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  @Override
  public SharingViewModel get() {
    // Values are fetched in constructor parameter order. If a provider throws, get() fails before
    // any view model is created.
    return newInstance(transportSeatProvider.get(), transferRepositoryProvider.get(), fileRepositoryProvider.get());
  }

  public static SharingViewModel_Factory create(Provider<TransportSeat> transportSeatProvider,
      Provider<TransferRepository> transferRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    // Only wraps the given providers; none of them is called until get().
    return new SharingViewModel_Factory(transportSeatProvider, transferRepositoryProvider, fileRepositoryProvider);
  }

  public static SharingViewModel newInstance(TransportSeat transportSeat,
      TransferRepository transferRepository, FileRepository fileRepository) {
    return new SharingViewModel(transportSeat, transferRepository, fileRepository);
  }
}
