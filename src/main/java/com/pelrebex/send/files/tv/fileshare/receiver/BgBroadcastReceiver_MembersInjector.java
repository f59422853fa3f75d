/*
 * Fills seven dependency fields of a BgBroadcastReceiver that already exists, through Dagger's
 * MembersInjector interface. The constructor only stores seven providers. injectMembers then asks
 * each provider for a value and writes it into the matching receiver field through one of the
 * static inject methods. Those methods assign the fields directly, so the fields in
 * BgBroadcastReceiver must be reachable from this package. The same methods can set a single field
 * from a value the caller already holds, without any provider.
 */
package com.pelrebex.send.files.tv.fileshare.receiver;

import com.pelrebex.send.files.tv.fileshare.backend.Backend;
import com.pelrebex.send.files.tv.fileshare.core.TransportSeat;
import com.pelrebex.send.files.tv.fileshare.core.persistence.PersistenceProvider;
import com.pelrebex.send.files.tv.fileshare.core.protocol.ConnectionFactory;
import com.pelrebex.send.files.tv.fileshare.data.ClientRepository;
import com.pelrebex.send.files.tv.fileshare.data.TransferRepository;
import com.pelrebex.send.files.tv.fileshare.data.TransferTaskRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BgBroadcastReceiver_MembersInjector implements MembersInjector<BgBroadcastReceiver> {
  // Every field holds a Provider, so nothing is resolved until injectMembers runs.
  private final Provider<Backend> backendProvider;

  private final Provider<ClientRepository> clientRepositoryProvider;

  private final Provider<ConnectionFactory> connectionFactoryProvider;

  // This field holds a Provider of PersistenceProvider. It is separate from the receiver's own
  // persistenceProvider field, which it fills.
  private final Provider<PersistenceProvider> persistenceProvider;

  private final Provider<TransferRepository> transferRepositoryProvider;

  private final Provider<TransferTaskRepository> transferTaskRepositoryProvider;

  private final Provider<TransportSeat> transportSeatProvider;

  public BgBroadcastReceiver_MembersInjector(Provider<Backend> backendProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConnectionFactory> connectionFactoryProvider,
      Provider<PersistenceProvider> persistenceProvider,
      Provider<TransferRepository> transferRepositoryProvider,
      Provider<TransferTaskRepository> transferTaskRepositoryProvider,
      Provider<TransportSeat> transportSeatProvider) {
    this.backendProvider = backendProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.connectionFactoryProvider = connectionFactoryProvider;
    this.persistenceProvider = persistenceProvider;
    this.transferRepositoryProvider = transferRepositoryProvider;
    this.transferTaskRepositoryProvider = transferTaskRepositoryProvider;
    this.transportSeatProvider = transportSeatProvider;
  }

  // Returns the instance typed as the MembersInjector interface, so callers depend only on
  // injectMembers.
  public static MembersInjector<BgBroadcastReceiver> create(Provider<Backend> backendProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConnectionFactory> connectionFactoryProvider,
      Provider<PersistenceProvider> persistenceProvider,
      Provider<TransferRepository> transferRepositoryProvider,
      Provider<TransferTaskRepository> transferTaskRepositoryProvider,
      Provider<TransportSeat> transportSeatProvider) {
    return new BgBroadcastReceiver_MembersInjector(backendProvider, clientRepositoryProvider, connectionFactoryProvider, persistenceProvider, transferRepositoryProvider, transferTaskRepositoryProvider, transportSeatProvider);
  }

  @Override
  public void injectMembers(BgBroadcastReceiver instance) {
    // The fields are set in this fixed order, with one provider lookup per field on every call.
    // Calling injectMembers again on the same receiver overwrites all seven fields with whatever
    // the providers return then.
    injectBackend(instance, backendProvider.get());
    injectClientRepository(instance, clientRepositoryProvider.get());
    injectConnectionFactory(instance, connectionFactoryProvider.get());
    injectPersistenceProvider(instance, persistenceProvider.get());
    injectTransferRepository(instance, transferRepositoryProvider.get());
    injectTransferTaskRepository(instance, transferTaskRepositoryProvider.get());
    injectTransportSeat(instance, transportSeatProvider.get());
  }

  // Each inject method is a plain assignment with no check, so passing null leaves that receiver
  // field null.
  public static void injectBackend(BgBroadcastReceiver instance, Backend backend) {
    instance.backend = backend;
  }

  public static void injectClientRepository(BgBroadcastReceiver instance,
      ClientRepository clientRepository) {
    instance.clientRepository = clientRepository;
  }

  public static void injectConnectionFactory(BgBroadcastReceiver instance,
      ConnectionFactory connectionFactory) {
    instance.connectionFactory = connectionFactory;
  }

  public static void injectPersistenceProvider(BgBroadcastReceiver instance,
      PersistenceProvider persistenceProvider) {
    instance.persistenceProvider = persistenceProvider;
  }

  public static void injectTransferRepository(BgBroadcastReceiver instance,
      TransferRepository transferRepository) {
    instance.transferRepository = transferRepository;
  }

  public static void injectTransferTaskRepository(BgBroadcastReceiver instance,
      TransferTaskRepository transferTaskRepository) {
    instance.transferTaskRepository = transferTaskRepository;
  }

  // Setting one field this way leaves the other six as they were.
  public static void injectTransportSeat(BgBroadcastReceiver instance, TransportSeat transportSeat) {
    instance.transportSeat = transportSeat;
  }
}
