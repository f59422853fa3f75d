/*
 * Builds NsdDaemonIOS instances for Dagger from five providers: a Context, a PersistenceProvider,
 * a Backend, a map of ClientRoute entries keyed by String, and a MutableLiveData holding a list of
 * ClientRoute. The create method wraps the providers in a factory. Its get method pulls one value
 * from each provider and passes them to newInstance, which calls the NsdDaemonIOS constructor.
 */
package com.pelrebex.send.files.tv.fileshare.util;

import android.content.Context;

import androidx.collection.ArrayMap;
import androidx.lifecycle.MutableLiveData;

import com.pelrebex.send.files.tv.fileshare.backend.Backend;
import com.pelrebex.send.files.tv.fileshare.core.persistence.PersistenceProvider;
import com.pelrebex.send.files.tv.fileshare.model.ClientRoute;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NsdDaemonIOS_Factory implements Factory<NsdDaemonIOS> {
  private final Provider<Context> contextProvider;

  private final Provider<PersistenceProvider> persistenceProvider;

  private final Provider<Backend> backendProvider;

  // Supplies the String-keyed map of ClientRoute objects handed to each new NsdDaemonIOS; whether
  // instances share one map depends on the provider's scope.
  private final Provider<ArrayMap<String, ClientRoute>> onlineClientMapProvider;

  private final Provider<MutableLiveData<List<ClientRoute>>> _onlineClientsProvider;

  public NsdDaemonIOS_Factory(Provider<Context> contextProvider,
      Provider<PersistenceProvider> persistenceProvider, Provider<Backend> backendProvider,
      Provider<ArrayMap<String, ClientRoute>> onlineClientMapProvider,
      Provider<MutableLiveData<List<ClientRoute>>> _onlineClientsProvider) {
    this.contextProvider = contextProvider;
    this.persistenceProvider = persistenceProvider;
    this.backendProvider = backendProvider;
    this.onlineClientMapProvider = onlineClientMapProvider;
    this._onlineClientsProvider = _onlineClientsProvider;
  }

  @Override
  public NsdDaemonIOS get() {
    // Calls each provider once per get, in constructor argument order; a provider that throws
    // stops construction before NsdDaemonIOS is built.
    return newInstance(contextProvider.get(), persistenceProvider.get(), backendProvider.get(), onlineClientMapProvider.get(), _onlineClientsProvider.get());
  }

  public static NsdDaemonIOS_Factory create(Provider<Context> contextProvider,
      Provider<PersistenceProvider> persistenceProvider, Provider<Backend> backendProvider,
      Provider<ArrayMap<String, ClientRoute>> onlineClientMapProvider,
      Provider<MutableLiveData<List<ClientRoute>>> _onlineClientsProvider) {
    return new NsdDaemonIOS_Factory(contextProvider, persistenceProvider, backendProvider, onlineClientMapProvider, _onlineClientsProvider);
  }

  // Needs no providers, so a caller already holding the five values can build an NsdDaemonIOS
  // without a factory.
  public static NsdDaemonIOS newInstance(Context context, PersistenceProvider persistenceProvider,
      Backend backend, ArrayMap<String, ClientRoute> onlineClientMap,
      MutableLiveData<List<ClientRoute>> _onlineClients) {
    return new NsdDaemonIOS(context, persistenceProvider, backend, onlineClientMap, _onlineClients);
  }
}
