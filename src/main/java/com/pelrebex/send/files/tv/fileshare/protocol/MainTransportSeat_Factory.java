/*
 * Supplies MainTransportSeat objects through Dagger's Factory interface from eight providers: a
 * Context, a Backend, four repositories, a PersistenceProvider and a TransportRegistry. The
 * constructor and create only store the providers, so none is queried until get() runs. get() then
 * takes one value from each provider and passes all eight to newInstance, which calls the
 * MainTransportSeat constructor. newInstance is static and needs no factory object, so code
 * holding the eight values can build the object without providers.
 */
package com.pelrebex.send.files.tv.fileshare.protocol;

import android.content.Context;

import com.pelrebex.send.files.tv.fileshare.backend.Backend;
import com.pelrebex.send.files.tv.fileshare.backend.TransportRegistry;
import com.pelrebex.send.files.tv.fileshare.core.persistence.PersistenceProvider;
import com.pelrebex.send.files.tv.fileshare.data.FileRepository;
import com.pelrebex.send.files.tv.fileshare.data.SharedTextRepository;
import com.pelrebex.send.files.tv.fileshare.data.TaskRepository;
import com.pelrebex.send.files.tv.fileshare.data.TransferRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MainTransportSeat_Factory implements Factory<MainTransportSeat> {
  // Each field holds a Provider, not the dependency itself, so the value is fetched only when
  // get() is called.
  private final Provider<Context> contextProvider;

  private final Provider<Backend> backendProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  // This field holds a Provider of PersistenceProvider, not a PersistenceProvider; the name drops
  // the usual Provider suffix.
  private final Provider<PersistenceProvider> persistenceProvider;

  private final Provider<SharedTextRepository> sharedTextRepositoryProvider;

  private final Provider<TaskRepository> taskRepositoryProvider;

  private final Provider<TransferRepository> transferRepositoryProvider;

  private final Provider<TransportRegistry> transportRegistryProvider;

  public MainTransportSeat_Factory(Provider<Context> contextProvider,
      Provider<Backend> backendProvider, Provider<FileRepository> fileRepositoryProvider,
      Provider<PersistenceProvider> persistenceProvider,
      Provider<SharedTextRepository> sharedTextRepositoryProvider,
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<TransferRepository> transferRepositoryProvider,
      Provider<TransportRegistry> transportRegistryProvider) {
    this.contextProvider = contextProvider;
    this.backendProvider = backendProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.persistenceProvider = persistenceProvider;
    this.sharedTextRepositoryProvider = sharedTextRepositoryProvider;
    this.taskRepositoryProvider = taskRepositoryProvider;
    this.transferRepositoryProvider = transferRepositoryProvider;
    this.transportRegistryProvider = transportRegistryProvider;
  }

  @Override
  public MainTransportSeat get() {
    // Arguments are evaluated left to right, so the providers are asked in declaration order, from
    // Context to TransportRegistry. No instance is stored here, so each call constructs a new
    // MainTransportSeat.
    return newInstance(contextProvider.get(), backendProvider.get(), fileRepositoryProvider.get(), persistenceProvider.get(), sharedTextRepositoryProvider.get(), taskRepositoryProvider.get(), transferRepositoryProvider.get(), transportRegistryProvider.get());
  }

  public static MainTransportSeat_Factory create(Provider<Context> contextProvider,
      Provider<Backend> backendProvider, Provider<FileRepository> fileRepositoryProvider,
      Provider<PersistenceProvider> persistenceProvider,
      Provider<SharedTextRepository> sharedTextRepositoryProvider,
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<TransferRepository> transferRepositoryProvider,
      Provider<TransportRegistry> transportRegistryProvider) {
    // Forwards the same eight providers, in the same order, to the constructor.
    return new MainTransportSeat_Factory(contextProvider, backendProvider, fileRepositoryProvider, persistenceProvider, sharedTextRepositoryProvider, taskRepositoryProvider, transferRepositoryProvider, transportRegistryProvider);
  }

  public static MainTransportSeat newInstance(Context context, Backend backend,
      FileRepository fileRepository, PersistenceProvider persistenceProvider,
      SharedTextRepository sharedTextRepository, TaskRepository taskRepository,
      TransferRepository transferRepository, TransportRegistry transportRegistry) {
    // The parameter order matches the MainTransportSeat constructor, so arguments of the same type
    // cannot be swapped unnoticed.
    return new MainTransportSeat(context, backend, fileRepository, persistenceProvider, sharedTextRepository, taskRepository, transferRepository, transportRegistry);
  }
}
