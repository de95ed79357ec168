/*
 * Declares Hilt's component tree for App: one Dagger root component and nested subcomponents, each
 * tied to an Android lifetime by its scope annotation. A parent reaches a child only through a
 * small builder module. That module lists the child in its subcomponents attribute and binds the
 * child's Builder to the matching Hilt builder interface. The tree runs from SingletonC to
 * ServiceC and ActivityRetainedC, from ActivityRetainedC to ActivityC and ViewModelC, from
 * ActivityC to FragmentC and ViewC, and from FragmentC to ViewWithFragmentC. Each generated
 * injector interface a component implements lets that component fill the named class's injected
 * members.
 */
package com.eltatia.eltatia;

import com.eltatia.business.BusinessModule;
import com.eltatia.local.room.LocalModule;
import com.eltatia.eltatia.di.module.ActivityModule;
import com.eltatia.eltatia.di.module.AppModule;
import com.eltatia.eltatia.di.module.FragmentModule;
import com.eltatia.eltatia.manager.notif.FireBaseNotifService_GeneratedInjector;
import com.eltatia.eltatia.scene.admin.AdminActivity_GeneratedInjector;
import com.eltatia.eltatia.scene.culture.CultureActivity_GeneratedInjector;
import com.eltatia.eltatia.scene.feedback.FeedbackActivity_GeneratedInjector;
import com.eltatia.eltatia.scene.feedback.FeedbackViewModel_HiltModules;
import com.eltatia.eltatia.scene.filters.FilterActivity_GeneratedInjector;
import com.eltatia.eltatia.scene.loyalty.LoyaltyMainBottomDialogFragment_GeneratedInjector;
import com.eltatia.eltatia.scene.loyalty.history.LoyaltyHistoryBottomDialogFragment_GeneratedInjector;
import com.eltatia.eltatia.scene.loyalty.info.LoyaltyInfoActivity_GeneratedInjector;
import com.eltatia.eltatia.scene.main.MainActivity_GeneratedInjector;
import com.eltatia.eltatia.scene.main.child.account.AccountFragment_GeneratedInjector;
import com.eltatia.eltatia.scene.main.child.cart.CartFragment_GeneratedInjector;
import com.eltatia.eltatia.scene.main.child.home.catalog.HomeCatalogFragment_GeneratedInjector;
import com.eltatia.eltatia.scene.main.child.home.comparator.ComparatorFragment_GeneratedInjector;
import com.eltatia.eltatia.scene.main.child.home.listing.HomeListingFragment_GeneratedInjector;
import com.eltatia.eltatia.scene.main.child.home.main.HomeMainFragment_GeneratedInjector;
import com.eltatia.eltatia.scene.main.child.home.main.HomeMainViewModel_HiltModules;
import com.eltatia.eltatia.scene.main.child.home.product.HomeProductFragment_GeneratedInjector;
import com.eltatia.eltatia.scene.main.child.home.product.HomeProductViewModel_HiltModules;
import com.eltatia.eltatia.scene.main.child.home.product.fullscreen.ImagesFullScreenActivity_GeneratedInjector;
import com.eltatia.eltatia.scene.main.child.home.product.review.HomeProductReviewListActivity_GeneratedInjector;
import com.eltatia.eltatia.scene.main.child.home.search.HomeSearchFragment_GeneratedInjector;
import com.eltatia.eltatia.scene.main.child.home.search.HomeSearchViewModel_HiltModules;
import com.eltatia.eltatia.scene.main.child.settings.language.LanguageSettingActivity_GeneratedInjector;
import com.eltatia.eltatia.scene.main.child.settings.list.SettingsFragment_GeneratedInjector;
import com.eltatia.eltatia.scene.main.child.settings.obd.ObdActivity_GeneratedInjector;
import com.eltatia.eltatia.scene.main.child.settings.tecdoc.TecDocActivity_GeneratedInjector;
import com.eltatia.eltatia.scene.main.child.settings.video.SettingVideoFragment_GeneratedInjector;
import com.eltatia.eltatia.scene.main.child.settings.web.SettingsWebFragment_GeneratedInjector;
import com.eltatia.eltatia.scene.maintenance.MaintenanceActivity_GeneratedInjector;
import com.eltatia.eltatia.scene.onBoarding.carousel.OnboardingCarouselActivity_GeneratedInjector;
import com.eltatia.eltatia.scene.onBoarding.notificationsPermission.NotificationsPermissionActivity_GeneratedInjector;
import com.eltatia.eltatia.scene.onBoarding.trackingConsent.customTrackingConsent.CustomTrackingConsentActivity_GeneratedInjector;
import com.eltatia.eltatia.scene.onBoarding.trackingConsent.mainTrackingConsent.MainTrackingConsentActivity_GeneratedInjector;
import com.eltatia.eltatia.scene.scan.ScanActivity_GeneratedInjector;
import com.eltatia.eltatia.scene.splash.SplashActivity_GeneratedInjector;
import com.eltatia.eltatia.scene.vehicle.VehicleFragment_GeneratedInjector;
import com.eltatia.eltatia.scene.vehicle.add.AddVehicleActivity_GeneratedInjector;
import com.eltatia.eltatia.scene.vehicle.add.generic.VehicleGenericFragment_GeneratedInjector;
import com.eltatia.eltatia.scene.vehicle.add.ni.VehicleNIFragment_GeneratedInjector;
import com.eltatia.eltatia.scene.vehicle.add.plate.VehiclePlateFragment_GeneratedInjector;
import com.eltatia.eltatia.scene.vehicle.add.search.SearchVehicleActivity_GeneratedInjector;
import com.eltatia.eltatia.scene.vehicle.bme.BMEActivity_GeneratedInjector;
import com.eltatia.eltatia.scene.vehicle.list.VehicleListActivity_GeneratedInjector;
import com.eltatia.eltatia.scene.wizard.WizardActivity_GeneratedInjector;
import com.eltatia.eltatia.scene.wizard.child.FilterWizardFragment_GeneratedInjector;
import com.eltatia.eltatia.widget.WebViewContainer_GeneratedInjector;
import com.eltatia.eltatia.widget.loyalty.LoyaltyCardView_GeneratedInjector;
import com.eltatia.remote.algolia.RemoteSearchModule;
import com.eltatia.remote.remoteConfigFirebase.RemoteConfigModule;
import com.eltatia.remote.remoteIdentityRetrofit.RemoteIdentityModule;
import com.eltatia.remote.remoteMawsRetrofit.RemoteKTypeModule;
import com.eltatia.remote.remoteWebViewRetrofit.RemoteWebViewModule;
import com.eltatia.shared.SharedModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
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
 * Only the nested types matter; the outer class just groups the tree under one name.
 */
public final class App_HiltComponents {
  /**
   * Private, so no instance can be created outside this class, and nothing inside creates one.
   */
  private App_HiltComponents() {
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          BusinessModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          LocalModule.class,
          RemoteConfigModule.class,
          RemoteIdentityModule.class,
          RemoteKTypeModule.class,
          RemoteSearchModule.class,
          RemoteWebViewModule.class,
          SharedModule.class,
          AppModule.class,
          App_HiltComponents.ActivityRetainedCBuilderModule.class,
          App_HiltComponents.ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Installed only in SingletonC, which makes ActivityRetainedC a child of the root and puts its
   * Builder into the root graph.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * An alias binding with no body: a request for ActivityRetainedComponentBuilder receives the
     * generated Builder, which creates ActivityRetainedC.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(App_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Makes ServiceC a sibling of ActivityRetainedC, so a service's graph never sees activity-level
   * bindings.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * The service component manager reaches this builder through the root's
     * ServiceComponentBuilderEntryPoint.
     */
    @Binds
    ServiceComponentBuilder bind(App_HiltComponents.ServiceC.Builder builder);
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements FireBaseNotifService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Left empty, so creating a ServiceC needs only what ServiceComponentBuilder declares.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Installed in ActivityRetainedC rather than the root, so each ActivityC is built beneath a
   * retained component and sees its bindings.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * ActivityComponentManager obtains this builder through ActivityRetainedC's
     * ActivityComponentBuilderEntryPoint.
     */
    @Binds
    ActivityComponentBuilder bind(App_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * An activity-lifetime child of ActivityRetainedC. ActivityModule adds activity-level bindings,
   * and the two builder modules make FragmentC and ViewC its children, so fragments and views
   * resolve against their activity's graph. An activity missing from the implements list has no
   * injector method on this component. The view model factory entry points let activities obtain
   * Hilt's default view model factory.
   */
  @Subcomponent(
      modules = {
          ActivityModule.class,
          App_HiltComponents.FragmentCBuilderModule.class,
          App_HiltComponents.ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements AdminActivity_GeneratedInjector,
      CultureActivity_GeneratedInjector,
      FeedbackActivity_GeneratedInjector,
      FilterActivity_GeneratedInjector,
      LoyaltyInfoActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      ImagesFullScreenActivity_GeneratedInjector,
      HomeProductReviewListActivity_GeneratedInjector,
      LanguageSettingActivity_GeneratedInjector,
      ObdActivity_GeneratedInjector,
      TecDocActivity_GeneratedInjector,
      MaintenanceActivity_GeneratedInjector,
      OnboardingCarouselActivity_GeneratedInjector,
      NotificationsPermissionActivity_GeneratedInjector,
      CustomTrackingConsentActivity_GeneratedInjector,
      MainTrackingConsentActivity_GeneratedInjector,
      ScanActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      AddVehicleActivity_GeneratedInjector,
      SearchVehicleActivity_GeneratedInjector,
      BMEActivity_GeneratedInjector,
      VehicleListActivity_GeneratedInjector,
      WizardActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Empty, so ActivityC is created only with what ActivityComponentBuilder asks for.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Installed in ActivityC, so each FragmentC sits beneath the graph of the activity hosting the
   * fragment.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * FragmentComponentManager reaches this builder through ActivityC's
     * FragmentComponentBuilderEntryPoint.
     */
    @Binds
    FragmentComponentBuilder bind(App_HiltComponents.FragmentC.Builder builder);
  }

  @Subcomponent(
      modules = {
          App_HiltComponents.ViewWithFragmentCBuilderModule.class,
          FragmentModule.class
      }
  )
  @FragmentScoped
  public abstract static class FragmentC implements LoyaltyMainBottomDialogFragment_GeneratedInjector,
      LoyaltyHistoryBottomDialogFragment_GeneratedInjector,
      AccountFragment_GeneratedInjector,
      CartFragment_GeneratedInjector,
      HomeCatalogFragment_GeneratedInjector,
      ComparatorFragment_GeneratedInjector,
      HomeListingFragment_GeneratedInjector,
      HomeMainFragment_GeneratedInjector,
      HomeProductFragment_GeneratedInjector,
      HomeSearchFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      SettingVideoFragment_GeneratedInjector,
      SettingsWebFragment_GeneratedInjector,
      VehicleFragment_GeneratedInjector,
      VehicleGenericFragment_GeneratedInjector,
      VehicleNIFragment_GeneratedInjector,
      VehiclePlateFragment_GeneratedInjector,
      FilterWizardFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Creation goes only through FragmentComponentBuilder; nothing fragment-specific is added.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Installed in FragmentC, giving views built with a fragment access to that fragment's bindings.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Reached through FragmentC's ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(App_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Empty; ViewWithFragmentComponentBuilder defines how it is created.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Installed in ActivityC, not FragmentC, so ViewC hangs off the activity graph and cannot see
   * fragment bindings.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Reached through ActivityC's ViewComponentBuilderEntryPoint.
     */
    @Binds
    ViewComponentBuilder bind(App_HiltComponents.ViewC.Builder builder);
  }

  /**
   * A view-lifetime child of ActivityC for the web view container and loyalty card widgets. It
   * installs no modules, so those views resolve only activity, retained and root bindings.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements WebViewContainer_GeneratedInjector,
      LoyaltyCardView_GeneratedInjector,
      ViewComponent,
      GeneratedComponent {
    /**
     * Empty; ViewComponentBuilder defines what creation requires.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Outlives a single activity instance across configuration changes and parents both ActivityC
   * and ViewModelC, so both share its bindings. Each KeyModule contributes one view model's key,
   * which Hilt's view model factory uses to recognise the view models it builds. The same four
   * view models (feedback, home main, home product, home search) have their BindsModule in
   * ViewModelC.
   */
  @Subcomponent(
      modules = {
          App_HiltComponents.ActivityCBuilderModule.class,
          App_HiltComponents.ViewModelCBuilderModule.class,
          FeedbackViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeMainViewModel_HiltModules.KeyModule.class,
          HomeProductViewModel_HiltModules.KeyModule.class,
          HomeSearchViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Built through the root's ActivityRetainedComponentBuilderEntryPoint.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Installed in ActivityRetainedC, so a ViewModelC never sees ActivityC or FragmentC bindings.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Lets HiltViewModelFactory obtain a builder for a ViewModelC.
     */
    @Binds
    ViewModelComponentBuilder bind(App_HiltComponents.ViewModelC.Builder builder);
  }

  @Subcomponent(
      modules = {
          FeedbackViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeMainViewModel_HiltModules.BindsModule.class,
          HomeProductViewModel_HiltModules.BindsModule.class,
          HomeSearchViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Empty; ViewModelComponentBuilder defines what creating a ViewModelC needs.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }
}
