/*
 * Builds and holds the application's object graph with Dagger Hilt: a root singleton component
 * plus nested components for retained activity state, activities, fragments, plain views, views
 * inside fragments, services and ViewModels. The root creates each shared object on first request
 * through an id-keyed SwitchingProvider, and nearly every root provider is wrapped in DoubleCheck
 * so one instance lives as long as the component. Child components keep a reference to the root
 * and read its provider fields directly, so activities, services, the broadcast receiver and
 * ViewModels all receive the same database, repositories and Backend. A Builder must be given an
 * ApplicationContextModule before build(). The constructor's initialize() call must complete
 * before any provider is read, because it also closes the dependency loop between Backend and
 * Services.
 */
package com.pelrebex.send.files.tv.fileshare;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.pelrebex.send.files.tv.fileshare.activity.DirectSendActivity;
import com.pelrebex.send.files.tv.fileshare.activity.FAQActivity;
import com.pelrebex.send.files.tv.fileshare.activity.HistoryActivity;
import com.pelrebex.send.files.tv.fileshare.activity.HomeActivity;
import com.pelrebex.send.files.tv.fileshare.activity.HomeTVActivity;
import com.pelrebex.send.files.tv.fileshare.activity.SettingActivity;
import com.pelrebex.send.files.tv.fileshare.activity.SplashScreenActivity;
import com.pelrebex.send.files.tv.fileshare.app.ActivityBase;
import com.pelrebex.send.files.tv.fileshare.app.ActivityBase_MembersInjector;
import com.pelrebex.send.files.tv.fileshare.app.Activity_MembersInjector;
import com.pelrebex.send.files.tv.fileshare.backend.Backend;
import com.pelrebex.send.files.tv.fileshare.backend.Services;
import com.pelrebex.send.files.tv.fileshare.backend.TransportRegistry;
import com.pelrebex.send.files.tv.fileshare.core.TransportSeat;
import com.pelrebex.send.files.tv.fileshare.core.TransportSession;
import com.pelrebex.send.files.tv.fileshare.core.persistence.PersistenceProvider;
import com.pelrebex.send.files.tv.fileshare.core.protocol.ConnectionFactory;
import com.pelrebex.send.files.tv.fileshare.data.ClientRepository;
import com.pelrebex.send.files.tv.fileshare.data.ExtrasRepository;
import com.pelrebex.send.files.tv.fileshare.data.FileRepository;
import com.pelrebex.send.files.tv.fileshare.data.OnlineClientRepository;
import com.pelrebex.send.files.tv.fileshare.data.SelectionRepository;
import com.pelrebex.send.files.tv.fileshare.data.SharedTextRepository;
import com.pelrebex.send.files.tv.fileshare.data.TaskRepository;
import com.pelrebex.send.files.tv.fileshare.data.TransferRepository;
import com.pelrebex.send.files.tv.fileshare.data.TransferTaskRepository;
import com.pelrebex.send.files.tv.fileshare.data.UserDataRepository;
import com.pelrebex.send.files.tv.fileshare.data.WebDataRepository;
import com.pelrebex.send.files.tv.fileshare.database.AppDatabase;
import com.pelrebex.send.files.tv.fileshare.database.ClientAddressDao;
import com.pelrebex.send.files.tv.fileshare.database.ClientDao;
import com.pelrebex.send.files.tv.fileshare.database.SafFolderDao;
import com.pelrebex.send.files.tv.fileshare.database.SharedTextDao;
import com.pelrebex.send.files.tv.fileshare.database.TransferDao;
import com.pelrebex.send.files.tv.fileshare.database.TransferItemDao;
import com.pelrebex.send.files.tv.fileshare.database.WebTransferDao;
import com.pelrebex.send.files.tv.fileshare.di.RoomModule;
import com.pelrebex.send.files.tv.fileshare.di.RoomModule_ProvideClientAddressDaoFactory;
import com.pelrebex.send.files.tv.fileshare.di.RoomModule_ProvideClientDaoFactory;
import com.pelrebex.send.files.tv.fileshare.di.RoomModule_ProvideRoomDatabaseFactory;
import com.pelrebex.send.files.tv.fileshare.di.RoomModule_ProvideSafFolderDaoFactory;
import com.pelrebex.send.files.tv.fileshare.di.RoomModule_ProvideSharedTextDaoFactory;
import com.pelrebex.send.files.tv.fileshare.di.RoomModule_ProvideTransferDaoFactory;
import com.pelrebex.send.files.tv.fileshare.di.RoomModule_ProvideTransferItemDaoFactory;
import com.pelrebex.send.files.tv.fileshare.di.RoomModule_ProvideWebTransferDaoFactory;
import com.pelrebex.send.files.tv.fileshare.di.TransportSessionModule;
import com.pelrebex.send.files.tv.fileshare.di.TransportSessionModule_ProvideTransportSessionFactory;
import com.pelrebex.send.files.tv.fileshare.di.WebServerModule;
import com.pelrebex.send.files.tv.fileshare.di.WebServerModule_ProvidesWebServerFactory;
import com.pelrebex.send.files.tv.fileshare.fragment.ManageClientsFragment;
import com.pelrebex.send.files.tv.fileshare.fragment.TransferHistoryFragment;
import com.pelrebex.send.files.tv.fileshare.fragment.TransferHistoryTVFragment;
import com.pelrebex.send.files.tv.fileshare.fragment.content.transfer.PrepareIndexFragment;
import com.pelrebex.send.files.tv.fileshare.fragment.content.transfer.PrepareIndexViewModel;
import com.pelrebex.send.files.tv.fileshare.fragment.content.transfer.PrepareIndexViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pelrebex.send.files.tv.fileshare.fragment.history_tab.ContentTransferItemViewModel;
import com.pelrebex.send.files.tv.fileshare.fragment.history_tab.ContentTransferItemViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pelrebex.send.files.tv.fileshare.fragment.history_tab_tv.ContentTransferItemTVViewModel;
import com.pelrebex.send.files.tv.fileshare.fragment.history_tab_tv.ContentTransferItemTVViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pelrebex.send.files.tv.fileshare.fragment.pickclient.ClientConnectionFragment;
import com.pelrebex.send.files.tv.fileshare.fragment.pickclient.ConnectionOptionsFragment;
import com.pelrebex.send.files.tv.fileshare.fragment.pickclient.PickClientFragment;
import com.pelrebex.send.files.tv.fileshare.protocol.MainConnectionFactory;
import com.pelrebex.send.files.tv.fileshare.protocol.MainPersistenceProvider;
import com.pelrebex.send.files.tv.fileshare.protocol.MainTransportSeat;
import com.pelrebex.send.files.tv.fileshare.receiver.BgBroadcastReceiver;
import com.pelrebex.send.files.tv.fileshare.receiver.BgBroadcastReceiver_MembersInjector;
import com.pelrebex.send.files.tv.fileshare.service.BackgroundService;
import com.pelrebex.send.files.tv.fileshare.service.BackgroundService_MembersInjector;
import com.pelrebex.send.files.tv.fileshare.service.TogglingTileService;
import com.pelrebex.send.files.tv.fileshare.service.TogglingTileService_MembersInjector;
import com.pelrebex.send.files.tv.fileshare.util.NsdDaemon;
import com.pelrebex.send.files.tv.fileshare.viewmodel.ChangelogViewModel;
import com.pelrebex.send.files.tv.fileshare.viewmodel.ChangelogViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pelrebex.send.files.tv.fileshare.viewmodel.ClientConnectionViewModel;
import com.pelrebex.send.files.tv.fileshare.viewmodel.ClientConnectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pelrebex.send.files.tv.fileshare.viewmodel.ClientPickerViewModel;
import com.pelrebex.send.files.tv.fileshare.viewmodel.ClientPickerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pelrebex.send.files.tv.fileshare.viewmodel.ClientsViewModel;
import com.pelrebex.send.files.tv.fileshare.viewmodel.ClientsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pelrebex.send.files.tv.fileshare.viewmodel.CrashLogViewModel;
import com.pelrebex.send.files.tv.fileshare.viewmodel.CrashLogViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pelrebex.send.files.tv.fileshare.viewmodel.FilesViewModel;
import com.pelrebex.send.files.tv.fileshare.viewmodel.FilesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pelrebex.send.files.tv.fileshare.viewmodel.LicensesViewModel;
import com.pelrebex.send.files.tv.fileshare.viewmodel.LicensesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pelrebex.send.files.tv.fileshare.viewmodel.SharedTextsViewModel;
import com.pelrebex.send.files.tv.fileshare.viewmodel.SharedTextsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pelrebex.send.files.tv.fileshare.viewmodel.SharingSelectionViewModel;
import com.pelrebex.send.files.tv.fileshare.viewmodel.SharingSelectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pelrebex.send.files.tv.fileshare.viewmodel.SharingViewModel;
import com.pelrebex.send.files.tv.fileshare.viewmodel.SharingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pelrebex.send.files.tv.fileshare.viewmodel.TransferManagerViewModel;
import com.pelrebex.send.files.tv.fileshare.viewmodel.TransferManagerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pelrebex.send.files.tv.fileshare.viewmodel.TransfersViewModel;
import com.pelrebex.send.files.tv.fileshare.viewmodel.TransfersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pelrebex.send.files.tv.fileshare.viewmodel.UserProfileViewModel;
import com.pelrebex.send.files.tv.fileshare.viewmodel.UserProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.yanzhenjie.andserver.Server;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root component. Factory methods below build objects; provider fields decide which of those
 * objects are shared; nested builders and Impl classes form the child components that borrow from
 * these fields.
 */
public final class DaggerApp_HiltComponents_SingletonC extends App_HiltComponents.SingletonC {
  /**
   * Kept so factory methods can get the Context and child components can get the Application; it
   * is the only module Builder.build() insists on.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Instance module passed into provideTransportSession; unlike the room and web-server factories,
   * which take no module object, this one needs the instance, so it is stored here.
   */
  private final TransportSessionModule transportSessionModule;

  /**
   * Self-reference handed to each SwitchingProvider so its get() can call this component's private
   * factory methods and read provider fields at request time rather than when the provider is
   * created.
   */
  private final DaggerApp_HiltComponents_SingletonC singletonC = this;

  /**
   * Memoized by DoubleCheck, so one AppDatabase serves every DAO method below; the DAO methods
   * themselves cache nothing and ask that database for a DAO each time they run.
   */
  private Provider<AppDatabase> provideRoomDatabaseProvider;

  private Provider<ClientRepository> clientRepositoryProvider;

  private Provider<UserDataRepository> userDataRepositoryProvider;

  private Provider<FileRepository> fileRepositoryProvider;

  private Provider<TransferRepository> transferRepositoryProvider;

  /**
   * Unscoped: each get() on this field runs mainPersistenceProvider() again. It is read only by
   * the wrapper assigned to providePersistenceProvider, so consumers still see one instance.
   */
  private Provider<MainPersistenceProvider> mainPersistenceProvider;

  /**
   * The PersistenceProvider binding every consumer uses; it is the memoized view of the unscoped
   * implementation provider above it.
   */
  private Provider<PersistenceProvider> providePersistenceProvider;

  private Provider<MainConnectionFactory> mainConnectionFactoryProvider;

  /**
   * Same pairing as persistence: consumers read this memoized interface binding, which wraps the
   * unscoped MainConnectionFactory provider on the previous field.
   */
  private Provider<ConnectionFactory> provideConnectionFactoryProvider;

  /**
   * Assigned a DelegateFactory placeholder in initialize(), because Backend, Services and
   * NsdDaemon depend on each other in a loop; the real memoized Backend provider is attached to
   * the placeholder only after servicesProvider has been assigned.
   */
  private Provider<Backend> backendProvider;

  private Provider<NsdDaemon> nsdDaemonProvider;

  private Provider<SharedTextRepository> sharedTextRepositoryProvider;

  private Provider<TaskRepository> taskRepositoryProvider;

  private Provider<TransportRegistry> transportRegistryProvider;

  private Provider<MainTransportSeat> mainTransportSeatProvider;

  /**
   * Memoized view of mainTransportSeatProvider; this, not the raw field, is what the receiver,
   * TransferTaskRepository, TransportSession and SharingViewModel read.
   */
  private Provider<TransportSeat> provideTransportSeatProvider;

  private Provider<TransportSession> provideTransportSessionProvider;

  private Provider<WebDataRepository> webDataRepositoryProvider;

  /**
   * Holds the AndServer Server; memoized, so Services and any later reader share one server object
   * for the component's lifetime.
   */
  private Provider<Server> providesWebServerProvider;

  private Provider<Services> servicesProvider;

  private Provider<TransferTaskRepository> transferTaskRepositoryProvider;

  private Provider<ExtrasRepository> extrasRepositoryProvider;

  private Provider<OnlineClientRepository> onlineClientRepositoryProvider;

  /**
   * SelectionRepository has no dependencies; memoizing it makes FilesViewModel,
   * PrepareIndexViewModel and SharingSelectionViewModel receive the same repository instance.
   */
  private Provider<SelectionRepository> selectionRepositoryProvider;

  /**
   * Private so the component is made only through Builder; the modules are stored before
   * initialize() runs because SwitchingProvider.get() later reads them back through this instance.
   */
  private DaggerApp_HiltComponents_SingletonC(ApplicationContextModule applicationContextModuleParam,
      TransportSessionModule transportSessionModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    this.transportSessionModule = transportSessionModuleParam;
    initialize(applicationContextModuleParam, transportSessionModuleParam);

  }

  /**
   * Entry point for creating the root; callers set modules on the returned Builder and then call
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new database on every call; only root SwitchingProvider id 5 calls it, and that
   * provider is memoized, so one database exists per component.
   */
  private AppDatabase appDatabase() {
    return RoomModule_ProvideRoomDatabaseFactory.provideRoomDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Fetches a DAO from the memoized database on each call; clientRepository() is its only caller,
   * so a DAO is obtained whenever a ClientRepository is constructed.
   */
  private ClientDao clientDao() {
    return RoomModule_ProvideClientDaoFactory.provideClientDao(provideRoomDatabaseProvider.get());
  }

  private ClientAddressDao clientAddressDao() {
    return RoomModule_ProvideClientAddressDaoFactory.provideClientAddressDao(provideRoomDatabaseProvider.get());
  }

  /**
   * Repositories take their DAOs from sibling methods but take other repositories from provider
   * fields, so a repository is shared only through its memoized provider, never by calling its
   * factory method twice.
   */
  private ClientRepository clientRepository() {
    return new ClientRepository(clientDao(), clientAddressDao());
  }

  /**
   * Needs only the Context; reached through id 6, memoized, and shared by MainPersistenceProvider,
   * SharedTextsViewModel and UserProfileViewModel.
   */
  private UserDataRepository userDataRepository() {
    return new UserDataRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private SafFolderDao safFolderDao() {
    return RoomModule_ProvideSafFolderDaoFactory.provideSafFolderDao(provideRoomDatabaseProvider.get());
  }

  /**
   * TransferRepository, MainTransportSeat, FilesViewModel and SharingViewModel all reach this one
   * FileRepository through fileRepositoryProvider rather than calling this method.
   */
  private FileRepository fileRepository() {
    return new FileRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), safFolderDao());
  }

  private TransferDao transferDao() {
    return RoomModule_ProvideTransferDaoFactory.provideTransferDao(provideRoomDatabaseProvider.get());
  }

  private TransferItemDao transferItemDao() {
    return RoomModule_ProvideTransferItemDaoFactory.provideTransferItemDao(provideRoomDatabaseProvider.get());
  }

  /**
   * Reads fileRepositoryProvider, so building the first TransferRepository also builds and caches
   * the FileRepository if nothing else has yet.
   */
  private TransferRepository transferRepository() {
    return new TransferRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), fileRepositoryProvider.get(), transferDao(), transferItemDao());
  }

  /**
   * Pulls three memoized repositories; because it is reached only through the memoized
   * providePersistenceProvider, this constructor runs at most once per component.
   */
  private MainPersistenceProvider mainPersistenceProvider() {
    return new MainPersistenceProvider(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), clientRepositoryProvider.get(), userDataRepositoryProvider.get(), transferRepositoryProvider.get());
  }

  private MainConnectionFactory mainConnectionFactory() {
    return new MainConnectionFactory(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Reads backendProvider, which is a DelegateFactory; a DelegateFactory whose delegate is not yet
   * set fails on get(), so this method is safe to run only after initialize() has returned.
   */
  private NsdDaemon nsdDaemon() {
    return new NsdDaemon(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), providePersistenceProvider.get(), provideConnectionFactoryProvider.get(), backendProvider.get());
  }

  private SharedTextDao sharedTextDao() {
    return RoomModule_ProvideSharedTextDaoFactory.provideSharedTextDao(provideRoomDatabaseProvider.get());
  }

  private SharedTextRepository sharedTextRepository() {
    return new SharedTextRepository(sharedTextDao());
  }

  /**
   * TaskRepository depends on Backend, so requesting it also triggers Backend creation through the
   * delegate.
   */
  private TaskRepository taskRepository() {
    return new TaskRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), backendProvider.get());
  }

  /**
   * The registry is built from Backend alone and is memoized as id 14, shared by MainTransportSeat
   * and ClientPickerViewModel.
   */
  private TransportRegistry transportRegistry() {
    return new TransportRegistry(backendProvider.get());
  }

  /**
   * Takes eight arguments including Backend, so the first request for a TransportSeat can build
   * the database, file, transfer, shared-text, task and registry singletons on the way.
   */
  private MainTransportSeat mainTransportSeat() {
    return new MainTransportSeat(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), backendProvider.get(), fileRepositoryProvider.get(), providePersistenceProvider.get(), sharedTextRepositoryProvider.get(), taskRepositoryProvider.get(), transferRepositoryProvider.get(), transportRegistryProvider.get());
  }

  /**
   * The one factory call that receives a module instance; the session is assembled from the
   * connection factory, persistence provider and transport seat, each already memoized.
   */
  private TransportSession transportSession() {
    return TransportSessionModule_ProvideTransportSessionFactory.provideTransportSession(transportSessionModule, provideConnectionFactoryProvider.get(), providePersistenceProvider.get(), provideTransportSeatProvider.get());
  }

  private WebTransferDao webTransferDao() {
    return RoomModule_ProvideWebTransferDaoFactory.provideWebTransferDao(provideRoomDatabaseProvider.get());
  }

  private WebDataRepository webDataRepository() {
    return new WebDataRepository(webTransferDao());
  }

  /**
   * Web server made from the Context by WebServerModule's factory without a module instance;
   * memoized as id 16, so only one Server object exists.
   */
  private Server webShareServerServer() {
    return WebServerModule_ProvidesWebServerFactory.providesWebServer(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Combines the NSD daemon, transport session, web transfer data and web server. It is built only
   * when Backend's Lazy is first resolved, not when Backend itself is constructed.
   */
  private Services services() {
    return new Services(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), nsdDaemonProvider.get(), provideTransportSessionProvider.get(), webDataRepositoryProvider.get(), providesWebServerProvider.get());
  }

  /**
   * Backend receives Services as a Dagger Lazy over the memoized servicesProvider, so constructing
   * Backend does not construct Services. Services needs NsdDaemon and NsdDaemon needs Backend; if
   * the Lazy were resolved inside Backend's constructor, building Services would request the very
   * Backend still under construction.
   */
  private Backend backend() {
    return new Backend(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), DoubleCheck.lazy(servicesProvider));
  }

  /**
   * Eight arguments, all memoized; TransferManagerViewModel and BgBroadcastReceiver both read the
   * same TransferTaskRepository through its provider.
   */
  private TransferTaskRepository transferTaskRepository() {
    return new TransferTaskRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), backendProvider.get(), clientRepositoryProvider.get(), provideConnectionFactoryProvider.get(), providePersistenceProvider.get(), taskRepositoryProvider.get(), transferRepositoryProvider.get(), provideTransportSeatProvider.get());
  }

  private ExtrasRepository extrasRepository() {
    return new ExtrasRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Shares the memoized NsdDaemon, so ClientsViewModel sees online clients from the same daemon
   * Services runs.
   */
  private OnlineClientRepository onlineClientRepository() {
    return new OnlineClientRepository(nsdDaemonProvider.get());
  }

  /**
   * Assigns every root provider. SwitchingProvider reads fields only inside get(), so most lines
   * could run in any order; what matters is that each DoubleCheck wrapper of a raw provider
   * follows that raw provider, and that backendProvider exists as a placeholder before the real
   * Backend provider is attached to it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam,
      final TransportSessionModule transportSessionModuleParam) {
    // Ids are labels matched to the switch in SwitchingProvider.get(); here id 5 resolves to
    // appDatabase(), and DoubleCheck keeps the first result for every later get().
    this.provideRoomDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonC, 5));
    this.clientRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ClientRepository>(singletonC, 4));
    this.userDataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserDataRepository>(singletonC, 6));
    this.fileRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FileRepository>(singletonC, 8));
    this.transferRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TransferRepository>(singletonC, 7));
    // Left unscoped; the next line wraps it so PersistenceProvider is the single cached entry
    // point. The raw Provider cast lets a provider of the implementation type serve the interface
    // type.
    this.mainPersistenceProvider = new SwitchingProvider<MainPersistenceProvider>(singletonC, 3);
    this.providePersistenceProvider = DoubleCheck.provider((Provider) mainPersistenceProvider);
    this.mainConnectionFactoryProvider = new SwitchingProvider<MainConnectionFactory>(singletonC, 9);
    this.provideConnectionFactoryProvider = DoubleCheck.provider((Provider) mainConnectionFactoryProvider);
    // Placeholder that lets the Backend, Services, NsdDaemon loop be wired; calling get() on it
    // before setDelegate below has run would fail.
    this.backendProvider = new DelegateFactory<Backend>();
    this.nsdDaemonProvider = DoubleCheck.provider(new SwitchingProvider<NsdDaemon>(singletonC, 2));
    this.sharedTextRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SharedTextRepository>(singletonC, 12));
    this.taskRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TaskRepository>(singletonC, 13));
    this.transportRegistryProvider = DoubleCheck.provider(new SwitchingProvider<TransportRegistry>(singletonC, 14));
    // Unscoped like the other two implementation providers; its only reader is the wrapper on the
    // next line.
    this.mainTransportSeatProvider = new SwitchingProvider<MainTransportSeat>(singletonC, 11);
    this.provideTransportSeatProvider = DoubleCheck.provider((Provider) mainTransportSeatProvider);
    this.provideTransportSessionProvider = DoubleCheck.provider(new SwitchingProvider<TransportSession>(singletonC, 10));
    this.webDataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<WebDataRepository>(singletonC, 15));
    this.providesWebServerProvider = DoubleCheck.provider(new SwitchingProvider<Server>(singletonC, 16));
    this.servicesProvider = DoubleCheck.provider(new SwitchingProvider<Services>(singletonC, 1));
    // Attaches the real memoized Backend provider; from here on backendProvider.get() returns that
    // one Backend. It sits after servicesProvider so that field is already set whenever backend()
    // wraps it in a Lazy.
    DelegateFactory.setDelegate(backendProvider, DoubleCheck.provider(new SwitchingProvider<Backend>(singletonC, 0)));
    this.transferTaskRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TransferTaskRepository>(singletonC, 17));
    this.extrasRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ExtrasRepository>(singletonC, 18));
    this.onlineClientRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<OnlineClientRepository>(singletonC, 19));
    // Id 20 constructs SelectionRepository directly in the switch, since it has no dependencies to
    // fetch.
    this.selectionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SelectionRepository>(singletonC, 20));
  }

  /**
   * App receives no members from this component; the body is empty and the override only satisfies
   * the abstract SingletonC.
   */
  @Override
  public void injectApp(App app) {
  }

  /**
   * Delegates to the private injector, which fills the receiver's fields; the returned instance is
   * discarded.
   */
  @Override
  public void injectBgBroadcastReceiver(BgBroadcastReceiver bgBroadcastReceiver) {
    injectBgBroadcastReceiver2(bgBroadcastReceiver);
  }

  /**
   * Each call returns a new builder, and each build() on it creates a separate retained component
   * with its own ActivityRetainedLifecycle.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  /**
   * Each call returns a new ServiceCBuilder; the caller must pass a Service before build().
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  /**
   * Fills seven receiver fields from root providers; all are memoized, so the receiver gets the
   * same Backend, repositories, factories and transport seat as activities and ViewModels.
   * Returning the instance only allows chaining.
   */
  private BgBroadcastReceiver injectBgBroadcastReceiver2(BgBroadcastReceiver instance) {
    BgBroadcastReceiver_MembersInjector.injectBackend(instance, backendProvider.get());
    BgBroadcastReceiver_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    BgBroadcastReceiver_MembersInjector.injectConnectionFactory(instance, provideConnectionFactoryProvider.get());
    BgBroadcastReceiver_MembersInjector.injectPersistenceProvider(instance, providePersistenceProvider.get());
    BgBroadcastReceiver_MembersInjector.injectTransferRepository(instance, transferRepositoryProvider.get());
    BgBroadcastReceiver_MembersInjector.injectTransferTaskRepository(instance, transferTaskRepositoryProvider.get());
    BgBroadcastReceiver_MembersInjector.injectTransportSeat(instance, provideTransportSeatProvider.get());
    return instance;
  }

  /**
   * Collects module instances before the component exists. applicationContextModule is mandatory,
   * transportSessionModule is optional and defaulted, and roomModule and webServerModule are
   * checked for null but never stored.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private TransportSessionModule transportSessionModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // checkNotNull throws NullPointerException on a null module, so a null never reaches
      // build().
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Apart from the null check this does nothing: the RoomModule factories are called without a
     * module instance, so there is no field to keep it in.
     */
    @Deprecated
    public Builder roomModule(RoomModule roomModule) {
      Preconditions.checkNotNull(roomModule);
      return this;
    }

    public Builder transportSessionModule(TransportSessionModule transportSessionModule) {
      this.transportSessionModule = Preconditions.checkNotNull(transportSessionModule);
      return this;
    }

    /**
     * Same as roomModule: the web-server factory is called without a module instance, so the
     * argument is only null-checked and dropped.
     */
    @Deprecated
    public Builder webServerModule(WebServerModule webServerModule) {
      Preconditions.checkNotNull(webServerModule);
      return this;
    }

    /**
     * Fails with IllegalStateException when applicationContextModule was never set; a missing
     * TransportSessionModule is replaced with a new one, so setting only the context module is
     * enough to build.
     */
    public App_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (transportSessionModule == null) {
        this.transportSessionModule = new TransportSessionModule();
      }
      return new DaggerApp_HiltComponents_SingletonC(applicationContextModule, transportSessionModule);
    }
  }

  /**
   * One provider class for all root bindings: the int id picks which factory method runs. It
   * caches nothing itself; caching comes from the DoubleCheck wrapper chosen in initialize(), and
   * each get() on an unwrapped instance calls the factory again.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final int id;

    SwitchingProvider(DaggerApp_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Ids 0 through 20 are handled; any other id throws AssertionError. Adding a binding means
      // choosing an unused id and adding both a case here and a matching line in initialize().
      switch (id) {
        case 0:
        // Id 0 is reached only through the DoubleCheck attached to backendProvider, so backend()
        // runs once however many components ask for Backend.
        return (T) singletonC.backend();

        case 1:
        return (T) singletonC.services();

        case 2:
        return (T) singletonC.nsdDaemon();

        case 3:
        return (T) singletonC.mainPersistenceProvider();

        case 4:
        return (T) singletonC.clientRepository();

        case 5:
        return (T) singletonC.appDatabase();

        case 6:
        return (T) singletonC.userDataRepository();

        case 7:
        return (T) singletonC.transferRepository();

        case 8:
        return (T) singletonC.fileRepository();

        case 9:
        return (T) singletonC.mainConnectionFactory();

        case 10:
        return (T) singletonC.transportSession();

        case 11:
        return (T) singletonC.mainTransportSeat();

        case 12:
        return (T) singletonC.sharedTextRepository();

        case 13:
        return (T) singletonC.taskRepository();

        case 14:
        return (T) singletonC.transportRegistry();

        case 15:
        return (T) singletonC.webDataRepository();

        case 16:
        return (T) singletonC.webShareServerServer();

        case 17:
        return (T) singletonC.transferTaskRepository();

        case 18:
        return (T) singletonC.extrasRepository();

        case 19:
        return (T) singletonC.onlineClientRepository();

        // No factory method is needed because SelectionRepository is built with no arguments.
        case 20:
        return (T) new SelectionRepository();

        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Builder for the per-service component; checkBuilderRequirement makes build() throw
   * IllegalStateException if service() was never called.
   */
  private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Rejects null immediately, so the later requirement check only catches the case where
      // service() was skipped.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Builder for a view hosted inside a fragment; it carries the whole parent chain so the child
   * component can reach root, retained, activity and fragment objects.
   */
  private static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      // The View is required; without a call to view() build() throws IllegalStateException.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builder for a fragment component; it receives the root, retained and activity components from
   * ActivityCImpl.fragmentComponentBuilder().
   */
  private static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      // The fragment is required; the resulting component gets the same activity component, so
      // fragments share their activity's ViewModel setup.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builder for a view attached directly to an activity; unlike ViewWithFragmentCBuilder it has no
   * fragment parent.
   */
  private static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builder for an activity component; it is made by a retained component, which becomes the
   * parent of the new activity component.
   */
  private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  /**
   * Needs a SavedStateHandle and is given the root and the retained component but no activity, so
   * ViewModel bindings can only come from those two scopes.
   */
  private static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      // Throws IllegalStateException if savedStateHandle() was never called; a null handle is
      // already rejected by checkNotNull above.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Per-service component. The Service argument is not stored; both injection methods need only
   * Backend from the root.
   */
  private static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerApp_HiltComponents_SingletonC singletonC, Service serviceParam) {
      this.singletonC = singletonC;
    }

    @Override
    public void injectBackgroundService(BackgroundService backgroundService) {
      injectBackgroundService2(backgroundService);
    }

    @Override
    public void injectTogglingTileService(TogglingTileService togglingTileService) {
      injectTogglingTileService2(togglingTileService);
    }

    /**
     * Sets only the Backend field; the same memoized Backend goes to every service, activity and
     * the receiver.
     */
    private BackgroundService injectBackgroundService2(BackgroundService instance) {
      BackgroundService_MembersInjector.injectBackend(instance, singletonC.backendProvider.get());
      return instance;
    }

    /**
     * Same single-field injection as BackgroundService, using the tile service's own members
     * injector.
     */
    private TogglingTileService injectTogglingTileService2(TogglingTileService instance) {
      TogglingTileService_MembersInjector.injectBackend(instance, singletonC.backendProvider.get());
      return instance;
    }
  }

  /**
   * Holds its parent chain but exposes no bindings and injects nothing; the View argument is not
   * stored.
   */
  private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Per-fragment component; it adds no bindings of its own and forwards ViewModel factory requests
   * to its activity component.
   */
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Returns the activity's factory setup, so a ViewModel requested from a fragment uses the same
     * key set and the same retained component as one requested from its activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Each call builds a new builder that carries this fragment component as the parent of the
     * view.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Has no fields for this component to fill; the body is empty, as it is for every fragment
     * injection method in this class.
     */
    @Override
    public void injectTransferHistoryFragment(
        TransferHistoryFragment transferHistoryFragment) {
    }

    @Override
    public void injectConnectionOptionsFragment(
        ConnectionOptionsFragment connectionOptionsFragment) {
    }

    @Override
    public void injectPickClientFragment(PickClientFragment pickClientFragment) {
    }

    @Override
    public void injectClientConnectionFragment(
        ClientConnectionFragment clientConnectionFragment) {
    }

    @Override
    public void injectManageClientsFragment(ManageClientsFragment manageClientsFragment) {
    }

    @Override
    public void injectPrepareIndexFragment(PrepareIndexFragment prepareIndexFragment) {
    }

    @Override
    public void injectTransferHistoryTVFragment(
        TransferHistoryTVFragment transferHistoryTVFragment) {
    }
  }

  /**
   * Per-view component for views attached to an activity; like the fragment-hosted variant it
   * injects nothing and keeps only its parents.
   */
  private static final class ViewCImpl extends App_HiltComponents.ViewC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Per-activity component. Activities injected through Activity_MembersInjector get Backend,
   * those injected through ActivityBase_MembersInjector get SharedTextRepository, and
   * SplashScreenActivity gets nothing.
   */
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public void injectDirectSendActivity(DirectSendActivity directSendActivity) {
      injectDirectSendActivity2(directSendActivity);
    }

    @Override
    public void injectFAQActivity(FAQActivity fAQActivity) {
      injectFAQActivity2(fAQActivity);
    }

    @Override
    public void injectHistoryActivity(HistoryActivity historyActivity) {
      injectHistoryActivity2(historyActivity);
    }

    @Override
    public void injectHomeActivity(HomeActivity homeActivity) {
      injectHomeActivity2(homeActivity);
    }

    @Override
    public void injectHomeTVActivity(HomeTVActivity homeTVActivity) {
      injectHomeTVActivity2(homeTVActivity);
    }

    @Override
    public void injectSettingActivity(SettingActivity settingActivity) {
      injectSettingActivity2(settingActivity);
    }

    @Override
    public void injectActivityBase(ActivityBase activityBase) {
      injectActivityBase2(activityBase);
    }

    @Override
    public void injectActivity(
        com.pelrebex.send.files.tv.fileshare.app.Activity activity) {
      injectActivity2(activity);
    }

    /**
     * Empty: this activity has no fields for the component to set.
     */
    @Override
    public void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity) {
    }

    /**
     * Exposes the root Backend directly, so code holding this component can fetch it without field
     * injection.
     */
    @Override
    public Backend backend() {
      return singletonC.backendProvider.get();
    }

    /**
     * Exposes the shared ClientRepository in the same way, read from the root's memoized provider.
     */
    @Override
    public ClientRepository clientRepository() {
      return singletonC.clientRepositoryProvider.get();
    }

    /**
     * Each call makes a new factory holder and a new ViewModelCBuilder tied to this activity's
     * retained component, so ViewModels receive retained-scope and root objects, never the
     * activity itself.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Sixteen keys, one per Hilt ViewModel, added to a set pre-sized to 16.
      // getHiltViewModelMap() keys its providers by literal class names for the same sixteen
      // classes, so a new ViewModel needs an entry in both places and both sizes raised.
      return SetBuilder.<String>newSetBuilder(16).add(ChangelogViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ClientConnectionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ClientPickerViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ClientsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ContentTransferItemTVViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ContentTransferItemViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CrashLogViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FilesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LicensesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PrepareIndexViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SharedTextsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SharingSelectionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SharingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TransferManagerViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TransfersViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(UserProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Each call returns a new builder; a ViewModel component is only created when build() is
      // called with a SavedStateHandle.
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // The new fragment builder shares this activity component, which is how FragmentCImpl can
      // forward getHiltInternalFactoryFactory() here.
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Activity_MembersInjector sets only Backend; HomeActivity, HomeTVActivity and the app
     * Activity type follow this same one-line pattern.
     */
    private DirectSendActivity injectDirectSendActivity2(DirectSendActivity instance) {
      Activity_MembersInjector.injectBackend(instance, singletonC.backendProvider.get());
      return instance;
    }

    /**
     * ActivityBase_MembersInjector sets only SharedTextRepository; HistoryActivity,
     * SettingActivity and ActivityBase follow the same pattern with the same shared repository.
     */
    private FAQActivity injectFAQActivity2(FAQActivity instance) {
      ActivityBase_MembersInjector.injectSharedTextRepository(instance, singletonC.sharedTextRepositoryProvider.get());
      return instance;
    }

    private HistoryActivity injectHistoryActivity2(HistoryActivity instance) {
      ActivityBase_MembersInjector.injectSharedTextRepository(instance, singletonC.sharedTextRepositoryProvider.get());
      return instance;
    }

    private HomeActivity injectHomeActivity2(HomeActivity instance) {
      Activity_MembersInjector.injectBackend(instance, singletonC.backendProvider.get());
      return instance;
    }

    private HomeTVActivity injectHomeTVActivity2(HomeTVActivity instance) {
      Activity_MembersInjector.injectBackend(instance, singletonC.backendProvider.get());
      return instance;
    }

    private SettingActivity injectSettingActivity2(SettingActivity instance) {
      ActivityBase_MembersInjector.injectSharedTextRepository(instance, singletonC.sharedTextRepositoryProvider.get());
      return instance;
    }

    private ActivityBase injectActivityBase2(ActivityBase instance) {
      ActivityBase_MembersInjector.injectSharedTextRepository(instance, singletonC.sharedTextRepositoryProvider.get());
      return instance;
    }

    private com.pelrebex.send.files.tv.fileshare.app.Activity injectActivity2(
        com.pelrebex.send.files.tv.fileshare.app.Activity instance) {
      Activity_MembersInjector.injectBackend(instance, singletonC.backendProvider.get());
      return instance;
    }
  }

  /**
   * Built from a ViewModelCBuilder for one SavedStateHandle. initialize() creates sixteen unscoped
   * providers and getHiltViewModelMap() exposes them by class name; nothing here is memoized, so
   * each get() constructs a new ViewModel, while every argument it receives comes from the root's
   * memoized providers.
   */
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<ChangelogViewModel> changelogViewModelProvider;

    private Provider<ClientConnectionViewModel> clientConnectionViewModelProvider;

    private Provider<ClientPickerViewModel> clientPickerViewModelProvider;

    private Provider<ClientsViewModel> clientsViewModelProvider;

    private Provider<ContentTransferItemTVViewModel> contentTransferItemTVViewModelProvider;

    private Provider<ContentTransferItemViewModel> contentTransferItemViewModelProvider;

    private Provider<CrashLogViewModel> crashLogViewModelProvider;

    private Provider<FilesViewModel> filesViewModelProvider;

    private Provider<LicensesViewModel> licensesViewModelProvider;

    private Provider<PrepareIndexViewModel> prepareIndexViewModelProvider;

    private Provider<SharedTextsViewModel> sharedTextsViewModelProvider;

    private Provider<SharingSelectionViewModel> sharingSelectionViewModelProvider;

    private Provider<SharingViewModel> sharingViewModelProvider;

    private Provider<TransferManagerViewModel> transferManagerViewModelProvider;

    private Provider<TransfersViewModel> transfersViewModelProvider;

    private Provider<UserProfileViewModel> userProfileViewModelProvider;

    private ViewModelCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam);

    }

    /**
     * ChangelogViewModel, CrashLogViewModel and LicensesViewModel each take only ExtrasRepository,
     * so all three read from one shared instance.
     */
    private ChangelogViewModel changelogViewModel() {
      return new ChangelogViewModel(singletonC.extrasRepositoryProvider.get());
    }

    /**
     * Receives the same connection factory, persistence provider and ClientRepository that
     * BgBroadcastReceiver gets.
     */
    private ClientConnectionViewModel clientConnectionViewModel() {
      return new ClientConnectionViewModel(singletonC.provideConnectionFactoryProvider.get(), singletonC.providePersistenceProvider.get(), singletonC.clientRepositoryProvider.get());
    }

    private ClientPickerViewModel clientPickerViewModel() {
      return new ClientPickerViewModel(singletonC.transportRegistryProvider.get());
    }

    /**
     * Pairs stored clients from ClientRepository with OnlineClientRepository, which reads the
     * shared NsdDaemon.
     */
    private ClientsViewModel clientsViewModel() {
      return new ClientsViewModel(singletonC.clientRepositoryProvider.get(), singletonC.onlineClientRepositoryProvider.get());
    }

    private CrashLogViewModel crashLogViewModel() {
      return new CrashLogViewModel(singletonC.extrasRepositoryProvider.get());
    }

    /**
     * FilesViewModel, PrepareIndexViewModel and SharingSelectionViewModel all take the memoized
     * SelectionRepository, so a selection made through one is visible to the others through that
     * shared instance.
     */
    private FilesViewModel filesViewModel() {
      return new FilesViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.fileRepositoryProvider.get(), singletonC.selectionRepositoryProvider.get());
    }

    private LicensesViewModel licensesViewModel() {
      return new LicensesViewModel(singletonC.extrasRepositoryProvider.get());
    }

    private PrepareIndexViewModel prepareIndexViewModel() {
      return new PrepareIndexViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.selectionRepositoryProvider.get());
    }

    private SharedTextsViewModel sharedTextsViewModel() {
      return new SharedTextsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.userDataRepositoryProvider.get(), singletonC.sharedTextRepositoryProvider.get());
    }

    private SharingSelectionViewModel sharingSelectionViewModel() {
      return new SharingSelectionViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.selectionRepositoryProvider.get());
    }

    /**
     * Uses the memoized TransportSeat, the same one TransportSession and TransferTaskRepository
     * hold.
     */
    private SharingViewModel sharingViewModel() {
      return new SharingViewModel(singletonC.provideTransportSeatProvider.get(), singletonC.transferRepositoryProvider.get(), singletonC.fileRepositoryProvider.get());
    }

    private TransferManagerViewModel transferManagerViewModel() {
      return new TransferManagerViewModel(singletonC.transferTaskRepositoryProvider.get());
    }

    /**
     * Takes six arguments, the most of any ViewModel here: the Context plus the client,
     * shared-text, task, transfer and web data repositories.
     */
    private TransfersViewModel transfersViewModel() {
      return new TransfersViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.clientRepositoryProvider.get(), singletonC.sharedTextRepositoryProvider.get(), singletonC.taskRepositoryProvider.get(), singletonC.transferRepositoryProvider.get(), singletonC.webDataRepositoryProvider.get());
    }

    private UserProfileViewModel userProfileViewModel() {
      return new UserProfileViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.userDataRepositoryProvider.get());
    }

    /**
     * Ids here are a separate numbering from the root switch, 0 to 15, one per ViewModel in the
     * same order as the key set and the map. None of these providers is wrapped in DoubleCheck.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // The unqualified SwitchingProvider here is the nested ViewModelCImpl.SwitchingProvider,
      // since Java resolves the innermost class of that name, not the root one.
      this.changelogViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.clientConnectionViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.clientPickerViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.clientsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.contentTransferItemTVViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.contentTransferItemViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.crashLogViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.filesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.licensesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.prepareIndexViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.sharedTextsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      this.sharingSelectionViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
      this.sharingViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
      this.transferManagerViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
      this.transfersViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
      this.userProfileViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 15);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Builds a new sixteen-entry map on each call, keyed by fully qualified class name; the raw
      // Provider cast widens each typed provider to Provider<ViewModel>. For example the key
      // ending in SharingViewModel maps to id 12, which builds a SharingViewModel from the
      // transport seat, transfer repository and file repository singletons.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(16).put("com.pelrebex.send.files.tv.fileshare.viewmodel.ChangelogViewModel", ((Provider) changelogViewModelProvider)).put("com.pelrebex.send.files.tv.fileshare.viewmodel.ClientConnectionViewModel", ((Provider) clientConnectionViewModelProvider)).put("com.pelrebex.send.files.tv.fileshare.viewmodel.ClientPickerViewModel", ((Provider) clientPickerViewModelProvider)).put("com.pelrebex.send.files.tv.fileshare.viewmodel.ClientsViewModel", ((Provider) clientsViewModelProvider)).put("com.pelrebex.send.files.tv.fileshare.fragment.history_tab_tv.ContentTransferItemTVViewModel", ((Provider) contentTransferItemTVViewModelProvider)).put("com.pelrebex.send.files.tv.fileshare.fragment.history_tab.ContentTransferItemViewModel", ((Provider) contentTransferItemViewModelProvider)).put("com.pelrebex.send.files.tv.fileshare.viewmodel.CrashLogViewModel", ((Provider) crashLogViewModelProvider)).put("com.pelrebex.send.files.tv.fileshare.viewmodel.FilesViewModel", ((Provider) filesViewModelProvider)).put("com.pelrebex.send.files.tv.fileshare.viewmodel.LicensesViewModel", ((Provider) licensesViewModelProvider)).put("com.pelrebex.send.files.tv.fileshare.fragment.content.transfer.PrepareIndexViewModel", ((Provider) prepareIndexViewModelProvider)).put("com.pelrebex.send.files.tv.fileshare.viewmodel.SharedTextsViewModel", ((Provider) sharedTextsViewModelProvider)).put("com.pelrebex.send.files.tv.fileshare.viewmodel.SharingSelectionViewModel", ((Provider) sharingSelectionViewModelProvider)).put("com.pelrebex.send.files.tv.fileshare.viewmodel.SharingViewModel", ((Provider) sharingViewModelProvider)).put("com.pelrebex.send.files.tv.fileshare.viewmodel.TransferManagerViewModel", ((Provider) transferManagerViewModelProvider)).put("com.pelrebex.send.files.tv.fileshare.viewmodel.TransfersViewModel", ((Provider) transfersViewModelProvider)).put("com.pelrebex.send.files.tv.fileshare.viewmodel.UserProfileViewModel", ((Provider) userProfileViewModelProvider)).build();
    }

    /**
     * Same id-switch technique as the root provider, limited to one ViewModelCImpl; each get()
     * calls that component's factory method or a plain constructor.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(DaggerApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Cases 4 and 5 construct their ViewModels directly because they take no arguments; any id
        // outside 0 to 15 throws AssertionError.
        switch (id) {
          case 0: // com.pelrebex.send.files.tv.fileshare.viewmodel.ChangelogViewModel
          return (T) viewModelCImpl.changelogViewModel();

          case 1: // com.pelrebex.send.files.tv.fileshare.viewmodel.ClientConnectionViewModel
          return (T) viewModelCImpl.clientConnectionViewModel();

          case 2: // com.pelrebex.send.files.tv.fileshare.viewmodel.ClientPickerViewModel
          return (T) viewModelCImpl.clientPickerViewModel();

          case 3: // com.pelrebex.send.files.tv.fileshare.viewmodel.ClientsViewModel
          return (T) viewModelCImpl.clientsViewModel();

          case 4: // com.pelrebex.send.files.tv.fileshare.fragment.history_tab_tv.ContentTransferItemTVViewModel
          return (T) new ContentTransferItemTVViewModel();

          case 5: // com.pelrebex.send.files.tv.fileshare.fragment.history_tab.ContentTransferItemViewModel
          return (T) new ContentTransferItemViewModel();

          case 6: // com.pelrebex.send.files.tv.fileshare.viewmodel.CrashLogViewModel
          return (T) viewModelCImpl.crashLogViewModel();

          case 7: // com.pelrebex.send.files.tv.fileshare.viewmodel.FilesViewModel
          return (T) viewModelCImpl.filesViewModel();

          case 8: // com.pelrebex.send.files.tv.fileshare.viewmodel.LicensesViewModel
          return (T) viewModelCImpl.licensesViewModel();

          case 9: // com.pelrebex.send.files.tv.fileshare.fragment.content.transfer.PrepareIndexViewModel
          return (T) viewModelCImpl.prepareIndexViewModel();

          case 10: // com.pelrebex.send.files.tv.fileshare.viewmodel.SharedTextsViewModel
          return (T) viewModelCImpl.sharedTextsViewModel();

          case 11: // com.pelrebex.send.files.tv.fileshare.viewmodel.SharingSelectionViewModel
          return (T) viewModelCImpl.sharingSelectionViewModel();

          case 12: // com.pelrebex.send.files.tv.fileshare.viewmodel.SharingViewModel
          return (T) viewModelCImpl.sharingViewModel();

          case 13: // com.pelrebex.send.files.tv.fileshare.viewmodel.TransferManagerViewModel
          return (T) viewModelCImpl.transferManagerViewModel();

          case 14: // com.pelrebex.send.files.tv.fileshare.viewmodel.TransfersViewModel
          return (T) viewModelCImpl.transfersViewModel();

          case 15: // com.pelrebex.send.files.tv.fileshare.viewmodel.UserProfileViewModel
          return (T) viewModelCImpl.userProfileViewModel();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component kept across an activity's configuration changes; it owns a single
   * ActivityRetainedLifecycle and is the parent passed to every ActivityC and ViewModelC built
   * from it.
   */
  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(DaggerApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Here SwitchingProvider is the nested ActivityRetainedCImpl class; DoubleCheck makes
      // getActivityRetainedLifecycle() return the same lifecycle object for this retained
      // component on every call.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle through id 0; later calls return the cached one.
      return lifecycleProvider.get();
    }

    /**
     * Provider for the retained scope with a single case; it exists so the lifecycle can be
     * memoized the same way as root bindings.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          // Creates a new lifecycle object on every call; the DoubleCheck set up in initialize()
          // ensures this runs once per retained component.
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Needs no inputs; each build() returns a new ActivityRetainedCImpl tied to the shared root.
   */
  private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }
}
