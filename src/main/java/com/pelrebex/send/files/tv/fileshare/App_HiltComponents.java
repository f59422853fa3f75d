/*
 * Declares Hilt's component tree: a singleton root built from the application context and the
 * protocol, Room, transport session and web server modules, with service, activity-retained,
 * activity, view-model, view, fragment and view-with-fragment subcomponents beneath it. Each Hilt_
 * base class casts generatedComponent() to its own injector interface and calls its inject method.
 * That cast succeeds only if the matching component here lists the interface. Each scope
 * annotation ties the lifetime of that component's scoped bindings to the Android object it
 * serves.
 */
package com.pelrebex.send.files.tv.fileshare;

import com.pelrebex.send.files.tv.fileshare.activity.DirectSendActivity_GeneratedInjector;
import com.pelrebex.send.files.tv.fileshare.activity.FAQActivity_GeneratedInjector;
import com.pelrebex.send.files.tv.fileshare.activity.HistoryActivity_GeneratedInjector;
import com.pelrebex.send.files.tv.fileshare.activity.HomeActivity_GeneratedInjector;
import com.pelrebex.send.files.tv.fileshare.activity.HomeTVActivity_GeneratedInjector;
import com.pelrebex.send.files.tv.fileshare.activity.SettingActivity_GeneratedInjector;
import com.pelrebex.send.files.tv.fileshare.activity.SplashScreenActivity_GeneratedInjector;
import com.pelrebex.send.files.tv.fileshare.app.ActivityBase_GeneratedInjector;
import com.pelrebex.send.files.tv.fileshare.app.Activity_GeneratedInjector;
import com.pelrebex.send.files.tv.fileshare.backend.Backend;
import com.pelrebex.send.files.tv.fileshare.data.ClientRepository;
import com.pelrebex.send.files.tv.fileshare.di.ProtocolModule;
import com.pelrebex.send.files.tv.fileshare.di.RoomModule;
import com.pelrebex.send.files.tv.fileshare.di.TransportSessionModule;
import com.pelrebex.send.files.tv.fileshare.di.WebServerModule;
import com.pelrebex.send.files.tv.fileshare.fragment.ManageClientsFragment_GeneratedInjector;
import com.pelrebex.send.files.tv.fileshare.fragment.TransferHistoryFragment_GeneratedInjector;
import com.pelrebex.send.files.tv.fileshare.fragment.TransferHistoryTVFragment_GeneratedInjector;
import com.pelrebex.send.files.tv.fileshare.fragment.content.transfer.PrepareIndexFragment_GeneratedInjector;
import com.pelrebex.send.files.tv.fileshare.fragment.pickclient.ClientConnectionFragment_GeneratedInjector;
import com.pelrebex.send.files.tv.fileshare.fragment.pickclient.ConnectionOptionsFragment_GeneratedInjector;
import com.pelrebex.send.files.tv.fileshare.fragment.pickclient.PickClientFragment_GeneratedInjector;
import com.pelrebex.send.files.tv.fileshare.receiver.BgBroadcastReceiver_GeneratedInjector;
import com.pelrebex.send.files.tv.fileshare.service.BackgroundService_GeneratedInjector;
import com.pelrebex.send.files.tv.fileshare.service.TogglingTileService_GeneratedInjector;

import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * The component tree of the application. DaggerApp_HiltComponents_SingletonC implements each
 * nested class; the interfaces each one implements are the injectors and entry points it serves.
 */
public final class App_HiltComponents {
  /**
   * Never instantiated; the class only groups the nested components.
   */
  private App_HiltComponents() {
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ProtocolModule.class,
          RoomModule.class,
          TransportSessionModule.class,
          WebServerModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      BgBroadcastReceiver_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Made for each service through the builder entry point on SingletonC. It injects
   * BackgroundService and TogglingTileService.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements BackgroundService_GeneratedInjector,
      TogglingTileService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * The builder ServiceComponentManager reaches through ServiceComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Sits between the root and ActivityC and outlives configuration changes. It exposes ActivityC's
   * builder, and its lifecycle entry point lets Hilt clear it when the activity is finished for
   * good.
   */
  @Subcomponent
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * One per activity instance. It lists every injectable activity, including the shared bases
   * ActivityBase and Activity, which DirectSendActivity, FAQActivity and the home activities reach
   * through their Hilt_ parents. The fragment and view builder entry points let children create
   * their subcomponents under it, so they can see activity-scoped bindings.
   */
  @Subcomponent
  @ActivityScoped
  public abstract static class ActivityC implements DirectSendActivity_GeneratedInjector,
      FAQActivity_GeneratedInjector,
      HistoryActivity_GeneratedInjector,
      HomeActivity_GeneratedInjector,
      HomeTVActivity_GeneratedInjector,
      SettingActivity_GeneratedInjector,
      SplashScreenActivity_GeneratedInjector,
      ActivityBase_GeneratedInjector,
      Activity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Activity-scoped entry point to the shared Backend and ClientRepository.
     */
    public abstract Backend backend();

    public abstract ClientRepository clientRepository();

    /**
     * ActivityComponentManager gets this builder from ActivityRetainedC's entry point.
     */
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Created for each Hilt view model; the factories entry point lets HiltViewModelFactory look up
   * which view models it can build.
   */
  @Subcomponent
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * A child of ActivityC for views injected against their activity; it lists no injectors.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * One per fragment, under ActivityC. Each listed fragment's Hilt_ base casts to its injector
   * here.
   */
  @Subcomponent
  @FragmentScoped
  public abstract static class FragmentC implements TransferHistoryFragment_GeneratedInjector,
      ConnectionOptionsFragment_GeneratedInjector,
      PickClientFragment_GeneratedInjector,
      ClientConnectionFragment_GeneratedInjector,
      ManageClientsFragment_GeneratedInjector,
      PrepareIndexFragment_GeneratedInjector,
      TransferHistoryTVFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * For views injected inside a fragment. It is built from FragmentC's entry point and, like
   * ViewC, lists no injectors.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
